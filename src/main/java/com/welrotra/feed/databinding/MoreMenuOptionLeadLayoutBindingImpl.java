/*
 * Implements the lead option row, which takes the same vm, option, icon and label inputs as the
 * plain option row but never writes to its lead badge and reads no isNew flag. Setters mark bits
 * (icon 0x1, label 0x2, vm 0x4, option 0x8). executeBindings uses vm.getOptions().get(option) to
 * recompute the root background and visibility, the label text and the tint. Clicks go through
 * listener id 1 into _internalCallbackOnClick, which forwards clickable options to
 * vm.onOptionClicked.
 */
package com.welrotra.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;

public class MoreMenuOptionLeadLayoutBindingImpl extends MoreMenuOptionLeadLayoutBinding implements com.welrotra.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lead_badge is found by its id and placed in slot 2. executeBindings never writes to it,
        // and unlike optionLabel and the root, its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lead_badge, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener optionClickListener;

    public MoreMenuOptionLeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is optionLabel and 2 is leadBadge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreMenuOptionLeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.optionLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A single listener with id 1, attached only on a full rebind.
        optionClickListener = new com.welrotra.feed.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every input mask in executeBindings contains 0x10, so this one bit forces every
                // view update.
                mDirtyFlags = 0x10L;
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
        // Uses the same ids as the plain option row, checked in a different order. Returns false
        // for ids this layout does not bind.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.welrotra.viewmodel.MoreMenuViewModel) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.welrotra.viewmodel.MoreMenuViewModel.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit order differs from the plain row. Each setter stores its value, marks its bit under
     * the lock, notifies observers and requests a rebind.
     */
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.welrotra.viewmodel.MoreMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.welrotra.viewmodel.MoreMenuViewModel.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock. A setter that runs during the update
        // marks its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String label = mLabel;
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
        com.welrotra.viewmodel.MoreMenuViewModel.Option option = mOption;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableGraphicsDrawableDrawable = null;
        java.util.Map<com.welrotra.viewmodel.MoreMenuViewModel.Option, com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig> neighborVisibilityVmGetOptions = null;
        boolean neighborVisibilityIsClickable = false;
        boolean neighborVisibilityOptionSameNeighborhood = false;
        com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig vmGetOptionsOption = null;
        java.lang.String vmGetHoodName = null;
        boolean vmNeighborVisibilityIsEnabledInVmGetOptionsOption = false;

        // 0x1d covers icon, vm, option and full rebind: the inputs of the tint, which needs
        // isClickable from the options map.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (vm != null) {
                // read vm.getOptions()
                neighborVisibilityVmGetOptions = vm.getOptions();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1e covers label, vm, option and full rebind, the inputs of the label text.
            // Example: setIcon alone (0x1) fails this test, so both the NEIGHBORHOOD check and
            // setText are skipped.
            if ((dirtyFlags & 0x1eL) != 0) {
                // read option == com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD
                neighborVisibilityOptionSameNeighborhood = (option) == (com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD);
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (neighborVisibilityOptionSameNeighborhood) {
                        // Here 0x100 marks NEIGHBORHOOD (the plain row uses 0x40), so the hood
                        // name is read only for that option.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (neighborVisibilityVmGetOptions != null) {
                    // read vm.getOptions().get(option)
                    vmGetOptionsOption = neighborVisibilityVmGetOptions.get(option);
                }
                // 0x1c covers vm, option and full rebind. Only isEnabled is read; this row has no
                // new-badge visibility.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmGetOptionsOption != null) {
                        // read vm.getOptions().get(option).isEnabled()
                        vmNeighborVisibilityIsEnabledInVmGetOptionsOption = vmGetOptionsOption.isEnabled();
                    }
                }
                if (vmGetOptionsOption != null) {
                    // read vm.getOptions().get(option).isClickable()
                    neighborVisibilityIsClickable = vmGetOptionsOption.isClickable();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (neighborVisibilityIsClickable) {
                        // Records the branch taken: 0x40 for clickable, 0x20 for not clickable.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    // An icon-only pass computes clickability for the tint but skips this block,
                    // so the current background stays.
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
        }
        // With a null vm the hood name stays null, so a NEIGHBORHOOD row gets a null label.
        if ((dirtyFlags & 0x100L) != 0) {
            if (vm != null) {
                // read vm.getHoodName()
                vmGetHoodName = vm.getHoodName();
            }
        }
        // NEIGHBORHOOD replaces mLabel with the hood name. The null set in the else branch never
        // reaches the view, because setText uses the same 0x1e mask.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read option == com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD ? vm.getHoodName() : @{label}
            label = neighborVisibilityOptionSameNeighborhood ? vmGetHoodName : label;
        }
        else {
            label = null;
        }
        // A null vm, map or config leaves enabled and clickable false. The root then gets
        // unselectable_item_background and setVisibility receives false.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableGraphicsDrawableDrawable);
            com.welrotra.util.BindingAdaptersKt.setVisibility(this.rootLayout, vmNeighborVisibilityIsEnabledInVmGetOptionsOption);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(optionClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionLabel, label);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Receives the icon, the clickable flag and two gray colours resolved through
            // optionLabel.
            com.welrotra.viewmodel.MoreMenuViewModelKt.setTintColor(this.optionLabel, icon, neighborVisibilityIsClickable, getColorFromResource(optionLabel, R.color.gray_80), getColorFromResource(optionLabel, R.color.gray_30));
        }
    }
    /**
     * Reads mVm and mOption into locals. It calls vm.onOptionClicked with the root's context only
     * when vm, the options map and the option's config all exist and the config is clickable; any
     * null along the way means the click does nothing. Neither sourceId nor the view argument is
     * consulted.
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
                        vm.onOptionClicked(getRoot().getContext(), option);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): label
        flag 2 (0x4L): vm
        flag 3 (0x8L): option
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): option is not clickable
        flag 6 (0x40L): option is clickable
        flag 7 (0x80L): option is not NEIGHBORHOOD
        flag 8 (0x100L): option is NEIGHBORHOOD
    flag mapping end*/
}
