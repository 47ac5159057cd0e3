/*
 * Declares the chainable setters used to configure a RecommendationAudienceEpoxyModel_ before it
 * is added to an Epoxy list. Every method returns the builder so calls can be strung together. The
 * audience-specific setters come first, followed by Epoxy's standard id, layout,
 * lifecycle-listener and span-size options.
 */
package com.welrotra.recommendations.models.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface RecommendationAudienceEpoxyModelBuilder {
  RecommendationAudienceEpoxyModelBuilder audienceSelected(boolean audienceSelected);

  RecommendationAudienceEpoxyModelBuilder icon(int icon);

  RecommendationAudienceEpoxyModelBuilder audienceTitle(String title);

  /**
   * The subtitle is the only nullable audience value, so a model can be shown without one.
   */
  RecommendationAudienceEpoxyModelBuilder audienceSubtitle(@Nullable CharSequence subTitle);

  /**
   * Takes a Kotlin no-argument lambda returning Unit, so Kotlin callers can pass a plain block.
   */
  RecommendationAudienceEpoxyModelBuilder audienceOnClickListener(
      Function0<Unit> audienceOnClickListener);

  /**
   * Epoxy hashes each id overload into the model's single long id. That id must be unique among
   * the models in one build so that diffing matches rows correctly.
   */
  RecommendationAudienceEpoxyModelBuilder id(long id);

  RecommendationAudienceEpoxyModelBuilder id(long id1, long id2);

  RecommendationAudienceEpoxyModelBuilder id(CharSequence arg0);

  RecommendationAudienceEpoxyModelBuilder id(CharSequence arg0, long arg1);

  RecommendationAudienceEpoxyModelBuilder id(CharSequence arg0, CharSequence... otherIds);

  RecommendationAudienceEpoxyModelBuilder id(Number... arg0);

  RecommendationAudienceEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bound and unbound listeners receive the model together with the ViewBindingHolder holding
   * that row's inflated views.
   */
  RecommendationAudienceEpoxyModelBuilder onBind(
      OnModelBoundListener<RecommendationAudienceEpoxyModel_, ViewBindingHolder> listener);

  RecommendationAudienceEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RecommendationAudienceEpoxyModel_, ViewBindingHolder> listener);

  RecommendationAudienceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationAudienceEpoxyModel_, ViewBindingHolder> listener);

  RecommendationAudienceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationAudienceEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Lets a grid layout choose this model's span count from the total span count and the item's
   * position.
   */
  RecommendationAudienceEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
