/*
 * Builds a Compressor by passing the Application from its provider to BindingModule.compressor.
 * Each get call makes a fresh call to that method. A single shared instance exists only when the
 * factory is wrapped, as DaggerBindingComponent does with DoubleCheck.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class BindingModule_CompressorFactory implements Factory<Compressor> {
  private final BindingModule module;

  private final Provider<Application> applicationProvider;

  public BindingModule_CompressorFactory(BindingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Compressor get() {
    // The Application is fetched at call time, not at construction.
    return compressor(module, applicationProvider.get());
  }

  public static BindingModule_CompressorFactory create(BindingModule module,
      Provider<Application> applicationProvider) {
    return new BindingModule_CompressorFactory(module, applicationProvider);
  }

  public static Compressor compressor(BindingModule instance, Application application) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.compressor(application));
  }
}
