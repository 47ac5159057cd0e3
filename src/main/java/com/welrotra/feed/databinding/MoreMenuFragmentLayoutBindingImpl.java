/*
 * Implements the more-menu screen binding. A static table maps ten view slots: seven included
 * section bindings sit inside slot 1 and fill slots 2 to 8, and the scroll view is slot 9. The
 * constructor registers each include as a contained binding and calls invalidateAll, which marks
 * this binding dirty and cascades to the children. setVm records the view model and flags bit 0x2.
 * executeBindings then snapshots and clears the flags under the lock, hands the same view model to
 * every child, and flushes each child's pending bindings in the same pass.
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

import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.feed.BR;
import com.welrotra.feed.R;

public class MoreMenuFragmentLayoutBindingImpl extends MoreMenuFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots matches the count given to mapBindings. setIncludes(1, ...) puts the seven
    // includes under view slot 1, the LinearLayout, in slots 2 through 8 in listed order, so the
    // footer is slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"more_menu_profile_section_layout", "more_menu_hoodname_section_layout", "more_menu_neighborhood_section_layout", "more_menu_interests_section_layout", "more_menu_directories_section_layout", "more_menu_misc_section_layout", "more_menu_footer_layout"},
        new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.more_menu_profile_section_layout, R.layout.more_menu_hoodname_section_layout, R.layout.more_menu_neighborhood_section_layout, R.layout.more_menu_interests_section_layout, R.layout.more_menu_directories_section_layout, R.layout.more_menu_misc_section_layout, R.layout.more_menu_footer_layout});
    sViewsWithIds = new SparseIntArray();
    // Only the scroll view is found by id, and it lands in slot 9, which the constructor casts to
    // NestedScrollView.
    sViewsWithIds.put(R.id.scrollViewMoreMenu, 9);
  }
  // views
  @NonNull
  private final ScreenLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuProfileSectionLayoutBinding mboundView11;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuHoodnameSectionLayoutBinding mboundView12;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuNeighborhoodSectionLayoutBinding mboundView13;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuInterestsSectionLayoutBinding mboundView14;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuDirectoriesSectionLayoutBinding mboundView15;
  @NonNull
  private final com.welrotra.feed.databinding.MoreMenuMiscSectionLayoutBinding mboundView16;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footer
      flag 1 (0x2L): vm
      flag 2 (0x4L): invalidate all
  flag mapping end*/

  public MoreMenuFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree using sIncludes and sViewsWithIds and returns a
    // ten-entry array; the private constructor reads fixed slots from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MoreMenuFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers only the footer, observed as local field 0, which is the only id
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.welrotra.feed.databinding.MoreMenuFooterLayoutBinding) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      );
    setContainedBinding(this.footer);
    this.mboundView0 = (com.welrotra.blocks.navigation.ScreenLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.welrotra.feed.databinding.MoreMenuProfileSectionLayoutBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.welrotra.feed.databinding.MoreMenuHoodnameSectionLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.welrotra.feed.databinding.MoreMenuNeighborhoodSectionLayoutBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.welrotra.feed.databinding.MoreMenuInterestsSectionLayoutBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.welrotra.feed.databinding.MoreMenuDirectoriesSectionLayoutBinding) bindings[6];
    setContainedBinding(this.mboundView15);
    this.mboundView16 = (com.welrotra.feed.databinding.MoreMenuMiscSectionLayoutBinding) bindings[7];
    setContainedBinding(this.mboundView16);
    // Tags the root so a later lookup or bind on this view finds this binding instead of mapping
    // the tree again.
    setRootTag(root);
    // Replaces the all-ones starting flags with invalidate-all (0x4) and schedules a rebind. The
    // first pass therefore forwards vm to the children even if setVm was never called, in which
    // case they get null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed: 0x4 falls inside the 0x6 mask, so any earlier vm bit is
      // covered, and the footer bit 0x1 is never read by executeBindings.
      mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so their own bindings rerun when executeBindingsOn reaches
    // them.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags first, then each child in turn; one pending child makes the whole tree report
      // pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    if (mboundView15.hasPendingBindings()) {
      return true;
    }
    if (mboundView16.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.vm is accepted; any other id changes nothing and returns false.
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
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the @Bindable vm property; requestRebind schedules executeBindings
    // rather than running it immediately.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each included binding receives the same owner, so lifecycle-aware observation in the
    // children follows the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView11.setLifecycleOwner(lifecycleOwner);
    this.mboundView12.setLifecycleOwner(lifecycleOwner);
    this.mboundView13.setLifecycleOwner(lifecycleOwner);
    this.mboundView14.setLifecycleOwner(lifecycleOwner);
    this.mboundView15.setLifecycleOwner(lifecycleOwner);
    this.mboundView16.setLifecycleOwner(lifecycleOwner);
    this.footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the footer; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFooter((com.welrotra.feed.databinding.MoreMenuFooterLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooter(com.welrotra.feed.databinding.MoreMenuFooterLayoutBinding Footer, int fieldId) {
    // Only a whole-object change (BR._all) counts and sets bit 0x1. executeBindings never tests
    // that bit, so it only keeps hasPendingBindings true until the next pass clears it.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a setVm that races this pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrotra.viewmodel.MoreMenuViewModel vm = mVm;
    // 0x6 is the vm bit 0x2 OR invalidate-all 0x4. After setVm the flags are 0x2, and 0x2 & 0x6 =
    // 0x2, so the view model, possibly null, goes to all seven children.
    if ((dirtyFlags & 0x6L) != 0) {

      this.footer.setVm(vm);
      this.mboundView11.setVm(vm);
      this.mboundView12.setVm(vm);
      this.mboundView13.setVm(vm);
      this.mboundView14.setVm(vm);
      this.mboundView15.setVm(vm);
      this.mboundView16.setVm(vm);
    }
    // Runs whatever the flags, so each child's own pending work, including a vm just handed down,
    // is flushed in this same pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView16);
    executeBindingsOn(footer);
  }
}
