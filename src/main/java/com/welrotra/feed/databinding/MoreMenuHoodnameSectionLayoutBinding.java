/*
 * Declares the typed binding for the hoodname section layout. The layout holds five included
 * option rows, three plain option bindings and two lead option bindings, each exposed as a public
 * field. The shared MoreMenuViewModel lives in mVm, which the concrete subclass's setVm fills. The
 * static inflate and bind helpers resolve R.layout.more_menu_hoodname_section_layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuHoodnameSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MoreMenuOptionLayoutBinding dailyDigestOption;

  @NonNull
  public final MoreMenuOptionLayoutBinding helpMapOption;

  @NonNull
  public final MoreMenuOptionLeadLayoutBinding moderatorMenuOption;

  @NonNull
  public final MoreMenuOptionLayoutBinding neighborhoodOption;

  @NonNull
  public final MoreMenuOptionLeadLayoutBinding welcomerMenuOption;

  /**
   * Stays null until setVm runs; the more-menu screen binding calls setVm on this section from its
   * own executeBindings.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  /**
   * Parameters are in alphabetical order, not slot order. The subclass picks the bindings index
   * for each parameter separately, so a new include needs both places updated.
   */
  protected MoreMenuHoodnameSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreMenuOptionLayoutBinding dailyDigestOption,
      MoreMenuOptionLayoutBinding helpMapOption,
      MoreMenuOptionLeadLayoutBinding moderatorMenuOption,
      MoreMenuOptionLayoutBinding neighborhoodOption,
      MoreMenuOptionLeadLayoutBinding welcomerMenuOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyDigestOption = dailyDigestOption;
    this.helpMapOption = helpMapOption;
    this.moderatorMenuOption = moderatorMenuOption;
    this.neighborhoodOption = neighborhoodOption;
    this.welcomerMenuOption = welcomerMenuOption;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuHoodnameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuHoodnameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuHoodnameSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_hoodname_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuHoodnameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuHoodnameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: no parent, so no parent layout params apply.
    return ViewDataBinding.<MoreMenuHoodnameSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_hoodname_section_layout, null, false, component);
  }

  public static MoreMenuHoodnameSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuHoodnameSectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from more_menu_hoodname_section_layout; another layout's view
    // would fail the cast.
    return (MoreMenuHoodnameSectionLayoutBinding)bind(component, view, R.layout.more_menu_hoodname_section_layout);
  }
}
