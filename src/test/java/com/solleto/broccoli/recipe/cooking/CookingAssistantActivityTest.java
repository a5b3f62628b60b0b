/*
 * Starts CookingAssistantActivity with a recipe in its intent and checks the pager. The
 * ingredients come first, then one page for each paragraph of directions, and every page shows one
 * step control per page. The scaling dialog is then used twice, first by number of servings and
 * then by a factor in pro mode, and the ingredients page is read back each time. A third test
 * drives ScalingDialogViewModel and Servings directly for servings with no number, with a comma,
 * and with zero.
 */
package com.solleto.broccoli.recipe.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the cooking assistant as the details screen does, pages through the recipe and scales it
 * through the dialog in both modes.
 */
@RunWith(RobolectricTestRunner.class)
public class CookingAssistantActivityTest {

  @Test
  public void pagesShowTheRecipeAndScalingRecomputesTheQuantities() {
    // The blank line splits the directions into "Mix." and "Bake.", which with the ingredients
    // page makes three pages.
    final Recipe recipe = recipe("4 portions", "200 g flour\n1 1/2 cups milk\n2-3 eggs\nsalt", "Mix.\n\nBake.");
    try (ActivityController<CookingAssistantActivity> controller = start(recipe)) {
      final CookingAssistantActivity activity = controller.get();
      final ViewPager2 pager = activity.findViewById(R.id.cooking_assistant_pager);
      assertEquals(3, pager.getAdapter().getItemCount());
      final String ingredients = activity.getString(R.string.ingredients);
      assertPage(pager, 0, ingredients, "200 g flour\n1 1/2 cups milk\n2-3 eggs\nsalt", 3);
      assertPage(pager, 1, activity.getString(R.string.directions), "Mix.", 3);
      assertPage(pager, 2, activity.getString(R.string.directions), "Bake.", 3);

      AlertDialog dialog = openScalingDialog(activity);
      // The hint is the label that follows the number in "4 portions".
      assertEquals("portions", ((TextInputLayout) dialog.findViewById(R.id.layout_simple_scaling)).getHint().toString());
      final EditText servings = dialog.findViewById(R.id.number_of_servings);
      assertEquals("4", servings.getText().toString());
      servings.setText("6");
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Going from 4 to 6 servings is a factor of 1.5. So 200 g becomes 300 g, 1 1/2 becomes 2
      // 1/4, each end of 2-3 becomes 3-4.5, and salt, which has no number, stays as it is.
      assertPage(pager, 0, ingredients, "300 g flour\n2 1/4 cups milk\n3-4.5 eggs\nsalt", 3);

      dialog = openScalingDialog(activity);
      dialog.findViewById(R.id.button_pro_scaling).performClick();
      // Moves the main looper clock on by one second, so delayed work from the mode switch runs
      // before visibility is read.
      ShadowLooper.idleMainLooper(1, SECONDS);
      assertEquals(View.GONE, dialog.findViewById(R.id.layout_simple_scaling).getVisibility());
      ((EditText) dialog.findViewById(R.id.scale_factor)).setText("0.5");
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // The factor 0.5 applies to the recipe's own amounts, not the 300 g on screen. So 200 g
      // becomes 100 g, 1 1/2 becomes 3/4, and 2-3 becomes 1-1.5.
      assertPage(pager, 0, ingredients, "100 g flour\n3/4 cups milk\n1-1.5 eggs\nsalt", 3);
    }
  }

  @Test
  public void recipeWithoutIngredientsAndDirectionsShowsAMessage() {
    // No servings, null ingredients, and directions that are only a line break.
    try (ActivityController<CookingAssistantActivity> controller = start(recipe("", null, "\n"))) {
      final ViewPager2 pager = controller.get().findViewById(R.id.cooking_assistant_pager);
      assertEquals(1, pager.getAdapter().getItemCount());
      // The single page carries the recipe title and a message, and it has no step controls.
      assertPage(pager, 0, "Soup", controller.get().getString(R.string.no_ingredients_and_directions_message), 0);
    }
  }

  @Test
  public void servingsWithoutANumberScaleTheRecipeAmount() {
    final ScalingDialogViewModel viewModel = new ScalingDialogViewModel(new Servings("a few"));
    // "a few" holds no number, so it yields no label at all.
    assertNull(viewModel.getServings().getLabel());
    viewModel.getNumberOfServings().set("2");
    // With no stored number of servings, the typed 2 is used as the factor itself.
    assertEquals(2, viewModel.getFactor(), 0);
    // A number with nothing after it gives an empty label rather than null.
    assertEquals("", new Servings("2,5").getLabel());
    viewModel.disableSimpleMode();
    viewModel.getScaleFactor().set("");
    // An empty factor field in pro mode gives no factor.
    assertNull(viewModel.getFactor());
    final ScalingDialogViewModel zero = new ScalingDialogViewModel(new Servings("0 portions"));
    zero.getNumberOfServings().set("2");
    // With 0 stored servings the factor stays null, since 2 servings cannot be divided by zero.
    assertNull(zero.getFactor());
  }

  private static Recipe recipe(final String servings, final String ingredients, final String directions) {
    final Recipe recipe = new Recipe();
    recipe.setTitle("Soup");
    recipe.setServings(servings);
    recipe.setIngredients(ingredients);
    recipe.setDirections(directions);
    return recipe;
  }

  private static ActivityController<CookingAssistantActivity> start(final Recipe recipe) {
    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookingAssistantActivity.class)
        .putExtra("recipe", recipe);
    return Robolectric.buildActivity(CookingAssistantActivity.class, intent).setup();
  }

  private static AlertDialog openScalingDialog(final CookingAssistantActivity activity) {
    activity.findViewById(R.id.button_scaling).performClick();
    ShadowLooper.idleMainLooper(1, SECONDS);
    // The newest fragment in the activity's manager is the scaling dialog that was just opened.
    return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(
        activity.getSupportFragmentManager().getFragments().size() - 1)).requireDialog();
  }

  private static void assertPage(final ViewPager2 pager, final int position, final String title, final String text,
      final int maxSteps) {
    // Jumps without smooth scrolling. The looper advance then lets the page be bound.
    pager.setCurrentItem(position, false);
    ShadowLooper.idleMainLooper(1, SECONDS);
    // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at that
    // position holds the page's view.
    final View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    assertEquals(title, ((TextView) page.findViewById(R.id.cooking_assistant_title)).getText().toString());
    assertEquals(text, ((TextView) page.findViewById(R.id.cooking_assistant_text)).getText().toString());
    final CookingAssistantControls controls = page.findViewById(R.id.cooking_assistant_controls);
    assertEquals(maxSteps, controls.getChildCount());
    // The control for the current page must be selected. A maxSteps of 0 skips this check, since
    // there are no controls to look at.
    assertTrue(maxSteps == 0 || controls.getChildAt(position).isSelected());
  }
}
