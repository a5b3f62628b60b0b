/*
 * Supplies RecipeZipReader objects by taking a RecipeImageService and a CategoryRepository from
 * two providers on each get() call and passing them to the reader's constructor. The static create
 * method builds the factory from providers. The static newInstance method builds a reader straight
 * from ready dependencies, without going through get().
 */
package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeZipReader_Factory implements Factory<RecipeZipReader> {
  private final Provider<RecipeImageService> recipeImageServiceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public RecipeZipReader_Factory(Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.recipeImageServiceProvider = recipeImageServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public RecipeZipReader get() {
    // Both providers are asked again on every call, so whether readers share services depends on
    // how those providers are scoped; the image service is resolved before the repository.
    return newInstance(recipeImageServiceProvider.get(), categoryRepositoryProvider.get());
  }

  public static RecipeZipReader_Factory create(
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new RecipeZipReader_Factory(recipeImageServiceProvider, categoryRepositoryProvider);
  }

  public static RecipeZipReader newInstance(RecipeImageService recipeImageService,
      CategoryRepository categoryRepository) {
    return new RecipeZipReader(recipeImageService, categoryRepository);
  }
}
