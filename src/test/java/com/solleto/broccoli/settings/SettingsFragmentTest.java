/*
 * Robolectric tests that change settings the way a user does and then open the screens that read
 * them. open navigates the activity's nav host to a destination, idles the main looper and returns
 * the fragment now shown. choose clicks a ListPreference, finds its dialog by tag and clicks the
 * row whose display text matches. The first test checks region, language, preferred category and
 * theme through the seasons screen, the recipe filter spinner, the platform LocaleManager and
 * AppCompatDelegate; the second checks the About screen.
 */
package com.solleto.broccoli.settings;

import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.LocaleManager;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * Changes the settings through their screen and checks the screens that read them; opens About.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

  @Test
  public void settingsTakeEffect() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      final SettingsFragment settings = (SettingsFragment) open(controller.get(), R.id.nav_settings);
      // The category must exist before preferred_category can list it; get() waits for the insert.
      settings.categoryRepository.insertOrUpdate(new Category(0, "Soups")).get();

      choose(settings, "region", "Japan");
      choose(settings, "language", "German");
      // Picking German reaches the platform's per-app locale list as the tag "de".
      assertEquals("de", RuntimeEnvironment.getApplication().getSystemService(LocaleManager.class)
          .getApplicationLocales().toLanguageTags());
      // The category entries load asynchronously, so this waits until Soups is the single entry
      // choose can click.
      waitFor(() -> ((ListPreference) settings.findPreference("preferred_category")).getEntries().length == 1);
      choose(settings, "preferred_category", "Soups");

      final Fragment seasons = open(controller.get(), R.id.nav_seasons);
      assertEquals(View.GONE, seasons.requireView().findViewById(R.id.seasons_not_configured_layout).getVisibility());
      final Spinner filter = open(controller.get(), R.id.nav_recipes).requireView().findViewById(R.id.spinner);
      // The spinner is filled asynchronously; the loop polls until its selection is the preferred
      // category.
      waitFor(() -> filter.getSelectedItem() != null && "Soups".equals(filter.getSelectedItem().toString()));

      // Navigating again creates a fresh settings fragment, so choose is given the one now shown.
      choose((SettingsFragment) open(controller.get(), R.id.nav_settings), "theme", "Dark");
      assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
  }

  @Test
  public void aboutListsVersionAndLicences() {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      final PreferenceFragmentCompat about = (PreferenceFragmentCompat) open(controller.get(), R.id.nav_about);
      assertEquals("1.0", about.findPreference("version").getSummary().toString());
      final PreferenceCategory licenses = about.findPreference("open_source_licenses");
      boolean glide = false;
      for (int i = 0; i < licenses.getPreferenceCount(); i++) {
        final Preference library = licenses.getPreference(i);
        // Set if any licence entry has a title starting with "Glide" and a summary mentioning BSD.
        glide |= library.getTitle().toString().startsWith("Glide") && library.getSummary().toString().contains("BSD");
      }
      assertTrue(glide);
    }
  }

  private static Fragment open(final MainActivity activity, final int destination) {
    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination);
    ShadowLooper.idleMainLooper();
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  // Taps the preference, then the entry in its dialog, as a user does.
  private static void choose(final PreferenceFragmentCompat fragment, final String key, final String entry) {
    final ListPreference preference = fragment.findPreference(key);
    preference.performClick();
    ShadowLooper.idleMainLooper();
    // The tag is the one the preference library gives the dialog fragment it opens for a clicked
    // preference.
    final DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager()
        .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
    // Entries are matched by their display text, so the value stored is the one behind "Japan",
    // "German" and so on.
    final int index = Arrays.asList(preference.getEntries()).indexOf(entry);
    ((AlertDialog) dialog.requireDialog()).getListView().performItemClick(null, index, index);
    ShadowLooper.idleMainLooper();
  }
}
