/*
 * Supplies RecipeDAO by passing the BroccoliDatabase from its provider to
 * DatabaseModule.recipeDAO. Each get call fetches the database and runs the module method again.
 * Whether one database is shared between DAOs depends on the scope of the database provider given
 * in.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.recipe.RecipeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_RecipeDAOFactory implements Factory<RecipeDAO> {
  private final DatabaseModule module;

  private final Provider<BroccoliDatabase> databaseProvider;

  public DatabaseModule_RecipeDAOFactory(DatabaseModule module,
      Provider<BroccoliDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipeDAO get() {
    // The database provider is consulted on every call.
    return recipeDAO(module, databaseProvider.get());
  }

  public static DatabaseModule_RecipeDAOFactory create(DatabaseModule module,
      Provider<BroccoliDatabase> databaseProvider) {
    return new DatabaseModule_RecipeDAOFactory(module, databaseProvider);
  }

  public static RecipeDAO recipeDAO(DatabaseModule instance, BroccoliDatabase database) {
    // A null DAO from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.recipeDAO(database));
  }
}
