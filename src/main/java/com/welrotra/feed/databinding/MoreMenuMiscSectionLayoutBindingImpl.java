/*
 * Implements the misc section binding for three included option rows driven by one shared view
 * model. Setters and child-change callbacks set bits in a dirty mask. executeBindings snapshots
 * and clears that mask under the lock, hands the model to all three rows and, on a full refresh,
 * gives each row its fixed option, string label and drawable icon. Lifecycle owners, invalidation
 * and pending checks fan out to every row, and each pass ends by running the rows' own bindings.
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

public class MoreMenuMiscSectionLayoutBindingImpl extends MoreMenuMiscSectionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes three option layouts at binding indexes 1, 2 and 3. The array size of 4
    // covers the root plus the three rows.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout"},
        new int[] {1, 2, 3},
        new int[] {com.welrotra.feed.R.layout.more_menu_option_layout, com.welrotra.feed.R.layout.more_menu_option_layout,
            com.welrotra.feed.R.layout.more_menu_option_layout});
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 help row, 0x2 bookmarks row, 0x4 settings row, 0x8 view model set, 0x10 full
   * refresh. The starting value of -1 marks everything dirty until invalidateAll sets 0x10.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MoreMenuMiscSectionLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MoreMenuMiscSectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three observed rows. Index 1 goes to bookmarks, index
    // 3 to help and index 2 to settings, passed in the constructor's bookmarks, help, settings
    // parameter order.
    super(bindingComponent, root, 3
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[1]
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[3]
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[2]
      );
    // Each contained row is tied to this parent, so its rebinds run through this binding's pass.
    setContainedBinding(this.bookmarksOption);
    setContainedBinding(this.helpOption);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.settingsOption);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh also covers the model, since executeBindings tests 0x18 for the model and
        // 0x10 for the constant values.
        mDirtyFlags = 0x10L;
    }
    bookmarksOption.invalidateAll();
    settingsOption.invalidateAll();
    helpOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bookmarksOption.hasPendingBindings()) {
        return true;
    }
    if (settingsOption.hasPendingBindings()) {
        return true;
    }
    if (helpOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is accepted. Other ids return false without changing any state.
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
        // Example: setting a model ORs in 0x8. The next pass sees 0x8 & 0x18 != 0 and pushes the
        // model to all rows, while 0x8 & 0x10 == 0 skips the labels and icons.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bookmarksOption.setLifecycleOwner(lifecycleOwner);
    settingsOption.setLifecycleOwner(lifecycleOwner);
    helpOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to the help, bookmarks and settings rows. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHelpOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
      case 1 :
        return onChangeBookmarksOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
      case 2 :
        return onChangeSettingsOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHelpOption(MoreMenuOptionLayoutBinding HelpOption, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change of the help row records bit 0x1, and other field ids return
      // false. That bit lies outside both masks in executeBindings, so it only keeps the binding
      // reporting pending work.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeBookmarksOption(MoreMenuOptionLayoutBinding BookmarksOption, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSettingsOption(MoreMenuOptionLayoutBinding SettingsOption, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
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
      // Snapshotting and zeroing under the lock means a bit set concurrently is either applied
      // here or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;

    if ((dirtyFlags & 0x18L) != 0) {
        // All three rows receive the same model instance, which may be null.
        bookmarksOption.setVm(vm);
        helpOption.setVm(vm);
        settingsOption.setVm(vm);
    }
    // Option, label and icon never change, so they are written only on a full refresh, such as the
    // first pass after construction.
    if ((dirtyFlags & 0x10L) != 0) {
        bookmarksOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.BOOKMARKS);
        bookmarksOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_bookmarks));
        bookmarksOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_bookmarks));
        helpOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.HELP);
        helpOption.setLabel(getRoot().getResources().getString(R.string.help));
        helpOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_help));
        settingsOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.SETTINGS);
        settingsOption.setLabel(getRoot().getResources().getString(R.string.settings));
        settingsOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_settings));
    }
    // The rows run their own pending bindings after receiving new values, so they update within
    // this same pass.
    executeBindingsOn(bookmarksOption);
    executeBindingsOn(settingsOption);
    executeBindingsOn(helpOption);
  }
}
