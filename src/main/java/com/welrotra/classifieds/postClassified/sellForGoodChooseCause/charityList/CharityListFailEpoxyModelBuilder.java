/*
 * Declares the fluent setters for the Epoxy row shown when the charity list cannot be loaded. It
 * has no data setters of its own, only Epoxy's id, layout, span-size and lifecycle listener
 * methods. Each one returns the builder so calls can be chained.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface CharityListFailEpoxyModelBuilder {
  /**
   * Epoxy requires a stable id for diffing even on a single status row; each overload is reduced
   * to one long id.
   */
  CharityListFailEpoxyModelBuilder id(long id);

  CharityListFailEpoxyModelBuilder id(long id1, long id2);

  CharityListFailEpoxyModelBuilder id(CharSequence key);

  CharityListFailEpoxyModelBuilder id(CharSequence key, long id);

  CharityListFailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityListFailEpoxyModelBuilder id(Number... ids);

  CharityListFailEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to CharityListFailEpoxyModel_, the concrete model that implements this
   * builder.
   */
  CharityListFailEpoxyModelBuilder onBind(OnModelBoundListener<CharityListFailEpoxyModel_, ViewBindingHolder> listener);

  CharityListFailEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharityListFailEpoxyModel_, ViewBindingHolder> listener);

  CharityListFailEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharityListFailEpoxyModel_, ViewBindingHolder> listener);

  CharityListFailEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharityListFailEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Takes a callback that sets how many grid spans the row covers.
   */
  CharityListFailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
