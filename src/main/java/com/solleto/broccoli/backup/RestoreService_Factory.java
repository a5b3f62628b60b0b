/*
 * Builds RestoreService instances from five providers: the application, a recipe zip reader, the
 * recipe repository, a recipe image service and the category repository. The constructor and
 * create only store the providers, so nothing is resolved until get runs. get takes one value from
 * each provider and hands them to newInstance, which calls the RestoreService constructor.
 */
package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreService_Factory implements Factory<RestoreService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeZipReader> recipeZipReaderProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public RestoreService_Factory(Provider<Application> applicationProvider,
      Provider<RecipeZipReader> recipeZipReaderProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeZipReaderProvider = recipeZipReaderProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public RestoreService get() {
    // Every get resolves all five providers afresh and returns a new RestoreService. Any sharing
    // of dependencies comes from how those providers are scoped.
    return newInstance(applicationProvider.get(), recipeZipReaderProvider.get(), recipeRepositoryProvider.get(), recipeImageServiceProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static RestoreService_Factory create(Provider<Application> applicationProvider,
      Provider<RecipeZipReader> recipeZipReaderProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeImageService> recipeImageServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new RestoreService_Factory(applicationProvider, recipeZipReaderProvider, recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider);
  }

  /**
   * Parameters follow the constructor's order, with the recipe image service placed between the
   * recipe repository and the category repository.
   */
  public static RestoreService newInstance(Application application,
      RecipeZipReader recipeZipReader, RecipeRepository recipeRepository,
      RecipeImageService recipeImageService, CategoryRepository categoryRepository) {
    return new RestoreService(application, recipeZipReader, recipeRepository, recipeImageService, categoryRepository);
  }
}
