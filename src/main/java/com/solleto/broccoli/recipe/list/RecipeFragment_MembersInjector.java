/*
 * Sets the ViewModelProvider.Factory field of a RecipeFragment from a Dagger provider.
 * injectMembers reads the provider once per call and passes the value to the static
 * injectViewModelFactory. That method assigns the field directly, so the field must be non-private
 * and visible within this package.
 */
package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeFragment_MembersInjector implements MembersInjector<RecipeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecipeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecipeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecipeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecipeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecipeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
