/*
 * Supplies ImageBindingAdapter by passing a RecipeImageService to
 * BindingModule.imageBindingAdapter. The service comes from its provider on every get call, so how
 * many services exist depends on that provider. In DaggerBindingComponent the service provider is
 * unscoped, but this factory is wrapped in DoubleCheck, so only one adapter and one service are
 * built per component.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.images.ImageBindingAdapter;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ImageBindingAdapterFactory implements Factory<ImageBindingAdapter> {
  private final BindingModule module;

  private final Provider<RecipeImageService> recipeImageServiceProvider;

  public BindingModule_ImageBindingAdapterFactory(BindingModule module,
      Provider<RecipeImageService> recipeImageServiceProvider) {
    this.module = module;
    this.recipeImageServiceProvider = recipeImageServiceProvider;
  }

  @Override
  public ImageBindingAdapter get() {
    // The provider is asked for the service only here, when an adapter is requested.
    return imageBindingAdapter(module, recipeImageServiceProvider.get());
  }

  public static BindingModule_ImageBindingAdapterFactory create(BindingModule module,
      Provider<RecipeImageService> recipeImageServiceProvider) {
    return new BindingModule_ImageBindingAdapterFactory(module, recipeImageServiceProvider);
  }

  public static ImageBindingAdapter imageBindingAdapter(BindingModule instance,
      RecipeImageService recipeImageService) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.imageBindingAdapter(recipeImageService));
  }
}
