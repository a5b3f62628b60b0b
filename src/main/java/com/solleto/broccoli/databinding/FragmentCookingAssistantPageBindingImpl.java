/*
 * Fills the cooking-assistant page from a CookingAssistantFragmentViewModel: title and text go to
 * two TextViews, and step count and current position go to the CookingAssistantControls view.
 * Values are read through plain getters, with no observable fields. The page therefore refreshes
 * only when setViewModel or invalidateAll marks it dirty and the next executeBindings runs.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solleto.broccoli.R;

public class FragmentCookingAssistantPageBindingImpl extends FragmentCookingAssistantPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner LinearLayout has no bound expression, so it is found by its id and placed in
        // slot 4, the last of the five mapped views.
        sViewsWithIds.put(R.id.cooking_assistant_layout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCookingAssistantPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCookingAssistantPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solleto.broccoli.recipe.cooking.CookingAssistantControls) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views located by binding tags have them cleared; the LinearLayout in slot 4 was
        // found by id instead.
        this.cookingAssistantControls.setTag(null);
        this.cookingAssistantText.setTag(null);
        this.cookingAssistantTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted here; other ids leave the binding unchanged and
        // return false.
        if (9 == variableId) {
            setViewModel((com.solleto.broccoli.recipe.cooking.CookingAssistantFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.solleto.broccoli.recipe.cooking.CookingAssistantFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.solleto.broccoli.recipe.cooking.CookingAssistantFragmentViewModel viewModel = mViewModel;
        int viewModelMaxSteps = 0;
        int viewModelPosition = 0;
        java.lang.String viewModelText = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves max steps and position at 0 and both strings null, so
                // the controls receive 0 and 0 and both TextViews are emptied.
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                    // read viewModel.getMaxSteps()
                    viewModelMaxSteps = viewModel.getMaxSteps();
                    // read viewModel.getPosition()
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.cookingAssistantControls.setMaxSteps(viewModelMaxSteps);
            this.cookingAssistantControls.setPosition(viewModelPosition);
            TextViewBindingAdapter.setText(this.cookingAssistantText, viewModelText);
            TextViewBindingAdapter.setText(this.cookingAssistantTitle, viewModelTitle);
        }
    }
}
