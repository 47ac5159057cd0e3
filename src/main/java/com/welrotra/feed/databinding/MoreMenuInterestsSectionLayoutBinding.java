/*
 * Declares the typed binding for the interests section layout. It exposes the one included option
 * row as a child binding and holds the bound menu view model. The static inflate and bind methods
 * all resolve to the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component, and the inflate overload without a parent inflates the
 * section detached. Subclasses supply setVm, while getVm only reads the stored field.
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
 * MoreMenuInterestsSectionLayoutBinding handles binding between the more_menu_interests_section_layout.xml
 * and its View Elements to the backing view model.
 * It is the wrapping of more_menu_option_layout.xml.
 */
public abstract class MoreMenuInterestsSectionLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for the included option row. It is final and assigned once in the constructor,
   * so the same row binding lives as long as this section binding.
   */
  @NonNull
  public final MoreMenuOptionLayoutBinding interestsOption;

  /**
   * Marked bindable so that notifyPropertyChanged with the vm id reaches observers of this
   * binding. The subclass setter writes it and getVm reads it.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  protected MoreMenuInterestsSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreMenuOptionLayoutBinding interestsOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestsOption = interestsOption;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuInterestsSectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuInterestsSectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MoreMenuInterestsSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_interests_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuInterestsSectionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuInterestsSectionLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<MoreMenuInterestsSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_interests_section_layout, null, false, component);
  }

  public static MoreMenuInterestsSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuInterestsSectionLayoutBinding bind(@NonNull View view, Object component) {
    // The view must be the root of this section layout for the result to be cast to this binding
    // type.
    return (MoreMenuInterestsSectionLayoutBinding)bind(component, view, R.layout.more_menu_interests_section_layout);
  }
}
