/*
 * Declares the binding for one photo pager page: it exposes the image view and the page-number
 * text view and holds a GenericPhotoPagerViewModel in mVm. Every inflate and bind overload
 * resolves to the generic_photo_pager_item layout through ViewDataBinding, using the default
 * component unless one is given. setVm is left to the subclass that tracks dirty state.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.viewmodel.GenericPhotoPagerViewModel;

public abstract class GenericPhotoPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genericPhotoPagerImage;

  @NonNull
  public final TextView genericPhotoPagerPageNumber;

  /**
   * Holds the last value given to setVm and may be null; in that case the concrete binding passes
   * null to both the image and the text.
   */
  @Bindable
  protected GenericPhotoPagerViewModel mVm;

  protected GenericPhotoPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView genericPhotoPagerImage, TextView genericPhotoPagerPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericPhotoPagerImage = genericPhotoPagerImage;
    this.genericPhotoPagerPageNumber = genericPhotoPagerPageNumber;
  }

  public abstract void setVm(@Nullable GenericPhotoPagerViewModel vm);

  @Nullable
  public GenericPhotoPagerViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot false uses the parent only for layout parameters; true also adds the root view to
   * it.
   */
  @NonNull
  public static GenericPhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericPhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericPhotoPagerItemBinding>inflateInternal(inflater, R.layout.generic_photo_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static GenericPhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent for this inflation only.
   */
  @NonNull
  @Deprecated
  public static GenericPhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericPhotoPagerItemBinding>inflateInternal(inflater, R.layout.generic_photo_pager_item, null, false, component);
  }

  /**
   * The view must be the root of a generic_photo_pager_item hierarchy for the cast to hold.
   */
  @NonNull
  public static GenericPhotoPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericPhotoPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenericPhotoPagerItemBinding) bind(component, view, R.layout.generic_photo_pager_item);
  }
}
