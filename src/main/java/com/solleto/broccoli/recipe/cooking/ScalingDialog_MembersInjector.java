/*
 * Supplies ScalingDialog's viewModelFactory. injectMembers asks the provider for a value on each
 * call and passes it to the static injectViewModelFactory, which other injection code can also
 * call directly.
 */
package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns viewModelFactory directly, so that field cannot be private in ScalingDialog.
 */
public final class ScalingDialog_MembersInjector implements MembersInjector<ScalingDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScalingDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScalingDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScalingDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScalingDialog instance) {
    // Each call asks the provider again; whether the value is shared depends on that provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScalingDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
