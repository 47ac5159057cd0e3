/*
 * Shows one photo pager page from its vm: the image from the photo URL, the position text and the
 * next open house text. mapBindings fills four slots: 0 is the FrameLayout root, 1 the image, 2
 * the page number and 3 the open house text. The private constructor passes them up in the order
 * its base expects. setVm and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads the vm once per pass and pushes all three values out.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class RealEstatePhotoPagerItemBindingImpl extends RealEstatePhotoPagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RealEstatePhotoPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RealEstatePhotoPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realEstatePhotoPagerImage.setTag(null);
        this.realEstatePhotoPagerOpenHouse.setTag(null);
        this.realEstatePhotoPagerPageNumber.setTag(null);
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
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.viewmodel.RealEstatePhotoPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrotra.realestate.viewmodel.RealEstatePhotoPagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        // All three stay null unless a vm is present, so with a null vm every adapter below
        // receives null.
        java.lang.String vmPositionText = null;
        java.lang.String vmPhotoUrl = null;
        java.lang.String vmNextOpenHouseText = null;
        com.welrotra.realestate.viewmodel.RealEstatePhotoPagerViewModel vm = mVm;

        // Either bit is enough, 0x1 after setVm or 0x2 after invalidateAll, and any pass with one
        // of them set rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // The position text needs a Context, which is taken from this page's root
                    // view.
                    vmPositionText = vm.getPositionText(getRoot().getContext());
                    vmPhotoUrl = vm.getPhotoUrl();
                    vmNextOpenHouseText = vm.getNextOpenHouseText();
                }
            // Called with null too when the vm is absent or has no URL.
            com.welrotra.util.BindingAdaptersKt.loadImage(this.realEstatePhotoPagerImage, vmPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realEstatePhotoPagerPageNumber, vmPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realEstatePhotoPagerOpenHouse, vmNextOpenHouseText);
            // The open house line shows only when one is to come.
            this.realEstatePhotoPagerOpenHouse.setVisibility(vmNextOpenHouseText == null ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * Starts with every bit set, so the first pass runs even before invalidateAll narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
