/*
 * Declares the typed binding for the more menu footer, exposing its linkable text view and a
 * bindable view model that the concrete subclass applies. Static inflate and bind helpers hand the
 * footer layout resource to the data binding library, which builds the matching binding. When no
 * component is passed, they use the default binding component.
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

import com.welrotra.core.view.LinkableTextView;
import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinkableTextView footerText;

  /**
   * Last view model given to setVm; null until one is set.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  protected MoreMenuFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkableTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuFooterLayoutBinding>inflateInternal(inflater, R.layout.more_menu_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<MoreMenuFooterLayoutBinding>inflateInternal(inflater, R.layout.more_menu_footer_layout, null, false, component);
  }

  @NonNull
  public static MoreMenuFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view inflated from the
    // footer layout.
    return (MoreMenuFooterLayoutBinding)bind(component, view, R.layout.more_menu_footer_layout);
  }
}
