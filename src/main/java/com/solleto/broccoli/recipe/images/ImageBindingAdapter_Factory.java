/*
 * Builds ImageBindingAdapter instances for Dagger. get() asks the provider for a
 * RecipeImageService and passes it to newInstance, which calls the constructor.
 */
package com.solleto.broccoli.recipe.images;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageBindingAdapter_Factory implements Factory<ImageBindingAdapter> {
  private final Provider<RecipeImageService> recipeImageServiceProvider;

  public ImageBindingAdapter_Factory(Provider<RecipeImageService> recipeImageServiceProvider) {
    this.recipeImageServiceProvider = recipeImageServiceProvider;
  }

  @Override
  public ImageBindingAdapter get() {
    // This factory keeps no instance, so every call creates a new adapter.
    return newInstance(recipeImageServiceProvider.get());
  }

  public static ImageBindingAdapter_Factory create(
      Provider<RecipeImageService> recipeImageServiceProvider) {
    return new ImageBindingAdapter_Factory(recipeImageServiceProvider);
  }

  public static ImageBindingAdapter newInstance(RecipeImageService recipeImageService) {
    return new ImageBindingAdapter(recipeImageService);
  }
}
