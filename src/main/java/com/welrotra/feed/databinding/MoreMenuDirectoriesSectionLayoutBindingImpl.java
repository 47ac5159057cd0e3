/*
 * Concrete binding for the directories section: it maps the root LinearLayout and three included
 * option layouts and tracks changes in a dirty-flag bit set. On rebind it pushes the view model
 * and fixed option, label and icon values into each included binding. Bits 0x1, 0x2 and 0x4 mark
 * changes reported by the pets, groups and neighbors option bindings; 0x8 marks a new view model
 * and 0x10 a full invalidation. Setters and change callbacks only set bits under the object lock
 * and request a rebind, while executeBindings later takes and clears the bits and applies the work
 * they select.
 */
package com.welrotra.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public class MoreMenuDirectoriesSectionLayoutBindingImpl extends MoreMenuDirectoriesSectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four mapped slots: index 0 is the root, and indexes 1, 2 and 3 are the three included
        // option layouts, all inflated from the same option layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.more_menu_option_layout,
                R.layout.more_menu_option_layout,
                R.layout.more_menu_option_layout});
        // The includes are the only views looked up, so no ID table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreMenuDirectoriesSectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreMenuDirectoriesSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 becomes groupsOption, slot 1 neighborsOption
        // and slot 2 petdirectoryOption; the 3 is the count of observed local fields, one per
        // included binding.
        super(bindingComponent, root, 3
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[3]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[1]
            , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[2]
            );
        // Registering each included binding as contained links its rebinding to this one.
        setContainedBinding(this.groupsOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used for view mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.neighborsOption);
        setContainedBinding(this.petdirectoryOption);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets the fixed labels and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because executeBindings treats it both as a view model
                // push (mask 0x18) and as the trigger for the static setup.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, so their own views refresh along with this
        // section.
        neighborsOption.invalidateAll();
        petdirectoryOption.invalidateAll();
        groupsOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included option still needs a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (neighborsOption.hasPendingBindings()) {
            return true;
        }
        if (petdirectoryOption.hasPendingBindings()) {
            return true;
        }
        if (groupsOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other ID returns false, so callers can tell it
        // was not applied.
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
            // Sets bit 0x8 so the next executeBindings forwards vm to all three options without
            // reloading labels and icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows this
        // section's lifecycle.
        neighborsOption.setLifecycleOwner(lifecycleOwner);
        petdirectoryOption.setLifecycleOwner(lifecycleOwner);
        groupsOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs map 0 to pets, 1 to groups and 2 to neighbors; unknown IDs report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePetdirectoryOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeGroupsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNeighborsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePetdirectoryOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding PetdirectoryOption, int fieldId) {
        // Only a whole-object change (BR._all) sets this field's bit; any other field ID returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupsOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding GroupsOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNeighborsOption(com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding NeighborsOption, int fieldId) {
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
        // Copying and clearing the flags under the lock means changes that arrive during the
        // rebind set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;

        // 0x18 covers a new view model (0x8) and full invalidation (0x10); e.g. after setVm the
        // flags are 0x8, which passes this test but not the 0x10 test below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.groupsOption.setVm(vm);
            this.neighborsOption.setVm(vm);
            this.petdirectoryOption.setVm(vm);
        }
        // Labels and icons are loaded from the root's resources and context only on full
        // invalidation, such as the first bind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.groupsOption.setOption(MoreMenuViewModel.Option.GROUPS);
            this.groupsOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_groups));
            this.groupsOption.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_groups));
            this.neighborsOption.setOption(MoreMenuViewModel.Option.NEIGHBORS);
            this.neighborsOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_neighbors));
            this.neighborsOption.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_neighbors));
            this.petdirectoryOption.setOption(MoreMenuViewModel.Option.PETS);
            this.petdirectoryOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_pets));
            this.petdirectoryOption.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_pets));
        }
        // Runs the included options' pending bindings now, after their new values have been set.
        executeBindingsOn(neighborsOption);
        executeBindingsOn(petdirectoryOption);
        executeBindingsOn(groupsOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
