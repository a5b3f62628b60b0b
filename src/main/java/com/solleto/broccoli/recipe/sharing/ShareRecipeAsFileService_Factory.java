/*
 * Creates ShareRecipeAsFileService objects from three providers, for the Application, a
 * RecipeZipWriter and a RecipeZipReader, and hands the results to the service constructor in that
 * order. The writer and reader providers may themselves be the factories for those types. If so,
 * one get() here also builds a new writer and a new reader, each with its own lookups of image
 * service and category repository.
 */
package com.solleto.broccoli.recipe.sharing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRecipeAsFileService_Factory implements Factory<ShareRecipeAsFileService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeZipWriter> recipeZipWriterProvider;

  private final Provider<RecipeZipReader> recipeZipReaderProvider;

  public ShareRecipeAsFileService_Factory(Provider<Application> applicationProvider,
      Provider<RecipeZipWriter> recipeZipWriterProvider,
      Provider<RecipeZipReader> recipeZipReaderProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeZipWriterProvider = recipeZipWriterProvider;
    this.recipeZipReaderProvider = recipeZipReaderProvider;
  }

  @Override
  public ShareRecipeAsFileService get() {
    // Arguments are resolved left to right (application, writer, reader), and each is resolved
    // anew on every call, so each service gets freshly provided collaborators unless their
    // providers are scoped.
    return newInstance(applicationProvider.get(), recipeZipWriterProvider.get(), recipeZipReaderProvider.get());
  }

  public static ShareRecipeAsFileService_Factory create(
      Provider<Application> applicationProvider, Provider<RecipeZipWriter> recipeZipWriterProvider,
      Provider<RecipeZipReader> recipeZipReaderProvider) {
    return new ShareRecipeAsFileService_Factory(applicationProvider, recipeZipWriterProvider, recipeZipReaderProvider);
  }

  public static ShareRecipeAsFileService newInstance(Application application,
      RecipeZipWriter recipeZipWriter, RecipeZipReader recipeZipReader) {
    return new ShareRecipeAsFileService(application, recipeZipWriter, recipeZipReader);
  }
}
