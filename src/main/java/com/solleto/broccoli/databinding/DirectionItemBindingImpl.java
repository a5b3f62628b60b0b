/*
 * Shows one Direction in a list row: its position number in one TextView and its text in another.
 * Setting the direction marks bit 0x1 and requests a rebind, and executeBindings reads both values
 * through plain getters and pushes them to the views.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DirectionItemBindingImpl extends DirectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is located by its binding tag, so no id table is needed; mapBindings
        // fills three slots: root, position and text.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the direction was replaced, 0x2 a full invalidation; both lead to the same
     * refresh under mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public DirectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false; a change
        // made inside a Direction shows only after setDirection or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.directionPosition.setTag(null);
        this.directionText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Only variable id 4 reaches setDirection; other ids leave the binding unchanged and
        // return false.
        if (4 == variableId) {
            setDirection((com.solleto.broccoli.recipe.directions.Direction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirection(com.solleto.broccoli.recipe.directions.Direction Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and clearing under the lock keeps a concurrent setDirection from being lost:
            // it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        // field variables
        com.solleto.broccoli.recipe.directions.Direction direction = mDirection;
        java.lang.String directionPositionInt = null;
        java.lang.String directionText = null;
        int directionPosition = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null direction the text stays null and the position stays 0, so the row
                // shows "0"; otherwise, for example, position 3 becomes the string "3" through
                // String.valueOf.
                if (direction != null) {
                    // read direction.getText()
                    directionText = direction.getText();
                    // read direction.getPosition()
                    directionPosition = direction.getPosition();
                }


                // read String.valueOf(direction.getPosition())
                directionPositionInt = java.lang.String.valueOf(directionPosition);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.directionPosition, directionPositionInt);
            TextViewBindingAdapter.setText(this.directionText, directionText);
        }
    }
}
