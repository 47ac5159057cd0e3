/*
 * Declares the typed binding for the more-menu screen layout. It exposes the included footer
 * binding and the nested scroll view as public fields, and it holds the bound MoreMenuViewModel in
 * mVm. Every static inflate and bind helper resolves R.layout.more_menu_fragment_layout through
 * ViewDataBinding, and DataBindingUtil's default component is used when the caller passes none. A
 * concrete subclass supplies setVm, which is how the view model reaches the layout.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MoreMenuFooterLayoutBinding footer;

  @NonNull
  public final NestedScrollView scrollViewMoreMenu;

  /**
   * Null until a subclass's setVm assigns it, since nothing in this class writes it; getVm returns
   * it as is.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 because the footer is
   * its only observed local field.
   */
  protected MoreMenuFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoreMenuFooterLayoutBinding footer, NestedScrollView scrollViewMoreMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.scrollViewMoreMenu = scrollViewMoreMenu;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component, so callers need
    // not touch the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_menu_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<MoreMenuFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_menu_fragment_layout, null, false, component);
  }

  public static MoreMenuFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from more_menu_fragment_layout, whose id the
    // superclass bind uses to pick the binding class.
    return (MoreMenuFragmentLayoutBinding)bind(component, view, R.layout.more_menu_fragment_layout);
  }
}
