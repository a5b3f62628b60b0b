/*
 * Dagger member injector for SettingsFragment. On injectMembers it takes one CategoryRepository
 * from its provider and writes it into the fragment's field. The static injectCategoryRepository
 * only does the assignment, so a caller that already holds a repository can use it without the
 * provider.
 */
package com.solleto.broccoli.settings;

import com.solleto.broccoli.category.CategoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns categoryRepository directly, so that field cannot be private in SettingsFragment.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * The provider is asked once per injectMembers call. Whether it hands out a new or a shared
   * repository depends on the binding's scope.
   */
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new SettingsFragment_MembersInjector(categoryRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  public static void injectCategoryRepository(SettingsFragment instance,
      CategoryRepository categoryRepository) {
    // This is a direct field write, so the fragment's field must not be private.
    instance.categoryRepository = categoryRepository;
  }
}
