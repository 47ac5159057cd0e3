/*
 * Binds a coordinator-layout screen that hosts three included child bindings (map view, list view
 * and a listing bottom sheet) and hands them the section view model and a browser. Each input has
 * a bit in mDirtyFlags: the setters and change callbacks set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and reads the view model's
 * bottomSheetListing field, observing it in slot 2. It pushes values only to the children whose
 * inputs changed and runs their pending bindings. Invalidation and the lifecycle owner are passed
 * on to all three children.
 */
package com.welrotra.realestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;

public class RealEstateSectionFragmentBindingImpl extends RealEstateSectionFragmentBinding  {

    /**
     * The root layout (index 0) includes three layouts whose bindings land at indices 1, 2 and 3
     * of the mapped array: the map view, the list view and the listing item. No views are looked
     * up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"real_estate_map_view", "real_estate_list_view", "item_re_listing"},
            new int[] {1, 2, 3},
            new int[] {com.welrotra.realestate.R.layout.real_estate_map_view,
                com.welrotra.realestate.R.layout.real_estate_list_view,
                com.welrotra.realestate.R.layout.item_re_listing});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RealEstateSectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RealEstateSectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the include order: the list binding is index 2 and the
        // map binding index 1.
        super(bindingComponent, root, 4
            , (com.welrotra.realestate.databinding.RealEstateListViewBinding) bindings[2]
            , (com.welrotra.realestate.databinding.RealEstateMapViewBinding) bindings[1]
            , (com.welrotra.realestate.databinding.ItemReListingBinding) bindings[3]
            );
        // Attaching each child ties it to this binding, so its work is run from this binding's
        // executeBindings.
        setContainedBinding(this.listViewContainer);
        setContainedBinding(this.mapViewContainer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag that mapBindings used to locate this view, since the reference is now
        // held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 is in every mask tested in
                // executeBindings, so all branches run on the next pass. Children are invalidated
                // too because their dirty state is their own.
                mDirtyFlags = 0x40L;
        }
        mapViewContainer.invalidateAll();
        listViewContainer.invalidateAll();
        reBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any child still has work. A child is checked even
            // when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapViewContainer.hasPendingBindings()) {
            return true;
        }
        if (listViewContainer.hasPendingBindings()) {
            return true;
        }
        if (reBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // does not declare them.
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.RealEstateSectionViewModel) variable);
        }
        else if (BR.browser == variableId) {
            setBrowser((com.welrotra.web.Browser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrotra.realestate.RealEstateSectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 feeds masks 0x54 and 0x50. notifyPropertyChanged lets observers of this
            // binding see the new vm.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBrowser(@Nullable com.welrotra.web.Browser Browser) {
        this.mBrowser = Browser;
        synchronized(this) {
            // Example: with only 0x20 set, only the 0x60 branch passes. The list view and bottom
            // sheet get the browser, while the map view is never given one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.browser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so anything lifecycle-aware they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapViewContainer.setLifecycleOwner(lifecycleOwner);
        listViewContainer.setLifecycleOwner(lifecycleOwner);
        reBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot: 0 list, 1 bottom sheet, 2 bottomSheetListing, 3 map. A
        // true return makes the base class request a rebind; false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewContainer((com.welrotra.realestate.databinding.RealEstateListViewBinding) object, fieldId);
            case 1 :
                return onChangeReBottomSheet((com.welrotra.realestate.databinding.ItemReListingBinding) object, fieldId);
            case 2 :
                return onChangeVmBottomSheetListing((androidx.databinding.ObservableField<com.welrotra.realestate.viewmodel.RealEstateListingViewModel>) object, fieldId);
            case 3 :
                return onChangeMapViewContainer((com.welrotra.realestate.databinding.RealEstateMapViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewContainer(com.welrotra.realestate.databinding.RealEstateListViewBinding ListViewContainer, int fieldId) {
        // Only whole-object notices (BR._all) mark the slot dirty; single-property notices are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReBottomSheet(com.welrotra.realestate.databinding.ItemReListingBinding ReBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomSheetListing(androidx.databinding.ObservableField<com.welrotra.realestate.viewmodel.RealEstateListingViewModel> VmBottomSheetListing, int fieldId) {
        // Bit 0x4 is in mask 0x54, so the next pass rereads get() and hands the new listing to the
        // bottom sheet.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewContainer(com.welrotra.realestate.databinding.RealEstateMapViewBinding MapViewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrotra.realestate.viewmodel.RealEstateListingViewModel vmBottomSheetListingGet = null;
        com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
        androidx.databinding.ObservableField<com.welrotra.realestate.viewmodel.RealEstateListingViewModel> vmBottomSheetListing = null;
        com.welrotra.web.Browser browser = mBrowser;

        // The mask is 0x40 full refresh, 0x10 vm and 0x04 bottomSheetListing: the listing is
        // reread when the vm or its field changes.
        if ((dirtyFlags & 0x54) != 0) {



                if (vm != null) {
                    // read vm.bottomSheetListing
                    vmBottomSheetListing = vm.getBottomSheetListing();
                }
                // Registers slot 2 on the field now held by vm, replacing any earlier one. With a
                // null vm the field is null and observation stops.
                updateRegistration(2, vmBottomSheetListing);


                if (vmBottomSheetListing != null) {
                    // read vm.bottomSheetListing.get()
                    vmBottomSheetListingGet = vmBottomSheetListing.get();
                }


        }
        // Mask 0x50 means the vm changed or a full refresh. All three children get the section vm,
        // the bottom sheet as its parent vm.
        if ((dirtyFlags & 0x50) != 0) {

            this.listViewContainer.setVm(vm);
            this.mapViewContainer.setVm(vm);
            this.reBottomSheet.setParentVm(vm);
        }
        if ((dirtyFlags & 0x60) != 0) {

            this.listViewContainer.setBrowser(browser);
            this.reBottomSheet.setBrowser(browser);
        }
        if ((dirtyFlags & 0x54) != 0) {

            // A null vm or null field leaves vmBottomSheetListingGet null, and that null is passed
            // on.
            this.reBottomSheet.setVm(vmBottomSheetListingGet);
        }
        // Runs each child's pending bindings in this same pass, so values set above reach their
        // views now.
        executeBindingsOn(mapViewContainer);
        executeBindingsOn(listViewContainer);
        executeBindingsOn(reBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewContainer
        flag 1 (0x2L): reBottomSheet
        flag 2 (0x4L): vm.bottomSheetListing
        flag 3 (0x8L): mapViewContainer
        flag 4 (0x10L): vm
        flag 5 (0x20L): browser
        flag 6 (0x40L): null
    flag mapping end*/
}
