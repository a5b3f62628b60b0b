/*
 * Builds RecipeViewModel objects for Dagger from a RecipeRepository and a CategoryRepository. Both
 * providers are held from construction. Each get() call reads them and passes the values to
 * newInstance, which runs the RecipeViewModel constructor, so every call returns a new view model.
 */
package com.solleto.broccoli.recipe.list;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public RecipeViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public RecipeViewModel get() {
    return newInstance(recipeRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static RecipeViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new RecipeViewModel_Factory(recipeRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * The argument order must match RecipeViewModel's constructor: the recipe repository first, then
   * the category repository.
   */
  public static RecipeViewModel newInstance(RecipeRepository recipeRepository,
      CategoryRepository categoryRepository) {
    return new RecipeViewModel(recipeRepository, categoryRepository);
  }
}
