/*
 * Chainable setters for a nearby audience row model: each returns the builder, so calls can be
 * strung together to set the row's id, layout, span size, four optional lifecycle listeners and
 * its four audience attributes.
 */
package com.welrotra.composition.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * Builder for NearbyAudienceEpoxyModel
 */
public interface NearbyAudienceEpoxyModelBuilder {
    /**
     * Every id overload ends in the single long id Epoxy uses to tell models apart, with keys and
     * number lists folded into it, so two rows in one controller need different arguments.
     */
    NearbyAudienceEpoxyModelBuilder id(long id);

    NearbyAudienceEpoxyModelBuilder id(long id1, long id2);

    NearbyAudienceEpoxyModelBuilder id(CharSequence key);

    NearbyAudienceEpoxyModelBuilder id(CharSequence key, long id);

    NearbyAudienceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NearbyAudienceEpoxyModelBuilder id(Number... ids);

    NearbyAudienceEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types are bound to NearbyAudienceEpoxyModel_, so callbacks receive the concrete model
     * together with its ViewBindingHolder.
     */
    NearbyAudienceEpoxyModelBuilder onBind(OnModelBoundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener);

    NearbyAudienceEpoxyModelBuilder onUnbind(OnModelUnboundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener);

    NearbyAudienceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener);

    NearbyAudienceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener);

    NearbyAudienceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These four set the row's data and its listener; each takes part in the implementing model's
     * equality check, the listener only by whether it is set.
     */
    NearbyAudienceEpoxyModelBuilder audienceId(String audienceId);

    NearbyAudienceEpoxyModelBuilder audienceTitle(String audienceTitle);

    NearbyAudienceEpoxyModelBuilder audienceSelected(boolean audienceSelected);

    NearbyAudienceEpoxyModelBuilder audienceListener(AudienceListener audienceListener);
}
