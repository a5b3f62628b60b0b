/*
 * Creates RecipeImageService objects from an Application and a Compressor, both supplied by Dagger
 * providers. get() fetches both values on each call and forwards them to newInstance, so every
 * call builds a new service. newInstance can also be called directly with values already in hand.
 */
package com.solleto.broccoli.recipe.images;

import android.app.Application;

import dagger.internal.Factory;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class RecipeImageService_Factory implements Factory<RecipeImageService> {
  private final Provider<Application> applicationProvider;

  private final Provider<Compressor> compressorProvider;

  public RecipeImageService_Factory(Provider<Application> applicationProvider,
      Provider<Compressor> compressorProvider) {
    this.applicationProvider = applicationProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public RecipeImageService get() {
    // The providers are read in constructor-argument order: the application first, then the
    // compressor.
    return newInstance(applicationProvider.get(), compressorProvider.get());
  }

  public static RecipeImageService_Factory create(Provider<Application> applicationProvider,
      Provider<Compressor> compressorProvider) {
    return new RecipeImageService_Factory(applicationProvider, compressorProvider);
  }

  public static RecipeImageService newInstance(Application application, Compressor compressor) {
    return new RecipeImageService(application, compressor);
  }
}
