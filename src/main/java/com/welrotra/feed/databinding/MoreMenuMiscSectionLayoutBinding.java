/*
 * Declares the typed binding for the miscellaneous section layout. It exposes three included
 * option rows, for bookmarks, help and settings, as child bindings, plus the bound menu view
 * model. All inflate and bind overloads target the same layout resource. Those without a component
 * argument pass DataBindingUtil's default component, and the parentless inflate returns a detached
 * view. Subclasses must implement setVm.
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

/**
 * MoreMenuMiscSectionLayoutBinding handles binding between the more_menu_misc_section_layout.xml
 * and its View Elements to the backing view model.
 * It is the wrapping of more_menu_option_layout.xml.
 */
public abstract class MoreMenuMiscSectionLayoutBinding extends ViewDataBinding {
  /**
   * The three row bindings are final and set once in the constructor, which takes them in
   * bookmarks, help, settings order. A subclass must pass each mapped child in that order.
   */
  @NonNull
  public final MoreMenuOptionLayoutBinding bookmarksOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding helpOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding settingsOption;

  /**
   * Bindable, so notifyPropertyChanged with the vm id reaches listeners. getVm returns it as
   * stored, which is null until a model is set.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  protected MoreMenuMiscSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreMenuOptionLayoutBinding bookmarksOption,
      MoreMenuOptionLayoutBinding helpOption, MoreMenuOptionLayoutBinding settingsOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksOption = bookmarksOption;
    this.helpOption = helpOption;
    this.settingsOption = settingsOption;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuMiscSectionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuMiscSectionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated section is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<MoreMenuMiscSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_misc_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuMiscSectionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuMiscSectionLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MoreMenuMiscSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_misc_section_layout, null, false, component);
  }

  public static MoreMenuMiscSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuMiscSectionLayoutBinding bind(@NonNull View view, Object component) {
    // The view must be the root of the misc section layout for the result to be cast to this
    // binding type.
    return (MoreMenuMiscSectionLayoutBinding)bind(component, view, R.layout.more_menu_misc_section_layout);
  }
}
