package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.directions.Direction;

/**
 * Base type for R.layout.direction_item, exposing its two text views and the bound Direction.
 */
public abstract class DirectionItemBinding extends ViewDataBinding {
  public final TextView directionPosition;

  public final TextView directionText;

  @Bindable
  protected Direction mDirection;

  protected DirectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directionPosition, TextView directionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionPosition = directionPosition;
    this.directionText = directionText;
  }

  /**
   * The implementation stores the value and schedules a rebind; the view text changes only on the
   * next pass.
   */
  public abstract void setDirection(Direction direction);

  public Direction getDirection() {
    return mDirection;
  }

  public static DirectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; for a different one, call the Object overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static DirectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.direction_item must declare a data binding layout, or the cast to this type fails.
    return (DirectionItemBinding)ViewDataBinding.<DirectionItemBinding>inflateInternal(inflater, R.layout.direction_item, root, attachToRoot, component);
  }

  public static DirectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static DirectionItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the root's layout params are not taken from any
    // container.
    return (DirectionItemBinding)ViewDataBinding.<DirectionItemBinding>inflateInternal(inflater, R.layout.direction_item, null, false, component);
  }

  public static DirectionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static DirectionItemBinding bind(View view, Object component) {
    // The view must be the root of a direction_item layout for the cast to hold.
    return (DirectionItemBinding)bind(component, view, R.layout.direction_item);
  }
}
