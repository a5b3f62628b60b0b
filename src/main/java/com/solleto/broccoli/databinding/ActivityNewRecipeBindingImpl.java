/*
 * Connects the recipe create/edit layout to a CreateAndEditRecipeActivity and a
 * CreateAndEditRecipeViewModel in both directions. Setting either variable, or a change reported
 * by the view model's Recipe, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected recipe values into the text
 * fields, the category field and the two image views. Text typed by the user flows back through
 * the InverseBindingListener fields into the same Recipe, while text-change and click events reach
 * the activity through numbered OnTextChanged and OnClickListener callbacks. The activity and view
 * model are read into locals at each event, so replacing either one takes effect on the next
 * event.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solleto.broccoli.R;
import com.solleto.broccoli.generated.callback.OnClickListener;
import com.solleto.broccoli.generated.callback.OnTextChanged;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

/**
 * Implements both callback listener interfaces so each numbered callback object can route back
 * here by its source id.
 */
public class ActivityNewRecipeBindingImpl extends ActivityNewRecipeBinding implements com.solleto.broccoli.generated.callback.OnTextChanged.Listener, com.solleto.broccoli.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing for mapBindings to expand.
        sIncludes = null;
        // The toolbar is never touched in executeBindings, so it is located by R.id.toolbar and
        // stored at slot 14 of the array mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the icon tint that setCustomIconTint derives from the recipe's image name.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each callback is built in the constructor with a fixed source id, and that id alone decides
     * which case of the _internalCallback methods handles it.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback11;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final View.OnClickListener mCallback2;
    private final TextViewBindingAdapter.OnTextChanged mCallback12;
    private final TextViewBindingAdapter.OnTextChanged mCallback9;
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    private final TextViewBindingAdapter.OnTextChanged mCallback10;
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes and copies the field's text into the
        // recipe; if the view model or its recipe is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.description
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newDescription);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            // mViewModel is read once into a local so a setViewModel call on another thread cannot
            // swap it between the null check and the use.
            if (viewModel != null) {
                // getRecipe is called on every edit, so the text goes to whatever recipe the view
                // model holds now, not the one bound last.
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setDescription(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newDirectionsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the directions field, so typing "Boil 5 min" there leads to
        // setDirections("Boil 5 min") on the current recipe.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.directions
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newDirections);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setDirections(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newIngredientsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for ingredients, skipped under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.ingredients
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newIngredients);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setIngredients(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for notes.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.notes
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newNotes);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setNotes(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newNutritionalValuesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for nutritional values, stored as the field's plain string.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.nutritionalValues
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newNutritionalValues);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setNutritionalValues(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPreparationTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Preparation time is kept as text: whatever the user types is passed to
        // setPreparationTime unparsed.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.preparationTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPreparationTime);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setPreparationTime(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newServingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Servings is likewise written as a string, so "4" and "four" are both stored as typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.servings
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newServings);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setServings(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newSourceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for source.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.source
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newSource);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setSource(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for title; these nine listeners cover every text field except categories.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipe.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newTitle);
            // localize variables for thread safety
            CreateAndEditRecipeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Recipe recipe = viewModel.getRecipe();
                if (recipe != null) {
                    recipe.setTitle(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityNewRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the view slot array, indices 0 to 14, that mapBindings fills before
        // the private constructor picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the Recipe is the only observable tracked, under
        // local field id 0; each slot index below must match the position mapBindings gave that
        // view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Fails fast when there is no binding component, because executeBindings fetches the
        // ImageBindingAdapter from mBindingComponent for the image view.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        // Tags on the bound views are reset to null once mapBindings has used them to find those
        // views.
        this.buttonSaveRecipe.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.newCategories.setTag(null);
        this.newDescription.setTag(null);
        this.newDirections.setTag(null);
        this.newImage.setTag(null);
        this.newIngredients.setTag(null);
        this.newNotes.setTag(null);
        this.newNutritionalValues.setTag(null);
        this.newPreparationTime.setTag(null);
        this.newServings.setTag(null);
        this.newSource.setTag(null);
        this.newTitle.setTag(null);
        // setRootTag marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback11 = new OnTextChanged(this, 11);
        mCallback6 = new OnTextChanged(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback12 = new OnTextChanged(this, 12);
        mCallback9 = new OnTextChanged(this, 9);
        mCallback5 = new OnTextChanged(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnTextChanged(this, 8);
        mCallback4 = new OnTextChanged(this, 4);
        mCallback10 = new OnTextChanged(this, 10);
        mCallback7 = new OnTextChanged(this, 7);
        mCallback3 = new OnTextChanged(this, 3);
        // Requests the first full pass; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than OR-ing them in: 0x20 alone is enough because every mask in
        // executeBindings contains it, for example 0x25 & 0x20 is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set concurrently is
        // either seen here or already consumed by a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1: activity, 9: viewModel
        if (1 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setActivity((com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new activity changes no view;
            // it matters only when an event fires.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 tells observers of this binding that activity changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every recipe mask, so a new view model refreshes all
            // recipe-driven views and moves the observation to its recipe.
            mDirtyFlags |= 0x4L;
        }
        // Property id 9 tells observers that viewModel changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a watched object reports a change; local field 0 is the
        // Recipe registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipe(com.solleto.broccoli.recipe.Recipe ViewModelRecipe, int fieldId) {
        // fieldId 0 is a whole-object change and marks everything recipe-driven, 5 marks only
        // imageName and 2 only categories; any other id, such as one for a single text property,
        // returns false and causes no rebind, so the text fields refresh only on a whole-object
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false tells the base class not to schedule a rebind for this notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipeNutritionalValues = null;
        com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
        java.lang.String viewModelRecipeDescription = null;
        java.lang.String viewModelRecipePreparationTime = null;
        java.lang.String viewModelRecipeDirections = null;
        java.lang.String viewModelRecipeIngredients = null;
        java.lang.String viewModelRecipeImageName = null;
        java.lang.String viewModelRecipeServings = null;
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
        java.lang.String viewModelRecipeTitle = null;
        java.lang.String viewModelRecipeSource = null;
        java.util.List viewModelRecipeCategories = null;
        java.lang.String viewModelRecipeNotes = null;
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;

        // 0x3d is every flag except the activity's 0x2, so the recipe is re-read for any change
        // other than a new activity.
        if ((dirtyFlags & 0x3dL) != 0) {



                // With a null view model the recipe stays null and every value read below stays
                // null.
                if (viewModel != null) {
                    // read viewModel.recipe
                    viewModelRecipe = viewModel.getRecipe();
                }
                // Moves the observation to the current recipe, or drops it when the recipe is
                // null, so changes from a previous recipe no longer reach onFieldChange.
                updateRegistration(0, viewModelRecipe);


                // 0x25 covers a full pass, a new view model or a whole-recipe change; only then
                // are the nine text values read, and they stay null otherwise.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModelRecipe != null) {
                            // read viewModel.recipe.nutritionalValues
                            viewModelRecipeNutritionalValues = viewModelRecipe.getNutritionalValues();
                            // read viewModel.recipe.description
                            viewModelRecipeDescription = viewModelRecipe.getDescription();
                            // read viewModel.recipe.preparationTime
                            viewModelRecipePreparationTime = viewModelRecipe.getPreparationTime();
                            // read viewModel.recipe.directions
                            viewModelRecipeDirections = viewModelRecipe.getDirections();
                            // read viewModel.recipe.ingredients
                            viewModelRecipeIngredients = viewModelRecipe.getIngredients();
                            // read viewModel.recipe.servings
                            viewModelRecipeServings = viewModelRecipe.getServings();
                            // read viewModel.recipe.title
                            viewModelRecipeTitle = viewModelRecipe.getTitle();
                            // read viewModel.recipe.source
                            viewModelRecipeSource = viewModelRecipe.getSource();
                            // read viewModel.recipe.notes
                            viewModelRecipeNotes = viewModelRecipe.getNotes();
                        }
                }
                // 0x35 adds the categories bit 0x10 to those three.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModelRecipe != null) {
                            // read viewModel.recipe.categories
                            viewModelRecipeCategories = viewModelRecipe.getCategories();
                        }
                }
                // 0x2d adds the imageName bit 0x8; an imageName-only change (0x8) passes this mask
                // and 0x3d but not 0x25 or 0x35, so only the image views are updated.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (viewModelRecipe != null) {
                            // read viewModel.recipe.imageName
                            viewModelRecipeImageName = viewModelRecipe.getImageName();
                        }
                }
        }
        // Listeners are attached only on a full invalidation; a new view model or activity needs
        // no re-attach, because the listeners and callbacks read mViewModel and mActivity when
        // they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSaveRecipe.setOnClickListener(mCallback1);
            // Categories gets a change callback but no inverse listener, so its text is never
            // written back into the recipe here; the category list reaches this field only through
            // bindCategories.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newCategories, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newDirections, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newDirectionsandroidTextAttrChanged);
            // The image view is clickable and routes to source id 2.
            this.newImage.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newIngredients, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newIngredientsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNutritionalValues, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNutritionalValuesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPreparationTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPreparationTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newServings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newServingsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newSource, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newSourceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Both image views are driven by the same imageName, and the placeholder drawable is
            // handed to the image adapter taken from mBindingComponent, whose presence the
            // constructor checked.
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity.setCustomIconTint(this.mboundView3, viewModelRecipeImageName);
            this.mBindingComponent.getImageBindingAdapter().bind(this.newImage, viewModelRecipeImageName, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.newImage.getContext(), R.drawable.placeholder));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Reuses the static bindCategories from RecipeDetailsActivity to fill this field from
            // the recipe's category list.
            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindCategories(this.newCategories, viewModelRecipeCategories);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // which keeps an inverse listener's own write from being pushed back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newDescription, viewModelRecipeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newDirections, viewModelRecipeDirections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newIngredients, viewModelRecipeIngredients);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNotes, viewModelRecipeNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNutritionalValues, viewModelRecipeNutritionalValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPreparationTime, viewModelRecipePreparationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newServings, viewModelRecipeServings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newSource, viewModelRecipeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTitle, viewModelRecipeTitle);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Every text source id ends in the same activity.onTextChanged call with the watcher's
        // arguments; the id only says which field changed: 3 title, 4 categories, 5 description, 6
        // source, 7 servings, 8 preparation time, 9 ingredients, 10 directions, 11 nutritional
        // values, 12 notes.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // An event that arrives before setActivity, or after the activity is set to null,
                // is ignored.
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            // Source field edits take the same path as the rest, with no field id passed on, so
            // the activity cannot tell which field changed from these arguments alone.
            case 6: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            // Category edits reach the activity here even though the binding itself never stores
            // them in the recipe.
            case 4: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            // Directions field; the four arguments are passed on unchanged.
            case 10: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the save button and id 2 the image view, matching the listeners set in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // viewModel
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Saving needs both variables, and with either one null the tap does nothing; the
                // recipe passed is whatever viewModel.getRecipe() returns at tap time, so it
                // carries any edits the inverse listeners wrote, and it may be null.
                if ((activityJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {




                    activity.onSaveClick(viewModel.getRecipe());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // An image tap needs only the activity; the view model is not consulted.
                if (activityJavaLangObjectNull) {




                    activity.onImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipe
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.recipe.imageName
        flag 4 (0x10L): viewModel.recipe.categories
        flag 5 (0x20L): null
    flag mapping end*/
}
