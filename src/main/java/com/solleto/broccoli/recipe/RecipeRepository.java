package com.solleto.broccoli.recipe;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores recipes with their category links and photos. Search terms are FTS match expressions.
 * Writes run one after another on a background thread; the returned future completes once a
 * write is done.
 */
@Singleton
public class RecipeRepository {

  private final RecipeDAO recipeDAO;
  private final RecipeImageService recipeImageService;
  private final SeasonalCalendarHolder seasonalCalendarHolder;
  private final CategoryRepository categoryRepository;
  /**
   * One thread for all writes, so insertOrUpdate and delete never interleave and run in submission
   * order.
   */
  private final Executor executor = Executors.newSingleThreadExecutor();

  @Inject
  public RecipeRepository(final RecipeDAO recipeDAO, final RecipeImageService recipeImageService,
      final SeasonalCalendarHolder seasonalCalendarHolder, final CategoryRepository categoryRepository) {
    this.recipeDAO = recipeDAO;
    this.recipeImageService = recipeImageService;
    this.seasonalCalendarHolder = seasonalCalendarHolder;
    this.categoryRepository = categoryRepository;
  }

  // [true, false] gives all recipes, [true] the favourites.
  public LiveData<List<Recipe>> findAll(final List<Boolean> favorite) {
    return recipeDAO.findAll(favorite);
  }

  public LiveData<List<Recipe>> searchFor(final String term, final List<Boolean> favorite) {
    return recipeDAO.searchFor(term, favorite);
  }

  public LiveData<List<Recipe>> filterBy(final long categoryId) {
    return recipeDAO.filterBy(categoryId);
  }

  public LiveData<List<Recipe>> filterByAndSearchFor(final long categoryId, final String term) {
    return recipeDAO.filterByAndSearchFor(categoryId, term);
  }

  public LiveData<List<Recipe>> findUnassigned() {
    return recipeDAO.findUnassigned();
  }

  public LiveData<List<Recipe>> searchForUnassigned(final String term) {
    return recipeDAO.searchForUnassigned(term);
  }

  // Recipes whose ingredients name one of the foods in the given match expression.
  public LiveData<List<Recipe>> findSeasonal(final String seasonalTerm) {
    return recipeDAO.findSeasonal(seasonalTerm);
  }

  public LiveData<List<Recipe>> searchForSeasonal(final String seasonalTerm, final String term) {
    return recipeDAO.searchForSeasonal(seasonalTerm, term);
  }

  // Recipes with a food in season this month; none while no region is set.
  public LiveData<List<Recipe>> findSeasonal() {
    // An empty term yields an already filled empty list instead of a query.
    final String seasonalTerm = seasonalCalendarHolder.getSearchTermForCurrentMonth();
    return TextUtils.isEmpty(seasonalTerm) ? new MutableLiveData<>(Collections.emptyList()) : findSeasonal(seasonalTerm);
  }

  public LiveData<List<Recipe>> searchForSeasonal(final String term) {
    final String seasonalTerm = seasonalCalendarHolder.getSearchTermForCurrentMonth();
    return TextUtils.isEmpty(seasonalTerm) ? new MutableLiveData<>(Collections.emptyList()) : searchForSeasonal(seasonalTerm, term);
  }

  /**
   * Every stored recipe with its categories, unordered. Blocks: call it off the main thread.
   */
  public List<Recipe> findAll() {
    return recipeDAO.findAll();
  }

  /**
   * Stores a new recipe (id 0) or updates a stored one, then links it to exactly its categories;
   * a category not stored yet (id 0) is looked up or stored by its name. The future gives the
   * recipe back, with its id set.
   */
  public CompletableFuture<Recipe> insertOrUpdate(final Recipe recipe) {
    return CompletableFuture.supplyAsync(() -> {
      // Id 0 means not stored yet; insert returns the new row id, which the link steps below need.
      if (recipe.getRecipeId() == 0) {
        recipe.setRecipeId(recipeDAO.insert(recipe.getCoreRecipe()));
      } else {
        recipeDAO.update(recipe.getCoreRecipe());
      }
      // A set, so a category listed twice is linked once instead of failing on the composite key.
      final Set<Long> categoryIds = new HashSet<>();
      for (final Category category : recipe.getCategories()) {
        // A category not stored yet is found or stored by name here, on this write thread.
        categoryIds.add(category.getCategoryId() != 0 ? category.getCategoryId()
            : categoryRepository.findOrCreate(category.getName()).getCategoryId());
      }
      // Each stored link still wanted is taken out of the set; any other is deleted. Example:
      // stored {1, 2}, wanted {2, 3} deletes 1 and leaves {3}.
      for (final RecipeCategoryAssociation association : recipeDAO.getCategoriesFor(recipe.getRecipeId())) {
        if (!categoryIds.remove(association.getCategoryId())) {
          recipeDAO.delete(association);
        }
      }
      // What is left are categories with no link yet.
      for (final long categoryId : categoryIds) {
        recipeDAO.insert(new RecipeCategoryAssociation(recipe.getRecipeId(), categoryId));
      }
      return recipe;
    }, executor);
  }

  /**
   * Deletes the recipe, its category links (by cascade) and its photo.
   */
  public CompletableFuture<Void> delete(final Recipe recipe) {
    return CompletableFuture.runAsync(() -> {
      // The row goes first; the photo is removed only if the delete returned without throwing.
      recipeDAO.delete(recipe.getCoreRecipe());
      if (!TextUtils.isEmpty(recipe.getImageName())) {
        recipeImageService.deleteImage(recipe.getImageName());
      }
    }, executor);
  }

}
