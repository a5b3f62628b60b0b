/*
 * Builds a RecipeZipWriter from a single RecipeImageService provider, resolving the service on
 * every get() call. The create method wraps a provider in the factory, and newInstance skips
 * providers and calls the constructor directly.
 */
package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeZipWriter_Factory implements Factory<RecipeZipWriter> {
  private final Provider<RecipeImageService> recipeImageServiceProvider;

  public RecipeZipWriter_Factory(Provider<RecipeImageService> recipeImageServiceProvider) {
    this.recipeImageServiceProvider = recipeImageServiceProvider;
  }

  @Override
  public RecipeZipWriter get() {
    // Nothing is cached here: every get() returns a new writer.
    return newInstance(recipeImageServiceProvider.get());
  }

  public static RecipeZipWriter_Factory create(
      Provider<RecipeImageService> recipeImageServiceProvider) {
    return new RecipeZipWriter_Factory(recipeImageServiceProvider);
  }

  public static RecipeZipWriter newInstance(RecipeImageService recipeImageService) {
    return new RecipeZipWriter(recipeImageService);
  }
}
