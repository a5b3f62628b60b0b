package com.solleto.broccoli.recipe;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

/**
 * Builds the Compressor from the Application; the component wraps it in DoubleCheck so one
 * instance is shared.
 */
public final class RecipeModule_CompressorFactory implements Factory<Compressor> {
  private final RecipeModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the provider, so the Application is fetched only when get() runs.
   */
  public RecipeModule_CompressorFactory(RecipeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Compressor get() {
    return compressor(module, applicationProvider.get());
  }

  public static RecipeModule_CompressorFactory create(RecipeModule module,
      Provider<Application> applicationProvider) {
    return new RecipeModule_CompressorFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller holding the module and an Application can build a Compressor without a
   * factory.
   */
  public static Compressor compressor(RecipeModule instance, Application application) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.compressor(application));
  }
}
