/*
 * Supplies CategoryDAO by passing the BroccoliDatabase from its provider to
 * DatabaseModule.categoryDAO. Nothing is cached here, so each get call asks the provider for the
 * database again and calls the module method again. Any reuse depends on how the owning component
 * scopes these providers.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.category.CategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_CategoryDAOFactory implements Factory<CategoryDAO> {
  private final DatabaseModule module;

  private final Provider<BroccoliDatabase> databaseProvider;

  public DatabaseModule_CategoryDAOFactory(DatabaseModule module,
      Provider<BroccoliDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDAO get() {
    // The database is obtained only when a DAO is requested.
    return categoryDAO(module, databaseProvider.get());
  }

  public static DatabaseModule_CategoryDAOFactory create(DatabaseModule module,
      Provider<BroccoliDatabase> databaseProvider) {
    return new DatabaseModule_CategoryDAOFactory(module, databaseProvider);
  }

  public static CategoryDAO categoryDAO(DatabaseModule instance, BroccoliDatabase database) {
    // A null DAO from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.categoryDAO(database));
  }
}
