/*
 * Implements the hoodname section binding. Five option rows are includes in slots 1 to 5 under the
 * root LinearLayout, and each is observed as a local field with its own dirty bit. When the vm or
 * invalidate-all bit is set, executeBindings passes the view model to all five rows. It also
 * passes labels and icons read from the view model to the moderator and welcomer rows, and a label
 * read from it to the neighborhood row. Fixed option ids, string labels and drawables go in only
 * on invalidate-all, after which each row's bindings are flushed in the same pass.
 */
package com.welrotra.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrotra.feed.BR;
import com.welrotra.feed.R;

public class MoreMenuHoodnameSectionLayoutBindingImpl extends MoreMenuHoodnameSectionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root LinearLayout at 0, then the includes at 1 to 5 in listed order. The
    // constructor reads slot 1 as neighborhood, 2 as help map, 3 as daily digest, 4 as moderator
    // and 5 as welcomer.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The first argument 0 places all five includes directly under the root view.
    sIncludes.setIncludes(0, 
        new String[] {"more_menu_option_layout", "more_menu_option_layout", "more_menu_option_layout", "more_menu_option_lead_layout", "more_menu_option_lead_layout"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.more_menu_option_layout, R.layout.more_menu_option_layout, R.layout.more_menu_option_layout, R.layout.more_menu_option_lead_layout, R.layout.more_menu_option_lead_layout});
    // No view here is found by id, so mapBindings gets a null id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): welcomerMenuOption
      flag 1 (0x2L): dailyDigestOption
      flag 2 (0x4L): neighborhoodOption
      flag 3 (0x8L): moderatorMenuOption
      flag 4 (0x10L): helpMapOption
      flag 5 (0x20L): vm
      flag 6 (0x40L): invalidate all
  flag mapping end*/

  public MoreMenuHoodnameSectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MoreMenuHoodnameSectionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five local fields, one per row. onFieldChange switches on their ids: 0 welcomer, 1 daily
    // digest, 2 neighborhood, 3 moderator, 4 help map.
    super(bindingComponent, root, 5
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[3]
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[2]
      , (com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding) bindings[4]
      , (com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) bindings[1]
      , (com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding) bindings[5]
      );
    setContainedBinding(this.dailyDigestOption);
    setContainedBinding(this.helpMapOption);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.moderatorMenuOption);
    setContainedBinding(this.neighborhoodOption);
    setContainedBinding(this.welcomerMenuOption);
    setRootTag(root);
    // Sets the flags to invalidate-all (0x40), so the first pass writes the fixed options, labels
    // and icons. If vm is still null, the rows also get a null vm and null vm-derived labels and
    // icons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone is enough, because both masks in executeBindings include it, so every branch
      // runs.
      mDirtyFlags = 0x40L;
    }
    neighborhoodOption.invalidateAll();
    helpMapOption.invalidateAll();
    dailyDigestOption.invalidateAll();
    moderatorMenuOption.invalidateAll();
    welcomerMenuOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags first, then each row; the first row with pending work ends the check.
    if (neighborhoodOption.hasPendingBindings()) {
      return true;
    }
    if (helpMapOption.hasPendingBindings()) {
      return true;
    }
    if (dailyDigestOption.hasPendingBindings()) {
      return true;
    }
    if (moderatorMenuOption.hasPendingBindings()) {
      return true;
    }
    if (welcomerMenuOption.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 is the vm bit; OR-ed with 0x40 it forms the 0x60 mask tested in executeBindings.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.neighborhoodOption.setLifecycleOwner(lifecycleOwner);
    this.helpMapOption.setLifecycleOwner(lifecycleOwner);
    this.dailyDigestOption.setLifecycleOwner(lifecycleOwner);
    this.moderatorMenuOption.setLifecycleOwner(lifecycleOwner);
    this.welcomerMenuOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An id outside 0 to 4 returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeWelcomerMenuOption((com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding) object, fieldId);
      case 1 :
        return onChangeDailyDigestOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
      case 2 :
        return onChangeNeighborhoodOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
      case 3 :
        return onChangeModeratorMenuOption((com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding) object, fieldId);
      case 4 :
        return onChangeHelpMapOption((com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWelcomerMenuOption(
      com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding WelcomerMenuOption,
      int fieldId) {
    // Only BR._all marks the row dirty. The per-row bits (0x1 here, 0x2 to 0x10 for the others)
    // are never read by executeBindings, so they only keep hasPendingBindings true until the next
    // pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDailyDigestOption(
      com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding DailyDigestOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNeighborhoodOption(
      com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding NeighborhoodOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModeratorMenuOption(
      com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBinding ModeratorMenuOption,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHelpMapOption(
      com.welrotra.feed.databinding.MoreMenuOptionLayoutBinding HelpMapOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmModeratorMenuItemText = null;
    com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
    java.lang.String vmWelcomerMenuItemText = null;
    android.graphics.drawable.Drawable vmWelcomerMenuItemIcon = null;
    android.graphics.drawable.Drawable vmModeratorMenuItemIcon = null;
    java.lang.String vmHoodName = null;

    // 0x60 is vm (0x20) OR invalidate-all (0x40). After setVm alone the flags are 0x20, so the
    // getters run while the 0x40-only setup below is skipped. A null vm leaves every read value
    // null.
    if ((dirtyFlags & 0x60L) != 0) {



        // read vm.getModeratorMenuItemText()
        vmModeratorMenuItemText = vm != null ? vm.getModeratorMenuItemText() : null;
        // read vm.getWelcomerMenuItemText()
        vmWelcomerMenuItemText = vm != null ? vm.getWelcomerMenuItemText() : null;
        // read vm.getModeratorMenuItemIcon()
        vmModeratorMenuItemIcon = vm != null ? vm.getModeratorMenuItemIcon() : null;
        // read vm.getWelcomerMenuItemIcon()
        vmWelcomerMenuItemIcon = vm != null ? vm.getWelcomerMenuItemIcon() : null;
        // read vm.getHoodName()
        vmHoodName = vm != null ? vm.getHoodName() : null;
    }
    // Uses the same mask as the reads above, so the values are set before use here. Daily digest
    // and help map get only vm, because their labels and icons are fixed below.
    if ((dirtyFlags & 0x60L) != 0) {

      this.dailyDigestOption.setVm(vm);
      this.helpMapOption.setVm(vm);
      this.moderatorMenuOption.setVm(vm);
      this.moderatorMenuOption.setLabel(vmModeratorMenuItemText);
      this.moderatorMenuOption.setIcon(vmModeratorMenuItemIcon);
      this.neighborhoodOption.setVm(vm);
      this.neighborhoodOption.setLabel(vmHoodName);
      this.welcomerMenuOption.setVm(vm);
      this.welcomerMenuOption.setLabel(vmWelcomerMenuItemText);
      this.welcomerMenuOption.setIcon(vmWelcomerMenuItemIcon);
    }
    // Runs only on invalidate-all, since these values come from the Option enum and resources
    // rather than vm; after setVm, 0x20 & 0x40 = 0, so they stay as written. The neighborhood row
    // gets its icon here but its label from vm above.
    if ((dirtyFlags & 0x40L) != 0) {

      this.dailyDigestOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.DAILY_DIGEST);
      this.dailyDigestOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_daily_digest));
      this.dailyDigestOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_top_posts));
      this.helpMapOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.HELP_MAP);
      this.helpMapOption.setLabel(getRoot().getResources().getString(R.string.nav_menu_help_map));
      this.helpMapOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_map));
      this.moderatorMenuOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.MODERATOR_MENU);
      this.neighborhoodOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.NEIGHBORHOOD);
      this.neighborhoodOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.blocks_icon_neighborhood));
      this.welcomerMenuOption.setOption(com.welrotra.viewmodel.MoreMenuViewModel.Option.WELCOMER_MENU);
    }
    // Flushes each row after its inputs are set, so the rows update in this same pass; the order
    // matches invalidateAll.
    executeBindingsOn(neighborhoodOption);
    executeBindingsOn(helpMapOption);
    executeBindingsOn(dailyDigestOption);
    executeBindingsOn(moderatorMenuOption);
    executeBindingsOn(welcomerMenuOption);
  }
}
