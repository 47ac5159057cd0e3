/*
 * Declares the chainable setters for a NotificationItemEpoxyModel_. Every method returns the
 * builder so calls can be chained, and each one sets a single attribute: identity, image URL,
 * styled title and subtitle, click handling, navigator, tracking callback, alpha, layout or span
 * size. Epoxy uses the identity to diff models between builds, so IDs should stay stable and
 * unique within one build. The remaining listeners hook into bind, unbind and visibility events on
 * the ViewBindingHolder.
 */
package com.welrotra.notificationcenter.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledText.StyledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for configuring the attributes of a {@link NotificationItemEpoxyModel_}.
 */
public interface NotificationItemEpoxyModelBuilder {
  /**
   * Each id overload reduces its numbers or keys to a single long model ID, so two models given
   * the same parts collide.
   */
  NotificationItemEpoxyModelBuilder id(long id);

  NotificationItemEpoxyModelBuilder id(long id1, long id2);

  NotificationItemEpoxyModelBuilder id(CharSequence key);

  NotificationItemEpoxyModelBuilder id(CharSequence key, long id);

  NotificationItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NotificationItemEpoxyModelBuilder id(Number... ids);

  /**
   * imageUrl, title and subTitle accept null.
   */
  NotificationItemEpoxyModelBuilder imageUrl(@Nullable String imageUrl);

  NotificationItemEpoxyModelBuilder title(@Nullable StyledText title);

  NotificationItemEpoxyModelBuilder subTitle(@Nullable StyledText subTitle);

  /**
   * Two clickAction overloads exist. This one takes a plain view listener; the other takes an
   * Epoxy model click listener, which also receives the model and the clicked view.
   */
  NotificationItemEpoxyModelBuilder clickAction(View.OnClickListener clickAction);

  NotificationItemEpoxyModelBuilder navigator(DeeplinkNavigator navigator);

  NotificationItemEpoxyModelBuilder clickAction(
      final OnModelClickListener<NotificationItemEpoxyModel_, ViewBindingHolder> clickAction);

  /**
   * The callback is a Kotlin function with no arguments that returns Unit.
   */
  NotificationItemEpoxyModelBuilder trackingCallback(Function0<Unit> trackingCallback);

  NotificationItemEpoxyModelBuilder viewAlpha(float viewAlpha);

  /**
   * Sets which layout resource the model inflates.
   */
  NotificationItemEpoxyModelBuilder layout(int layoutRes);

  NotificationItemEpoxyModelBuilder onBind(
      OnModelBoundListener<NotificationItemEpoxyModel_, ViewBindingHolder> onBind);

  NotificationItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NotificationItemEpoxyModel_, ViewBindingHolder> onUnbind);

  NotificationItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> onVisibilityStateChanged);

  NotificationItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> onVisibilityChanged);

  NotificationItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
