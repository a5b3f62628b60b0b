/*
 * Builds CategoryRepository objects from providers of the application and the category DAO. get
 * resolves both providers and passes them to newInstance, which calls the constructor. Each get
 * yields a new repository, because this factory does no caching of its own.
 */
package com.solleto.broccoli.category;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryDAO> categoryDAOProvider;

  public CategoryRepository_Factory(Provider<Application> applicationProvider,
      Provider<CategoryDAO> categoryDAOProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public CategoryRepository get() {
    return newInstance(applicationProvider.get(), categoryDAOProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<Application> applicationProvider,
      Provider<CategoryDAO> categoryDAOProvider) {
    return new CategoryRepository_Factory(applicationProvider, categoryDAOProvider);
  }

  public static CategoryRepository newInstance(Application application,
      CategoryDAO categoryDAO) {
    return new CategoryRepository(application, categoryDAO);
  }
}
