/*
 * Pushes the view model's photo URL and position text into the page's image and text views. No
 * observable is registered, so only setVm or invalidateAll marks the binding dirty.
 * executeBindings then reads both values together and applies them in one pass.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class GenericPhotoPagerItemBindingImpl extends GenericPhotoPagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone; all three slots (0 the root FrameLayout, 1
        // the image, 2 the page number) are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GenericPhotoPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenericPhotoPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the view model is observed, so changing its values
        // without calling setVm again leaves the page showing the old ones.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.genericPhotoPagerImage.setTag(null);
        this.genericPhotoPagerPageNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation; it falls inside the 0x3 mask that
                // executeBindings tests.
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
            setVm((com.welrotra.realestate.viewmodel.GenericPhotoPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrotra.realestate.viewmodel.GenericPhotoPagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 stands for vm; with dirtyFlags 0x1, 0x1 & 0x3 is 1, so both views are
            // rebound, to nulls if Vm is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered for change callbacks.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPositionText = null;
        java.lang.String vmPhotoUrl = null;
        com.welrotra.realestate.viewmodel.GenericPhotoPagerViewModel Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read Vm.getPositionText(getRoot().getContext())
                    vmPositionText = Vm.getPositionText(getRoot().getContext());
                    // read Vm.photoUrl
                    vmPhotoUrl = Vm.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run even when the values are null, so a page whose vm was cleared gets
            // null for both.
            com.welrotra.util.BindingAdaptersKt.loadImage(this.genericPhotoPagerImage, vmPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genericPhotoPagerPageNumber, vmPositionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
