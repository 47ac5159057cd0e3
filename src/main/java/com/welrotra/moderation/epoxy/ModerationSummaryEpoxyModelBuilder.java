/*
 * Declares the chainable setters for a moderation summary row whose holder is a ViewBindingHolder.
 * They cover lifecycle and visibility listeners, top and bottom text, an avatar image with an
 * optional badge, a note text and note button, an action listener and a click listener, along with
 * the usual id, layout and span size options. Every content setter takes a @Nullable value, so any
 * part of the row can be left unset.
 */
package com.welrotra.moderation.epoxy;

import android.text.Spannable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.text.StandardActionListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.media.StyledImageModel;
import com.welrotra.styledText.StyledIcon;
import com.welrotra.styledbutton.StyledButtonModel;

import org.jetbrains.annotations.Nullable;

/**
 * A builder for generating a {@link ModerationSummaryEpoxyModel_}.
 */
public interface ModerationSummaryEpoxyModelBuilder {
  /**
   * Listener callbacks receive the concrete ModerationSummaryEpoxyModel_ together with its
   * ViewBindingHolder, not this builder.
   */
  ModerationSummaryEpoxyModelBuilder onBind(
      OnModelBoundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener
  );

  ModerationSummaryEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener
  );

  ModerationSummaryEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener
  );

  ModerationSummaryEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> listener
  );

  ModerationSummaryEpoxyModelBuilder topText(
      @Nullable Spannable topText);

  ModerationSummaryEpoxyModelBuilder avatarBadge(
      @Nullable StyledIcon avatarBadge);

  ModerationSummaryEpoxyModelBuilder bottomText(
      @Nullable Spannable bottomText);

  ModerationSummaryEpoxyModelBuilder avatarImage(
      @Nullable StyledImageModel avatarImage);

  ModerationSummaryEpoxyModelBuilder standardActionListener(
      @Nullable StandardActionListener standardActionListener);

  ModerationSummaryEpoxyModelBuilder noteButtonModel(
      @Nullable StyledButtonModel noteButtonModel);

  ModerationSummaryEpoxyModelBuilder noteText(
      @Nullable Spannable noteText);

  /**
   * There are two click listener forms: this one is handed the model and holder along with each
   * click, while the View.OnClickListener form below gets only the clicked view.
   */
  ModerationSummaryEpoxyModelBuilder clickListener(
      @Nullable OnModelClickListener<ModerationSummaryEpoxyModel_, ViewBindingHolder> clickListener);

  ModerationSummaryEpoxyModelBuilder clickListener(
      @Nullable View.OnClickListener clickListener);

  /**
   * The id overloads accept a number, several numbers, strings or a string with a number, and
   * Epoxy folds them into one long id that matches this row between builds.
   */
  ModerationSummaryEpoxyModelBuilder id(long id);

  ModerationSummaryEpoxyModelBuilder id(Number... ids);

  ModerationSummaryEpoxyModelBuilder id(long id1, long id2);

  ModerationSummaryEpoxyModelBuilder id(CharSequence key);

  ModerationSummaryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ModerationSummaryEpoxyModelBuilder id(CharSequence key, long id);

  ModerationSummaryEpoxyModelBuilder layout(int layoutRes);

  /**
   * spanSizeOverride lets a grid give this row its own span count, while layout above chooses the
   * layout resource that is inflated.
   */
  ModerationSummaryEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
