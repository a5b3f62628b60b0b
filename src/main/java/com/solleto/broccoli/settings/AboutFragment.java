/*
 * Builds the About preference screen from the about XML. It then adds one preference per line of
 * the raw library list to the open_source_licenses category. Each line is split on ';', giving the
 * library name as the title and its licence as the summary.
 */
package com.solleto.broccoli.settings;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The About screen: version, privacy policy, source code and the open source libraries the app
 * ships, read from raw/aboutlibraries (one {@code <library>;<licence>} line each).
 */
public class AboutFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.about, rootKey);
        // This must come after setPreferencesFromResource, which creates the category that
        // findPreference looks up.
        final PreferenceCategory licenses = findPreference("open_source_licenses");
        final Resources resources = getResources();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                resources.openRawResource(R.raw.aboutlibraries), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line needs both fields; anything after a second ';' is ignored.
                final String[] fields = line.split(";");
                final Preference library = new Preference(requireContext());
                library.setTitle(fields[0]);
                library.setSummary(fields[1]);
                // The rows only show text, so they take no clicks.
                library.setSelectable(false);
                licenses.addPreference(library);
            }
        } catch (IOException e) {
            // Wrapped unchecked because onCreatePreferences cannot declare IOException.
            throw new IllegalStateException(e);
        }
    }
}
