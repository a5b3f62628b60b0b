/*
 * Pairs a stored recipe row with its categories, as Room loads them through the link table, and
 * exposes the result to data binding. Only the category list and the image name notify bound views
 * when they change. The other setters write to the wrapped CoreRecipe without notifying, so a view
 * bound to them does not refresh on its own.
 */
package com.solleto.broccoli.recipe;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.category.Category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A stored recipe with its categories. Screens bind to it, so image and categories notify their
 * changes; every other value lives in the CoreRecipe.
 */
public class Recipe extends BaseObservable implements Serializable {

  /**
   * Embedded, so the recipes columns are read straight into this object; every accessor below
   * except those for categories forwards to it.
   */
  @Embedded
  private CoreRecipe coreRecipe;

  /**
   * Room fills this with the categories linked to this recipe's id in recipes_with_categories.
   * Changing the list stores nothing until RecipeRepository.insertOrUpdate rewrites the links.
   */
  @Relation(parentColumn = "recipeId", entityColumn = "categoryId",
      associateBy = @Junction(value = RecipeCategoryAssociation.class, parentColumn = "recipeId", entityColumn = "categoryId"))
  private List<Category> categories;

  /**
   * Starts with an empty core and an empty list, so a new recipe has id 0 and iterating its
   * categories never meets null.
   */
  public Recipe() {
    coreRecipe = new CoreRecipe();
    categories = new ArrayList<>();
  }

  public CoreRecipe getCoreRecipe() {
    return coreRecipe;
  }

  /**
   * Replacing the core sends no notification, although the bindable image name reads through it.
   */
  public void setCoreRecipe(final CoreRecipe coreRecipe) {
    this.coreRecipe = coreRecipe;
  }

  @Bindable
  public List<Category> getCategories() {
    return categories;
  }

  public void setCategories(final List<Category> categories) {
    this.categories = categories;
    // BR.categories is the binding id produced for the @Bindable getter above.
    notifyPropertyChanged(BR.categories);
  }

  @Bindable
  public String getImageName() {
    return coreRecipe.getImageName();
  }

  public void setImageName(final String imageName) {
    coreRecipe.setImageName(imageName);
    notifyPropertyChanged(BR.imageName);
  }

  public long getRecipeId() {
    return coreRecipe.getRecipeId();
  }

  /**
   * Sets the id without notifying; insertOrUpdate uses this to record the id the database
   * generated.
   */
  public void setRecipeId(final long recipeId) {
    coreRecipe.setRecipeId(recipeId);
  }

  public String getTitle() {
    return coreRecipe.getTitle();
  }

  public void setTitle(final String title) {
    coreRecipe.setTitle(title);
  }

  public String getDescription() {
    return coreRecipe.getDescription();
  }

  public void setDescription(final String description) {
    coreRecipe.setDescription(description);
  }

  public String getServings() {
    return coreRecipe.getServings();
  }

  public void setServings(final String servings) {
    coreRecipe.setServings(servings);
  }

  public String getPreparationTime() {
    return coreRecipe.getPreparationTime();
  }

  public void setPreparationTime(final String preparationTime) {
    coreRecipe.setPreparationTime(preparationTime);
  }

  public String getSource() {
    return coreRecipe.getSource();
  }

  public void setSource(final String source) {
    coreRecipe.setSource(source);
  }

  public String getIngredients() {
    return coreRecipe.getIngredients();
  }

  public void setIngredients(final String ingredients) {
    coreRecipe.setIngredients(ingredients);
  }

  public String getDirections() {
    return coreRecipe.getDirections();
  }

  public void setDirections(final String directions) {
    coreRecipe.setDirections(directions);
  }

  public String getNutritionalValues() {
    return coreRecipe.getNutritionalValues();
  }

  public void setNutritionalValues(final String nutritionalValues) {
    coreRecipe.setNutritionalValues(nutritionalValues);
  }

  public String getNotes() {
    return coreRecipe.getNotes();
  }

  public void setNotes(final String notes) {
    coreRecipe.setNotes(notes);
  }

  public boolean isFavorite() {
    return coreRecipe.isFavorite();
  }

  public void setFavorite(final boolean favorite) {
    coreRecipe.setFavorite(favorite);
  }

}
