/*
 * Declares the chainable setters for an audience row in an Epoxy list. They cover ids, layout,
 * lifecycle and visibility listeners, span size, and the row's own audience data.
 * AudienceEpoxyModel_ implements it, and each setter returns that same instance, so a row can be
 * configured in one chain before it is added to a controller.
 */
package com.welrotra.composition.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for AudienceEpoxyModel
 */
public interface AudienceEpoxyModelBuilder {
    /**
     * The six id overloads offer different ways to build the stable id Epoxy uses to match models
     * between builds.
     */
    AudienceEpoxyModelBuilder id(long id);

    AudienceEpoxyModelBuilder id(long id1, long id2);

    AudienceEpoxyModelBuilder id(CharSequence key);

    AudienceEpoxyModelBuilder id(CharSequence key, long id);

    AudienceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AudienceEpoxyModelBuilder id(Number... ids);

    AudienceEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listeners are typed on AudienceEpoxyModel_ and ViewBindingHolder, so callbacks receive the
     * concrete model and its holder.
     */
    AudienceEpoxyModelBuilder onBind(OnModelBoundListener<AudienceEpoxyModel_, ViewBindingHolder> listener);

    AudienceEpoxyModelBuilder onUnbind(OnModelUnboundListener<AudienceEpoxyModel_, ViewBindingHolder> listener);

    AudienceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AudienceEpoxyModel_, ViewBindingHolder> listener);

    AudienceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AudienceEpoxyModel_, ViewBindingHolder> listener);

    AudienceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AudienceEpoxyModelBuilder audienceId(String audienceId);

    AudienceEpoxyModelBuilder audienceTitle(String audienceTitle);

    /**
     * Only the subtitle is marked nullable, and it takes any CharSequence, so styled text can be
     * passed.
     */
    AudienceEpoxyModelBuilder audienceSubtitle(@Nullable CharSequence audienceSubtitle);

    AudienceEpoxyModelBuilder audienceSelected(boolean audienceSelected);

    AudienceEpoxyModelBuilder icon(int icon);

    AudienceEpoxyModelBuilder hasSubSelection(boolean hasSubSelection);

    AudienceEpoxyModelBuilder audienceListener(AudienceListener audienceListener);
}
