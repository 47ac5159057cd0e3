/*
 * Data binding for the real estate list's empty state: a LinearLayout holding an icon, a text and
 * a reset-filters button, bound to a RealEstateSectionViewModel. setVm, or a change in the
 * observed ObservableBoolean, sets dirty bits and asks for a rebind. executeBindings then clears
 * the bits, re-registers the observable and shows or hides the whole container. A click on the
 * button goes to the current vm, which resets its filters.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class RealEstateListViewEmptyStateBindingImpl extends RealEstateListViewEmptyStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public RealEstateListViewEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views. The private constructor casts slot 0
        // to the container, 1 to the icon, 2 to the text and 3 to the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RealEstateListViewEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Field 0 is
        // vm.isMapEmptyStateVisible, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.welrotra.blocks.buttons.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find the views; once they are cleared, setRootTag ties the
        // root to this binding.
        this.realEstateListViewEmptyState.setTag(null);
        this.realEstateSectionEmptyStateIcon.setTag(null);
        this.realEstateSectionResetFilters.setTag(null);
        this.realEstatesectionEmptyStateText.setTag(null);
        setRootTag(root);
        // The click reads mVm when it happens, so a later setVm needs no new listener.
        this.realEstateSectionResetFilters.setOnClickListener(v -> {
            com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
            if (vm != null) {
                vm.resetToDefaultFilterState(v.getContext());
            }
        });
        // Schedules the first bind even before any vm arrives; with no vm the container is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that is not tied to any variable and forces a full bind. Any
                // nonzero value makes hasPendingBindings true.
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
        // Only the vm variable is accepted; any other id returns false, so the caller knows the
        // variable was not set here.
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.RealEstateSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrotra.realestate.RealEstateSectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks vm as changed, and requestRebind then asks for executeBindings to run.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the ObservableBoolean. When it changes, the vm bit is set and true tells the
        // framework to rebind; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The texts are in the layout; the vm says whether the kept listings are empty.
        com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsMapEmptyStateVisible = null;
        if (vm != null) {
            // read vm.isMapEmptyStateVisible
            vmIsMapEmptyStateVisible = vm.isMapEmptyStateVisible();
        }
        // Registering again on each bind moves the listener to the current vm's observable. With a
        // null vm this drops the old registration, so a replaced vm no longer triggers rebinds.
        updateRegistration(0, vmIsMapEmptyStateVisible);
        // A null vm or a null observable counts as hidden. For example, vm null gives visible
        // false and the container GONE, so it takes no space.
        boolean visible = vmIsMapEmptyStateVisible != null && vmIsMapEmptyStateVisible.get();
        this.realEstateListViewEmptyState.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * All bits are set at construction; invalidateAll in the constructor replaces them with 0x2
     * before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
