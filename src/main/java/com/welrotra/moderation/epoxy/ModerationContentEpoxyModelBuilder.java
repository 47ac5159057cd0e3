/*
 * Declares the chainable setters that configure a moderation content row before it is added to an
 * Epoxy controller: lifecycle and visibility listeners bound to a SimpleEpoxyHolder, the
 * moderation text, the id, the layout resource and the span size. Each setter returns the builder,
 * so one expression can set several values.
 */
package com.welrotra.moderation.epoxy;

import android.text.Spannable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * A builder for generating a model that extends {@link
 * ModerationContentEpoxyModel}.
 */
public interface ModerationContentEpoxyModelBuilder {
  /**
   * Listener callbacks receive the concrete ModerationContentEpoxyModel_ rather than this builder,
   * so they can read the model's own fields.
   */
  ModerationContentEpoxyModelBuilder onBind(
      OnModelBoundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener
  );

  ModerationContentEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener
  );

  ModerationContentEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener
  );

  ModerationContentEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModerationContentEpoxyModel_, SimpleEpoxyHolder> listener
  );

  ModerationContentEpoxyModelBuilder moderationText(
      Spannable moderationText);

  ModerationContentEpoxyModelBuilder id(long id);

  /**
   * The id overloads let callers key the row by a number, several numbers, strings or a string
   * with a number; Epoxy combines the parts into one long id used to match rows between builds.
   */
  ModerationContentEpoxyModelBuilder id(Number... ids);

  ModerationContentEpoxyModelBuilder id(long id1, long id2);

  ModerationContentEpoxyModelBuilder id(CharSequence key);

  ModerationContentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ModerationContentEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * layout chooses the layout resource the row inflates, and spanSizeOverride lets a grid give
   * this row its own span count.
   */
  ModerationContentEpoxyModelBuilder layout(int layoutRes);

  ModerationContentEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
