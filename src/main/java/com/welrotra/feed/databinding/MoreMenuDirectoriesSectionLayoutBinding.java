/*
 * Declares the typed binding for the directories section of the more menu: three nested option
 * bindings for groups, neighbors and pets, plus a bindable view model. Static inflate and bind
 * helpers pass the layout resource to the data binding library, which returns the binding class
 * registered for that layout. The overloads without a component fall back to the default
 * component.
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

public abstract class MoreMenuDirectoriesSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MoreMenuOptionLayoutBinding groupsOption;

  @NonNull
  public final MoreMenuOptionLayoutBinding neighborsOption;

  @NonNull
  public final MoreMenuOptionLayoutBinding petdirectoryOption;

  /**
   * Holds the view model last passed to setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  protected MoreMenuDirectoriesSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreMenuOptionLayoutBinding groupsOption,
      MoreMenuOptionLayoutBinding neighborsOption,
      MoreMenuOptionLayoutBinding petdirectoryOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsOption = groupsOption;
    this.neighborsOption = neighborsOption;
    this.petdirectoryOption = petdirectoryOption;
  }

  /**
   * Implemented by the concrete binding, which stores vm in mVm and requests a rebind so the
   * nested options receive it.
   */
  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuDirectoriesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuDirectoriesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding class registered for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<MoreMenuDirectoriesSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_directories_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuDirectoriesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuDirectoriesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreMenuDirectoriesSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_directories_section_layout, null, false, component);
  }

  @NonNull
  public static MoreMenuDirectoriesSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuDirectoriesSectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from the
    // directories section layout.
    return (MoreMenuDirectoriesSectionLayoutBinding)bind(component, view, R.layout.more_menu_directories_section_layout);
  }
}
