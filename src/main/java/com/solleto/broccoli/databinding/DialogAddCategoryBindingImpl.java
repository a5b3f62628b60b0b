/*
 * Connects the add-category dialog's name field to a Category in both directions. setCategory
 * stores the object, and executeBindings copies its name into the field. A text watcher installed
 * on the first pass writes each edit back through setName. The Category is not observed, so a name
 * changed elsewhere reaches the field only through another setCategory or a full invalidation.
 * Dirty bit 0x1 marks a new category and 0x2 a full invalidation.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

public class DialogAddCategoryBindingImpl extends DialogAddCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text input layout and the warning have ids but no expressions, so they take slots 2 and
    // 3, after the root (0) and the bound field (1).
    sViewsWithIds.put(R.id.category_name_layout, 2);
    sViewsWithIds.put(R.id.delete_category_warning, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0: nothing is registered for change callbacks, which is why
      // onFieldChange always returns false.
      super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
    this.categoryName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id that setCategory reports through notifyPropertyChanged; any other id is refused.
    if (3 == variableId) {
      setCategory((com.solleto.broccoli.category.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable com.solleto.broccoli.category.Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Only 0x1, so the next pass rewrites the text but leaves the watcher from the first pass in
      // place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryGetName = null;
    com.solleto.broccoli.category.Category category = mCategory;

    // Mask 0x3 runs for either bit; a null category sets the field's text to null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.name
                    categoryGetName = category.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryGetName);
    }
    // Only a full invalidation (0x2) installs the watcher, normally once from the constructor, so
    // later setCategory calls do not reinstall it.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)categoryNameandroidTextAttrChanged);
    }
}
    /**
     * Instance initializers run right after the superclass constructor and before the constructor
     * body calls invalidateAll, so this listener exists before any pass of executeBindings.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener categoryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into category.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // Reads mCategory at edit time, so edits go to the category set most recently. With
            // none set, the edit is dropped. Because the category is not observed, this write does
            // not schedule a rebind that would reset the text.
            com.solleto.broccoli.category.Category category = mCategory;
            boolean categoryJavaLangObjectNull = false;

            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {
                category.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
}
