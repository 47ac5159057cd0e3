/*
 * Implements the interests section binding by recording which inputs changed as bits and applying
 * them on the next binding pass. setVm and the child-change callback set bits, and invalidateAll
 * requests a full refresh. executeBindings snapshots and clears the bits under the lock, then
 * pushes the model, the section visibility and the fixed option, label and icon into the included
 * row. Lifecycle owners, pending-binding checks and invalidation are forwarded to the child, and
 * each pass ends by running the child's bindings.
 */
package com.welrotra.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;

public class MoreMenuInterestsSectionLayoutBindingImpl extends MoreMenuInterestsSectionLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes one option layout whose binding lands at index 1 of the bindings array.
    // The size of 2 covers the root plus that row.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"more_menu_option_layout"},
        new int[] {1},
        new int[] {com.welrotra.feed.R.layout.more_menu_option_layout});
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 means the included row changed, 0x2 means the view model was set, and 0x4 means full
   * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll narrows
   * it to 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MoreMenuInterestsSectionLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MoreMenuInterestsSectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the single observed child binding, whose changes arrive in
    // onFieldChange as local field 0.
    super(bindingComponent, root, 1
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[1]
      );
    setContainedBinding(this.interestsOption);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-refresh bit alone already satisfies the 0x6
        // model mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    interestsOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (interestsOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable id is accepted. Any other id returns false and leaves the binding
    // unchanged.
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
    this.mVm = Vm;
    synchronized(this) {
        // Example: after a new model only 0x2 is set. The next pass sees 0x2 & 0x6 != 0 and
        // updates the model and visibility, but 0x2 & 0x4 == 0 skips the label and icon block.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    interestsOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInterestsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInterestsOption(MoreMenuOptionLayoutBinding InterestsOption, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change of the child records 0x1, and other field ids return false.
      // The 0x1 bit matches neither mask in executeBindings, so it only makes the binding report
      // pending work.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the same lock means a concurrent setVm bit lands either in this
      // snapshot or in the next one, and is never dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
    java.util.Map<com.welrotra.viewmodel.MoreMenuViewModel.Option,com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig> vmOptions = null;
    com.welrotra.viewmodel.MoreMenuViewModel.OptionConfig vmOptionsGetMoreMenuViewModelOptionInterests = null;
    // Defaults to false, so a null model, a null options map or a missing INTERESTS entry all pass
    // false to the visibility adapter.
    boolean androidxDatabindingViewDataBindingSafeUnboxVmOptionsVmOptionsGetMoreMenuViewModelOptionInterestsVmOptionsGetMoreMenuViewModelOptionInterestsEnabled = false;

    if ((dirtyFlags & 0x6L) != 0) {
        // the section is shown only when the interests option is enabled
        if (vm != null) {
            vmOptions = vm.getOptions();
        }
        if (vmOptions != null) {
            vmOptionsGetMoreMenuViewModelOptionInterests = vmOptions.get(com.welrotra.viewmodel.MoreMenuViewModel.Option.INTERESTS);
        }
        if (vmOptionsGetMoreMenuViewModelOptionInterests != null) {
            androidxDatabindingViewDataBindingSafeUnboxVmOptionsVmOptionsGetMoreMenuViewModelOptionInterestsVmOptionsGetMoreMenuViewModelOptionInterestsEnabled = vmOptionsGetMoreMenuViewModelOptionInterests.isEnabled();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        interestsOption.setVm(vm);
        com.welrotra.util.BindingAdaptersKt.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmOptionsVmOptionsGetMoreMenuViewModelOptionInterestsVmOptionsGetMoreMenuViewModelOptionInterestsEnabled);
    }
    // Option, label and icon are constants, so they are applied only on a full refresh, such as
    // the first pass after construction.
    if ((dirtyFlags & 0x4L) != 0) {
        interestsOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.INTERESTS);
        interestsOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_topics));
        interestsOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_topics));
    }
    // Runs the child's pending bindings after its setters above, so the row shows the new values
    // in this same pass.
    executeBindingsOn(interestsOption);
  }
}
