/*
 * Binds one listing card to two view models and a browser: the listing model fills the text,
 * image, carousel and status views, while the section-level parent model decides card and image
 * visibility and holds a bottom-sheet state that flows both ways. Setters and observable callbacks
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views whose inputs changed. A click on the card root
 * asks the listing model to open its detail, passing the parent model along.
 */
package com.welrotra.realestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;
import com.welrotra.realestate.R;

public class ItemReListingBindingImpl extends ItemReListingBinding implements com.welrotra.realestate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Container and mask views are found by resource id and stored at binding indices 9 and
        // 10; the other nine indices come from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_item_container, 9);
        sViewsWithIds.put(R.id.re_item_mask, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Built once in the constructor with source id 1 and attached to the card root only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Inverse half of the two-way bottom-sheet binding. setBottomSheetState receives this
     * listener, and when it fires the state is read back from the card and written into
     * parentVm.bottomSheetState. Nothing is written if the parent model or its ObservableInt is
     * missing.
     */
    private androidx.databinding.InverseBindingListener mboundView0bottomSheetStateChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parentVm.bottomSheetState.get()
            //         is parentVm.bottomSheetState.set((int) callbackArg_0)
            int callbackArg_0 = com.welrotra.realestate.RealEstateBindingAdaptersKt.getBottomSheetState(mboundView0);
            // localize variables for thread safety
            // parentVm
            com.welrotra.realestate.RealEstateSectionViewModel parentVm = mParentVm;
            // parentVm != null
            boolean parentVmJavaLangObjectNull = (parentVm) != (null);
            if (parentVmJavaLangObjectNull) {
                // parentVm.bottomSheetState
                androidx.databinding.ObservableInt parentVmBottomSheetState = parentVm.getBottomSheetState();
                // parentVm.bottomSheetState != null
                boolean parentVmBottomSheetStateJavaLangObjectNull = (parentVmBottomSheetState) != (null);
                if (parentVmBottomSheetStateJavaLangObjectNull) {
                    parentVmBottomSheetState.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 11 views, indexed 0 to 10, which
     * the private constructor unpacks.
     */
    public ItemReListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: listingsViewMode in slot 0 and
        // bottomSheetState in slot 1. The casts must follow the base constructor's parameter
        // order, which puts indices 9 and 10 into the container and mask slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags were only needed to locate these views, so each is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.reItemAddress.setTag(null);
        this.reItemDetails.setTag(null);
        this.reItemImage.setTag(null);
        this.reItemImageCarousel.setTag(null);
        this.reItemOpenHouseBadge.setTag(null);
        this.reItemPrice.setTag(null);
        this.reItemStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrotra.realestate.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone passes every branch
                // test in executeBindings, which makes any earlier partial bits redundant.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentVm == variableId) {
            setParentVm((com.welrotra.realestate.RealEstateSectionViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.viewmodel.RealEstateListingViewModel) variable);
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
    public void setParentVm(@Nullable com.welrotra.realestate.RealEstateSectionViewModel ParentVm) {
        this.mParentVm = ParentVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentVm);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.welrotra.realestate.viewmodel.RealEstateListingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBrowser(@Nullable com.welrotra.web.Browser Browser) {
        this.mBrowser = Browser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.browser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentVmListingsViewMode((androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode>) object, fieldId);
            case 1 :
                return onChangeParentVmBottomSheetState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentVmListingsViewMode(androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode> ParentVmListingsViewMode, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the view-mode bit; any other property id
            // returns false and leaves the views alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeParentVmBottomSheetState(androidx.databinding.ObservableInt ParentVmBottomSheetState, int fieldId) {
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
        // Bits: 0x1 view mode changed, 0x2 bottom-sheet state changed, 0x4 parentVm, 0x8 vm, 0x10
        // browser, 0x20 full rebind. Flags are copied and cleared under the lock, so a change that
        // arrives while views are being updated sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrotra.realestate.RealEstateSectionViewModel parentVm = mParentVm;
        com.welrotra.realestate.viewmodel.RealEstateListingViewModel vm = mVm;
        com.welrotra.web.Browser browser = mBrowser;
        androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode> parentVmListingsViewMode = null;
        com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode listingsViewModeVALUE = null;
        androidx.databinding.ObservableInt parentVmBottomSheetState1 = null;
        int parentVmBottomSheetState = 0;
        boolean parentVmJavaLangObjectNull = false;
        boolean listingsViewModeMAP = false;
        boolean listingsViewModeNotMAP = false;
        boolean parentVmJavaLangObjectNullListingsViewModeMAPBooleanTrue = false;
        java.lang.String vmPrice = null;
        int vmStatusColor = 0;
        java.lang.String vmListingStatusText = null;
        java.lang.String vmOpenHouseText = null;
        java.util.List<java.lang.String> vmPhotos = null;
        com.welrotra.realestate.adapter.RealEstatePhotoPagerAdapter vmPhotoPagerAdapter = null;
        java.lang.String vmDetails = null;
        java.lang.String vmAddress = null;
        java.lang.String vmId = null;
        java.lang.String vmGetValue = null;
        int vmStatusColorColor = 0;
        boolean vmOpenHouseTextJavaLangObjectNull = false;

        // 0x3f covers all six input bits. Example: after setVm alone the flags are 0x8, so the
        // view-mode branch (0x25) is skipped, while the bottom-sheet branch (0x3e) and the listing
        // branch (0x28) both run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (parentVm != null) {
                        // read parentVm.listingsViewMode
                        parentVmListingsViewMode = parentVm.getListingsViewMode();
                    }
                    // Passing null when there is no parent model drops the previous slot-0
                    // registration.
                    updateRegistration(0, parentVmListingsViewMode);


                    // read parentVm != null
                    parentVmJavaLangObjectNull = (parentVm) != (null);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(parentVmJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // With no parent model the value stays null, so listingsViewModeMAP is false
                    // and listingsViewModeNotMAP is true: the static image gets true and the
                    // carousel gets false.
                    if (parentVmListingsViewMode != null) {
                        // read parentVm.listingsViewMode.get()
                        listingsViewModeVALUE = parentVmListingsViewMode.get();
                    }


                    // read parentVm.listingsViewMode.get() == ListingsViewMode.MAP
                    listingsViewModeMAP = (listingsViewModeVALUE) == (com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode.MAP);
                    // read parentVm.listingsViewMode.get() != ListingsViewMode.MAP
                    listingsViewModeNotMAP = (listingsViewModeVALUE) != (com.welrotra.realestate.RealEstateSectionViewModel.ListingsViewMode.MAP);
                }
                // Runs on every change except the view-mode bit, because setBottomSheetState also
                // takes the id and browser. The state stays 0 when the parent model or its field
                // is missing.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (parentVm != null) {
                            // read parentVm.bottomSheetState
                            parentVmBottomSheetState1 = parentVm.getBottomSheetState();
                        }
                        updateRegistration(1, parentVmBottomSheetState1);


                        if(parentVmBottomSheetState1 != null) {
                            // read parentVm.bottomSheetState.get()
                            parentVmBottomSheetState = parentVmBottomSheetState1.get();
                        }
                }
        }

        if ((dirtyFlags & 0x3eL) != 0) {

            // Only a new listing model or a full rebind (0x28) re-reads the display fields. When
            // vm is null they all keep their null or 0 defaults.
            if ((dirtyFlags & 0x28L) != 0) {

                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.statusColor
                    vmStatusColor = vm.getStatusColor();
                    // read vm.getListingStatusText(context)
                    vmListingStatusText = vm.getListingStatusText(getRoot().getContext());
                    // read vm.openHouseText
                    vmOpenHouseText = vm.getOpenHouseText();
                    // read vm.photos
                    vmPhotos = vm.getPhotos();
                    // read vm.photoPagerAdapter
                    vmPhotoPagerAdapter = vm.getPhotoPagerAdapter();
                    // read vm.details
                    vmDetails = vm.getDetails();
                    // read vm.address
                    vmAddress = vm.getAddress();
                }


                // read context.getResources().getColor(vm.statusColor)
                vmStatusColorColor = getRoot().getContext().getResources().getColor(vmStatusColor);
                // read vm.openHouseText != null
                vmOpenHouseTextJavaLangObjectNull = (vmOpenHouseText) != (null);
                // getFromList yields null for a null list or a missing index, so an empty photo
                // list hands null to loadImage.
                if (vmPhotos != null) {
                    // read vm.photos.get(0)
                    vmGetValue = androidx.databinding.ViewDataBinding.getFromList(vmPhotos, 0);
                }
            }
            // The id is read outside the 0x28 branch because a parent-model, browser or state
            // change also sends it to setBottomSheetState again.
            if (vm != null) {
                // read vm.id
                vmId = vm.getId();
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // without a parentVm the item is always shown, otherwise only in MAP mode
            parentVmJavaLangObjectNullListingsViewModeMAPBooleanTrue = ((parentVmJavaLangObjectNull) ? (listingsViewModeMAP) : (true));
        }
        // Example: with a parent model in LIST mode the card gets false. In MAP mode the card and
        // carousel get true and the single image gets false.
        if ((dirtyFlags & 0x25L) != 0) {

            com.welrotra.util.BindingAdaptersKt.setVisibility(this.mboundView0, parentVmJavaLangObjectNullListingsViewModeMAPBooleanTrue);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.reItemImage, listingsViewModeNotMAP);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.reItemImageCarousel, listingsViewModeMAP);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Passes the current state together with the inverse listener, so a change made on the
            // card flows back into parentVm.bottomSheetState.
            com.welrotra.realestate.RealEstateBindingAdaptersKt.setBottomSheetState(this.mboundView0, parentVmBottomSheetState, mboundView0bottomSheetStateChanged, vmId, browser);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.welrotra.util.BindingAdaptersKt.loadImage(this.mboundView3, vmGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reItemAddress, vmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reItemDetails, vmDetails);
            com.welrotra.realestate.RealEstateBindingAdaptersKt.setPhotoPagerAdapter(this.reItemImageCarousel, vmPhotoPagerAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reItemOpenHouseBadge, vmOpenHouseText);
            // An empty open-house string is still non-null, so the badge visibility gets true for
            // it.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.reItemOpenHouseBadge, vmOpenHouseTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reItemPrice, vmPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reItemStatus, vmListingStatusText);
            this.reItemStatus.setTextColor(vmStatusColorColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // parentVm
        com.welrotra.realestate.RealEstateSectionViewModel parentVm = mParentVm;
        // vm
        com.welrotra.realestate.viewmodel.RealEstateListingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // Clicks do nothing until a listing model is set; the parent model may still be null and
        // is passed as it is.
        if (vmJavaLangObjectNull) {
            vm.openListingDetail(this.getRoot().getContext(), parentVm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;


}
