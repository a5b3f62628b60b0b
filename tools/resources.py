#!/usr/bin/env python3
"""Build step run by Maven before compiling (pom.xml, exec-maven-plugin).

Android's Gradle plugin does this work in a real build; here Debian's aapt does it:
1. unpacks the aars that maven-dependency-plugin copied to target/aars, putting their classes.jar
   (and libs/*.jar) into target/classes;
2. pins the app's resource ids to the first commit's R.java with a generated values/public.xml
   (only for the resources that src/main/res defines);
3. compiles the app's and the libraries' resources into target/resources.ap_ with aapt;
4. writes each library's R class from its own R.txt with the ids aapt gave;
5. tells Robolectric where the manifest and the resources are (test_config.properties).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_RES = os.path.join(BASE, "src", "main", "res")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
R_JAVA = os.path.join(BASE, "src", "main", "java", "com", "solleto", "broccoli", "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FILE_TYPES = ("layout", "drawable", "menu", "mipmap", "navigation", "raw", "xml", "anim", "animator", "color", "font")


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    libraries = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, name)) as aar:
                aar.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + [os.path.join(out, "libs", j) for j in (
                os.listdir(os.path.join(out, "libs")) if os.path.isdir(os.path.join(out, "libs")) else [])]:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            classes.extract(entry, os.path.join(TARGET, "classes"))
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
        libraries.append((package, out))
    return libraries


def first_commit_ids():
    """type -> {name: id} from R.java."""
    ids = {}
    current = None
    for line in open(R_JAVA):
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            current = ids.setdefault(m.group(1), {})
            continue
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and current is not None:
            current[m.group(1)] = int(m.group(2))
    ids.pop("styleable", None)
    return ids


def defined_resources():
    """type -> {R field name: resource name} for every resource src/main/res defines."""
    found = {}
    for folder in sorted(os.listdir(APP_RES)):
        kind = folder.split("-")[0]
        path = os.path.join(APP_RES, folder)
        for file in sorted(os.listdir(path)):
            text = open(os.path.join(path, file), errors="replace").read() if file.endswith(".xml") else ""
            if kind in FILE_TYPES:
                name = file.split(".")[0]
                found.setdefault(kind, {})[name] = name
            if kind == "values":
                for tag, name in re.findall(r'<(string|color|dimen|string-array|integer-array|array|style|attr|declare-styleable|bool|integer)\s[^>]*?name="([^"]+)"', text):
                    kind_of = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if kind_of != "declare-styleable":
                        found.setdefault(kind_of, {})[name.replace(".", "_")] = name
                for attributes in re.findall(r'<item\s([^>]*type="[^"]+"[^>]*)>', text):
                    item = dict(re.findall(r'(\w+)="([^"]*)"', attributes))
                    found.setdefault(item["type"], {})[item["name"]] = item["name"]
            for name in re.findall(r'@\+id/(\w+)', text):
                found.setdefault("id", {})[name] = name
    return found


def write_public_xml(res):
    ids = first_commit_ids()
    defined = defined_resources()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for name in sorted(defined.get("id", {})):
        lines.append('  <item type="id" name="%s"/>' % name)
    for kind, entries in sorted(ids.items()):
        for field, value in sorted(entries.items()):
            name = defined.get(kind, {}).get(field)
            if name is None:
                continue
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    lines.append("</resources>")
    with open(os.path.join(res, "values", "public.xml"), "w") as public:
        public.write("\n".join(lines) + "\n")


def run_aapt(libraries):
    res = os.path.join(TARGET, "res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(APP_RES, res)
    write_public_xml(res)
    symbols = os.path.join(TARGET, "symbols")
    generated = os.path.join(TARGET, "aapt-r")
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(generated, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
               "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"),
               "-J", generated, "--output-text-symbols", symbols, "-S", res]
    for _, folder in libraries:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    subprocess.run(command, check=True)
    return os.path.join(symbols, "R.txt")


def write_library_r_classes(libraries, r_txt):
    values = {}
    for line in open(r_txt):
        kind, type_, name, value = line.rstrip("\n").split(" ", 3)
        values[(type_, name)] = (kind, value)
    for package, folder in libraries:
        wanted = os.path.join(folder, "R.txt")
        if not os.path.isfile(wanted) or package == "com.solleto.broccoli":
            continue
        classes = {}
        for line in open(wanted):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                kind, value = values[(parts[1], parts[2])]
                java_type = "int[]" if kind == "int[]" else "int"
                classes.setdefault(parts[1], []).append(
                    "    public static %s %s = %s;" % (java_type, parts[2], value.replace("{ ", "{").replace(" }", "}")))
        out = os.path.join(TARGET, "generated-sources", "r", *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w") as java:
            java.write("package %s;\n\npublic final class R {\n" % package)
            for type_, fields in sorted(classes.items()):
                java.write("  public static final class %s {\n%s\n  }\n" % (type_, "\n".join(fields)))
            java.write("}\n")


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as config:
        config.write("android_merged_manifest=%s\n" % MANIFEST)
        config.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        config.write("android_custom_package=com.solleto.broccoli\n")


def main():
    libraries = unpack_aars()
    r_txt = run_aapt(libraries)
    write_library_r_classes(libraries, r_txt)
    write_test_config()


if __name__ == "__main__":
    sys.exit(main())
