/*
 * One row of the link table between recipes and categories. Its key is the pair of ids, so a
 * recipe links to a given category at most once.
 */
package com.solleto.broccoli.recipe;

import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.solleto.broccoli.category.Category;

/**
 * Links a recipe to one of its categories. Deleting either side deletes the link.
 */
@Entity(tableName = "recipes_with_categories",
    primaryKeys = {"recipeId", "categoryId"},
    foreignKeys = {
        @ForeignKey(entity = CoreRecipe.class, parentColumns = "recipeId", childColumns = "recipeId", onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = Category.class, parentColumns = "categoryId", childColumns = "categoryId", onDelete = ForeignKey.CASCADE)})
public class RecipeCategoryAssociation {

  // Both ids are final and set only in the constructor, so insertOrUpdate deletes and inserts
  // whole rows rather than editing one.
  private final long recipeId;
  private final long categoryId;

  public RecipeCategoryAssociation(final long recipeId, final long categoryId) {
    this.recipeId = recipeId;
    this.categoryId = categoryId;
  }

  public long getRecipeId() {
    return recipeId;
  }

  public long getCategoryId() {
    return categoryId;
  }

}
