package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.seasons.SeasonalFood;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The recipe list: one filter (a category id or one of the ids below), an optional search and an
 * optional seasonal food, which takes the filter's place while it is set.
 */
public class RecipeViewModel extends ViewModel {

  /**
   * The special filters; query() takes any other value as a category id.
   */
  static final long ALL_RECIPES = -1;
  static final long FAVORITES = -2;
  static final long SEASONAL_RECIPES = -3;
  static final long UNASSIGNED = -4;

  final RecipeRepository recipeRepository;
  final CategoryRepository categoryRepository;

  private final MediatorLiveData<List<Recipe>> recipes = new MediatorLiveData<>();
  private LiveData<List<Recipe>> source;
  private boolean started;
  private long filter = ALL_RECIPES;
  private String searchTerm;
  private SeasonalFood seasonalFood;

  @Inject
  public RecipeViewModel(final RecipeRepository recipeRepository, final CategoryRepository categoryRepository) {
    this.recipeRepository = recipeRepository;
    this.categoryRepository = categoryRepository;
  }

  /**
   * Sets the filter and seasonal food the list opens with; later calls keep the current state.
   */
  public void start(final long filter, final SeasonalFood seasonalFood) {
    // Only the first call sets the state, so a view made anew for the same model keeps the filter,
    // search and food the user chose.
    if (!started) {
      started = true;
      this.filter = filter;
      this.seasonalFood = seasonalFood;
      update();
    }
  }

  public LiveData<List<Recipe>> getRecipes() {
    return recipes;
  }

  public LiveData<List<Category>> getCategories() {
    return categoryRepository.findAll();
  }

  public long getFilter() {
    return filter;
  }

  public void setFilter(final long filter) {
    // The same filter again starts no new query.
    if (this.filter != filter) {
      this.filter = filter;
      update();
    }
  }

  public String getSearchTerm() {
    return searchTerm;
  }

  public void setSearchTerm(final String searchTerm) {
    this.searchTerm = searchTerm;
    update();
  }

  public SeasonalFood getSeasonalFood() {
    return seasonalFood;
  }

  public void setSeasonalFood(final SeasonalFood seasonalFood) {
    this.seasonalFood = seasonalFood;
    update();
  }

  // Nothing narrows the list: an empty list then means no recipe is stored yet.
  public boolean isUnfiltered() {
    // The search counts by its words, so a term of only spaces or punctuation leaves the list
    // unfiltered.
    return filter == ALL_RECIPES && seasonalFood == null && toMatchExpression(searchTerm).isEmpty();
  }

  private void update() {
    // Only the latest query may feed the list; a stale source left attached could overwrite it
    // with older results.
    if (source != null) {
      recipes.removeSource(source);
    }
    source = query(toMatchExpression(searchTerm));
    recipes.addSource(source, recipes::setValue);
  }

  private LiveData<List<Recipe>> query(final String term) {
    final boolean search = !term.isEmpty();
    // A seasonal food overrides the filter but leaves it set, so clearing the food brings the
    // filter back.
    if (seasonalFood != null) {
      return search ? recipeRepository.searchForSeasonal(seasonalFood.getSearchTerm(), term)
          : recipeRepository.findSeasonal(seasonalFood.getSearchTerm());
    }
    if (filter == ALL_RECIPES || filter == FAVORITES) {
      // All recipes asks for both favorite values; favorites asks only for true.
      final List<Boolean> favorite = filter == FAVORITES ? Collections.singletonList(true) : Arrays.asList(true, false);
      return search ? recipeRepository.searchFor(term, favorite) : recipeRepository.findAll(favorite);
    }
    if (filter == SEASONAL_RECIPES) {
      return search ? recipeRepository.searchForSeasonal(term) : recipeRepository.findSeasonal();
    }
    if (filter == UNASSIGNED) {
      return search ? recipeRepository.searchForUnassigned(term) : recipeRepository.findUnassigned();
    }
    return search ? recipeRepository.filterByAndSearchFor(filter, term) : recipeRepository.filterBy(filter);
  }

  /**
   * Turns what the user typed into a full-text query: each word as a quoted prefix ("tom*"), all
   * of them required. Only letters and digits make words, so no typed character acts as query
   * syntax. Empty when there is no word.
   */
  static String toMatchExpression(final String searchTerm) {
    final StringBuilder expression = new StringBuilder();
    if (searchTerm != null) {
      // Runs of anything but letters and digits split the words, e.g. " tomato, soup!" gives
      // "tomato*" "soup*". A leading separator yields an empty first word, hence the check below.
      for (final String word : searchTerm.split("[^\\p{L}\\p{N}]+")) {
        if (!word.isEmpty()) {
          expression.append(expression.length() > 0 ? " " : "").append('"').append(word).append("*\"");
        }
      }
    }
    return expression.toString();
  }
}
