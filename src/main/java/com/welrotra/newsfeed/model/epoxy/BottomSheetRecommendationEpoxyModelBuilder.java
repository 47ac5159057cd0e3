/*
 * Declares the chained setters for the bottom sheet recommendation row, which is held by
 * SimpleEpoxyHolder rather than a view binding holder. Besides the usual Epoxy id, layout, bind,
 * unbind, visibility and span size calls, it takes the business name, the bottom sheet dialog
 * fragment hosting the row, and a submit handler. Each call returns a builder, so a controller can
 * set all of them in one expression.
 */
package com.welrotra.newsfeed.model.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BottomSheetRecommendationEpoxyModelBuilder {
    /**
     * The submit handler receives a String and returns an RxJava Completable, so the submit work
     * is a stream that either completes or fails; null is allowed.
     */
    BottomSheetRecommendationEpoxyModelBuilder submitButtonListener(@Nullable Function1<? super String, ? extends Completable> submitButtonListener);
    BottomSheetRecommendationEpoxyModelBuilder id(long id);
    BottomSheetRecommendationEpoxyModelBuilder id(long id1, long id2);
    BottomSheetRecommendationEpoxyModelBuilder id(CharSequence key);
    BottomSheetRecommendationEpoxyModelBuilder id(CharSequence key, long id);
    BottomSheetRecommendationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    BottomSheetRecommendationEpoxyModelBuilder id(Number... ids);
    BottomSheetRecommendationEpoxyModelBuilder layout(int layoutRes);
    BottomSheetRecommendationEpoxyModelBuilder onBind(OnModelBoundListener<BottomSheetRecommendationEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener);
    BottomSheetRecommendationEpoxyModelBuilder onUnbind(OnModelUnboundListener<BottomSheetRecommendationEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener);
    BottomSheetRecommendationEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetRecommendationEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener);
    BottomSheetRecommendationEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetRecommendationEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener);
    BottomSheetRecommendationEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    /**
     * businessName must not be null, while the modal fragment below may be.
     */
    BottomSheetRecommendationEpoxyModelBuilder businessName(@NotNull String businessName);
    BottomSheetRecommendationEpoxyModelBuilder modalFragment(@Nullable BottomSheetDialogFragment bottomSheetDialogFragment);
}
