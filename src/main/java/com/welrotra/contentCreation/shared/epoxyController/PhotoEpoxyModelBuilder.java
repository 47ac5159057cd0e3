/*
 * Declares the chainable setters of a photo list model, each returning the builder, and
 * PhotoEpoxyModel_ implements them by returning itself. Besides Epoxy's id, layout, listener and
 * span settings, it sets the photo's uri, progress state and listener.
 */
package com.welrotra.contentCreation.shared.epoxyController;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * Builder for PhotoEpoxyModel
 */
public interface PhotoEpoxyModelBuilder {
    PhotoEpoxyModelBuilder id(long id);

    PhotoEpoxyModelBuilder id(long id1, long id2);

    PhotoEpoxyModelBuilder id(CharSequence key);

    PhotoEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Combines several text keys into one id, for a model whose identity rests on more than one
     * value.
     */
    PhotoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Builds one id from several numbers; in PhotoEpoxyModel_ every id overload only hands off to
     * the base model.
     */
    PhotoEpoxyModelBuilder id(Number... ids);

    PhotoEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types are bound to PhotoEpoxyModel_, so callbacks receive the concrete model
     * together with its ViewBindingHolder.
     */
    PhotoEpoxyModelBuilder onBind(OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

    PhotoEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

    PhotoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

    PhotoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

    PhotoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * In PhotoEpoxyModel_ this and the two setters below call onMutation and then assign the
     * field; photoListener counts toward equality only by whether it is set.
     */
    PhotoEpoxyModelBuilder uri(Uri uri);

    PhotoEpoxyModelBuilder progress(PhotoEpoxyModel.Progress progress);

    PhotoEpoxyModelBuilder photoListener(PhotoListener photoListener);
}
