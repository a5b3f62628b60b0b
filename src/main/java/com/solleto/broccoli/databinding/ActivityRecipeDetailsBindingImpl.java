/*
 * Pushes a Recipe into the recipe details screen and its included content layout. setRecipe stores
 * the recipe, observes it as local field 0, sets a dirty bit and requests a rebind. Property
 * changes reach onChangeRecipe, which also sets bits. executeBindings takes the bits under the
 * lock and uses the image name to set the app bar's expansion, its collapsing scroll and the
 * backdrop image. It then hands the recipe to the included ContentRecipeDetailsBinding and runs
 * that binding's pending work in the same pass.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

public class ActivityRecipeDetailsBindingImpl extends ActivityRecipeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots. The root at slot 0 includes content_recipe_details, and that
        // layout's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_recipe_details"},
            new int[] {3},
            new int[] {R.layout.content_recipe_details});
        // These views have ids but no expressions. They are mapped to slots 4 to 6, which must
        // match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fab_cooking_assistant, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.solleto.broccoli.databinding.ContentRecipeDetailsBinding mboundView01;

    public ActivityRecipeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the recipe, observed through registration slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        // executeBindings calls mBindingComponent.getImageBindingAdapter(), so the binding
        // component is checked here, at construction, rather than when the first image is bound.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        this.appBar.setTag(null);
        this.backdrop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.solleto.broccoli.databinding.ContentRecipeDetailsBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside both masks used in executeBindings (0x7 and 0x5). A full
                // invalidation therefore reruns the image and app bar bindings and resends the
                // recipe to the included binding.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "recipe" variable
        if (7 == variableId) {
            setRecipe((com.solleto.broccoli.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipe(@Nullable com.solleto.broccoli.recipe.Recipe Recipe) {
        // Moves the observer in slot 0 from the previous recipe to this one, so this recipe's
        // property changes reach onFieldChange.
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipe(com.solleto.broccoli.recipe.Recipe Recipe, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 5: id of the "imageName" property
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change made during this pass therefore
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeImageName = null;
        boolean androidDataBindingEmpty = false;
        com.solleto.broccoli.recipe.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: with no recipe set, the image name stays null and the emptiness test yields
            // false. The inverted value is then true, so the app bar is expanded and the adapter
            // receives a null image name.
            if (recipe != null) {
                // read recipe.imageName
                recipeImageName = recipe.getImageName();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    // read androidDataBindingEmpty
                    androidDataBindingEmpty = (recipeImageName != null ? recipeImageName.isEmpty() : false);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDataBindingEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !androidDataBindingEmpty
                    androidDataBindingEmpty = !androidDataBindingEmpty;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With the inverted value, the app bar expands only when there is an image name that
            // is null or non-empty; an empty name, the app's value for no photo, collapses it.
            this.appBar.setExpanded(androidDataBindingEmpty);
            // The same inverted value goes to the activity's static bindDisableCollapsingScroll
            // for the app bar.
            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindDisableCollapsingScroll(this.appBar, androidDataBindingEmpty);
            // The adapter comes from the binding component checked in the constructor. Its third
            // argument is passed as null.
            this.mBindingComponent.getImageBindingAdapter().bind(this.backdrop, recipeImageName, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Reached only for a new recipe or a full invalidation, not for an imageName change
            // alone.
            this.mboundView01.setRecipe(recipe);
        }
        // Runs the included binding's pending bindings immediately, within this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): recipe.imageName
        flag 2 (0x4L): null
        flag 3 (0x8L): recipe.imageName.isEmpty() is false
        flag 4 (0x10L): recipe.imageName.isEmpty() is true
    flag mapping end*/
}
