/*
 * Declares the typed binding for the real-estate section activity layout. Its public fields expose
 * the tab container, the tab strip, the pager and the nested sponsor binding, and mVm holds the
 * section view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_real_estate_section layout, using the
 * default binding component unless one is passed. setVm is left abstract so the concrete subclass
 * can mark its dirty state and schedule a rebind.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;

public abstract class ActivityRealEstateSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout realEstateNavTabContainer;

  @NonNull
  public final TabLayout realEstateNavTabLayout;

  @NonNull
  public final ViewPager realEstateNavTabPager;

  /**
   * Nested binding for the included sponsor layout; the sponsor's own views and view model are
   * reached through it, not through this class.
   */
  @NonNull
  public final RealEstateSectionSponsorBinding realEstateSectionSponsor;

  /**
   * Read by the concrete binding while rebinding; assign it only through setVm, because writing
   * the field directly marks nothing dirty and the views keep their old values.
   */
  @Bindable
  protected RealEstateSectionViewModel mVm;

  protected ActivityRealEstateSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout realEstateNavTabContainer, TabLayout realEstateNavTabLayout,
      ViewPager realEstateNavTabPager, RealEstateSectionSponsorBinding realEstateSectionSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realEstateNavTabContainer = realEstateNavTabContainer;
    this.realEstateNavTabLayout = realEstateNavTabLayout;
    this.realEstateNavTabPager = realEstateNavTabPager;
    this.realEstateSectionSponsor = realEstateSectionSponsor;
  }

  public abstract void setVm(@Nullable RealEstateSectionViewModel vm);

  @Nullable
  public RealEstateSectionViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent; with false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityRealEstateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealEstateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealEstateSectionBinding>inflateInternal(inflater, R.layout.activity_real_estate_section, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityRealEstateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent for this one inflation only.
   */
  @NonNull
  @Deprecated
  public static ActivityRealEstateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealEstateSectionBinding>inflateInternal(inflater, R.layout.activity_real_estate_section, null, false, component);
  }

  /**
   * The view must already be the root of an activity_real_estate_section hierarchy, since the
   * result is cast to this type.
   */
  @NonNull
  public static ActivityRealEstateSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealEstateSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealEstateSectionBinding) bind(component, view, R.layout.activity_real_estate_section);
  }
}
