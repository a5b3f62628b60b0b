/*
 * Opens the Room database from the Application it was built with and hands out the recipe and
 * category DAOs taken from it. Every binding is Singleton, so all repositories share one database
 * and one invalidation tracker.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import androidx.room.Room;

import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.recipe.RecipeDAO;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Opens the database and hands out its DAOs; built with the application, which Room needs.
 */
@Module
public class DatabaseModule {

  private final Application application;

  public DatabaseModule(final Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  BroccoliDatabase database() {
    // The database file is named "broccoli"; no migrations are added to this builder.
    return Room.databaseBuilder(application, BroccoliDatabase.class, "broccoli").build();
  }

  @Provides
  @Singleton
  RecipeDAO recipeDAO(final BroccoliDatabase database) {
    return database.getRecipeDAO();
  }

  @Provides
  @Singleton
  CategoryDAO categoryDAO(final BroccoliDatabase database) {
    return database.getCategoryDAO();
  }

}
