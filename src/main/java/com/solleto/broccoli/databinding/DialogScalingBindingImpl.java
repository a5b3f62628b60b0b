/*
 * Binds the scaling dialog layout to a ScalingDialogViewModel. Two buttons switch between simple
 * and pro mode, and two text fields edit the servings count and the scale factor in both
 * directions. The hint of the simple-mode field follows the servings label. Setting the view
 * model, or a change in one of its three observable fields, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. Typed text flows back through the two inverse listeners into the same fields,
 * and button clicks reach _internalCallbackOnClick.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solleto.broccoli.R;

public class DialogScalingBindingImpl extends DialogScalingBinding implements com.solleto.broccoli.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toggle group carries no binding expression, so it is found by its view id rather
        // than by a binding tag and stored in slot 7 of the bindings array that the second
        // constructor reads.
        sViewsWithIds.put(R.id.toggle_group_scale_mode, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener numberOfServingsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on numberOfServings; with a null view model or a
        // null field the typed text is simply dropped. Setting the field notifies onFieldChange
        // case 2, which schedules a rebind; TextViewBindingAdapter.setText leaves the view alone
        // when the text is equal, so the round trip does not loop.
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.getNumberOfServings()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(numberOfServings);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
            // viewModel.getNumberOfServings()
            ObservableField<java.lang.String> viewModelNumberOfServings = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNumberOfServings = viewModel.getNumberOfServings();

                if (viewModelNumberOfServings != null) {
                    // read viewModel.getNumberOfServings()
                    viewModelNumberOfServings.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the scaleFactor view, landing in the field registered under local id 0;
     * the watcher that calls it is installed only when bit 0x10 is processed.
     */
    private InverseBindingListener scaleFactorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.getScaleFactor()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(scaleFactor);
            // localize variables for thread safety
            // viewModel.getScaleFactor()
            ObservableField<java.lang.String> viewModelScaleFactor = null;
            // viewModel
            com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelScaleFactor = viewModel.getScaleFactor();

                if (viewModelScaleFactor != null) {
                    // read viewModel.getScaleFactor()
                    viewModelScaleFactor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 scaleFactor field changed, 0x2 isSimpleMode field changed, 0x4 numberOfServings
     * field changed, 0x8 view model replaced, 0x10 full invalidation. Higher bits appear only in
     * the local copy inside executeBindings. Starting at -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogScalingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: the root LinearLayout plus the seven views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogScalingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding may register, matching local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            );
        // Clears the binding tags the layout used so mapBindings could locate each bound view.
        this.buttonProScaling.setTag(null);
        this.buttonSimpleScaling.setTag(null);
        this.layoutProScaling.setTag(null);
        this.layoutSimpleScaling.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfServings.setTag(null);
        this.scaleFactor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.solleto.broccoli.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to the simple-mode button and id 2 to the pro button in
        // executeBindings; the id picks the branch in _internalCallbackOnClick.
        mCallback14 = new com.solleto.broccoli.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 is part of every mask executeBindings tests, so
                // this bit alone refreshes all views and reinstalls the click and text listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and field handlers use, so a bit set from another
        // thread is seen.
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
        // Only variable id 9 is routed to setViewModel; any other id leaves the binding unchanged
        // and returns false.
        if (9 == variableId) {
            setViewModel((com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel ViewModel) {
        // The field is written before the lock; bit 0x8 then makes executeBindings re-read every
        // value from the new view model and move the three field registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 scaleFactor, 1
        // isSimpleMode, 2 numberOfServings. Returning true makes the base class schedule a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScaleFactor((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSimpleMode((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfServings((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScaleFactor(ObservableField<java.lang.String> ViewModelScaleFactor, int fieldId) {
        // ObservableField.set notifies with BR._all, so a whole-value change marks bit 0x1; any
        // other property id is ignored and returns false.
        if (fieldId == com.solleto.broccoli.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSimpleMode(ObservableField<java.lang.Boolean> ViewModelIsSimpleMode, int fieldId) {
        if (fieldId == com.solleto.broccoli.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfServings(ObservableField<java.lang.String> ViewModelNumberOfServings, int fieldId) {
        if (fieldId == com.solleto.broccoli.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelScaleFactorGet = null;
        int viewModelIsSimpleModeViewVISIBLEViewGONE = 0;
        int viewModelIsSimpleModeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactor = null;
        java.lang.String viewModelServingsLabelEmptyServingsOrLabel = null;
        java.lang.String viewModelNumberOfServingsGet = null;
        boolean viewModelServingsLabelIsEmpty = false;
        boolean viewModelServingsLabelIsNull = false;
        com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
        java.lang.String layoutSimpleScalingHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumberOfServings = null;
        java.lang.String viewModelServingsLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSimpleMode = null;
        com.solleto.broccoli.recipe.cooking.Servings viewModelServings = null;
        boolean viewModelIsSimpleModeGet = false;

        // 0x1f covers the five input bits. Each inner block tests its own field bit together with
        // 0x8 and 0x10, since a new view model or a full invalidation can also mean a new field
        // object.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getScaleFactor()
                        viewModelScaleFactor = viewModel.getScaleFactor();
                    }
                    // Registers this binding on the current scaleFactor field under local id 0, or
                    // drops the registration when it is null, so later set calls reach
                    // onFieldChange; it reruns whenever the view model may have changed so the
                    // listener follows the current field.
                    updateRegistration(0, viewModelScaleFactor);


                    if (viewModelScaleFactor != null) {
                        // read viewModel.getScaleFactor().get()
                        viewModelScaleFactorGet = viewModelScaleFactor.get();
                    }
            }
            // Example: isSimpleMode holding true gives layoutSimpleScaling VISIBLE and
            // layoutProScaling GONE; false gives the reverse. GONE, unlike INVISIBLE, leaves the
            // hidden layout taking no space.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSimpleMode()
                        viewModelIsSimpleMode = viewModel.isSimpleMode();
                    }
                    // Local id 1, so a change of isSimpleMode arrives as onFieldChange case 1 and
                    // sets bit 0x2.
                    updateRegistration(1, viewModelIsSimpleMode);


                    if (viewModelIsSimpleMode != null) {
                        // read viewModel.isSimpleMode().get()
                        viewModelIsSimpleModeGet = ViewDataBinding.safeUnbox(viewModelIsSimpleMode.get());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    // These bits record the chosen branch in the local dirtyFlags copy only;
                    // mDirtyFlags is not touched.
                    if(viewModelIsSimpleModeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelIsSimpleMode.get() ? View.VISIBLE : View.GONE
                    viewModelIsSimpleModeViewVISIBLEViewGONE = ((viewModelIsSimpleModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsSimpleMode.get() ? View.GONE : View.VISIBLE
                    viewModelIsSimpleModeViewGONEViewVISIBLE = ((viewModelIsSimpleModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The servings label is read through plain getters, not an observable field, so the
            // hint updates only when the view model is replaced or everything is invalidated (bits
            // 0x8 and 0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getServings()
                        viewModelServings = viewModel.getServings();
                    }


                    if (viewModelServings != null) {
                        // read viewModel.getServings().getLabel()
                        viewModelServingsLabel = viewModelServings.getLabel();
                    }


                    // read viewModelServingsLabel == null
                    viewModelServingsLabelIsNull = (viewModelServingsLabel) == (null);
                // Bit 0x800 marks a non-null label, which needs the empty check below; bit 0x1000
                // marks a null label.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelServingsLabelIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberOfServings()
                        viewModelNumberOfServings = viewModel.getNumberOfServings();
                    }
                    // Local id 2, so typed or programmatic changes of numberOfServings arrive as
                    // onFieldChange case 2 and set bit 0x4.
                    updateRegistration(2, viewModelNumberOfServings);


                    if (viewModelNumberOfServings != null) {
                        // read viewModel.getNumberOfServings().get()
                        viewModelNumberOfServingsGet = viewModelNumberOfServings.get();
                    }
            }
        }
        // the label is only inspected further when it is not null
        if ((dirtyFlags & 0x800L) != 0) {

                // Re-reads the servings and the label inside this branch before testing whether
                // the label is empty.
                if (viewModel != null) {
                    // read viewModel.getServings()
                    viewModelServings = viewModel.getServings();
                }
                if (viewModelServings != null) {
                    // read viewModel.getServings().getLabel()
                    viewModelServingsLabel = viewModelServings.getLabel();
                }


                if (viewModelServingsLabel != null) {
                    // read viewModelServingsLabel.empty
                    viewModelServingsLabelIsEmpty = viewModelServingsLabel.isEmpty();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelServingsLabelIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read viewModelServingsLabel.empty ? @string/servings : viewModelServingsLabel
            viewModelServingsLabelEmptyServingsOrLabel = ((viewModelServingsLabelIsEmpty) ? (this.layoutSimpleScaling.getResources().getString(R.string.servings)) : (viewModelServingsLabel));
        }
        // Example: a null label gives the recipe_amount string, an empty label gives the servings
        // string, and a label such as "pieces" is used as the hint unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModelServingsLabel == null ? @string/recipe_amount : (viewModelServingsLabel.empty ? @string/servings : viewModelServingsLabel)
            layoutSimpleScalingHint = ((viewModelServingsLabelIsNull) ? (this.layoutSimpleScaling.getResources().getString(R.string.recipe_amount)) : (viewModelServingsLabelEmptyServingsOrLabel));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation (bit 0x10), so the click listeners and text watchers
            // are attached after construction or invalidateAll, not on every field change.
            this.buttonProScaling.setOnClickListener(mCallback14);
            this.buttonSimpleScaling.setOnClickListener(mCallback13);
            // The before, on and after callbacks are null; only the inverse listener is passed,
            // and the watcher calls it when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.numberOfServings, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numberOfServingsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.scaleFactor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, scaleFactorandroidTextAttrChanged);
        }
        // 0x1a: visibility is reapplied when isSimpleMode changes, the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutProScaling.setVisibility(viewModelIsSimpleModeViewGONEViewVISIBLE);
            this.layoutSimpleScaling.setVisibility(viewModelIsSimpleModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutSimpleScaling.setHint(layoutSimpleScalingHint);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.numberOfServings, viewModelNumberOfServingsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.scaleFactor, viewModelScaleFactorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing, and a source id other than 1 or 2
        // matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel.enableSimpleMode()
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.enableSimpleMode();
                }
                break;
            }
            case 2: {
                // viewModel.disableSimpleMode()
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.disableSimpleMode();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Created once in the constructor and reattached on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback14;
}
