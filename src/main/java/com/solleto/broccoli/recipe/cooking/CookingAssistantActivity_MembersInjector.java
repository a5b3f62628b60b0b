/*
 * Sets CookingAssistantActivity's injected view model factory. injectMembers takes a value from
 * the provider on each call and passes it to the static injectViewModelFactory, which writes the
 * field.
 */
package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns viewModelFactory directly, so that field cannot be private in CookingAssistantActivity.
 */
public final class CookingAssistantActivity_MembersInjector implements MembersInjector<CookingAssistantActivity> {
  /**
   * Held as a provider, so the factory is resolved at injection time rather than when this
   * injector is created.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CookingAssistantActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CookingAssistantActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CookingAssistantActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CookingAssistantActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CookingAssistantActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so whatever the provider returned, null included, is stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
