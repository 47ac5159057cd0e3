/*
 * Binds a section vm's markers and map callbacks onto the layout's MapView. mapBindings fills two
 * slots: 0 is the FrameLayout root, and 1 is the MapView, found through sViewsWithIds by its id.
 * When the vm is set or everything is invalidated, executeBindings reads the markers and five
 * callbacks from the vm and hands them to the map adapters. It then keeps the marker list in
 * mOldVmMarkers for the next pass.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class RealEstateMapViewBindingImpl extends RealEstateMapViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The MapView is looked up by R.id.google_map rather than by a binding tag, which is why
        // the constructor clears no tag on it.
        sViewsWithIds.put(com.welrotra.realestate.R.id.google_map, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RealEstateMapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RealEstateMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
        androidx.databinding.ObservableList<com.welrotra.realestate.map.RealEstateMapMarkerViewModel> vmMarkers = null;
        // With a null vm nothing is applied: the map keeps its last markers and callbacks, and
        // mOldVmMarkers stays as it was.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmMarkers = vm.getMarkers();
            // The markers list is observed by the map itself, so only a new list is bound again.
            com.welrotra.realestate.RealEstateBindingAdaptersKt.setMapItems(this.googleMap, mOldVmMarkers, vmMarkers);
            // The five callbacks are read from the vm again on each such pass, so whatever the vm
            // returns at that moment is what gets wired.
            com.welrotra.realestate.RealEstateBindingAdaptersKt.setMapInteractions(this.googleMap,
                vm.getOnMapClick(), vm.getOnCameraIdle(), vm.getOnClusterItemClick(),
                vm.getOnClusterClick(), vm.getOnCameraMoveStarted());
            // Stored last, so the next pass hands setMapItems this list as the old one.
            mOldVmMarkers = vmMarkers;
        }
    }
    /**
     * Null until the first pass with a vm; it is the old-list argument to setMapItems.
     */
    private androidx.databinding.ObservableList<com.welrotra.realestate.map.RealEstateMapMarkerViewModel> mOldVmMarkers;
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
