/*
 * Keeps a row of four listing controls (home type, price, sort, open houses) in step with a
 * RealEstateSectionViewModel and routes taps on them back to it. setVm and the observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and, for each set bit, re-reads just the matching view-model value and
 * re-subscribes to it. It then pushes icons, backgrounds, arrow images, text colors and texts to
 * the views. Bits 0x1 to 0x40 stand for the seven observable fields (local ids 0 to 6), 0x80 for a
 * new view model and 0x100 for a full rebind.
 */
package com.welrotra.realestate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.BR;
import com.welrotra.realestate.R;
import com.welrotra.realestate.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class RealEstateSectionControlsBindingImpl extends RealEstateSectionControlsBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in fixed slots of the
        // bindings array so that mapBindings can find them: the gallery container in slot 16 and
        // the wrapper in slot 17, which the constructor reads back as bindings[16] and
        // bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.galleryItemsContainer, 16);
        sViewsWithIds.put(R.id.reSectionControlsWrapper, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have no id in the layout are kept under their slot number in the bindings array:
     * mboundView12 is the sort arrow, mboundView13 the open-house control container, mboundView15
     * its label, mboundView4 the home-type arrow and mboundView8 the price arrow.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Click callbacks, created once in the constructor and attached in the first binding pass:
     * mCallback5 (id 1) goes on reHomeTypeControl, mCallback6 (id 2) on rePriceControl, mCallback7
     * (id 3) on reSortControl and mCallback8 (id 4) on mboundView13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view tree and fills an array of 18 slots (0 to 17), so every cast
     * in the private constructor reads a slot within that range.
     */
    public RealEstateSectionControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RealEstateSectionControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks, matching the ids 0 to 6
        // used by updateRegistration and onFieldChange. The views after it must follow the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.HorizontalScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array, because
        // mapBindings used those tags to locate the views and they are not needed after this.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.reHomeTypeControl.setTag(null);
        this.reHomeTypeControlIcon.setTag(null);
        this.reHomeTypeControlText.setTag(null);
        this.reOpenHouseControlIcon.setTag(null);
        this.rePriceControl.setTag(null);
        this.rePriceControlIcon.setTag(null);
        this.rePriceControlText.setTag(null);
        this.reSortControl.setTag(null);
        this.reSortControlIcon.setTag(null);
        this.reSortControlText.setTag(null);
        // Records this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the views.
        mCallback5 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 3);
        // Marks everything dirty so that the first pass reads every view-model value and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x100, but every mask tested in executeBindings (0x181, 0x182, 0x184, 0x188,
     * 0x190, 0x1a0, 0x1c0, 0x180, 0x100) contains that bit, so the next pass redoes every section.
     * Replacing earlier pending bits instead of OR-ing into them loses nothing, because 0x100
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for an executeBindings pass. The flag is
     * read under the same lock the writers use.
     */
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
     * Accepts only the vm variable and returns false for any other id, so a caller can tell that
     * this layout does not declare that variable.
     */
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

    /**
     * The view model is stored before the 0x80 bit is set, so the pass this triggers already sees
     * it. Every per-field mask includes 0x80, so a new view model causes all seven observables and
     * isMapView to be re-read and re-registered. The click listeners are not re-attached, because
     * they read mVm at the moment of the click.
     */
    public void setVm(@Nullable com.welrotra.realestate.RealEstateSectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot n sets bit 1<<n. For
     * example, when isPriceActive changes it arrives as id 3, sets 0x8, and the next pass runs
     * only the 0x188 price section and its apply block. An unknown id returns false, and no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOpenOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsSortActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmFilterStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPriceActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsHomeTypeActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPriceStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSortStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers follow this pattern: they react only to BR._all, which ObservableBoolean
     * and ObservableField report for a value change, and return true to ask for a rebind. Any
     * other fieldId leaves the flags untouched.
     */
    private boolean onChangeVmOpenOnly(androidx.databinding.ObservableBoolean VmOpenOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSortActive(androidx.databinding.ObservableBoolean VmIsSortActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterStateText(androidx.databinding.ObservableField<java.lang.String> VmFilterStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPriceActive(androidx.databinding.ObservableBoolean VmIsPriceActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHomeTypeActive(androidx.databinding.ObservableBoolean VmIsHomeTypeActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceStateText(androidx.databinding.ObservableField<java.lang.String> VmPriceStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortStateText(androidx.databinding.ObservableField<java.lang.String> VmSortStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives during this
     * pass sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null. For example, with no vm the open-house flag stays false, so its label gets
        // gray_60, the control gets the plain background and the regular icon.
        boolean vmOpenOnlyGet = false;
        androidx.databinding.ObservableBoolean vmOpenOnly = null;
        int vmOpenOnlyGetTextColor = 0;
        android.graphics.drawable.Drawable vmOpenOnlyGetBackground = null;
        android.graphics.drawable.Drawable vmOpenOnlyGetIcon = null;
        androidx.databinding.ObservableBoolean vmIsSortActive = null;
        boolean vmIsSortActiveGetValue = false;
        android.graphics.drawable.Drawable vmIsSortActiveGetArrow = null;
        android.graphics.drawable.Drawable vmIsSortActiveGetBackground = null;
        android.graphics.drawable.Drawable vmIsSortActiveGetIcon = null;
        int vmIsSortActiveGetTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFilterStateText = null;
        java.lang.String vmFilterStateTextGet = null;
        androidx.databinding.ObservableBoolean vmIsPriceActive = null;
        boolean vmIsPriceActiveGetValue = false;
        android.graphics.drawable.Drawable vmIsPriceActiveGetArrow = null;
        android.graphics.drawable.Drawable vmIsPriceActiveGetBackground = null;
        android.graphics.drawable.Drawable vmIsPriceActiveGetIcon = null;
        int vmIsPriceActiveGetTextColor = 0;
        androidx.databinding.ObservableBoolean vmIsHomeTypeActive = null;
        boolean vmIsHomeTypeActiveGetValue = false;
        android.graphics.drawable.Drawable vmIsHomeTypeActiveGetArrow = null;
        android.graphics.drawable.Drawable vmIsHomeTypeActiveGetBackground = null;
        android.graphics.drawable.Drawable vmIsHomeTypeActiveGetIcon = null;
        int vmIsHomeTypeActiveGetTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPriceStateText = null;
        java.lang.String vmPriceStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSortStateText = null;
        java.lang.String vmSortStateTextGet = null;
        boolean vmIsMapView = false;
        boolean vmIsMapViewNot = false;
        // The view model is read once into a local, so the whole pass works on a single reference
        // even if setVm runs at the same time.
        com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;

        // 0x1ff covers bits 0 to 8. If none of them is set, there is nothing to recompute and only
        // the apply blocks below are checked.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Open-house section: it runs when the openOnly bit 0x1, the new-vm bit 0x80 or the
            // full bit 0x100 is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read vm.openOnly
                    vmOpenOnly = (vm != null) ? vm.getOpenOnly() : null;
                    // Moves observer slot 0 onto the current ObservableBoolean, or clears it when
                    // that is null, so later changes come back to onFieldChange as id 0.
                    updateRegistration(0, vmOpenOnly);


                    if ((dirtyFlags & 0x181L) != 0) {
                        // A null observable leaves the flag false. When the flag is true, the
                        // control gets the selected background, the white icon and blocks_bg1
                        // text; when false, the plain background, the regular icon and gray_60
                        // text.
                        if(vmOpenOnly != null) {
                            // read vm.openOnly.get()
                            vmOpenOnlyGet = vmOpenOnly.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(vmOpenOnlyGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read vm.openOnly.get() ? R.color.blocks_bg1 : R.color.gray_60
                        vmOpenOnlyGetTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView15, vmOpenOnlyGet ? R.color.blocks_bg1 : R.color.gray_60);
                        // read vm.openOnly.get() ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.real_estate_section_control_selected) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.real_estate_section_control)
                        vmOpenOnlyGetBackground = (vmOpenOnlyGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.real_estate_section_control_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.real_estate_section_control));


                        // read vm.openOnly.get() ? AppCompatResources.getDrawable(reOpenHouseControlIcon.getContext(), R.drawable.real_estate_open_house_icon_white) : AppCompatResources.getDrawable(reOpenHouseControlIcon.getContext(), R.drawable.real_estate_open_house_icon)
                        vmOpenOnlyGetIcon = (vmOpenOnlyGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reOpenHouseControlIcon.getContext(), R.drawable.real_estate_open_house_icon_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reOpenHouseControlIcon.getContext(), R.drawable.real_estate_open_house_icon));
                    }
            }
            // Sort section, keyed on 0x2 plus 0x80 or 0x100. It computes the same three styles as
            // open houses, plus a white or gray down-arrow for mboundView12.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read vm.isSortActive
                    vmIsSortActive = null;
                    if((dirtyFlags & 0x182L) != 0) {
                            if(vm != null) {
                                // read vm.isSortActive
                                vmIsSortActive = vm.isSortActive();
                            }
                    }
                    // Slot 1 tracks isSortActive. Passing null unregisters the previous
                    // observable.
                    updateRegistration(1, vmIsSortActive);


                    if ((dirtyFlags & 0x182L) != 0) {
                        // With no observable the value stays false, so the sort control renders
                        // unselected.
                        if(vmIsSortActive != null) {
                            // read vm.isSortActive.get()
                            vmIsSortActiveGetValue = vmIsSortActive.get();
                        }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(vmIsSortActiveGetValue) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                        // read vm.isSortActive.get() ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.down_arrow_white_icon) : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.down_arrow_gray_icon)
                        vmIsSortActiveGetArrow = (vmIsSortActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.down_arrow_white_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.down_arrow_gray_icon));
                        // read vm.isSortActive.get() ? AppCompatResources.getDrawable(reSortControl.getContext(), R.drawable.real_estate_section_control_selected) : AppCompatResources.getDrawable(reSortControl.getContext(), R.drawable.real_estate_section_control)
                        vmIsSortActiveGetBackground = (vmIsSortActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reSortControl.getContext(), R.drawable.real_estate_section_control_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reSortControl.getContext(), R.drawable.real_estate_section_control));
                        // read vm.isSortActive.get() ? AppCompatResources.getDrawable(reSortControlIcon.getContext(), R.drawable.real_estate_sort_icon_white) : AppCompatResources.getDrawable(reSortControlIcon.getContext(), R.drawable.real_estate_sort_icon)
                        vmIsSortActiveGetIcon = (vmIsSortActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reSortControlIcon.getContext(), R.drawable.real_estate_sort_icon_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reSortControlIcon.getContext(), R.drawable.real_estate_sort_icon));
                        // read vm.isSortActive.get() ? R.color.blocks_bg1 : R.color.gray_60
                        vmIsSortActiveGetTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(reSortControlText, vmIsSortActiveGetValue ? R.color.blocks_bg1 : R.color.gray_60);
                    }
            }
            // Filter-text section, keyed on 0x4. It only reads a string and computes no styling.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.filterStateText
                    vmFilterStateText = null;
                    if((dirtyFlags & 0x184L) != 0) {
                            if(vm != null) {
                                // read vm.filterStateText
                                vmFilterStateText = vm.getFilterStateText();
                            }
                    }
                    // Slot 2 tracks filterStateText, so edits to that text trigger the 0x184
                    // blocks alone.
                    updateRegistration(2, vmFilterStateText);

                    if((dirtyFlags & 0x184L) != 0) {
                        // A missing observable leaves the text value null before it is applied.
                        if(vmFilterStateText != null) {
                            // read vm.filterStateText.get()
                            vmFilterStateTextGet = vmFilterStateText.get();
                        }
                    }
            }
            // Price section, keyed on 0x8. It produces the background, icon, text color and arrow
            // (mboundView8) from one boolean.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.isPriceActive
                    vmIsPriceActive = null;
                    if((dirtyFlags & 0x188L) != 0) {
                            if(vm != null) {
                                // read vm.isPriceActive
                                vmIsPriceActive = vm.isPriceActive();
                            }
                    }
                    // Slot 3 tracks isPriceActive.
                    updateRegistration(3, vmIsPriceActive);


                    if ((dirtyFlags & 0x188L) != 0) {
                        if(vmIsPriceActive != null) {
                            // read vm.isPriceActive.get()
                            vmIsPriceActiveGetValue = vmIsPriceActive.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(vmIsPriceActiveGetValue) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                        // read vm.isPriceActive.get() ? R.color.blocks_bg1 : R.color.gray_60
                        vmIsPriceActiveGetTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(rePriceControlText, vmIsPriceActiveGetValue ? R.color.blocks_bg1 : R.color.gray_60);

                        // read vm.isPriceActive.get() ? AppCompatResources.getDrawable(rePriceControl.getContext(), R.drawable.real_estate_section_control_selected) : AppCompatResources.getDrawable(rePriceControl.getContext(), R.drawable.real_estate_section_control)
                        vmIsPriceActiveGetBackground = (vmIsPriceActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rePriceControl.getContext(), R.drawable.real_estate_section_control_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rePriceControl.getContext(), R.drawable.real_estate_section_control));
                        // read vm.isPriceActive.get() ? AppCompatResources.getDrawable(rePriceControlIcon.getContext(), R.drawable.real_estate_price_filter_icon_white) : AppCompatResources.getDrawable(rePriceControlIcon.getContext(), R.drawable.real_estate_price_filter_icon)
                        vmIsPriceActiveGetIcon = (vmIsPriceActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rePriceControlIcon.getContext(), R.drawable.real_estate_price_filter_icon_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rePriceControlIcon.getContext(), R.drawable.real_estate_price_filter_icon));
                        // read vm.isPriceActive.get() ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.down_arrow_white_icon) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.down_arrow_gray_icon)
                        vmIsPriceActiveGetArrow = (vmIsPriceActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.down_arrow_white_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.down_arrow_gray_icon));
                    }
            }
            // Home-type section, keyed on 0x10. It follows the same selected and unselected
            // pattern, with its arrow on mboundView4.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read vm.isHomeTypeActive
                    vmIsHomeTypeActive = null;
                    if((dirtyFlags & 0x190L) != 0) {
                            if(vm != null) {
                                // read vm.isHomeTypeActive
                                vmIsHomeTypeActive = vm.isHomeTypeActive();
                            }
                    }
                    // Slot 4 tracks isHomeTypeActive.
                    updateRegistration(4, vmIsHomeTypeActive);


                    if ((dirtyFlags & 0x190L) != 0) {
                        if(vmIsHomeTypeActive != null) {
                            // read vm.isHomeTypeActive.get()
                            vmIsHomeTypeActiveGetValue = vmIsHomeTypeActive.get();
                        }

                        if((dirtyFlags & 0x190L) != 0) {
                            if(vmIsHomeTypeActiveGetValue) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        // read vm.isHomeTypeActive.get() ? AppCompatResources.getDrawable(reHomeTypeControlIcon.getContext(), R.drawable.real_estate_home_type_icon_white) : AppCompatResources.getDrawable(reHomeTypeControlIcon.getContext(), R.drawable.real_estate_home_type_icon)
                        vmIsHomeTypeActiveGetIcon = (vmIsHomeTypeActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reHomeTypeControlIcon.getContext(), R.drawable.real_estate_home_type_icon_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reHomeTypeControlIcon.getContext(), R.drawable.real_estate_home_type_icon));
                        // read vm.isHomeTypeActive.get() ? AppCompatResources.getDrawable(reHomeTypeControl.getContext(), R.drawable.real_estate_section_control_selected) : AppCompatResources.getDrawable(reHomeTypeControl.getContext(), R.drawable.real_estate_section_control)
                        vmIsHomeTypeActiveGetBackground = (vmIsHomeTypeActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reHomeTypeControl.getContext(), R.drawable.real_estate_section_control_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reHomeTypeControl.getContext(), R.drawable.real_estate_section_control));

                        // read vm.isHomeTypeActive.get() ? R.color.blocks_bg1 : R.color.gray_60
                        vmIsHomeTypeActiveGetTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(reHomeTypeControlText, vmIsHomeTypeActiveGetValue ? R.color.blocks_bg1 : R.color.gray_60);

                        // read vm.isHomeTypeActive.get() ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.down_arrow_white_icon) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.down_arrow_gray_icon)
                        vmIsHomeTypeActiveGetArrow = (vmIsHomeTypeActiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.down_arrow_white_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.down_arrow_gray_icon));
                    }
            }
            // Price-text section, keyed on 0x20 (mask 0x1a0).
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read vm.priceStateText
                    vmPriceStateText = null;
                    if((dirtyFlags & 0x1a0L) != 0) {
                            if(vm != null) {
                                // read vm.priceStateText
                                vmPriceStateText = vm.getPriceStateText();
                            }
                    }
                    // Slot 5 tracks priceStateText.
                    updateRegistration(5, vmPriceStateText);

                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(vmPriceStateText != null) {
                            // read vm.priceStateText.get()
                            vmPriceStateTextGet = vmPriceStateText.get();
                        }
                    }
            }
            // Sort-text section, keyed on 0x40 (mask 0x1c0).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read vm.sortStateText
                    vmSortStateText = null;
                    if((dirtyFlags & 0x1c0L) != 0) {
                            if(vm != null) {
                                // read vm.sortStateText
                                vmSortStateText = vm.getSortStateText();
                            }
                    }
                    // Slot 6 tracks sortStateText, the last of the seven slots declared to the
                    // superclass.
                    updateRegistration(6, vmSortStateText);

                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(vmSortStateText != null) {
                            // read vm.sortStateText.get()
                            vmSortStateTextGet = vmSortStateText.get();
                        }
                    }
            }


            // isMapView is read as a plain value and no observer is registered for it, so it is
            // re-read only when the vm is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no view model, isMapView stays false, so the value passed on for the
                    // sort control is true.
                    if(vm != null) {
                        // read vm.isMapView()
                        vmIsMapView = vm.isMapView();
                    }

                    // read !vm.isMapView()
                    vmIsMapViewNot = !vmIsMapView;
            }
        }
        // Apply phase: each block tests the same mask as the section that computed its values, so
        // a view is written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, vmIsSortActiveGetArrow);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reSortControl, vmIsSortActiveGetBackground);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reSortControlIcon, vmIsSortActiveGetIcon);
                this.reSortControlText.setTextColor(vmIsSortActiveGetTextColor);
        }
        // Applies the open-house styling: the background on the container, the text color on its
        // label and the icon image.
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, vmOpenOnlyGetBackground);
                this.mboundView15.setTextColor(vmOpenOnlyGetTextColor);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reOpenHouseControlIcon, vmOpenOnlyGetIcon);
        }
        // The listeners depend on nothing in the view model, so only the full-rebind bit attaches
        // them. This happens on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView13.setOnClickListener(mCallback8);
            this.reHomeTypeControl.setOnClickListener(mCallback5);
            this.rePriceControl.setOnClickListener(mCallback6);
            this.reSortControl.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Home-type styling: the arrow, background, icon and text color computed in the 0x190
            // section.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmIsHomeTypeActiveGetArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reHomeTypeControl, vmIsHomeTypeActiveGetBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reHomeTypeControlIcon, vmIsHomeTypeActiveGetIcon);
            this.reHomeTypeControlText.setTextColor(vmIsHomeTypeActiveGetTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Price styling: the arrow, background, icon and text color computed in the 0x188
            // section.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmIsPriceActiveGetArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rePriceControl, vmIsPriceActiveGetBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rePriceControlIcon, vmIsPriceActiveGetIcon);
            this.rePriceControlText.setTextColor(vmIsPriceActiveGetTextColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The home-type label takes its text from filterStateText, and its color from
            // isHomeTypeActive above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reHomeTypeControlText, vmFilterStateTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePriceControlText, vmPriceStateTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the negated map-view flag to the project's setVisibility adapter for the sort
            // control.
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.reSortControl, vmIsMapViewNot);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The sort label takes its text from sortStateText, and its color from isSortActive
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reSortControlText, vmSortStateTextGet);
        }
    }
    /**
     * sourceId is the id each OnClickListener was given in the constructor. Each case copies mVm
     * into a local and does nothing while no view model is set. For example, a tap on
     * rePriceControl comes through mCallback6 with id 2 and calls openPriceMenu.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openPriceMenu();
                }
                break;
            }
            // Id 1 is the home-type control, which opens the filter menu.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openFilterMenu();
                }
                break;
            }
            // Id 4 is the open-house container. It is the only handler that passes a Context,
            // taken from the root view.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;
                // getRoot().getContext()
                android.content.Context vmGetRootGetContext = null;
                // getRoot()
                android.view.View vmGetRoot = getRoot();
                // getRoot().getContext()
                vmGetRootGetContext = vmGetRoot.getContext();



                // The root context is looked up before the null check, so the lookup happens even
                // when the tap is then ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleOpenHomes(vmGetRootGetContext);
                }
                break;
            }
            // Id 3 is the sort control, which opens the sort menu.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrotra.realestate.RealEstateSectionViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openSortMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
