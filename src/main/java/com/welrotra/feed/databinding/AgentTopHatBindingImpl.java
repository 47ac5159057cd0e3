/*
 * Concrete binding for the agent top hat layout, which has no variables or expressions to
 * evaluate. Construction maps the view tree into a ten-slot array using a static table from view
 * id to slot, then passes each slot, cast, into the base constructor. It then tags the root and
 * marks the binding dirty. Rebinding only clears a dirty-flag word held under the object's
 * monitor, so pending bindings are gone after the first executeBindings.
 */
package com.welrotra.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.feed.R;

public class AgentTopHatBindingImpl extends AgentTopHatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root. For example, R.id.headerRecommendationHeart maps to 5, and
        // bindings[5] below becomes headerRecommendationHeart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoAndTopHatDismiss, 1);
        sViewsWithIds.put(R.id.headerRecommendations, 2);
        sViewsWithIds.put(R.id.userPhoto, 3);
        sViewsWithIds.put(R.id.headerUserName, 4);
        sViewsWithIds.put(R.id.headerRecommendationHeart, 5);
        sViewsWithIds.put(R.id.headerUserRecommendationCount, 6);
        sViewsWithIds.put(R.id.headerSubtitle, 7);
        sViewsWithIds.put(R.id.nearbyHoodsIcon, 8);
        sViewsWithIds.put(R.id.nearbyHoods, 9);
    }

    public AgentTopHatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor and fills an array of 10 entries, one
        // more than the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgentTopHatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero because onFieldChange observes nothing. Each cast index must
        // match the slot given in the static table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The root's plain tag is cleared after mapBindings has used the tree, and setRootTag then
        // attaches this binding to the root.
        this.galleryViewHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is the whole dirty state, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and value and keeps nothing, because no field here holds a
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only clears the flags, which keeps hasPendingBindings false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // All bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
