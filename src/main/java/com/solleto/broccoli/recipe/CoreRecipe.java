/*
 * Holds the plain columns of one recipe row as a Room entity: a generated id, free-text fields
 * stored as single strings, and a favourite flag. Recipe wraps this class and forwards most of its
 * values here, while RecipeDAO inserts, updates and deletes it directly. It is Serializable
 * because Recipe embeds it and is itself passed whole as an intent extra.
 */
package com.solleto.broccoli.recipe;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The stored columns of a recipe; an id of 0 marks a recipe not stored yet, an empty image name one without a photo.
 */
@Entity(tableName = "recipes")
public class CoreRecipe implements Serializable {

  /**
   * With autoGenerate, inserting a row whose id is 0 lets the database choose the id;
   * RecipeRepository then writes the returned id back through setRecipeId.
   */
  @PrimaryKey(autoGenerate = true)
  private long recipeId;
  private String title;
  /**
   * Starts empty rather than null, so a new recipe reads as having no photo, and
   * RecipeRepository.delete skips deleting an image.
   */
  private String imageName = "";
  private String description;
  /**
   * Kept as free text rather than a number, so nothing here checks or converts the value.
   */
  private String servings;
  private String preparationTime;
  private String source;
  /**
   * Stored as one string; the seasonal queries in RecipeDAO match against this column through the
   * full-text table.
   */
  private String ingredients;
  private String directions;
  private String nutritionalValues;
  private String notes;
  /**
   * Read by the favorite IN (:favorite) filters in RecipeDAO.
   */
  private boolean favorite;

  public long getRecipeId() {
    return recipeId;
  }

  public void setRecipeId(final long recipeId) {
    this.recipeId = recipeId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public String getImageName() {
    return imageName;
  }

  public void setImageName(final String imageName) {
    this.imageName = imageName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public String getServings() {
    return servings;
  }

  public void setServings(final String servings) {
    this.servings = servings;
  }

  public String getPreparationTime() {
    return preparationTime;
  }

  public void setPreparationTime(final String preparationTime) {
    this.preparationTime = preparationTime;
  }

  public String getSource() {
    return source;
  }

  public void setSource(final String source) {
    this.source = source;
  }

  public String getIngredients() {
    return ingredients;
  }

  public void setIngredients(final String ingredients) {
    this.ingredients = ingredients;
  }

  public String getDirections() {
    return directions;
  }

  public void setDirections(final String directions) {
    this.directions = directions;
  }

  public String getNutritionalValues() {
    return nutritionalValues;
  }

  public void setNutritionalValues(final String nutritionalValues) {
    this.nutritionalValues = nutritionalValues;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(final String notes) {
    this.notes = notes;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setFavorite(final boolean favorite) {
    this.favorite = favorite;
  }

}
