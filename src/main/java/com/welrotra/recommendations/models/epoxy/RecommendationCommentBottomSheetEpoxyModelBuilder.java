/*
 * Declares the chainable setters for the comment bottom sheet row, each returning the builder so
 * that calls can be strung together. RecommendationCommentBottomSheetEpoxyModel_ implements it and
 * narrows every return type to itself. The id, layout, listener and span methods mirror the base
 * Epoxy model, and the rest set the sheet's click callbacks, loading flag, host fragment and text
 * fields.
 */
package com.welrotra.recommendations.models.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public interface RecommendationCommentBottomSheetEpoxyModelBuilder {

  /**
   * The six id overloads differ only in the shape of their input; each one sets the row's id.
   */
  RecommendationCommentBottomSheetEpoxyModelBuilder id(long id);

  RecommendationCommentBottomSheetEpoxyModelBuilder id(@Nullable Number... arg);

  RecommendationCommentBottomSheetEpoxyModelBuilder id(long id, long id2);

  RecommendationCommentBottomSheetEpoxyModelBuilder id(@Nullable CharSequence arg);

  RecommendationCommentBottomSheetEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  RecommendationCommentBottomSheetEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  RecommendationCommentBottomSheetEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model and SimpleEpoxyHolder, so callbacks receive the
   * typed model without a cast.
   */
  RecommendationCommentBottomSheetEpoxyModelBuilder onBind(OnModelBoundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener);

  RecommendationCommentBottomSheetEpoxyModelBuilder onUnbind(OnModelUnboundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener);

  RecommendationCommentBottomSheetEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener);

  RecommendationCommentBottomSheetEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener);

  RecommendationCommentBottomSheetEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Both click callbacks take a String and return Unit; the implementing model compares them only
   * by whether they are set.
   */
  RecommendationCommentBottomSheetEpoxyModelBuilder addButtonOnClickListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> addButtonOnClickListener);

  RecommendationCommentBottomSheetEpoxyModelBuilder audienceOnClickListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> audienceOnClickListener);

  RecommendationCommentBottomSheetEpoxyModelBuilder loadingAddRecommendation(boolean loadingAddRecommendation);

  /**
   * Takes the bottom sheet fragment itself, and the implementing model includes it in equality.
   */
  RecommendationCommentBottomSheetEpoxyModelBuilder modalFragment(com.google.android.material.bottomsheet.BottomSheetDialogFragment modalFragment);

  RecommendationCommentBottomSheetEpoxyModelBuilder bodyText(String bodyText);

  RecommendationCommentBottomSheetEpoxyModelBuilder businessName(String businessName);

  RecommendationCommentBottomSheetEpoxyModelBuilder selectedAudience(String selectedAudience);
}
