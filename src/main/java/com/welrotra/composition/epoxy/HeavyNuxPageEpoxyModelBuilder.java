/*
 * Declares the chainable configuration calls for HeavyNuxPageEpoxyModel_: ids, layout, span size,
 * bind and visibility listeners typed to SimpleEpoxyHolder, and the page's own inputs (dismiss
 * callback, navigator, tracking and pages). Each call returns the builder so calls can be chained.
 */
package com.welrotra.composition.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import com.welrotra.feedmodel.AllAudienceNuxStatePage;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface HeavyNuxPageEpoxyModelBuilder {
  HeavyNuxPageEpoxyModelBuilder id(long id);

  HeavyNuxPageEpoxyModelBuilder id(Number... ids);

  HeavyNuxPageEpoxyModelBuilder id(long id1, long id2);

  HeavyNuxPageEpoxyModelBuilder id(CharSequence key);

  HeavyNuxPageEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeavyNuxPageEpoxyModelBuilder id(CharSequence key, long id);

  HeavyNuxPageEpoxyModelBuilder layout(int layoutRes);

  HeavyNuxPageEpoxyModelBuilder onBind(
      OnModelBoundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener);

  HeavyNuxPageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener);

  HeavyNuxPageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener);

  HeavyNuxPageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeavyNuxPageEpoxyModel_, SimpleEpoxyHolder> listener);

  /**
   * Dismiss callback as a Kotlin no-argument function returning Unit.
   */
  HeavyNuxPageEpoxyModelBuilder dismiss(Function0<Unit> dismiss);

  HeavyNuxPageEpoxyModelBuilder deepLinkNavigator(DeeplinkNavigator deepLinkNavigator);

  HeavyNuxPageEpoxyModelBuilder standardActionTracking(
      StandardActionTracking standardActionTracking);

  HeavyNuxPageEpoxyModelBuilder pages(@NotNull
      List<? extends List<AllAudienceNuxStatePage>> pages);

  HeavyNuxPageEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
