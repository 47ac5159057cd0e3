/*
 * Declares the typed binding for the neighborhood section layout. It exposes fourteen included
 * option rows as child bindings alongside the bound menu view model. The constructor stores each
 * row binding once in its final field. A subclass must map the included views into the matching
 * parameters and implement setVm. The inflate and bind overloads all target the same layout
 * resource, using DataBindingUtil's default component unless one is passed.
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
 * MoreMenuNeighborhoodSectionLayoutBinding handles binding between the more_menu_neighborhood_section_layout.xml
 * and its View Elements to the backing view model.
 * It is the wrapping of more_menu_option_layout.xml.
 */
public abstract class MoreMenuNeighborhoodSectionLayoutBinding extends ViewDataBinding {
  /**
   * Row bindings are final and assigned only in the constructor, so replacing a row means building
   * a new section binding.
   */
  @NonNull
  public final MoreMenuOptionLayoutBinding agencyOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding cheermapOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding crimesafetyOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding eventsOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding fsfOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding garagesalemapOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding generalOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding lostfoundOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding offersOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding popularFeedOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding realestateOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding recsOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding treatmapOption;
  @NonNull
  public final MoreMenuOptionLayoutBinding votemapOption;

  /**
   * Bindable model shared by the whole section. getVm returns it as stored, so callers must handle
   * null before a model is set.
   */
  @Bindable
  protected MoreMenuViewModel mVm;

  /**
   * Parameters are listed in alphabetical order of the row names. Because the fields are assigned
   * positionally, a subclass must pass each mapped child to the parameter with the same name.
   */
  protected MoreMenuNeighborhoodSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreMenuOptionLayoutBinding agencyOption,
      MoreMenuOptionLayoutBinding cheermapOption, MoreMenuOptionLayoutBinding crimesafetyOption,
      MoreMenuOptionLayoutBinding eventsOption, MoreMenuOptionLayoutBinding fsfOption,
      MoreMenuOptionLayoutBinding garagesalemapOption, MoreMenuOptionLayoutBinding generalOption,
      MoreMenuOptionLayoutBinding lostfoundOption, MoreMenuOptionLayoutBinding offersOption,
      MoreMenuOptionLayoutBinding popularFeedOption, MoreMenuOptionLayoutBinding realestateOption,
      MoreMenuOptionLayoutBinding recsOption, MoreMenuOptionLayoutBinding treatmapOption,
      MoreMenuOptionLayoutBinding votemapOption) {
    // _localFieldCount is the number of observed local fields the superclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyOption = agencyOption;
    this.cheermapOption = cheermapOption;
    this.crimesafetyOption = crimesafetyOption;
    this.eventsOption = eventsOption;
    this.fsfOption = fsfOption;
    this.garagesalemapOption = garagesalemapOption;
    this.generalOption = generalOption;
    this.lostfoundOption = lostfoundOption;
    this.offersOption = offersOption;
    this.popularFeedOption = popularFeedOption;
    this.realestateOption = realestateOption;
    this.recsOption = recsOption;
    this.treatmapOption = treatmapOption;
    this.votemapOption = votemapOption;
  }

  public abstract void setVm(@Nullable MoreMenuViewModel vm);

  @Nullable
  public MoreMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreMenuNeighborhoodSectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form attaches the section to root only when attachToRoot is true, and it
    // uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuNeighborhoodSectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MoreMenuNeighborhoodSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_neighborhood_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuNeighborhoodSectionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuNeighborhoodSectionLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false the section is inflated detached, and the caller
    // must add its root view to a container.
    return ViewDataBinding.<MoreMenuNeighborhoodSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_neighborhood_section_layout, null, false, component);
  }

  public static MoreMenuNeighborhoodSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuNeighborhoodSectionLayoutBinding bind(@NonNull View view, Object component) {
    // The view must be the root of the neighborhood section layout for the result to be cast to
    // this binding type.
    return (MoreMenuNeighborhoodSectionLayoutBinding)bind(component, view, R.layout.more_menu_neighborhood_section_layout);
  }
}
