package com.solleto.broccoli;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.recipe.CoreRecipe;
import com.solleto.broccoli.recipe.RecipeCategoryAssociation;
import com.solleto.broccoli.recipe.RecipeDAO;

/**
 * The app's Room database. BroccoliDatabase_Impl also creates the full-text index recipes_fts over
 * the recipes table.
 */
@Database(entities = {CoreRecipe.class, Category.class, RecipeCategoryAssociation.class}, version = 1, exportSchema = false)
public abstract class BroccoliDatabase extends RoomDatabase {

  // BroccoliDatabase_Impl creates this DAO on first use and keeps one per database instance.
  public abstract RecipeDAO getRecipeDAO();

  // Also created once per database instance, on first use.
  public abstract CategoryDAO getCategoryDAO();

}
