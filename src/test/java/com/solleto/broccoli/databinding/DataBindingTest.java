/*
 * Inflates the recipe-details content layout through data binding, outside any activity. It checks
 * that a bound recipe's title shows trimmed and that categories start out empty. It then checks
 * that changing the recipe's categories leaves the binding pending until executePendingBindings
 * shows the new name.
 */
package com.solleto.broccoli.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  @Test
  public void inflatedBindingShowsItsRecipeAndFollowsItsCategories() {
    // The ContextThemeWrapper with the app theme lets the layout's theme attributes resolve
    // without an activity.
    final ContentRecipeDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Broccoli)),
        R.layout.content_recipe_details, null, false);
    final Recipe recipe = new Recipe();
    recipe.setTitle(" Pumpkin soup ");
    binding.setRecipe(recipe);
    binding.executePendingBindings();
    // The title was set with spaces around it, but it shows without them.
    assertEquals("Pumpkin soup", binding.detailsTitle.getText().toString());
    assertEquals("", binding.detailsCategories.getText().toString());

    // Setting categories on the bound recipe is enough to mark the binding pending, so the recipe
    // notifies its binding.
    recipe.setCategories(Arrays.asList(new Category(1, "Soups")));
    // The binding's root is attached to no window, so the rebind waits for the next executePendingBindings.
    assertTrue(binding.hasPendingBindings());
    binding.executePendingBindings();
    assertEquals("Soups", binding.detailsCategories.getText().toString());
  }
}
