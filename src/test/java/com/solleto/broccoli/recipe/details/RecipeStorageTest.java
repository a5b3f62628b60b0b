/*
 * Inserts two recipes, each with its own new category, then reads them back three ways: by prefix
 * search, as a full list and by filtering on a category id taken from the stored rows.
 */
package com.solleto.broccoli.recipe.details;

import static com.solleto.broccoli.TestApp.recipeRepository;
import static com.solleto.broccoli.TestApp.value;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores recipes through the repository the app's graph hands to its screens, then reads them back
 * through the full-text index and the category links.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeStorageTest {

  @Test
  public void storedRecipeIsFoundBySearchAndByItsCategory() throws Exception {
    final RecipeRepository repository = recipeRepository();

    repository.insertOrUpdate(recipe("Pumpkin soup", "1 pumpkin\n2 onions", "Soups")).get();
    repository.insertOrUpdate(recipe("Apple pie", "4 apples", "Cakes")).get();

    // "onion*" matches "onions" in the pumpkin soup's ingredients only; "pear*" matches nothing.
    assertEquals(Arrays.asList("Pumpkin soup"), titles(repository.searchFor("onion*", Arrays.asList(true, false))));
    assertEquals(Arrays.asList(), titles(repository.searchFor("pear*", Arrays.asList(true, false))));
    final List<Recipe> stored = value(repository.findAll(Arrays.asList(true, false)));
    // "Apple pie" comes first although it was inserted second, so the list is not in insertion
    // order.
    assertEquals("Apple pie", stored.get(0).getTitle());
    final Category soups = stored.get(1).getCategories().get(0);
    assertEquals("Soups", soups.getName());
    // The filter uses the id read back from storage, since the inserted category had id 0.
    assertEquals(Arrays.asList("Pumpkin soup"), titles(repository.filterBy(soups.getCategoryId())));
  }

  private static Recipe recipe(final String title, final String ingredients, final String category) {
    final Recipe recipe = new Recipe();
    recipe.setTitle(title);
    recipe.setIngredients(ingredients);
    recipe.setCategories(new ArrayList<>(Arrays.asList(new Category(0, category))));
    return recipe;
  }

  private static List<String> titles(final LiveData<List<Recipe>> recipes) {
    final List<String> titles = new ArrayList<>();
    value(recipes).forEach(recipe -> titles.add(recipe.getTitle()));
    return titles;
  }
}
