/*
 * Robolectric test that navigates MainActivity to the categories screen and uses its dialog as a
 * user would. It adds two categories, renames one, then deletes one that a recipe uses. Each step
 * clicks a view and then waits until the names bound in the RecyclerView change. At the end, the
 * deleted category's recipe must be listed by findUnassigned, which shows that deleting a category
 * keeps its recipes.
 */
package com.solleto.broccoli.category;

import static com.solleto.broccoli.TestApp.recipeRepository;
import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adds, renames and deletes categories through the categories screen and its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

  @Test
  public void addRenameAndDeleteKeepsTheRecipesOfADeletedCategory() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      Navigation.findNavController(controller.get(), R.id.nav_host_fragment).navigate(R.id.nav_categories);
      ShadowLooper.idleMainLooper();
      final CategoryFragment fragment = (CategoryFragment) controller.get().getSupportFragmentManager()
          .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
      final RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
      final View empty = fragment.requireView().findViewById(R.id.categories_empty);
      // The empty-state view must be showing while no category exists.
      waitFor(() -> empty.getVisibility() == View.VISIBLE);

      fragment.requireView().findViewById(R.id.fab_categories).performClick();
      save(openDialog(fragment), "Soups");
      fragment.requireView().findViewById(R.id.fab_categories).performClick();
      save(openDialog(fragment), "Cakes");
      // The list is sorted by name, so Cakes comes before Soups even though it was added second.
      waitFor(() -> names(list).equals(Arrays.asList("Cakes", "Soups")));
      assertEquals(View.GONE, empty.getVisibility());

      final RecipeRepository recipes = recipeRepository();
      final Recipe pie = new Recipe();
      pie.setTitle("Apple pie");
      // Apple pie is linked to Cakes, the category that is deleted further down.
      pie.setCategories(new ArrayList<>(Collections.singletonList(new Category(0, "Cakes"))));
      recipes.insertOrUpdate(pie).get();

      // Because of the sorted order, child 1 is Soups. Renamed to Stews, it still sorts after
      // Cakes.
      list.getChildAt(1).performClick();
      save(openDialog(fragment), "Stews");
      waitFor(() -> names(list).equals(Arrays.asList("Cakes", "Stews")));

      list.getChildAt(0).performClick();
      final AlertDialog dialog = openDialog(fragment);
      // The first neutral click only shows the warning and keeps the dialog open. The second click
      // deletes the category.
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.delete_category_warning).getVisibility());
      assertTrue(dialog.isShowing());
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      waitFor(() -> names(list).equals(Collections.singletonList("Stews")));

      final LiveData<List<Recipe>> unassigned = recipes.findUnassigned();
      // The LiveData only loads while it has an observer, and this empty one keeps it active.
      unassigned.observeForever(recipeList -> { });
      waitFor(() -> unassigned.getValue() != null && unassigned.getValue().size() == 1);
      assertEquals("Apple pie", unassigned.getValue().get(0).getTitle());
    }
  }

  /**
   * Idles so the dialog fragment's transaction commits, then takes the last child fragment as the
   * newest dialog.
   */
  private static AlertDialog openDialog(final Fragment fragment) {
    ShadowLooper.idleMainLooper();
    final List<Fragment> children = fragment.getChildFragmentManager().getFragments();
    return (AlertDialog) ((DialogFragment) children.get(children.size() - 1)).requireDialog();
  }

  private static void save(final AlertDialog dialog, final String name) {
    ((EditText) dialog.findViewById(R.id.category_name)).setText(name);
    // Confirms the name typed into the field. The idle that follows runs the work posted by the
    // click.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
  }

  /**
   * Reads the names from the attached row views in display order, so only rows that have been laid
   * out are counted.
   */
  private static List<String> names(final RecyclerView list) {
    final List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.card_text_view_category_name)).getText().toString());
    }
    return names;
  }
}
