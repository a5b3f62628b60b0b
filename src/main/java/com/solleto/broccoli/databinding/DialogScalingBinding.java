/*
 * Declares the views of the scaling dialog layout and the ScalingDialogViewModel variable bound to
 * it, plus static factories that inflate R.layout.dialog_scaling or wrap an existing view. The
 * views are a MaterialButtonToggleGroup, two MaterialButtons, two TextInputLayouts and two
 * TextInputEditTexts for servings and scale factor; all are final and assigned once in the
 * constructor. A subclass implements setViewModel and the binding itself. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogScalingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonProScaling;
  @NonNull
  public final MaterialButton buttonSimpleScaling;
  @NonNull
  public final TextInputLayout layoutProScaling;
  @NonNull
  public final TextInputLayout layoutSimpleScaling;
  @NonNull
  public final TextInputEditText numberOfServings;
  @NonNull
  public final TextInputEditText scaleFactor;
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupScaleMode;
  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected ScalingDialogViewModel mViewModel;

  protected DialogScalingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonProScaling, MaterialButton buttonSimpleScaling,
      TextInputLayout layoutProScaling, TextInputLayout layoutSimpleScaling,
      TextInputEditText numberOfServings, TextInputEditText scaleFactor,
      MaterialButtonToggleGroup toggleGroupScaleMode) {
    // The local field count is passed up unchanged; it sizes the slots that the subclass may
    // observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProScaling = buttonProScaling;
    this.buttonSimpleScaling = buttonSimpleScaling;
    this.layoutProScaling = layoutProScaling;
    this.layoutSimpleScaling = layoutSimpleScaling;
    this.numberOfServings = numberOfServings;
    this.scaleFactor = scaleFactor;
    this.toggleGroupScaleMode = toggleGroupScaleMode;
  }

  public abstract void setViewModel(@Nullable ScalingDialogViewModel viewModel);

  @Nullable
  public ScalingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogScalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScalingBinding>inflateInternal(inflater, R.layout.dialog_scaling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScalingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view, for example as dialog
    // content.
    return ViewDataBinding.<DialogScalingBinding>inflateInternal(inflater, R.layout.dialog_scaling, null, false, component);
  }

  public static DialogScalingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScalingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from dialog_scaling instead of inflating a new one.
    return (DialogScalingBinding)bind(component, view, R.layout.dialog_scaling);
  }
}
