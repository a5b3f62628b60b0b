/*
 * Declares the typed view handles and variable accessors for the recipe create/edit screen's
 * layout, R.layout.activity_new_recipe, and the static entry points that inflate or bind that
 * layout. Each inflate or bind path ends in a ViewDataBinding helper keyed to that layout id,
 * which yields a concrete subclass whose constructor fills the final view fields. Callers then
 * supply an activity and a view model through the abstract setters. The getters simply return the
 * last values held in the protected fields.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views and the two current variables, while subclasses implement the setters and the
 * work of pushing values into the views.
 */
public abstract class ActivityNewRecipeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final MaterialButton buttonSaveRecipe;

  @NonNull
  public final TextInputEditText newCategories;

  @NonNull
  public final TextInputEditText newDescription;

  @NonNull
  public final TextInputEditText newDirections;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextInputEditText newIngredients;

  @NonNull
  public final TextInputEditText newNotes;

  @NonNull
  public final TextInputEditText newNutritionalValues;

  @NonNull
  public final TextInputEditText newPreparationTime;

  @NonNull
  public final TextInputEditText newServings;

  @NonNull
  public final TextInputEditText newSource;

  @NonNull
  public final TextInputEditText newTitle;

  /**
   * The toolbar is the one view here that the subclass finds by its id rather than through a
   * binding expression.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setActivity and read when an event callback fires; getActivity
   * returns it unchanged, null until set.
   */
  @Bindable
  protected com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity mActivity;

  /**
   * Written by setViewModel; the recipe it exposes is what the form shows and edits.
   */
  @Bindable
  protected com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can watch; the
   * subclass passes 1.
   */
  protected ActivityNewRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSaveRecipe, TextInputEditText newCategories,
      TextInputEditText newDescription, TextInputEditText newDirections, ImageView newImage,
      TextInputEditText newIngredients, TextInputEditText newNotes,
      TextInputEditText newNutritionalValues, TextInputEditText newPreparationTime,
      TextInputEditText newServings, TextInputEditText newSource, TextInputEditText newTitle,
      Toolbar toolbar) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveRecipe = buttonSaveRecipe;
    this.newCategories = newCategories;
    this.newDescription = newDescription;
    this.newDirections = newDirections;
    this.newImage = newImage;
    this.newIngredients = newIngredients;
    this.newNotes = newNotes;
    this.newNutritionalValues = newNutritionalValues;
    this.newPreparationTime = newPreparationTime;
    this.newServings = newServings;
    this.newSource = newSource;
    this.newTitle = newTitle;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity);

  @Nullable
  public com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel);

  @Nullable
  public com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component; the subclass throws if no component is
   * present, so that default must be set before inflating.
   */
  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_recipe,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, attaching the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewRecipeBinding>inflateInternal(inflater, R.layout.activity_new_recipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_recipe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRecipeBinding>inflateInternal(inflater, R.layout.activity_new_recipe, null, false, component);
  }

  /**
   * Binds an already inflated hierarchy of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityNewRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_new_recipe, because the layout id
    // given here decides which binding the base builds.
    return (ActivityNewRecipeBinding)bind(component, view, R.layout.activity_new_recipe);
  }
}
