/*
 * Binds one menu option row, made of a label text view, a badge text view and a clickable
 * LinearLayout root, to four inputs: vm, option, icon and label. Each setter stores its value, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and recomputes only the view properties whose inputs changed, looking up the option's
 * OptionConfig in vm.getOptions(). A click on the root goes through the listener built with id 1
 * into _internalCallbackOnClick, which repeats the same lookup before forwarding to
 * vm.onOptionClicked.
 */
package com.welrotra.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;

/**
 * Implements the click Listener interface so the one OnClickListener it creates can call back into
 * this instance. Every view write happens in executeBindings.
 */
public class MoreMenuOptionLayoutBindingImpl extends MoreMenuOptionLayoutBinding implements com.welrotra.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, no view is looked up by id alone. Compare the lead layout,
        // which maps lead_badge that way.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener optionClickListener;

    public MoreMenuOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots that match the casts in the private constructor: 0 is the
        // root LinearLayout, 1 is optionLabel and 2 is newBadge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreMenuOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.newBadge.setTag(null);
        this.optionLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This single listener, id 1, is created once and attached only during a full rebind (bit
        // 0x10).
        optionClickListener = new com.welrotra.feed.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 alone and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every input mask in executeBindings contains
                // 0x10, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x10 that invalidateAll leaves before the first bind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not bind, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrotra.viewmodel.MoreMenuViewModel) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.welrotra.viewmodel.MoreMenuViewModel.Option) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, marks its own bit under the lock (vm 0x1, option 0x2, icon
     * 0x4, label 0x8), notifies property observers and requests a rebind. The field itself is
     * written outside the lock, and executeBindings reads it only after taking the bits.
     */
    @Override
    public void setVm(@Nullable com.welrotra.viewmodel.MoreMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.welrotra.viewmodel.MoreMenuViewModel.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
        com.welrotra.viewmodel.MoreMenuViewModel.Option option = mOption;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String label = mLabel;
        // These defaults apply when vm, its options map or the option's config is null: no
        // background drawable, enabled, new and clickable all false, and no hood name.
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableGraphicsDrawableDrawable = null;
        java.util.Map<com.welrotra.viewmodel.MoreMenuViewModel.Option, com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig> neighborVisibilityVmGetOptions = null;
        boolean vmNeighborVisibilityIsNewInVmGetOptionsOption = false;
        boolean neighborVisibilityIsClickable = false;
        com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig vmGetOptionsOption = null;
        boolean neighborVisibilityOptionSameNeighborhood = false;
        java.lang.String vmGetHoodName = null;
        boolean vmNeighborVisibilityIsEnabledInVmGetOptionsOption = false;

        // 0x17 covers vm, option, icon and full rebind. Icon is in the mask because the tint call
        // at the end needs isClickable, and isClickable comes from the options map.
        if ((dirtyFlags & 0x17L) != 0) {
            if (vm != null) {
                // read vm.getOptions()
                neighborVisibilityVmGetOptions = vm.getOptions();
            }
        }
        // 0x1f matches any input bit. The derived bits 0x20 through 0x100 are only added inside
        // this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                if (neighborVisibilityVmGetOptions != null) {
                    // read vm.getOptions().get(option)
                    vmGetOptionsOption = neighborVisibilityVmGetOptions.get(option);
                }
                // 0x13 covers vm, option and full rebind. isEnabled and isNew feed only the root
                // visibility and the badge, which a label or icon change does not affect.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (vmGetOptionsOption != null) {
                        // read vm.getOptions().get(option).isEnabled()
                        vmNeighborVisibilityIsEnabledInVmGetOptionsOption = vmGetOptionsOption.isEnabled();
                        // read vm.getOptions().get(option).isNew()
                        vmNeighborVisibilityIsNewInVmGetOptionsOption = vmGetOptionsOption.isNew();
                    }
                }
                // Clickable is read on every pass through this block, including icon-only changes,
                // because the tint depends on it.
                if (vmGetOptionsOption != null) {
                    // read vm.getOptions().get(option).isClickable()
                    neighborVisibilityIsClickable = vmGetOptionsOption.isClickable();
                }
                // Records the branch taken: 0x100 for clickable, 0x80 for not clickable.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (neighborVisibilityIsClickable) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x13L) != 0) {
                    // Clickable rows get selectable_item_background and all others get
                    // unselectable_item_background. Both are resolved against the root's context.
                    if (neighborVisibilityIsClickable) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.selectable_item_background)
                        rootLayoutAndroidDrawableGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.selectable_item_background);
                    }
                    else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.unselectable_item_background)
                        rootLayoutAndroidDrawableGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.unselectable_item_background);
                    }
                }
            }
            // 0x1b covers vm, option, label and full rebind, the inputs of the label text.
            // Example: setLabel alone gives 0x8, which passes this test but fails 0x17, so the
            // options map is not read and only the text is refreshed.
            if ((dirtyFlags & 0x1bL) != 0) {
                // read option == com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD
                neighborVisibilityOptionSameNeighborhood = (option) == (com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD);
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (neighborVisibilityOptionSameNeighborhood) {
                        // 0x40 marks the NEIGHBORHOOD case, so getHoodName is read below only when
                        // its result will be shown.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // This bit is set only for option NEIGHBORHOOD. With a null vm the hood name stays null,
        // so the label becomes null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (vm != null) {
                // read vm.getHoodName()
                vmGetHoodName = vm.getHoodName();
            }
        }
        // For NEIGHBORHOOD the hood name replaces mLabel entirely. The else branch sets label to
        // null, but setText below uses the same 0x1b mask, so that null never reaches the view.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read option == com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD ? vm.getHoodName() : @{label}
            label = neighborVisibilityOptionSameNeighborhood ? vmGetHoodName : label;
        }
        else {
            label = null;
        }
        // The background and both visibility calls share mask 0x13. An icon-only change (0x4)
        // leaves them as they were.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableGraphicsDrawableDrawable);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.rootLayout, vmNeighborVisibilityIsEnabledInVmGetOptionsOption);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.newBadge, vmNeighborVisibilityIsNewInVmGetOptionsOption);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind. Later passes keep the listener already set.
            this.rootLayout.setOnClickListener(optionClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionLabel, label);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Receives the icon, the clickable flag and two gray colours resolved through
            // optionLabel. A null vm, map or config passes clickable as false.
            com.welrotra.viewmodel.MoreMenuViewModelKt.setTintColor(this.optionLabel, icon, neighborVisibilityIsClickable, getColorFromResource(optionLabel, R.color.gray_80), getColorFromResource(optionLabel, R.color.gray_30));
        }
    }
    /**
     * Reads mVm and mOption once into locals. It forwards only when vm, its options map and the
     * option's config are all non-null and the config is clickable; otherwise the click does
     * nothing. Neither sourceId nor the clicked view is consulted, since this class creates a
     * single listener (id 1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // option
        com.welrotra.viewmodel.MoreMenuViewModel.Option option = mOption;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // vm.getOptions()
            java.util.Map<com.welrotra.viewmodel.MoreMenuViewModel.Option, com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig> vmGetOptions = vm.getOptions();
            // vm.getOptions() != null
            boolean vmGetOptionsJavaLangObjectNull = false;



            vmGetOptionsJavaLangObjectNull = (vmGetOptions) != (null);
            if (vmGetOptionsJavaLangObjectNull) {


                // vm.getOptions().get(option)
                com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig vmGetOptionsOption = vmGetOptions.get(option);
                // vm.getOptions().get(option) != null
                boolean vmGetOptionsOptionJavaLangObjectNull = false;



                vmGetOptionsOptionJavaLangObjectNull = (vmGetOptionsOption) != (null);
                if (vmGetOptionsOptionJavaLangObjectNull) {


                    // vm.getOptions().get(option).isClickable()
                    boolean vmGetOptionsOptionIsClickable = vmGetOptionsOption.isClickable();

                    if (vmGetOptionsOptionIsClickable) {
                        // The context comes from the binding's root view, not from the
                        // clicked-view argument.
                        vm.onOptionClicked(getRoot().getContext(), option);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): option
        flag 2 (0x4L): icon
        flag 3 (0x8L): label
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): option is not NEIGHBORHOOD
        flag 6 (0x40L): option is NEIGHBORHOOD
        flag 7 (0x80L): option is not clickable
        flag 8 (0x100L): option is clickable
    flag mapping end*/
}
