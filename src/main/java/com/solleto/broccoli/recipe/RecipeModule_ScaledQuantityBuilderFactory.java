package com.solleto.broccoli.recipe;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates the ScaledQuantityBuilder through the module with no inputs; the caller's wrapping
 * decides whether it is shared.
 */
public final class RecipeModule_ScaledQuantityBuilderFactory implements Factory<ScaledQuantityBuilder> {
  private final RecipeModule module;

  /**
   * Holds only the module; each get() asks it again, and the module returns a new builder every
   * time.
   */
  public RecipeModule_ScaledQuantityBuilderFactory(RecipeModule module) {
    this.module = module;
  }

  @Override
  public ScaledQuantityBuilder get() {
    return scaledQuantityBuilder(module);
  }

  public static RecipeModule_ScaledQuantityBuilderFactory create(RecipeModule module) {
    return new RecipeModule_ScaledQuantityBuilderFactory(module);
  }

  /**
   * Static entry point for callers that hold the module and need no factory instance.
   */
  public static ScaledQuantityBuilder scaledQuantityBuilder(RecipeModule instance) {
    // A null builder from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.scaledQuantityBuilder());
  }
}
