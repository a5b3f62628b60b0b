package com.solleto.broccoli.category;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CategoryViewModel on every get(); reuse across configuration changes has to come
 * from the ViewModelProvider that calls this.
 */
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The provider is asked on every get(), so whether the repository is shared depends on its
    // Singleton scope.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryViewModel_Factory(categoryRepositoryProvider);
  }

  /**
   * Static, so a CategoryViewModel can be built from a repository without a factory.
   */
  public static CategoryViewModel newInstance(CategoryRepository categoryRepository) {
    return new CategoryViewModel(categoryRepository);
  }
}
