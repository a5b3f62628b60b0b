/*
 * Declares the views and the CookingAssistantFragmentViewModel variable of the cooking-assistant
 * page layout, and offers static ways to create it. The inflate variants build the views from
 * R.layout.fragment_cooking_assistant_page, and bind attaches to views that already exist. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the variant that
 * takes one. The concrete subclass supplies setViewModel and the logic that refreshes the views.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.cooking.CookingAssistantControls;
import com.solleto.broccoli.recipe.cooking.CookingAssistantFragmentViewModel;

public abstract class FragmentCookingAssistantPageBinding extends ViewDataBinding {
  /**
   * View fields are filled once by the subclass constructor from its bindings array and are final,
   * so they never change afterwards.
   */
  public final CookingAssistantControls cookingAssistantControls;

  public final LinearLayout cookingAssistantLayout;

  public final TextView cookingAssistantText;

  public final TextView cookingAssistantTitle;

  @Bindable
  protected CookingAssistantFragmentViewModel mViewModel;

  protected FragmentCookingAssistantPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CookingAssistantControls cookingAssistantControls,
      LinearLayout cookingAssistantLayout, TextView cookingAssistantText,
      TextView cookingAssistantTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cookingAssistantControls = cookingAssistantControls;
    this.cookingAssistantLayout = cookingAssistantLayout;
    this.cookingAssistantText = cookingAssistantText;
    this.cookingAssistantTitle = cookingAssistantTitle;
  }

  public abstract void setViewModel(CookingAssistantFragmentViewModel viewModel);

  public CookingAssistantFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCookingAssistantPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCookingAssistantPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, hence the cast.
    return (FragmentCookingAssistantPageBinding)ViewDataBinding.<FragmentCookingAssistantPageBinding>inflateInternal(inflater, R.layout.fragment_cooking_assistant_page, root, attachToRoot, component);
  }

  public static FragmentCookingAssistantPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCookingAssistantPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCookingAssistantPageBinding)ViewDataBinding.<FragmentCookingAssistantPageBinding>inflateInternal(inflater, R.layout.fragment_cooking_assistant_page, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind picks the binding class by the layout id
   * passed in the deprecated overload.
   */
  public static FragmentCookingAssistantPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static FragmentCookingAssistantPageBinding bind(View view,
      Object component) {
    return (FragmentCookingAssistantPageBinding)bind(component, view, R.layout.fragment_cooking_assistant_page);
  }
}
