/*
 * Declares the data binding for the recipe details content layout, which the details screen
 * includes. It keeps typed references to the recipe's text views and their icons, two LinearLayout
 * containers for ingredients and directions, and the enclosing NestedScrollView, plus the Recipe
 * they show. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.content_recipe_details.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

public abstract class ContentRecipeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsCategories;

  @NonNull
  public final TextView detailsDescription;

  /**
   * Directions and ingredients are held as LinearLayout containers, not as text views like the
   * other sections.
   */
  @NonNull
  public final LinearLayout detailsDirections;

  @NonNull
  public final ImageView detailsIconCategories;

  @NonNull
  public final ImageView detailsIconPreparationTime;

  @NonNull
  public final ImageView detailsIconServings;

  @NonNull
  public final ImageView detailsIconSource;

  @NonNull
  public final LinearLayout detailsIngredients;

  @NonNull
  public final TextView detailsNotes;

  @NonNull
  public final TextView detailsNutritionalValues;

  @NonNull
  public final TextView detailsPreparationTime;

  @NonNull
  public final TextView detailsServings;

  @NonNull
  public final TextView detailsSource;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Starts null. In the details screen, ActivityRecipeDetailsBindingImpl.executeBindings sets it
   * through setRecipe whenever that binding's recipe is replaced or fully invalidated.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * Only assigns fields. A subclass must pass the fifteen views in exactly this parameter order,
   * because many share a type and a swap would still compile.
   */
  protected ContentRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsCategories, TextView detailsDescription, LinearLayout detailsDirections,
      ImageView detailsIconCategories, ImageView detailsIconPreparationTime,
      ImageView detailsIconServings, ImageView detailsIconSource, LinearLayout detailsIngredients,
      TextView detailsNotes, TextView detailsNutritionalValues, TextView detailsPreparationTime,
      TextView detailsServings, TextView detailsSource, TextView detailsTitle,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCategories = detailsCategories;
    this.detailsDescription = detailsDescription;
    this.detailsDirections = detailsDirections;
    this.detailsIconCategories = detailsIconCategories;
    this.detailsIconPreparationTime = detailsIconPreparationTime;
    this.detailsIconServings = detailsIconServings;
    this.detailsIconSource = detailsIconSource;
    this.detailsIngredients = detailsIngredients;
    this.detailsNotes = detailsNotes;
    this.detailsNutritionalValues = detailsNutritionalValues;
    this.detailsPreparationTime = detailsPreparationTime;
    this.detailsServings = detailsServings;
    this.detailsSource = detailsSource;
    this.detailsTitle = detailsTitle;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by a subclass, which must store the recipe for getRecipe to return it.
   */
  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ContentRecipeDetailsBinding>inflateInternal(inflater, R.layout.content_recipe_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<ContentRecipeDetailsBinding>inflateInternal(inflater, R.layout.content_recipe_details, null, false, component);
  }

  public static ContentRecipeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRecipeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_recipe_details.
    return (ContentRecipeDetailsBinding)bind(component, view, R.layout.content_recipe_details);
  }
}
