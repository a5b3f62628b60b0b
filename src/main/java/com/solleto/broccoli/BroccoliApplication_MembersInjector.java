/*
 * Copies a dispatching injector from a provider into an application object that already exists.
 * injectMembers fetches a value from the provider and hands it to the static setter. Code that
 * already holds both the instance and the injector can call that setter directly.
 */
package com.solleto.broccoli;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the dispatching injector on an existing BroccoliApplication, so that field cannot be
 * private.
 */
public final class BroccoliApplication_MembersInjector implements MembersInjector<BroccoliApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BroccoliApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BroccoliApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new BroccoliApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BroccoliApplication instance) {
    // get is called on every injection, so whatever scoping the provider applies decides whether
    // repeated injections share one injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BroccoliApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the package-visible field directly, replacing any earlier value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
