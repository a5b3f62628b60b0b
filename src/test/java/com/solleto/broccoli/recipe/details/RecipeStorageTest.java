package com.solleto.broccoli.recipe.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores recipes through the repository the app's graph hands to its screens, then reads them back
 * through the full-text index and the category links.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeStorageTest {

  @Test
  public void storedRecipeIsFoundBySearchAndByItsCategory() throws Exception {
    final RecipeDetailsActivity activity = new RecipeDetailsActivity();
    ((BroccoliApplication) RuntimeEnvironment.getApplication()).androidInjector().inject(activity);
    final RecipeRepository repository = activity.recipeRepository;

    repository.insertOrUpdate(recipe("Pumpkin soup", "1 pumpkin\n2 onions", "Soups")).get();
    repository.insertOrUpdate(recipe("Apple pie", "4 apples", "Cakes")).get();

    assertEquals(Arrays.asList("Pumpkin soup"), titles(repository.searchFor("onion*", Arrays.asList(true, false))));
    assertEquals(Arrays.asList(), titles(repository.searchFor("pear*", Arrays.asList(true, false))));
    final List<Recipe> stored = value(repository.findAll(Arrays.asList(true, false)));
    assertEquals("Apple pie", stored.get(0).getTitle());
    final Category soups = stored.get(1).getCategories().get(0);
    assertEquals("Soups", soups.getName());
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

  static <T> T value(final LiveData<T> liveData) {
    final AtomicReference<T> value = new AtomicReference<>();
    liveData.observeForever(value::set);
    final long end = System.currentTimeMillis() + 10_000;
    while (value.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    return value.get();
  }
}
