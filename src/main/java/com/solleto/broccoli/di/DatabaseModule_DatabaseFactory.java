/*
 * Supplies BroccoliDatabase by calling DatabaseModule.database. No arguments are needed, and each
 * get call runs that method again unless the owner wraps this factory in a scope.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.BroccoliDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_DatabaseFactory implements Factory<BroccoliDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_DatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public BroccoliDatabase get() {
    return database(module);
  }

  public static DatabaseModule_DatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_DatabaseFactory(module);
  }

  public static BroccoliDatabase database(DatabaseModule instance) {
    // The database binding is not nullable, so a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.database());
  }
}
