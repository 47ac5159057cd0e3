/*
 * Binds a LinearLayout root that includes fourteen copies of the more_menu_option_layout row,
 * giving each row a menu option, a label, an icon and the shared MoreMenuViewModel. All state
 * lives in one long of dirty flags: setters and change callbacks set bits under the object lock,
 * and executeBindings takes and clears them, then pushes values into the rows and runs each row's
 * own bindings. Bit 15 marks the fixed per-row option, icon and resource label, and is set only by
 * invalidateAll. Bit 14 marks the view model, whose three name getters supply labels for the
 * agency, for-sale and crime rows. Lifecycle owner changes and full invalidations are forwarded to
 * every row.
 */
package com.welrotra.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;

public class MoreMenuNeighborhoodSectionLayoutBindingImpl extends MoreMenuNeighborhoodSectionLayoutBinding {

    /**
     * Tells mapBindings that view slot 0, the root, holds fourteen included layouts, all
     * more_menu_option_layout, filling binding slots 1 to 14; the size 15 matches the view count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays run in parallel: entry k gives the include's layout tag, its slot in
        // the bindings array and its layout resource, so the first entry lands in slot 1 and the
        // last in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout,
                com.welrotra.feed.R.layout.more_menu_option_layout});
        // No extra views are looked up by id, so mapBindings returns only the root and the
        // fourteen included rows.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into a 15-slot array (slot 0 for the root, slots 1 to 14 for the
     * rows) and hands it to the private constructor.
     */
    public MoreMenuNeighborhoodSectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MoreMenuNeighborhoodSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the local field count, one per included row, and gives the base class the
        // rows in its own parameter order. The slot indexes are not ascending, so each index must
        // stay paired with its parameter or a row would be wired to the wrong option field.
        super(bindingComponent, root, 14
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[9]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[4]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[12]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[10]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[7]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[5]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[14]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[13]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[8]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[1]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[11]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[6]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[2]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[3]
            );
        // Marks each row as contained in this binding, so a rebind request from a row is routed to
        // this parent instead of being scheduled by the row alone.
        setContainedBinding(this.agencyOption);
        setContainedBinding(this.cheermapOption);
        setContainedBinding(this.crimesafetyOption);
        setContainedBinding(this.eventsOption);
        setContainedBinding(this.fsfOption);
        setContainedBinding(this.garagesalemapOption);
        setContainedBinding(this.generalOption);
        setContainedBinding(this.lostfoundOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this root view; setRootTag below
        // then stores this binding on the same view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.offersOption);
        setContainedBinding(this.popularFeedOption);
        setContainedBinding(this.realestateOption);
        setContainedBinding(this.recsOption);
        setContainedBinding(this.treatmapOption);
        setContainedBinding(this.votemapOption);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass writes both the fixed option data
        // and the view-model values. It also replaces the all-ones start value of mDirtyFlags with
        // bit 15 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any row or vm bits already set are dropped. Bit 15 alone is
        // enough, because the 0xc000 test in executeBindings also covers the vm-driven setters.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each row is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it.
        popularFeedOption.invalidateAll();
        treatmapOption.invalidateAll();
        votemapOption.invalidateAll();
        cheermapOption.invalidateAll();
        garagesalemapOption.invalidateAll();
        recsOption.invalidateAll();
        fsfOption.invalidateAll();
        offersOption.invalidateAll();
        agencyOption.invalidateAll();
        eventsOption.invalidateAll();
        realestateOption.invalidateAll();
        crimesafetyOption.invalidateAll();
        lostfoundOption.invalidateAll();
        generalOption.invalidateAll();
        // Schedules the pass that will consume the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the lock, then checks the rows outside it in a
        // fixed order, stopping at the first row with work. Returns false only when this binding
        // and all fourteen rows are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popularFeedOption.hasPendingBindings()) {
            return true;
        }
        if (treatmapOption.hasPendingBindings()) {
            return true;
        }
        if (votemapOption.hasPendingBindings()) {
            return true;
        }
        if (cheermapOption.hasPendingBindings()) {
            return true;
        }
        if (garagesalemapOption.hasPendingBindings()) {
            return true;
        }
        if (recsOption.hasPendingBindings()) {
            return true;
        }
        if (fsfOption.hasPendingBindings()) {
            return true;
        }
        if (offersOption.hasPendingBindings()) {
            return true;
        }
        if (agencyOption.hasPendingBindings()) {
            return true;
        }
        if (eventsOption.hasPendingBindings()) {
            return true;
        }
        if (realestateOption.hasPendingBindings()) {
            return true;
        }
        if (crimesafetyOption.hasPendingBindings()) {
            return true;
        }
        if (lostfoundOption.hasPendingBindings()) {
            return true;
        }
        if (generalOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id leaves state unchanged and returns false, so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrotra.viewmodel.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrotra.viewmodel.MoreMenuViewModel Vm) {
        // The field is written before the lock is taken. The rows receive the model later, in
        // executeBindings, not here.
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 14 alone, so executeBindings redoes the vm block (0x4000 & 0xc000 is
            // nonzero) but skips the fixed block (0x4000 & 0x8000 is zero).
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every row so each included binding follows this one's lifecycle.
        // Setting it on this binding alone would leave the rows with whatever owner they had
        // before.
        super.setLifecycleOwner(lifecycleOwner);
        popularFeedOption.setLifecycleOwner(lifecycleOwner);
        treatmapOption.setLifecycleOwner(lifecycleOwner);
        votemapOption.setLifecycleOwner(lifecycleOwner);
        cheermapOption.setLifecycleOwner(lifecycleOwner);
        garagesalemapOption.setLifecycleOwner(lifecycleOwner);
        recsOption.setLifecycleOwner(lifecycleOwner);
        fsfOption.setLifecycleOwner(lifecycleOwner);
        offersOption.setLifecycleOwner(lifecycleOwner);
        agencyOption.setLifecycleOwner(lifecycleOwner);
        eventsOption.setLifecycleOwner(lifecycleOwner);
        realestateOption.setLifecycleOwner(lifecycleOwner);
        crimesafetyOption.setLifecycleOwner(lifecycleOwner);
        lostfoundOption.setLifecycleOwner(lifecycleOwner);
        generalOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit n, so id 0 sets 0x1 and id 13 sets 0x2000; ids
        // outside 0 to 13 fall through to false. The return value tells the base class whether the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEventsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTreatmapOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLostfoundOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCheermapOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 4 :
                return onChangeRealestateOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 5 :
                return onChangeFsfOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 6 :
                return onChangeAgencyOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 7 :
                return onChangeRecsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 8 :
                return onChangeGeneralOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 9 :
                return onChangePopularFeedOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 10 :
                return onChangeGaragesalemapOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 11 :
                return onChangeVotemapOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 12 :
                return onChangeOffersOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 13 :
                return onChangeCrimesafetyOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the thirteen below share one shape and differ only in the bit they set.
     */
    private boolean onChangeEventsOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding EventsOption, int fieldId) {
        // Only a whole-object change of the row (BR._all) counts; a change to any single property
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Row bits are never tested in executeBindings. Setting one keeps mDirtyFlags nonzero,
            // so hasPendingBindings reports work until the next pass clears it.
            return true;
        }
        return false;
    }
    private boolean onChangeTreatmapOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding TreatmapOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLostfoundOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding LostfoundOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheermapOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding CheermapOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealestateOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding RealestateOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFsfOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding FsfOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgencyOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding AgencyOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecsOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding RecsOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding GeneralOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularFeedOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding PopularFeedOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGaragesalemapOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding GaragesalemapOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVotemapOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding VotemapOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffersOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding OffersOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrimesafetyOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding CrimesafetyOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during the pass then
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetCrimeAndSafetyLabel = null;
        // Read once into a local, so the whole pass uses one model even if setVm runs meanwhile.
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
        java.lang.String vmGetAgencyName = null;
        java.lang.String vmGetFsfName = null;
        // 0xc000 covers bits 14 and 15, so this block runs after setVm and after invalidateAll.
        // For example, 0x8000 & 0xc000 = 0x8000 runs it, while row-only flags such as 0x3 give 0
        // and skip it.
        if ((dirtyFlags & 0xc000L) != 0) {
            // read vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // With a null model the three labels stay null, so the agency, for-sale and crime rows
            // get a null label and every row gets a null vm.
            if (vmJavaLangObjectNull) {
                vmGetCrimeAndSafetyLabel = vm.getCrimeAndSafetyLabel();
                vmGetAgencyName = vm.getAgencyName();
                vmGetFsfName = vm.getFsfName();
            }
        }
        // Uses the same mask as above. The three rows whose names come from the model get both
        // model and label here; the other eleven rows only get the model, because their labels are
        // fixed resources set in the next block.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.agencyOption.setVm(vm);
            this.agencyOption.setLabel(vmGetAgencyName);
            this.cheermapOption.setVm(vm);
            this.crimesafetyOption.setVm(vm);
            this.crimesafetyOption.setLabel(vmGetCrimeAndSafetyLabel);
            this.eventsOption.setVm(vm);
            this.fsfOption.setVm(vm);
            this.fsfOption.setLabel(vmGetFsfName);
            this.garagesalemapOption.setVm(vm);
            this.generalOption.setVm(vm);
            this.lostfoundOption.setVm(vm);
            this.offersOption.setVm(vm);
            this.popularFeedOption.setVm(vm);
            this.realestateOption.setVm(vm);
            this.recsOption.setVm(vm);
            this.treatmapOption.setVm(vm);
            this.votemapOption.setVm(vm);
        }
        // Bit 15 is set only through invalidateAll, including its call from the constructor. So
        // option values, icons and resource strings are read once per full invalidation, not on
        // each setVm. Icons are loaded through AppCompatResources with the root's context, and
        // labels come from the root's resources.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.agencyOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.PUBLIC_AGENCIES);
            this.agencyOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_agencies));
            this.cheermapOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.CHEER_MAP);
            this.cheermapOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_cheer_map));
            this.cheermapOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_gingerbread_man));
            this.crimesafetyOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.CRIME_AND_SAFETY);
            this.crimesafetyOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_safety));
            this.eventsOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.EVENTS);
            this.eventsOption.setLabel(getRoot().getResources().getString(R.string.event_nav_menu_events));
            this.eventsOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_events));
            this.fsfOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.FOR_SALE_AND_FREE);
            this.fsfOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_for_sale));
            this.garagesalemapOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.GARAGE_SALE_MAP);
            this.garagesalemapOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_garage_sale_map));
            this.garagesalemapOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_seasonal_map));
            this.generalOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.GENERAL);
            this.generalOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_general));
            this.generalOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_top_posts));
            this.lostfoundOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.LOST_AND_FOUND);
            this.lostfoundOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_lost_found));
            this.lostfoundOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_lost_found));
            this.offersOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.OFFERS);
            this.offersOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_offers));
            this.offersOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_local_deals));
            this.popularFeedOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.POPULAR_FEED);
            this.popularFeedOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_popular_feed));
            this.popularFeedOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_top_posts));
            this.realestateOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.REAL_ESTATE);
            this.realestateOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_real_estate));
            this.realestateOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_real_estate));
            this.recsOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.RECOMMENDATIONS);
            this.recsOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_businesses));
            this.recsOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_businesses));
            this.treatmapOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.TREAT_MAP);
            this.treatmapOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_treat_map));
            this.treatmapOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_treatmap_corn));
            this.votemapOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.VOTE_MAP);
            this.votemapOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_vote_map));
            this.votemapOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_seasonal_map));
        }
        // Runs every row's pending bindings in this same pass, after the setters above have marked
        // them, so the rows' views show the new values once this method finishes.
        executeBindingsOn(popularFeedOption);
        executeBindingsOn(treatmapOption);
        executeBindingsOn(votemapOption);
        executeBindingsOn(cheermapOption);
        executeBindingsOn(garagesalemapOption);
        executeBindingsOn(recsOption);
        executeBindingsOn(fsfOption);
        executeBindingsOn(offersOption);
        executeBindingsOn(agencyOption);
        executeBindingsOn(eventsOption);
        executeBindingsOn(realestateOption);
        executeBindingsOn(crimesafetyOption);
        executeBindingsOn(lostfoundOption);
        executeBindingsOn(generalOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventsOption
        flag 1 (0x2L): treatmapOption
        flag 2 (0x4L): lostfoundOption
        flag 3 (0x8L): cheermapOption
        flag 4 (0x10L): realestateOption
        flag 5 (0x20L): fsfOption
        flag 6 (0x40L): agencyOption
        flag 7 (0x80L): recsOption
        flag 8 (0x100L): generalOption
        flag 9 (0x200L): popularFeedOption
        flag 10 (0x400L): garagesalemapOption
        flag 11 (0x800L): votemapOption
        flag 12 (0x1000L): offersOption
        flag 13 (0x2000L): crimesafetyOption
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
