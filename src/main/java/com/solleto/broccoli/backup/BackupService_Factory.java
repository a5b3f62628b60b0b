/*
 * Builds BackupService instances from providers of the application, a recipe zip writer, and the
 * recipe and category repositories. create and the constructor only store the four providers, so
 * nothing is resolved until get runs. get pulls one value from each provider in constructor order
 * and passes them to newInstance, which calls the BackupService constructor directly. newInstance
 * can also be called without providers when the dependencies are already at hand.
 */
package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupService_Factory implements Factory<BackupService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeZipWriter> recipeZipWriterProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public BackupService_Factory(Provider<Application> applicationProvider,
      Provider<RecipeZipWriter> recipeZipWriterProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeZipWriterProvider = recipeZipWriterProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public BackupService get() {
    // No caching happens here: every get call resolves all four providers again and returns a new
    // BackupService.
    return newInstance(applicationProvider.get(), recipeZipWriterProvider.get(), recipeRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static BackupService_Factory create(Provider<Application> applicationProvider,
      Provider<RecipeZipWriter> recipeZipWriterProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new BackupService_Factory(applicationProvider, recipeZipWriterProvider, recipeRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Argument order must match the BackupService constructor: application, zip writer, recipe
   * repository, category repository.
   */
  public static BackupService newInstance(Application application, RecipeZipWriter recipeZipWriter,
      RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
    return new BackupService(application, recipeZipWriter, recipeRepository, categoryRepository);
  }
}
