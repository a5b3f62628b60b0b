/*
 * Shows the settings screen from an XML preference resource and applies two choices as soon as
 * they change: the night mode through AppCompatDelegate, and on API 33 and above the app's own
 * locales through LocaleManager. The preferred-category list gets its choices from
 * CategoryRepository's LiveData, so they follow the stored categories while the fragment lives.
 * Injection in onAttach must run before onCreatePreferences, because the observer there reads
 * categoryRepository.
 */
package com.solleto.broccoli.settings;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Theme, app language, seasonal region and the category the recipe list opens with.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Set by injection in onAttach, and kept package-visible so the members injector can assign
     * it.
     */
    @Inject
    CategoryRepository categoryRepository;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the repository is in place before
        // onCreatePreferences reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        findPreference("theme").setOnPreferenceChangeListener((preference, newValue) -> {
            // The theme entry values are strings holding AppCompatDelegate night-mode constants,
            // and parseInt turns them back into ints. Returning true lets the preference store the
            // new value.
            AppCompatDelegate.setDefaultNightMode(Integer.parseInt((String) newValue));
            return true;
        });
        // Before API 33 the platform keeps no language per app: the device's language stays.
        findPreference("language").setOnPreferenceChangeListener((preference, newValue) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // "system_default" maps to the empty locale list, so the app follows the device
                // language again. Any other value is read as comma-separated BCP 47 language tags.
                requireContext().getSystemService(LocaleManager.class).setApplicationLocales("system_default".equals(newValue)
                        ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags((String) newValue));
            }
            // true is returned on every API level, so the choice is stored even where it has no
            // effect.
            return true;
        });
        final ListPreference preferredCategory = findPreference("preferred_category");
        // Empty arrays give the list no choices until the repository's first emission arrives.
        preferredCategory.setEntries(new CharSequence[0]);
        preferredCategory.setEntryValues(new CharSequence[0]);
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each emission
        // replaces both arrays from the same list, which keeps a name and its id at the same
        // index.
        categoryRepository.findAll().observe(this, categories -> {
            preferredCategory.setEntries(names(categories));
            preferredCategory.setEntryValues(ids(categories));
        });
    }

    /**
     * Names are kept in list order, so position i pairs with position i from ids. An empty list
     * gives an empty array.
     */
    private static CharSequence[] names(List<Category> categories) {
        final CharSequence[] names = new CharSequence[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getName();
        }
        return names;
    }

    /**
     * Ids become strings because ListPreference keeps entry values as text: category id 7 becomes
     * "7".
     */
    private static CharSequence[] ids(List<Category> categories) {
        final CharSequence[] ids = new CharSequence[categories.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.valueOf(categories.get(i).getCategoryId());
        }
        return ids;
    }
}
