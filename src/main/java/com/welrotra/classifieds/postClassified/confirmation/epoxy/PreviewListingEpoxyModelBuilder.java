/*
 * Declares the chained setters used to configure a preview-listing row before it goes into an
 * Epoxy controller. They cover the listing's image URL, id, title, click listener and price, along
 * with Epoxy's id, layout and span settings and the bind, unbind and visibility callbacks. Each
 * setter returns the builder so calls can be chained in one expression, and
 * PreviewListingEpoxyModel_ implements every one by returning itself.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.text.SpannableStringBuilder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link PreviewListingEpoxyModel_} models.
 */
public interface PreviewListingEpoxyModelBuilder {
  PreviewListingEpoxyModelBuilder imageUrl(String imageUrl);

  PreviewListingEpoxyModelBuilder classifiedId(String classifiedId);

  PreviewListingEpoxyModelBuilder title(String title);

  /**
   * The click listener is the one property that PreviewListingEpoxyModel_ compares only by whether
   * it is set, not by which instance it is.
   */
  PreviewListingEpoxyModelBuilder listener(PreviewClickListener listener);

  /**
   * Takes a SpannableStringBuilder rather than a String so the price text can carry styling spans.
   */
  PreviewListingEpoxyModelBuilder price(SpannableStringBuilder price);

  /**
   * The id overloads build the row's Epoxy identity from one long, several numbers, two longs or
   * text keys, with or without a trailing long.
   */
  PreviewListingEpoxyModelBuilder id(long id);

  PreviewListingEpoxyModelBuilder id(Number... ids);

  PreviewListingEpoxyModelBuilder id(long id1, long id2);

  PreviewListingEpoxyModelBuilder id(CharSequence key);

  PreviewListingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PreviewListingEpoxyModelBuilder id(CharSequence key, long id);

  PreviewListingEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  PreviewListingEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four callback setters each accept a listener typed to PreviewListingEpoxyModel_, so the
   * callback receives the concrete model and its ViewBindingHolder.
   */
  PreviewListingEpoxyModelBuilder onBind(OnModelBoundListener<PreviewListingEpoxyModel_, ViewBindingHolder> listener);

  PreviewListingEpoxyModelBuilder onUnbind(OnModelUnboundListener<PreviewListingEpoxyModel_, ViewBindingHolder> listener);

  PreviewListingEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreviewListingEpoxyModel_, ViewBindingHolder> listener);

  PreviewListingEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreviewListingEpoxyModel_, ViewBindingHolder> listener);
}
