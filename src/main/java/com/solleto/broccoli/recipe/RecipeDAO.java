/*
 * Declares the Room queries over recipes, their category links and the recipes_fts full-text
 * table, which is joined to recipes by docid. The LiveData queries rerun when the tables they read
 * change. Each recipe list is marked @Transaction because Room loads the categories of each recipe
 * in a second query.
 */
package com.solleto.broccoli.recipe;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface RecipeDAO {

  /**
   * Returns the row id the database assigns, which becomes the recipe's id.
   */
  @Insert
  long insert(CoreRecipe recipe);

  @Insert
  void insert(RecipeCategoryAssociation recipeCategoryAssociation);

  @Delete
  void delete(CoreRecipe recipe);

  @Delete
  void delete(RecipeCategoryAssociation recipeCategoryAssociation);

  @Update
  void update(CoreRecipe recipe);

  @Transaction
  @Query("SELECT * FROM recipes WHERE favorite IN (:favorite) ORDER BY title COLLATE NOCASE")
  LiveData<List<Recipe>> findAll(List<Boolean> favorite);

  @Transaction
  @Query("SELECT * FROM recipes")
  List<Recipe> findAll();

  /**
   * The inner join keeps only recipes linked to the category, one row each, because a link pair is
   * unique.
   */
  @Transaction
  @Query(" SELECT recipes.* FROM recipes INNER JOIN recipes_with_categories ON recipes.recipeId = recipes_with_categories.recipeId WHERE recipes_with_categories.categoryId = :categoryId ORDER BY title COLLATE NOCASE")
  LiveData<List<Recipe>> filterBy(long categoryId);

  /**
   * The first character of OFFSETS is the column number of the first match, so hits in earlier FTS
   * columns sort first and titles, ignoring case, break ties.
   */
  @Transaction
  @Query("SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH :term AND favorite IN (:favorite) ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE")
  LiveData<List<Recipe>> searchFor(String term, List<Boolean> favorite);

  @Transaction
  @Query("SELECT recipes.* FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) INNER JOIN recipes_with_categories ON recipes.recipeId = recipes_with_categories.recipeId WHERE recipes_with_categories.categoryId = :categoryId AND recipes_fts MATCH :term ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE")
  LiveData<List<Recipe>> filterByAndSearchFor(long categoryId, String term);

  /**
   * NOT EXISTS keeps only recipes that have no category link at all.
   */
  @Transaction
  @Query("SELECT * FROM recipes WHERE NOT EXISTS (SELECT * FROM recipes_with_categories WHERE recipeId = recipes.recipeId) ORDER BY title COLLATE NOCASE")
  LiveData<List<Recipe>> findUnassigned();

  @Transaction
  @Query("SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH :term AND NOT EXISTS (SELECT * FROM recipes_with_categories WHERE recipeId = recipes.recipeId) ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE")
  LiveData<List<Recipe>> searchForUnassigned(String term);

  @Transaction
  @Query("SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts.ingredients MATCH :seasonalTerm ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE")
  LiveData<List<Recipe>> findSeasonal(String seasonalTerm);

  /**
   * The rowid subquery requires the seasonal term in ingredients, while the general term may match
   * any column.
   */
  @Transaction
  @Query("SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH :term AND recipes_fts.rowid IN (SELECT rowid FROM recipes_fts WHERE recipes_fts.ingredients MATCH :seasonalTerm) ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE")
  LiveData<List<Recipe>> searchForSeasonal(String seasonalTerm, String term);

  /**
   * A plain list with no LiveData, so the call blocks; insertOrUpdate runs it on its executor.
   */
  @Query("SELECT * FROM recipes_with_categories WHERE recipeId == :recipeId")
  List<RecipeCategoryAssociation> getCategoriesFor(long recipeId);

}
