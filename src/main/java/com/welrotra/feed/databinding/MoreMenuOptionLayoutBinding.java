/*
 * Declares the binding for one more-menu option row: two text views, a badge and a label, plus
 * four bindable values (view model, option, label text and icon) that a concrete subclass applies
 * through its abstract setters. The static inflate and bind methods create or attach that binding
 * for the more_menu_option_layout resource.
 */
package com.welrotra.feed.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView optionLabel;

  /**
   * The getters below return these four fields directly, and each may be null, as their
   * annotations allow.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  @Bindable
  protected MoreMenuViewModel.Option mOption;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  /**
   * Only stores the two views; the local field count is passed on to the base class.
   */
  protected MoreMenuOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newBadge, TextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newBadge = newBadge;
    this.optionLabel = optionLabel;
  }

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel.Option getOption() {
    return mOption;
  }

  public abstract void setOption(@Nullable MoreMenuViewModel.Option option);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @NonNull
  public static MoreMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates more_menu_option_layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<MoreMenuOptionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MoreMenuOptionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_option_layout, null, false, component);
  }

  @NonNull
  public static MoreMenuOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes the view was inflated from
    // more_menu_option_layout.
    return (MoreMenuOptionLayoutBinding)bind(component, view, R.layout.more_menu_option_layout);
  }
}
