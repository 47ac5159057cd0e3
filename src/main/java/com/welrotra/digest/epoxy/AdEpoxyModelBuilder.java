/*
 * Declares the chainable setters a caller uses to configure an ad row model before adding it to an
 * Epoxy controller. These cover the ad data, the helpers and callbacks the row uses while bound,
 * three click handlers, and Epoxy's standard id, layout, span and lifecycle hooks. Every method
 * returns the builder, so calls can be chained in any order. AdEpoxyModel_ implements each setter
 * by storing the value and returning itself.
 */
package com.welrotra.digest.epoxy;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.digest.tracking.DigestTrackingCallback;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.digest.model.DigestItem;
import com.welrotra.reactions.ReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link AdEpoxyModel_}, the generated Epoxy model of a {@link DigestItem.Ad}.
 */
public interface AdEpoxyModelBuilder {
    AdEpoxyModelBuilder adImpressionCallback(DigestTrackingCallback adImpressionCallback);

    AdEpoxyModelBuilder adItem(DigestItem.Ad adItem);

    AdEpoxyModelBuilder appConfigurationStore(AppConfigurationStore appConfigurationStore);

    AdEpoxyModelBuilder commentClickListener(View.OnClickListener commentClickListener);

    /**
     * Model-aware form of the setter above, for handlers that need the model and its holder rather
     * than only the View. In AdEpoxyModel_ both forms write one field, so the last call wins and
     * null clears it.
     */
    AdEpoxyModelBuilder commentClickListener(final OnModelClickListener<AdEpoxyModel_, ViewBindingHolder> commentClickListener);

    AdEpoxyModelBuilder deeplinkNavigator(DeeplinkNavigator deeplinkNavigator);

    AdEpoxyModelBuilder expandableParagraphAnimationListener(Animator.AnimatorListener expandableParagraphAnimationListener);

    AdEpoxyModelBuilder fragmentManager(FragmentManager fragmentManager);

    /**
     * Epoxy id overloads. Forms taking several values or keys fold them into a single id that
     * Epoxy uses to match this row across rebuilds.
     */
    AdEpoxyModelBuilder id(long id);

    AdEpoxyModelBuilder id(long id1, long id2);

    AdEpoxyModelBuilder id(CharSequence key);

    AdEpoxyModelBuilder id(CharSequence key, long id);

    AdEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AdEpoxyModelBuilder id(Number... ids);

    AdEpoxyModelBuilder itemClickListener(View.OnClickListener itemClickListener);

    AdEpoxyModelBuilder itemClickListener(final OnModelClickListener<AdEpoxyModel_, ViewBindingHolder> itemClickListener);

    AdEpoxyModelBuilder layout(int layoutRes);

    /**
     * Lifecycle hooks. AdEpoxyModel_ equality only notes whether each is set, so swapping one
     * listener for another does not make the model look changed.
     */
    AdEpoxyModelBuilder onBind(OnModelBoundListener<AdEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Nullable: passing null leaves the row without a reaction callback.
     */
    AdEpoxyModelBuilder onReactAction(@Nullable Function2<? super ReactionModel, ? super Boolean, Unit> onReactAction);

    AdEpoxyModelBuilder onUnbind(OnModelUnboundListener<AdEpoxyModel_, ViewBindingHolder> listener);

    AdEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdEpoxyModel_, ViewBindingHolder> listener);

    AdEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdEpoxyModel_, ViewBindingHolder> listener);

    AdEpoxyModelBuilder resourceFetcher(ResourceFetcher resourceFetcher);

    AdEpoxyModelBuilder shareClickListener(View.OnClickListener shareClickListener);

    AdEpoxyModelBuilder shareClickListener(final OnModelClickListener<AdEpoxyModel_, ViewBindingHolder> shareClickListener);

    AdEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AdEpoxyModelBuilder tracking(Tracking tracking);

    AdEpoxyModelBuilder trackingCallback(DigestTrackingCallback trackingCallback);
}
