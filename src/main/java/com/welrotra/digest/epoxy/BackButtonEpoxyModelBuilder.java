/*
 * Declares the chainable setters for a back-button row model. They cover a click handler in plain
 * and model-aware forms, a title string, a nullable toggleDraggable callback that takes a Boolean,
 * and Epoxy's standard id, layout, span and lifecycle hooks. Each method returns the builder so
 * that calls can be chained.
 */
package com.welrotra.digest.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link BackButtonEpoxyModel_}, the generated Epoxy model of the back button.
 */
public interface BackButtonEpoxyModelBuilder {
    BackButtonEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware form of the click setter above, for handlers that need the clicked
     * BackButtonEpoxyModel_ and its ViewBindingHolder rather than only the View.
     */
    BackButtonEpoxyModelBuilder clickListener(final OnModelClickListener<BackButtonEpoxyModel_, ViewBindingHolder> clickListener);

    /**
     * Id overloads. Forms taking several values or keys fold them into a single Epoxy id.
     */
    BackButtonEpoxyModelBuilder id(long id);

    BackButtonEpoxyModelBuilder id(long id1, long id2);

    BackButtonEpoxyModelBuilder id(CharSequence key);

    BackButtonEpoxyModelBuilder id(CharSequence key, long id);

    BackButtonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BackButtonEpoxyModelBuilder id(Number... ids);

    BackButtonEpoxyModelBuilder layout(int layoutRes);

    /**
     * Lifecycle hooks, each typed to this model and ViewBindingHolder so a listener gets both
     * without casting.
     */
    BackButtonEpoxyModelBuilder onBind(OnModelBoundListener<BackButtonEpoxyModel_, ViewBindingHolder> listener);

    BackButtonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BackButtonEpoxyModel_, ViewBindingHolder> listener);

    BackButtonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> listener);

    BackButtonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> listener);

    BackButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BackButtonEpoxyModelBuilder title(String title);

    /**
     * Nullable, per the annotation, so a caller can leave this callback unset.
     */
    BackButtonEpoxyModelBuilder toggleDraggable(@Nullable Function1<? super Boolean, Unit> toggleDraggable);
}
