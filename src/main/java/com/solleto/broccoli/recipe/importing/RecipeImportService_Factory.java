/*
 * Supplies RecipeImportService objects to Dagger. Each one combines the Application with a
 * RecipeImageService, and both are taken from providers every time get() runs. create wraps the
 * two providers in a factory. newInstance is the plain constructor call that get() uses, and it
 * can also be called directly with arguments already in hand.
 */
package com.solleto.broccoli.recipe.importing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeImportService_Factory implements Factory<RecipeImportService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  public RecipeImportService_Factory(Provider<Application> applicationProvider,
      Provider<RecipeImageService> recipeImageServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
  }

  @Override
  public RecipeImportService get() {
    // Calling recipeImageServiceProvider.get() here means that building an import service may in
    // turn build a new RecipeImageService, depending on how that provider is scoped.
    return newInstance(applicationProvider.get(), recipeImageServiceProvider.get());
  }

  public static RecipeImportService_Factory create(Provider<Application> applicationProvider,
      Provider<RecipeImageService> recipeImageServiceProvider) {
    return new RecipeImportService_Factory(applicationProvider, recipeImageServiceProvider);
  }

  public static RecipeImportService newInstance(Application application,
      RecipeImageService recipeImageService) {
    return new RecipeImportService(application, recipeImageService);
  }
}
