/*
 * Fills the viewModelFactory field of a CategoryDialog from a provider. create and the constructor
 * only keep the provider. injectMembers calls get on it for each injection and stores the result
 * through injectViewModelFactory, which must happen before CategoryDialog builds its ViewModel.
 */
package com.solleto.broccoli.category;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDialog_MembersInjector implements MembersInjector<CategoryDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoryDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoryDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoryDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
