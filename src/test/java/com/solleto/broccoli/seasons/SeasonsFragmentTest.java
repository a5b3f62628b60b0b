/*
 * Robolectric tests that drive MainActivity to the seasons screen through the nav host's
 * NavController and read what the month pages and the recipe list show. The region is written to
 * default shared preferences under SeasonalCalendarHolder.REGION, and recipes are saved through
 * the repository, before the screens that read them are built. openSeasons and monthList idle the
 * main looper, so navigation and page fragments settle before views are looked up. texts then
 * collects one TextView's text from each child of a list. The last test skips the UI: it injects a
 * bare MonthFragment to reach its calendar and calls the ingredient binding adapter directly.
 */
package com.solleto.broccoli.seasons;

import static com.solleto.broccoli.TestApp.recipeRepository;
import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.list.RecipeFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The seasonal calendar as a user reaches it from the drawer, with and without a region set.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonsFragmentTest {

  /**
   * Calendar.MONTH and pager positions both count from zero, so April is 3 and its page fragment
   * carries the tag "f3".
   */
  private static final int APRIL = 3;
  private static final int OCTOBER = 9;

  @Test
  public void monthTabsShowTheirFoodsAndAFoodOpensItsRecipes() throws Exception {
    // With a region set, the seasons screen shows the month pager instead of the not-configured
    // layout that the second test checks for.
    setRegion("central_europe");
    // Only this recipe's ingredients name a pumpkin, so it is the single card expected after
    // tapping Pumpkin.
    store("Pumpkin soup", "1 small pumpkin\n1 onion");
    store("Apple pie", "4 apples");
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final NavController navController = openSeasons(activity);
    final ViewPager2 pager = activity.findViewById(R.id.seasons_pager);
    // Taken from the clock at run time, so the expected page and tab title change with the month
    // the tests run in.
    final int month = Calendar.getInstance().get(Calendar.MONTH);
    assertEquals(month, pager.getCurrentItem());
    final TabLayout tabs = activity.findViewById(R.id.seasons_tablayout);
    assertEquals(12, tabs.getTabCount());
    // The tab title is the default locale's full month name, for example "January" for position 0
    // in English.
    assertEquals(new DateFormatSymbols().getMonths()[month], tabs.getTabAt(month).getText().toString());

    tabs.getTabAt(APRIL).select();
    assertEquals(Arrays.asList("Rhubarb", "Asparagus"), texts(monthList(activity, APRIL), R.id.seasonal_food_name));
    // The second April food's season is shown as its first and last month joined by an en dash.
    assertEquals("April – June", texts(monthList(activity, APRIL), R.id.seasonal_food_months).get(1));
    tabs.getTabAt(OCTOBER).select();
    assertEquals(Arrays.asList("Leek", "Apple", "Pumpkin"), texts(monthList(activity, OCTOBER), R.id.seasonal_food_name));
    assertEquals("pumpkin", texts(monthList(activity, OCTOBER), R.id.seasonal_food_terms).get(2));

    // The third row in October (index 2) is Pumpkin; tapping it navigates to the recipe list with
    // that food as an argument.
    monthList(activity, OCTOBER).getChildAt(2).performClick();
    // Navigation runs on the main looper and only completes once it is idled.
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.nav_recipes, navController.getCurrentDestination().getId());
    assertEquals("Pumpkin", RecipeFragmentArgs.fromBundle(navController.getCurrentBackStackEntry().getArguments())
        .getSeasonalFood().getName());
    // The list fills asynchronously, so waitFor polls until the one matching card is bound before
    // the titles are read.
    final RecyclerView recipes = currentFragment(activity).requireView().findViewById(R.id.recycler_view);
    waitFor(() -> recipes.getChildCount() == 1);
    assertEquals(Arrays.asList("Pumpkin soup"), texts(recipes, R.id.card_text_view_title));
  }

  @Test
  public void withoutRegionTheConfigureButtonOpensSettingsWhereARegionShowsTheMonths() {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final NavController navController = openSeasons(activity);
    // Without a region only the configure prompt is visible and the pager is hidden.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.seasons_not_configured_layout).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.seasons_pager).getVisibility());

    activity.findViewById(R.id.seasons_configure).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.nav_settings, navController.getCurrentDestination().getId());
    // The region is written while settings is on top, and popping back to the seasons screen is
    // enough for it to show the months.
    setRegion("japan");
    navController.popBackStack();
    ShadowLooper.idleMainLooper();
    assertEquals(View.GONE, activity.findViewById(R.id.seasons_not_configured_layout).getVisibility());
    final ViewPager2 pager = activity.findViewById(R.id.seasons_pager);
    assertEquals(Calendar.getInstance().get(Calendar.MONTH), pager.getCurrentItem());
    // smoothScroll false jumps straight to the page; idling the looper then lets its fragment
    // attach before monthList looks it up.
    pager.setCurrentItem(APRIL, false);
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("Bamboo shoots"), texts(monthList(activity, APRIL), R.id.seasonal_food_name));
  }

  @Test
  public void ingredientsNamingAFoodInSeasonNowAreMarked() {
    setRegion("central_europe");
    final MonthFragment fragment = new MonthFragment();
    ((BroccoliApplication) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
    final int month = Calendar.getInstance().get(Calendar.MONTH);
    final SeasonalFood seasonal = fragment.seasonalCalendarHolder.getSeasonalFoodsForCurrentMonth().get(0);
    // Searches the month six ahead (month 10 gives (10 + 6) % 12 = 4) for a food that is out of
    // season now; get() throws if every food there is also in season.
    final SeasonalFood other = fragment.seasonalCalendarHolder.getSeasonalFoods((month + 6) % 12).stream()
        .filter(food -> !food.isInSeason(month)).findFirst().get();

    final LinearLayout ingredients = new LinearLayout(RuntimeEnvironment.getApplication());
    ((DataBindingComponent) DataBindingUtil.getDefaultComponent()).getSeasonsBindingAdapter()
        .bindIngredients(ingredients, "200 g " + seasonal.getName().toLowerCase() + "s\n\n 1 " + other.getName() + "\n");
    // The blank line yields no row and the leading space is trimmed, yet the lower-cased plural
    // still counts as the seasonal food.
    assertEquals(Arrays.asList("200 g " + seasonal.getName().toLowerCase() + "s", "1 " + other.getName()),
        texts(ingredients, R.id.ingredient_text));
    assertEquals(View.VISIBLE, ingredients.getChildAt(0).findViewById(R.id.ingredient_seasonal_icon).getVisibility());
    assertEquals(View.GONE, ingredients.getChildAt(1).findViewById(R.id.ingredient_seasonal_icon).getVisibility());
  }

  // Through the repository the app's graph hands to its screens.
  private static void store(final String title, final String ingredients) throws Exception {
    final Recipe recipe = new Recipe();
    recipe.setTitle(title);
    recipe.setIngredients(ingredients);
    // get() blocks until the insert has finished, so the screens built afterwards see the recipe.
    recipeRepository().insertOrUpdate(recipe).get();
  }

  private static void setRegion(final String region) {
    // commit writes synchronously, so the region is stored before the activity or injector reads
    // it.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(SeasonalCalendarHolder.REGION, region).commit();
  }

  private static NavController openSeasons(final MainActivity activity) {
    final NavController navController = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
    navController.navigate(R.id.nav_seasons);
    // Idling runs the navigation's fragment transaction, so the seasons views exist once this
    // returns.
    ShadowLooper.idleMainLooper();
    return navController;
  }

  // ViewPager2 tags each page's fragment "f" + its position.
  private static RecyclerView monthList(final MainActivity activity, final int month) {
    ShadowLooper.idleMainLooper();
    // findFragmentByTag gives null for a page that has not been created, which makes this call
    // throw.
    return currentFragment(activity).getChildFragmentManager().findFragmentByTag("f" + month).requireView().findViewById(R.id.recycler_view);
  }

  private static Fragment currentFragment(final MainActivity activity) {
    // The primary navigation fragment is the destination the nav host is showing now.
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static List<String> texts(final ViewGroup list, final int id) {
    final List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Expects a TextView with this id in every child; a RecyclerView counts only the rows it has
      // laid out.
      texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    }
    return texts;
  }
}
