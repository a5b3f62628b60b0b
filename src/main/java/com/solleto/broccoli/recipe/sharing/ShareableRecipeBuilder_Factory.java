/*
 * Produces ShareableRecipeBuilder objects by combining the Application with a RecipeImageService,
 * both fetched from providers on each get() call. The same image service type also feeds the zip
 * reader and zip writer factories, so the scope of its provider decides whether these objects
 * share one instance.
 */
package com.solleto.broccoli.recipe.sharing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareableRecipeBuilder_Factory implements Factory<ShareableRecipeBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  public ShareableRecipeBuilder_Factory(Provider<Application> applicationProvider,
      Provider<RecipeImageService> recipeImageServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
  }

  @Override
  public ShareableRecipeBuilder get() {
    // Builds a new builder per call, resolving the application before the image service.
    return newInstance(applicationProvider.get(), recipeImageServiceProvider.get());
  }

  public static ShareableRecipeBuilder_Factory create(Provider<Application> applicationProvider,
      Provider<RecipeImageService>  recipeImageServiceProvider) {
    return new ShareableRecipeBuilder_Factory(applicationProvider, recipeImageServiceProvider);
  }

  public static ShareableRecipeBuilder newInstance(Application application,
      RecipeImageService recipeImageService) {
    return new ShareableRecipeBuilder(application, recipeImageService);
  }
}
