/*
 * Wires RecipeRepository's four constructor dependencies. create only stores their providers; each
 * get then asks every provider for a value at that moment and hands the values to newInstance,
 * which calls the constructor.
 */
package com.solleto.broccoli.recipe;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RecipeRepository; any sharing has to come from the binding's scope.
 */
public final class RecipeRepository_Factory implements Factory<RecipeRepository> {
  /**
   * Providers are held instead of values, so each dependency is resolved when get runs, not when
   * this factory is built.
   */
  private final Provider<RecipeDAO> recipeDAOProvider;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  private final Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public RecipeRepository_Factory(Provider<RecipeDAO> recipeDAOProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.recipeDAOProvider = recipeDAOProvider;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
    this.seasonalCalendarHolderProvider = seasonalCalendarHolderProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public RecipeRepository get() {
    // Arguments go in constructor order: DAO, image service, calendar holder, categories.
    return newInstance(recipeDAOProvider.get(), recipeImageServiceProvider.get(), seasonalCalendarHolderProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * The static counterpart of the constructor; it does nothing beyond storing the four providers.
   */
  public static RecipeRepository_Factory create(Provider<RecipeDAO> recipeDAOProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new RecipeRepository_Factory(recipeDAOProvider, recipeImageServiceProvider, seasonalCalendarHolderProvider, categoryRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static RecipeRepository newInstance(RecipeDAO recipeDAO,
      RecipeImageService recipeImageService, SeasonalCalendarHolder seasonalCalendarHolder,
      CategoryRepository categoryRepository) {
    // Passes the arguments on unchecked, so any null reaches the repository's constructor as is.
    return new RecipeRepository(recipeDAO, recipeImageService, seasonalCalendarHolder, categoryRepository);
  }
}
