/*
 * Declares the chained setters for a feedback-prompt model: the call-to-action text and handler it
 * shows, its Epoxy id, layout and span size, and optional bind, unbind and visibility callbacks.
 * Each returns the builder so calls chain, and the implementing model returns itself.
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
 * A builder interface to generate {@link FindsFeedbackPromptEpoxyModel_} models.
 */
public interface FindsFeedbackPromptEpoxyModelBuilder {
  /**
   * The text is compared by value in the model's equality, so a different string makes Epoxy
   * rebind the item; null is allowed and equals only null.
   */
  FindsFeedbackPromptEpoxyModelBuilder ctaText(String ctaText);

  /**
   * Only whether a handler is set counts for equality, not which handler it is.
   */
  FindsFeedbackPromptEpoxyModelBuilder handler(FindsFeedbackFormPromptHandler handler);

  FindsFeedbackPromptEpoxyModelBuilder id(long id);

  FindsFeedbackPromptEpoxyModelBuilder id(Number... ids);

  FindsFeedbackPromptEpoxyModelBuilder id(long id1, long id2);

  FindsFeedbackPromptEpoxyModelBuilder id(CharSequence key);

  FindsFeedbackPromptEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FindsFeedbackPromptEpoxyModelBuilder id(CharSequence key, long id);

  FindsFeedbackPromptEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FindsFeedbackPromptEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FindsFeedbackPromptEpoxyModelBuilder onBind(OnModelBoundListener<FindsFeedbackPromptEpoxyModel_, ViewBindingHolder> listener);

  FindsFeedbackPromptEpoxyModelBuilder onUnbind(OnModelUnboundListener<FindsFeedbackPromptEpoxyModel_, ViewBindingHolder> listener);

  FindsFeedbackPromptEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FindsFeedbackPromptEpoxyModel_, ViewBindingHolder> listener);

  FindsFeedbackPromptEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FindsFeedbackPromptEpoxyModel_, ViewBindingHolder> listener);
}
