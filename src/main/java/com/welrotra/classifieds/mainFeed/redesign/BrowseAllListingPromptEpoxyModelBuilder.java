/*
 * Declares the chainable setup for the browse-all prompt row: its ctaText string, the handler it
 * is given, ids, layout, span and four lifecycle listeners. BrowseAllListingPromptEpoxyModel_
 * implements each method, and every one returns the builder so calls chain.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link BrowseAllListingPromptEpoxyModel_} models.
 */
public interface BrowseAllListingPromptEpoxyModelBuilder {
  /**
   * Stored in a field that both equals and hashCode compare by string value.
   */
  BrowseAllListingPromptEpoxyModelBuilder ctaText(String ctaText);

  /**
   * Unlike ctaText, the handler takes part in equality only by whether it is set.
   */
  BrowseAllListingPromptEpoxyModelBuilder handler(BrowseAllListingPromptHandler handler);

  /**
   * The id overloads turn numbers or key strings into the one id the list uses to match this row
   * across rebuilds.
   */
  BrowseAllListingPromptEpoxyModelBuilder id(long id);

  BrowseAllListingPromptEpoxyModelBuilder id(Number... ids);

  BrowseAllListingPromptEpoxyModelBuilder id(long id1, long id2);

  BrowseAllListingPromptEpoxyModelBuilder id(CharSequence key);

  BrowseAllListingPromptEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BrowseAllListingPromptEpoxyModelBuilder id(CharSequence key, long id);

  BrowseAllListingPromptEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  BrowseAllListingPromptEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BrowseAllListingPromptEpoxyModelBuilder onBind(OnModelBoundListener<BrowseAllListingPromptEpoxyModel_, ViewBindingHolder> listener);

  BrowseAllListingPromptEpoxyModelBuilder onUnbind(OnModelUnboundListener<BrowseAllListingPromptEpoxyModel_, ViewBindingHolder> listener);

  BrowseAllListingPromptEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrowseAllListingPromptEpoxyModel_, ViewBindingHolder> listener);

  BrowseAllListingPromptEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrowseAllListingPromptEpoxyModel_, ViewBindingHolder> listener);
}
