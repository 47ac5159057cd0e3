/*
 * Declares the binding for a real-estate listing row. Its public fields give the address, details,
 * price, status and open-house texts, the container, the image frame with its ViewPager carousel,
 * and a mask view. Three bindable variables feed it: the row's RealEstateListingViewModel, the
 * enclosing RealEstateSectionViewModel and a Browser, each with an abstract setter and a getter
 * that returns the last value set. The static inflate and bind overloads resolve to the
 * item_re_listing layout through ViewDataBinding.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;
import com.welrotra.realestate.viewmodel.RealEstateListingViewModel;
import com.welrotra.web.Browser;

public abstract class ItemReListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView reItemAddress;

  @NonNull
  public final ConstraintLayout reItemContainer;

  @NonNull
  public final TextView reItemDetails;

  @NonNull
  public final FrameLayout reItemImage;

  @NonNull
  public final ViewPager reItemImageCarousel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View reItemMask;

  @NonNull
  public final TextView reItemOpenHouseBadge;

  @NonNull
  public final TextView reItemPrice;

  @NonNull
  public final TextView reItemStatus;

  /**
   * Per-row state; change it through setVm so the concrete binding marks the row dirty.
   */
  @Bindable
  protected RealEstateListingViewModel mVm;

  /**
   * Section-level view model, held apart from the row's own vm.
   */
  @Bindable
  protected RealEstateSectionViewModel mParentVm;

  /**
   * Browser instance available to the layout's expressions; it stays null until setBrowser is
   * called.
   */
  @Bindable
  protected Browser mBrowser;

  protected ItemReListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reItemAddress, ConstraintLayout reItemContainer, TextView reItemDetails,
      FrameLayout reItemImage, ViewPager reItemImageCarousel, View reItemMask,
      TextView reItemOpenHouseBadge, TextView reItemPrice, TextView reItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reItemAddress = reItemAddress;
    this.reItemContainer = reItemContainer;
    this.reItemDetails = reItemDetails;
    this.reItemImage = reItemImage;
    this.reItemImageCarousel = reItemImageCarousel;
    this.reItemMask = reItemMask;
    this.reItemOpenHouseBadge = reItemOpenHouseBadge;
    this.reItemPrice = reItemPrice;
    this.reItemStatus = reItemStatus;
  }

  public abstract void setVm(@Nullable RealEstateListingViewModel vm);

  @Nullable
  public RealEstateListingViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm: the concrete binding decides how a new value is tracked and rebound.
   */
  public abstract void setParentVm(@Nullable RealEstateSectionViewModel parentVm);

  @Nullable
  public RealEstateSectionViewModel getParentVm() {
    return mParentVm;
  }

  public abstract void setBrowser(@Nullable Browser browser);

  @Nullable
  public Browser getBrowser() {
    return mBrowser;
  }

  /**
   * attachToRoot false gives the row the parent's layout parameters without adding it to the
   * parent.
   */
  @NonNull
  public static ItemReListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReListingBinding>inflateInternal(inflater, R.layout.item_re_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent for this inflation only.
   */
  @NonNull
  @Deprecated
  public static ItemReListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReListingBinding>inflateInternal(inflater, R.layout.item_re_listing, null, false, component);
  }

  /**
   * The view must be the root of an item_re_listing hierarchy for the cast to hold.
   */
  @NonNull
  public static ItemReListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReListingBinding) bind(component, view, R.layout.item_re_listing);
  }
}
