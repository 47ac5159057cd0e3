/*
 * Declares the chainable configuration for a neighbor-you-know post row: how the row is keyed,
 * which layout and span size it uses, its four lifecycle listeners, and its title, body and click
 * listener. Each method returns the builder, so a caller can set everything in one expression
 * before adding the row.
 */
package com.welrotra.neighborYouKnow.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import android.view.View;

/**
 * Chainable setters of NeighborYouKnowPostEpoxyModel_, as Epoxy generates them.
 */
public interface NeighborYouKnowPostEpoxyModelBuilder {
  /**
   * The id overloads let a caller key the row by one number, several numbers, a string or a string
   * combined with numbers.
   */
  NeighborYouKnowPostEpoxyModelBuilder id(long id);

  NeighborYouKnowPostEpoxyModelBuilder id(Number... ids);

  NeighborYouKnowPostEpoxyModelBuilder id(long id1, long id2);

  NeighborYouKnowPostEpoxyModelBuilder id(CharSequence key);

  NeighborYouKnowPostEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NeighborYouKnowPostEpoxyModelBuilder id(CharSequence key, long id1);

  NeighborYouKnowPostEpoxyModelBuilder layout(int layoutRes);

  NeighborYouKnowPostEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener receives the concrete model type and the ViewBindingHolder that the row binds
   * to.
   */
  NeighborYouKnowPostEpoxyModelBuilder onBind(OnModelBoundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener);

  NeighborYouKnowPostEpoxyModelBuilder onUnbind(OnModelUnboundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener);

  NeighborYouKnowPostEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener);

  NeighborYouKnowPostEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The implementing model compares the title and body by value when deciding whether the row
   * changed.
   */
  NeighborYouKnowPostEpoxyModelBuilder postTitle(String postTitle);

  NeighborYouKnowPostEpoxyModelBuilder postBody(String postBody);

  NeighborYouKnowPostEpoxyModelBuilder clickListener(View.OnClickListener clickListener);
}
