/*
 * Binds the section model to the list layout. The model's items, its ad model and the browser go
 * to a RecyclerView adapter, the root is shown only in LIST view mode, and the same section model
 * is forwarded to the included empty-state binding. Setters and the two watched observables mark
 * bits in mDirtyFlags, and executeBindings refreshes only the parts whose bits are set before
 * running the child's pending bindings in the same pass. Invalidation, pending-work checks and the
 * lifecycle owner are all forwarded to the child, so both stay in step.
 */
package com.welrotra.realestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;
import com.welrotra.realestate.R;

public class RealEstateListViewBindingImpl extends RealEstateListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root, includes the empty-state layout, whose
        // binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"real_estate_list_view_empty_state"},
            new int[] {2},
            new int[] {R.layout.real_estate_list_view_empty_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welrotra.realestate.databinding.RealEstateListViewEmptyStateBinding mboundView01;

    public RealEstateListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root container, 1 the RecyclerView and 2 the included empty-state
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RealEstateListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: vm.items in slot 0 and vm.listingsViewMode in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listingsRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welrotra.realestate.databinding.RealEstateListViewEmptyStateBinding) bindings[2];
        // Makes this the child's containing binding, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment sets only the full-rebind bit 0x10, which every branch of
                // executeBindings tests. The child is invalidated too, so its views refresh in the
                // same pass.
                mDirtyFlags = 0x10L;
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
        // A clean parent still reports pending work while the included binding has some.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Marks 0x4, which reaches the adapter, visibility and child branches. setBrowser marks
        // 0x8, which re-runs only the adapter branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBrowser(@Nullable com.welrotra.web.Browser Browser) {
        this.mBrowser = Browser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.browser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the items list and 1 the view mode.
        // Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.welrotra.realestate.viewmodel.RealEstateListingViewModel>) object, fieldId);
            case 1 :
                return onChangeVmListingsViewMode((androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.welrotra.realestate.viewmodel.RealEstateListingViewModel> VmItems, int fieldId) {
        switch (fieldId) {
            // A whole-list notification marks 0x1, which re-runs only the adapter branch.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmListingsViewMode(androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode> VmListingsViewMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits: 0x1 items, 0x2 view mode, 0x4 vm, 0x8 browser, 0x10 full rebind. Copy-and-clear
        // under the lock keeps changes that land during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.welrotra.realestate.viewmodel.RealEstateListingViewModel> vmItems = null;
        com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
        boolean vmListingsViewModeListViewType = false;
        com.welrotra.realestate.viewmodel.RealEstateAdViewModel vmRealEstateAdViewModel = null;
        com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode vmListingsViewModeLIST = null;
        androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode> vmListingsViewMode = null;
        com.welrotra.web.Browser browser = mBrowser;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d means a full rebind, browser, vm or items. Example: an items change sets 0x1,
            // so the items and ad model are re-read and the adapter is set again, while the 0x16
            // view-mode branch is skipped.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                        // read vm.realEstateAdViewModel
                        vmRealEstateAdViewModel = vm.getRealEstateAdViewModel();
                    }
                    // vmItems is null when vm is null, which drops the old list registration.
                    updateRegistration(0, vmItems);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.listingsViewMode
                        vmListingsViewMode = vm.getListingsViewMode();
                    }
                    updateRegistration(1, vmListingsViewMode);
                // With no model or no value the comparison is false, so the root visibility gets
                // false.
                if (vmListingsViewMode != null) {
                    // read vm.listingsViewMode.get()
                    vmListingsViewModeLIST = vmListingsViewMode.get();
                }


                // read vm.listingsViewMode.get() == ListingsViewMode.LIST
                vmListingsViewModeListViewType = (vmListingsViewModeLIST) == (com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode.LIST);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Because browser is passed here, a browser change alone sets the adapter again with
            // the same items.
            com.welrotra.realestate.adapter.RealEstateSectionListingsAdapterKt.setAdapter(this.listingsRv, vmItems, vm, vmRealEstateAdViewModel, browser);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.welrotra.util.BindingAdaptersKt.setVisibility(this.mboundView0, vmListingsViewModeListViewType);
        }
        // Only a new section model or a full rebind pushes vm into the child.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setVm(vm);
        }
        // Runs the child's pending bindings now, so the empty state updates in the same pass as
        // the list.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;


}
