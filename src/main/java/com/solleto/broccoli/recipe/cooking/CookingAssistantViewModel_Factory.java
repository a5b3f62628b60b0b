package com.solleto.broccoli.recipe.cooking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CookingAssistantViewModel on every get(); reuse across configuration changes has to
 * come from the ViewModelProvider that calls this.
 */
public final class CookingAssistantViewModel_Factory implements Factory<CookingAssistantViewModel> {
  /**
   * A provider is held rather than a builder, so a builder is requested on every get().
   */
  private final Provider<PageableRecipeBuilder> pageableRecipeBuilderProvider;

  public CookingAssistantViewModel_Factory(
      Provider<PageableRecipeBuilder> pageableRecipeBuilderProvider) {
    this.pageableRecipeBuilderProvider = pageableRecipeBuilderProvider;
  }

  @Override
  public CookingAssistantViewModel get() {
    // The builder is unscoped, so each view model gets its own.
    return newInstance(pageableRecipeBuilderProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get().
   */
  public static CookingAssistantViewModel_Factory create(
      Provider<PageableRecipeBuilder> pageableRecipeBuilderProvider) {
    return new CookingAssistantViewModel_Factory(pageableRecipeBuilderProvider);
  }

  /**
   * Constructs with the given builder directly, without asking a provider.
   */
  public static CookingAssistantViewModel newInstance(
      PageableRecipeBuilder pageableRecipeBuilder) {
    return new CookingAssistantViewModel(pageableRecipeBuilder);
  }
}
