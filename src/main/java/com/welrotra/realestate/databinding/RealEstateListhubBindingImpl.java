/*
 * Fills the listhub binding's view fields from the inflated tree and wires the button click to the
 * vm. mapBindings walks the root and fills three slots: 0 is the LinearLayout root, 1 the title
 * and 2 the button, which the private constructor casts into place. mDirtyFlags records what needs
 * binding, with bit 0x1 set by setVm and 0x2 by invalidateAll, and executeBindings only clears it.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class RealEstateListhubBindingImpl extends RealEstateListhubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealEstateListhubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RealEstateListhubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.welrotra.blocks.buttons.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.realEstateListhubTitle.setTag(null);
        this.realEstateListhubButton.setTag(null);
        setRootTag(root);
        // The click reads mVm when it happens, so a later setVm needs no new listener.
        this.realEstateListhubButton.setOnClickListener(v -> {
            com.welrotra.realestate.viewmodel.RealEstateAdViewModel vm = mVm;
            if (vm != null) {
                vm.openRealtorSite(v.getContext());
            }
        });
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.viewmodel.RealEstateAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vm is allowed: the button's click then does nothing, since it checks mVm for null.
     */
    public void setVm(@Nullable com.welrotra.realestate.viewmodel.RealEstateAdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed up
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of the vm is shown: the row's texts are in the layout.
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll lowers
     * it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
