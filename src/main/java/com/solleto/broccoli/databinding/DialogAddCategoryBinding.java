/*
 * Declares the views and the Category variable of the add-category dialog layout, plus static
 * entry points that either inflate that layout or wrap an already inflated view. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_category. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setCategory
 * and the actual binding, and callers receive it typed as this class.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText categoryName;
  @NonNull
  public final TextInputLayout categoryNameLayout;
  @NonNull
  public final TextView deleteCategoryWarning;
  /**
   * Written only through the subclass's setCategory; getCategory returns whatever was last set,
   * null included.
   */
  @Bindable
  protected Category mCategory;

  protected DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText categoryName, TextInputLayout categoryNameLayout,
      TextView deleteCategoryWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryNameLayout = categoryNameLayout;
    this.deleteCategoryWarning = deleteCategoryWarning;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, null, false, component);
  }

  public static DialogAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating a new one, and casts the result to
    // this type.
    return (DialogAddCategoryBinding)bind(component, view, R.layout.dialog_add_category);
  }
}
