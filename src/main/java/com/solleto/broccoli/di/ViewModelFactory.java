/*
 * Turns a request for a view model class into an instance. It looks up that class in an injected
 * map of providers and calls the matching provider, so each model is built only when it is asked
 * for.
 */
package com.solleto.broccoli.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates the view models the graph knows, each through its own provider.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

  @Inject
  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    this.viewModels = viewModels;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // The lookup is by exact class key, so a subclass or superclass of a registered model is not
    // matched.
    final Provider<ViewModel> provider = viewModels.get(modelClass);
    if (provider == null) {
      throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
    }
    // The unchecked cast holds only while each map entry's provider builds an instance of its own
    // key class.
    return (T) provider.get();
  }
}
