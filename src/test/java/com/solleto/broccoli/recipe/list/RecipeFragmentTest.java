/*
 * Each test starts MainActivity, whose navigation host shows RecipeFragment, stores four recipes
 * through the fragment's view model and then changes the spinner filter, the search query, the
 * navigation arguments or preferences. The private waitFor then polls until the list shows the
 * expected titles. Titles are read by binding a fresh holder for each adapter position, so the
 * result does not depend on which rows are laid out. waitFor also checks that the empty-state view
 * is shown exactly when the list is empty. The activity controller is closed after each test.
 */
package com.solleto.broccoli.recipe.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;
import com.solleto.broccoli.seasons.SeasonalFood;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The recipe list as a user sees it, on recipes stored through the app's own repository: two in
 * "Soups", a favourite in "Desserts", one without category; only "Garden soup" names foods that
 * are in season in some month of the whole year in central Europe.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeFragmentTest {

  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void setUp() throws Exception {
    // setup runs the activity through create, start and resume; the idle after it lets the
    // fragment bring up its list.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    idle();
  }

  @After
  public void tearDown() {
    controller.close();
  }

  @Test
  public void browseShowsCardsByTitleAndOpensDetailsAndCreate() throws Exception {
    // Nothing is stored yet, so the list is empty and the first-recipe prompt is shown.
    waitFor(Collections.emptyList());
    assertEquals(activity.getString(R.string.create_first_recipe), emptyText());
    store();
    // Lower-case "bread" comes before "Chocolate cake", so title order here ignores case.
    final List<String> all = Arrays.asList("bread", "Chocolate cake", "Garden soup", "Lentil soup");
    waitFor(all);
    // Position 1 is "Chocolate cake", the only recipe given a description and a source.
    final RecyclerView.ViewHolder card = card(1);
    assertEquals("Rich", text(card.itemView, R.id.card_text_view_description));
    assertEquals("Grandma", text(card.itemView, R.id.card_text_view_source));
    assertEquals(View.GONE, activity.findViewById(R.id.recipes_empty).getVisibility());

    card.itemView.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(RecipeDetailsActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("Chocolate cake", ((Recipe) started.getSerializableExtra("recipe")).getTitle());
    activity.findViewById(R.id.fab_recipes).performClick();
    started = shadowOf(activity).getNextStartedActivity();
    assertEquals(CreateAndEditRecipeActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void spinnerFiltersAndPreferredCategoryOpensTheList() throws Exception {
    store();
    // The region is saved before filtering so the seasonal filter uses central Europe.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("region", "central_europe").commit();
    waitFor(Arrays.asList("bread", "Chocolate cake", "Garden soup", "Lentil soup"));
    select(activity.getString(R.string.favorites));
    // "Chocolate cake" is the only favourite.
    waitFor(Collections.singletonList("Chocolate cake"));
    select(activity.getString(R.string.seasonal_recipes));
    waitFor(Collections.singletonList("Garden soup"));
    select(activity.getString(R.string.unassigned));
    waitFor(Collections.singletonList("bread"));
    select("Soups");
    // Both soups appear under the single "Soups" entry the spinner offers.
    waitFor(Arrays.asList("Garden soup", "Lentil soup"));

    // Takes the Desserts category object from the spinner so its stored id can be saved as the
    // preferred category.
    final Category desserts = (Category) ((Spinner) activity.findViewById(R.id.spinner)).getItemAtPosition(position("Desserts"));
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("preferred_category", String.valueOf(desserts.getCategoryId())).commit();
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recipes, 0);
    waitFor(Collections.singletonList("Chocolate cake"));
    assertEquals("Desserts", ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem().toString());
  }

  @Test
  public void searchMatchesWordPrefixesWithinTheFilter() throws Exception {
    store();
    waitFor(Arrays.asList("bread", "Chocolate cake", "Garden soup", "Lentil soup"));
    select("Soups");
    waitFor(Arrays.asList("Garden soup", "Lentil soup"));
    final SearchView searchView = searchView();
    // Odd characters neither break the query nor count as words.
    searchView.setQuery("\"lent* (", false);
    // The quote and the parenthesis are ignored, and "lent*" matches "Lentil soup" by prefix.
    waitFor(Collections.singletonList("Lentil soup"));
    searchView.setQuery("cake", false);
    // "cake" matches nothing inside Soups, so the no-results message replaces the first-recipe
    // prompt.
    waitFor(Collections.emptyList());
    assertEquals(activity.getString(R.string.no_recipes_found), emptyText());
    // With the query still set, switching to all recipes finds the cake, so search applies within
    // the current filter.
    select(activity.getString(R.string.all_recipes));
    waitFor(Collections.singletonList("Chocolate cake"));
  }

  @Test
  public void seasonalFoodShowsItsRecipesUntilTheChipIsClosed() throws Exception {
    store();
    waitFor(Arrays.asList("bread", "Chocolate cake", "Garden soup", "Lentil soup"));
    // Navigates with a seasonal food argument; only "Garden soup" lists leek among its
    // ingredients.
    NavHostFragment.findNavController(fragment()).navigate(R.id.nav_recipes,
        new RecipeFragmentArgs.Builder().setSeasonalFood(new SeasonalFood("Leek", "leek", 0, 11)).build().toBundle());
    waitFor(Collections.singletonList("Garden soup"));
    final Chip chip = activity.findViewById(R.id.chip);
    assertEquals("Leek", chip.getText().toString());
    // The search narrows the seasonal list further, and clearing it restores that list rather than
    // the full one.
    searchView().setQuery("lentil", false);
    waitFor(Collections.emptyList());
    searchView().setQuery("", false);
    waitFor(Collections.singletonList("Garden soup"));

    // Closing the chip drops the seasonal restriction and hides the chip.
    chip.performCloseIconClick();
    waitFor(Arrays.asList("bread", "Chocolate cake", "Garden soup", "Lentil soup"));
    assertEquals(View.GONE, chip.getVisibility());
  }

  private void store() throws Exception {
    final ViewModelProvider provider = new ViewModelProvider(fragment(), fragment().viewModelFactory);
    // Each row holds a title, a category name or null, the favourite flag and the ingredients.
    final Object[][] recipes = {
        {"Lentil soup", "Soups", false, "lentils, carrots"},
        {"Chocolate cake", "Desserts", true, "chocolate, sugar, eggs"},
        {"Garden soup", "Soups", false, "leek, rhubarb, tomato, apple"},
        {"bread", null, false, "flour, water"}};
    for (final Object[] values : recipes) {
      final Recipe recipe = new Recipe();
      recipe.setTitle((String) values[0]);
      if (values[1] != null) {
        // Each category is new with id 0; the list must be mutable, as in the other tests that set
        // categories.
        recipe.setCategories(new ArrayList<>(Collections.singletonList(new Category(0, (String) values[1]))));
      }
      recipe.setFavorite((Boolean) values[2]);
      recipe.setIngredients((String) values[3]);
      if (recipe.isFavorite()) {
        recipe.setDescription("Rich");
        recipe.setSource("Grandma");
      }
      // The provider returns the same view model on each pass, and get blocks until the insert
      // finishes.
      provider.get(RecipeViewModel.class).recipeRepository.insertOrUpdate(recipe).get();
    }
  }

  private RecipeFragment fragment() {
    // The recipe list is the nav host's primary navigation fragment.
    return (RecipeFragment) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private SearchView searchView() {
    final Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // Expanding the search item first puts its SearchView in place before it is returned.
    toolbar.getMenu().findItem(R.id.action_search).expandActionView();
    return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
  }

  private int position(final String name) {
    final Spinner spinner = activity.findViewById(R.id.spinner);
    for (int i = 0; i < spinner.getCount(); i++) {
      if (spinner.getItemAtPosition(i).toString().equals(name)) {
        return i;
      }
    }
    // A missing entry fails the test with its name instead of selecting a wrong position.
    throw new AssertionError("no filter " + name);
  }

  private void select(final String name) {
    ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position(name));
  }

  // Binds a card for the position the way the list does.
  private RecyclerView.ViewHolder card(final int position) {
    final RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
    // View type 0 is used for every card.
    final RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, 0);
    recyclerView.getAdapter().bindViewHolder(holder, position);
    return holder;
  }

  private List<String> titles() {
    final List<String> titles = new ArrayList<>();
    final RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
    // Counts from the adapter, not from the laid-out children, so rows off screen are included.
    for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
      titles.add(text(card(i).itemView, R.id.card_text_view_title));
    }
    return titles;
  }

  private void waitFor(final List<String> expected) throws InterruptedException {
    // Up to 100 rounds, each advancing the main looper 50 ms and sleeping 20 ms to give background
    // work time, which is about 7 seconds at most before the assertions decide.
    for (int i = 0; i < 100 && !titles().equals(expected); i++) {
      idle();
      Thread.sleep(20);
    }
    assertEquals(expected, titles());
    // The empty-state view must be visible exactly when no titles are expected.
    assertEquals(expected.isEmpty() ? View.VISIBLE : View.GONE, activity.findViewById(R.id.recipes_empty).getVisibility());
  }

  private String emptyText() {
    return ((TextView) activity.findViewById(R.id.recipes_empty)).getText().toString();
  }

  private static String text(final View view, final int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static void idle() {
    // Advances the main looper's clock by 50 ms, running every task due by then, including delayed
    // posts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }
}
