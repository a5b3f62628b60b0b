/*
 * Lets the injection graph make a PageableRecipeBuilder. create stores the two providers, and get
 * asks each of them for a value and hands both to newInstance, which calls the constructor.
 */
package com.solleto.broccoli.recipe.cooking;

import android.app.Application;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PageableRecipeBuilder on every get(); only the ScaledQuantityBuilder behind it may
 * be shared, depending on its provider's scope.
 */
public final class PageableRecipeBuilder_Factory implements Factory<PageableRecipeBuilder> {
  /**
   * The providers are kept rather than their values, so no Application or ScaledQuantityBuilder is
   * asked for until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ScaledQuantityBuilder> scaledQuantityBuilderProvider;

  public PageableRecipeBuilder_Factory(Provider<Application> applicationProvider,
      Provider<ScaledQuantityBuilder> scaledQuantityBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.scaledQuantityBuilderProvider = scaledQuantityBuilderProvider;
  }

  @Override
  public PageableRecipeBuilder get() {
    return newInstance(applicationProvider.get(), scaledQuantityBuilderProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it makes no builder itself.
   */
  public static PageableRecipeBuilder_Factory create(Provider<Application> applicationProvider,
      Provider<ScaledQuantityBuilder> scaledQuantityBuilderProvider) {
    return new PageableRecipeBuilder_Factory(applicationProvider, scaledQuantityBuilderProvider);
  }

  /**
   * Direct construction; argument order follows the PageableRecipeBuilder constructor.
   */
  public static PageableRecipeBuilder newInstance(Application application,
      ScaledQuantityBuilder scaledQuantityBuilder) {
    return new PageableRecipeBuilder(application, scaledQuantityBuilder);
  }
}
