/*
 * Supplies CreateAndEditRecipeViewModel instances through Dagger's Factory interface. The three
 * providers are held from construction, and each get() asks every provider for a value and passes
 * them to newInstance. create() is a static route to the same constructor, and newInstance()
 * builds the view model from dependencies that are already resolved, without any providers.
 */
package com.solleto.broccoli.recipe.crud;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CreateAndEditRecipeViewModel on every get(); reuse across configuration changes has
 * to come from the ViewModelProvider that calls this.
 */
public final class CreateAndEditRecipeViewModel_Factory implements Factory<CreateAndEditRecipeViewModel> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Only stores the providers; none is called here, so the dependencies are resolved at each get()
   * rather than once.
   */
  public CreateAndEditRecipeViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CreateAndEditRecipeViewModel get() {
    // Arguments go in constructor order: recipes, image service, categories.
    return newInstance(recipeRepositoryProvider.get(), recipeImageServiceProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor directly; the argument order matches it.
   */
  public static CreateAndEditRecipeViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CreateAndEditRecipeViewModel_Factory(recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold the three dependencies.
   */
  public static CreateAndEditRecipeViewModel newInstance(RecipeRepository recipeRepository,
      RecipeImageService recipeImageService, CategoryRepository categoryRepository) {
    return new CreateAndEditRecipeViewModel(recipeRepository, recipeImageService, categoryRepository);
  }
}
