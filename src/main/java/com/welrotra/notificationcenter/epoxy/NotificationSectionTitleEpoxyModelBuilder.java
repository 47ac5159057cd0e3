/*
 * Declares chained configuration for a notification section title model; every method returns the
 * builder so calls can be strung together. The four listener setters receive the model and its
 * SimpleEpoxyHolder at bind, unbind and visibility events.
 */
package com.welrotra.notificationcenter.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledText.StyledText;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for NotificationSectionTitleEpoxyModel_.
 */
public interface NotificationSectionTitleEpoxyModelBuilder {
  NotificationSectionTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener);

  NotificationSectionTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener);

  NotificationSectionTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener);

  NotificationSectionTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener);

  NotificationSectionTitleEpoxyModelBuilder title(@Nullable StyledText title);

  NotificationSectionTitleEpoxyModelBuilder topPaddingRes(int topPaddingRes);

  NotificationSectionTitleEpoxyModelBuilder navigator(DeeplinkNavigator navigator);

  /**
   * The id overloads give Epoxy a stable model id for diffing; Epoxy hashes the numbers and char
   * sequences passed here into one long, so the same arguments give the same id.
   */
  NotificationSectionTitleEpoxyModelBuilder id(long id);

  NotificationSectionTitleEpoxyModelBuilder id(Number... ids);

  NotificationSectionTitleEpoxyModelBuilder id(long id1, long id2);

  NotificationSectionTitleEpoxyModelBuilder id(CharSequence key);

  NotificationSectionTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NotificationSectionTitleEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Overrides the model's default layout resource, which Epoxy also uses as part of the view type.
   */
  NotificationSectionTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this model a span size computed per call from the total span count,
   * position and item count.
   */
  NotificationSectionTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * In Epoxy, show() equals show(true) and hide() equals show(false); a hidden model stays in the
   * list but renders no visible content.
   */
  NotificationSectionTitleEpoxyModelBuilder show();

  NotificationSectionTitleEpoxyModelBuilder show(boolean show);

  NotificationSectionTitleEpoxyModelBuilder hide();
}
