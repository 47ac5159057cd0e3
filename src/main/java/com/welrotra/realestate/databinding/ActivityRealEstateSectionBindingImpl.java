/*
 * Keeps the activity's views in step with RealEstateSectionViewModel through a bit set of dirty
 * flags. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies the flags, resets them to zero under the lock and refreshes only
 * the views whose mask intersects them. It observes two fields of the view model, the
 * home-dashboard boolean and the sponsorship promo, and forwards the promo's current value to the
 * nested sponsor binding, whose invalidation, pending state and lifecycle owner follow its own.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;
import com.welrotra.realestate.R;

public class ActivityRealEstateSectionBindingImpl extends ActivityRealEstateSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the tab layout, 2 the included sponsor, and 3 and 4
        // the views looked up by id below; the root (slot 0) holds the one include, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"real_estate_section_sponsor"},
            new int[] {2},
            new int[] {R.layout.real_estate_section_sponsor});
        // Views with no binding expression are found by id; each value is the view's slot index in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.real_estate_nav_tab_container, 3);
        sViewsWithIds.put(R.id.real_estate_nav_tab_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRealEstateSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRealEstateSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the sponsor binding, 1 is
        // vm.isHomeDashboardEnabled and 2 is vm.sponsorshipPromo, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.welrotra.realestate.databinding.RealEstateSectionSponsorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view.
        this.mboundView0.setTag(null);
        this.realEstateNavTabLayout.setTag(null);
        setContainedBinding(this.realEstateSectionSponsor);
        setRootTag(root);
        // Starts with everything pending so the first pass shows the view model's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and it lies in both the 0x1a and 0x1c masks, so
                // the next pass rebinds every view; assigning instead of ORing drops other bits,
                // which that pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views rebind along with these.
        realEstateSectionSponsor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work queued in the included sponsor binding, so a caller waiting on pending
        // bindings covers both.
        if (realEstateSectionSponsor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.welrotra.realestate.RealEstateSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any new vm, null included, sets bit 0x8, which is in both masks, so visibility and the
     * sponsor's vm are both recomputed; with null they fall back to false and null.
     */
    public void setVm(@Nullable com.welrotra.realestate.RealEstateSectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same LifecycleOwner as this one.
        realEstateSectionSponsor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from the registration; returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRealEstateSectionSponsor((com.welrotra.realestate.databinding.RealEstateSectionSponsorBinding) object, fieldId);
            case 1 :
                return onChangeVmIsHomeDashboardEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSponsorshipPromo((androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateAgentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealEstateSectionSponsor(com.welrotra.realestate.databinding.RealEstateSectionSponsorBinding RealEstateSectionSponsor, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a change to a single named
        // property returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHomeDashboardEnabled(androidx.databinding.ObservableBoolean VmIsHomeDashboardEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSponsorshipPromo(androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateAgentViewModel> VmSponsorshipPromo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsHomeDashboardEnabled = false;
        androidx.databinding.ObservableField<com.welrotra.realestate.RealEstateAgentViewModel> VmSponsorshipPromo = null;
        androidx.databinding.ObservableBoolean VmIsHomeDashboardEnabled = null;
        com.welrotra.realestate.RealEstateSectionViewModel Vm = mVm;
        com.welrotra.realestate.RealEstateAgentViewModel androidxDatabindingViewDataBindingSafeUnboxVmSponsorshipPromoGet = null;

        // 0x1e covers bits 1 to 4; a sponsor-only change (bit 0 alone) skips reading the view
        // model and only runs the child's bindings at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read Vm.isHomeDashboardEnabled
                            VmIsHomeDashboardEnabled = Vm.isHomeDashboardEnabled();
                        }
                        // Moves the listener from any boolean observed before to the current one,
                        // or drops it when vm is null, so later changes arrive through
                        // onFieldChange case 1.
                        updateRegistration(1, VmIsHomeDashboardEnabled);


                        if (VmIsHomeDashboardEnabled != null) {
                            // read Vm.isHomeDashboardEnabled.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmIsHomeDashboardEnabled = VmIsHomeDashboardEnabled.get();
                        }
                }
                // Example: if only the promo changed, dirtyFlags is 0x4; 0x4 & 0x1a is 0, so the
                // dashboard block above is skipped, while 0x4 & 0x1c is 0x4 and the promo is read
                // again.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read Vm.sponsorshipPromo
                            VmSponsorshipPromo = Vm.getSponsorshipPromo();
                        }
                        updateRegistration(2, VmSponsorshipPromo);


                        if (VmSponsorshipPromo != null) {
                            // read Vm.sponsorshipPromo.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmSponsorshipPromoGet = VmSponsorshipPromo.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives false whenever vm or its boolean field is null.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.realEstateNavTabLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsHomeDashboardEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the promo's current RealEstateAgentViewModel, possibly null, to the nested
            // binding as its vm.
            this.realEstateSectionSponsor.setVm(androidxDatabindingViewDataBindingSafeUnboxVmSponsorshipPromoGet);
        }
        // Runs whatever the flags, so pending work in the included binding is flushed in this same
        // pass.
        executeBindingsOn(realEstateSectionSponsor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realEstateSectionSponsor
        flag 1 (0x2L): vm.isHomeDashboardEnabled
        flag 2 (0x4L): vm.sponsorshipPromo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
