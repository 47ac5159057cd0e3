/*
 * Concrete footer binding that shows or hides the root frame according to the view model. Bit 0x1
 * of the dirty flags marks a new view model and 0x2 a full invalidation. setVm and invalidateAll
 * only set bits and request a rebind. executeBindings then reads and clears the bits and applies
 * visibility.
 */
package com.welrotra.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;
import com.welrotra.util.BindingAdaptersKt;
import com.welrotra.viewmodel.MoreMenuViewModel;

public class MoreMenuFooterLayoutBindingImpl extends MoreMenuFooterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the footer text view to binding slot 1; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_text, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MoreMenuFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreMenuFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (com.welrotra.core.view.LinkableTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation takes the visibility path too, so the first bind sets
                // visibility even before a view model arrives.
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
            setVm((com.welrotra.viewmodel.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrotra.viewmodel.MoreMenuViewModel Vm) {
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
        // Defaults to false, so with no view model set the footer is treated as not visible.
        boolean vmFooterIsVisible = false;
        MoreMenuViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmFooterIsVisible = vm.footerIsVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied whenever either bit is set; e.g. invalidateAll gives 0x2, and
            // 0x2 & 0x3 is non-zero.
            BindingAdaptersKt.setVisibility(this.mboundView0, vmFooterIsVisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
