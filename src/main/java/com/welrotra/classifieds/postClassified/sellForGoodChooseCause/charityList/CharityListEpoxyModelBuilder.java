/*
 * Declares the fluent setters for building one charity row in an Epoxy list. Every method returns
 * the builder, so calls can be chained before the model is added to a controller. The row takes a
 * charity, a click listener, a Glide request manager, and two optional strings (state and
 * alternateRow). The remaining methods come from Epoxy itself: id, layout, span size and lifecycle
 * listeners.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.Charity;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

public interface CharityListEpoxyModelBuilder {
  CharityListEpoxyModelBuilder alternateRow(@Nullable String alternateRow);

  CharityListEpoxyModelBuilder charity(@Nullable Charity charity);

  CharityListEpoxyModelBuilder charityClickedListener(CharityClickedListener charityClickedListener);

  CharityListEpoxyModelBuilder glideRequests(GlideRequests glide);

  /**
   * Epoxy needs a stable id to diff rows between builds; the CharSequence and varargs overloads
   * are folded by Epoxy into a single long id.
   */
  CharityListEpoxyModelBuilder id(long id);

  CharityListEpoxyModelBuilder id(long id1, long id2);

  CharityListEpoxyModelBuilder id(CharSequence key);

  CharityListEpoxyModelBuilder id(CharSequence key, long id);

  CharityListEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityListEpoxyModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id that replaces the model's default layout.
   */
  CharityListEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the concrete CharityListEpoxyModel_, so a
   * callback can read the row's current values.
   */
  CharityListEpoxyModelBuilder onBind(OnModelBoundListener<CharityListEpoxyModel_, ViewBindingHolder> listener);

  CharityListEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharityListEpoxyModel_, ViewBindingHolder> listener);

  CharityListEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharityListEpoxyModel_, ViewBindingHolder> listener);

  CharityListEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharityListEpoxyModel_, ViewBindingHolder> listener);

  CharityListEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The parameter is named charityId even though the setter is called state.
   */
  CharityListEpoxyModelBuilder state(@Nullable String charityId);
}
