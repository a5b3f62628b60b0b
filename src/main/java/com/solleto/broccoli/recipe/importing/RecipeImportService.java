/*
 * Turns shared text into an unsaved Recipe. The first http or https link is fetched in full and
 * decoded as UTF-8, its ld+json script blocks are tried in page order, and the first one holding a
 * Recipe object is mapped field by field. The static helpers walk the loosely typed JSON-LD:
 * nested arrays, @graph, lists of steps and sections, and values that may be a list or an object.
 * The photo is downloaded and stored through RecipeImageService, and any photo failure is ignored;
 * fetching the page blocks the caller.
 */
package com.solleto.broccoli.recipe.importing;

import android.app.Application;
import android.text.TextUtils;

import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Imports a recipe from a web page that carries it as schema.org JSON-LD.
 */
public class RecipeImportService {

    /**
     * A link ends at the first whitespace.
     */
    private static final Pattern LINK = Pattern.compile("https?://\\S+");
    /**
     * The lazy group with DOTALL captures each script body separately, even across lines; the type
     * attribute may use either quote and any case.
     */
    private static final Pattern JSON_LD = Pattern.compile(
            "<script[^>]*type=[\"']application/ld\\+json[\"'][^>]*>(.*?)</script>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Application application;
    private final RecipeImageService recipeImageService;

    @Inject
    public RecipeImportService(Application application, RecipeImageService recipeImageService) {
        this.application = application;
        this.recipeImageService = recipeImageService;
    }

    /**
     * Fetches the page of the first link in the shared text and reads its recipe into an unsaved
     * Recipe, its photo stored. Blocks.
     *
     * @throws IOException when there is no link, the page can't be fetched or carries no recipe
     */
    public Recipe importRecipe(String sharedText) throws IOException {
        // Null text is matched as empty, so it ends in the no-link exception.
        final Matcher link = LINK.matcher(sharedText == null ? "" : sharedText);
        if (!link.find()) {
            throw new IOException("No link in " + sharedText);
        }
        final String url = link.group();
        // The page is decoded as UTF-8 whatever charset the server declares.
        final Matcher script = JSON_LD.matcher(new String(fetch(url), StandardCharsets.UTF_8));
        while (script.find()) {
            try {
                // nextValue reads only the first JSON value of the script; a JSONException moves
                // on to the next script.
                final JSONObject data = findRecipe(new JSONTokener(script.group(1).trim()).nextValue());
                if (data != null) {
                    return toRecipe(data, url);
                }
            } catch (JSONException e) {
                // not readable: the page may carry the recipe in another script
            }
        }
        throw new IOException("No recipe on " + url);
    }

    // The first object of @type Recipe, looking into arrays and @graph.
    private static JSONObject findRecipe(Object value) {
        // Depth-first: the first Recipe found in array order wins.
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                final JSONObject recipe = findRecipe(((JSONArray) value).opt(i));
                if (recipe != null) {
                    return recipe;
                }
            }
        } else if (value instanceof JSONObject) {
            final JSONObject object = (JSONObject) value;
            final Object type = object.opt("@type");
            // @type may be a string or an array; the array case matches when its JSON text holds
            // "Recipe" quoted, e.g. ["Recipe","NewsArticle"]. Other objects are searched only
            // through @graph.
            if ("Recipe".equals(type) || type instanceof JSONArray && type.toString().contains("\"Recipe\"")) {
                return object;
            }
            return findRecipe(object.opt("@graph"));
        }
        return null;
    }

    private Recipe toRecipe(JSONObject data, String url) {
        final Recipe recipe = new Recipe();
        // Missing fields stay null because of the null fallback.
        recipe.setTitle(data.optString("name", null));
        recipe.setDescription(data.optString("description", null));
        // A yield list such as ["4","4 servings"] gives "4".
        recipe.setServings(first(data.opt("recipeYield")));
        recipe.setPreparationTime(preparationTime(data));
        recipe.setIngredients(lines(data.opt("recipeIngredient")));
        recipe.setDirections(lines(data.opt("recipeInstructions")));
        recipe.setSource(url);
        final String imageUrl = first(data.opt("image"));
        if (imageUrl != null) {
            // The image url is resolved against the page url, so relative paths work; on failure
            // imageName stays unset.
            try (InputStream inputStream = new URL(new URL(url), imageUrl).openStream()) {
                recipe.setImageName(recipeImageService.storeImage(inputStream));
            } catch (IOException e) {
                // the recipe comes without its photo then
            }
        }
        return recipe;
    }

    // totalTime, else prepTime and cookTime added up.
    private static String preparationTime(JSONObject data) {
        // optString gives "" for a missing key, which parse turns into null.
        Duration duration = parse(data.optString("totalTime"));
        if (duration == null) {
            final Duration prepTime = parse(data.optString("prepTime"));
            final Duration cookTime = parse(data.optString("cookTime"));
            // With only one of the two present it is used alone; with both, e.g. PT15M and PT30M,
            // they add up to 45 minutes.
            duration = prepTime == null ? cookTime : cookTime == null ? prepTime : prepTime.plus(cookTime);
        }
        return duration == null ? null : DurationFormatter.format(duration);
    }

    private static Duration parse(String duration) {
        try {
            // Empty or malformed durations both yield null, so a bad value is treated like a
            // missing one.
            return duration.isEmpty() ? null : Duration.parse(duration);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // A value that may come as a list: its first element, an image given by its url included.
    private static String first(Object value) {
        // Only the first element of a list counts; an object yields its "url", and other values
        // such as numbers yield their text.
        if (value instanceof JSONArray) {
            value = ((JSONArray) value).opt(0);
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).optString("url", null);
        }
        return value == null ? null : value.toString();
    }

    // Text, or a list of texts and HowToSteps (HowToSections hold more of them), one a line.
    private static String lines(Object value) {
        final List<String> lines = new ArrayList<>();
        addLines(value, lines);
        // Null instead of an empty string when nothing was found.
        return lines.isEmpty() ? null : TextUtils.join("\n", lines);
    }

    private static void addLines(Object value, List<String> lines) {
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                addLines(((JSONArray) value).opt(i), lines);
            }
        } else if (value instanceof JSONObject) {
            final JSONObject object = (JSONObject) value;
            // A HowToSection holds its steps in itemListElement and is walked recursively; any
            // other object contributes its text. Blank entries are skipped and the others trimmed.
            if (object.has("itemListElement")) {
                addLines(object.opt("itemListElement"), lines);
            } else {
                addLines(object.optString("text", null), lines);
            }
        } else if (value != null && !value.toString().trim().isEmpty()) {
            lines.add(value.toString().trim());
        }
    }

    private static byte[] fetch(String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // HttpURLConnection throws IOException here for error statuses; the whole body is held in
        // memory, and disconnect runs in any case.
        try (InputStream inputStream = connection.getInputStream()) {
            final ByteArrayOutputStream page = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                page.write(buffer, 0, read);
            }
            return page.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
