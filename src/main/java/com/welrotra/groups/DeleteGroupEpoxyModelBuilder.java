/*
 * Declares the chainable setters for the delete-group list item model, implemented by
 * DeleteGroupEpoxyModel_; each returns the builder so calls can be strung together when adding the
 * item in an Epoxy controller.
 */
package com.welrotra.groups;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public interface DeleteGroupEpoxyModelBuilder {

    /**
     * The id overloads give Epoxy a stable identity built from numbers, text or a mix of both,
     * which it uses when diffing lists.
     */
    DeleteGroupEpoxyModelBuilder id(long id);

    DeleteGroupEpoxyModelBuilder id(long id1, long id2);

    DeleteGroupEpoxyModelBuilder id(CharSequence key);

    DeleteGroupEpoxyModelBuilder id(CharSequence key1, long id2);

    DeleteGroupEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DeleteGroupEpoxyModelBuilder id(Number... ids);

    DeleteGroupEpoxyModelBuilder layout(int layoutRes);

    DeleteGroupEpoxyModelBuilder onBind(OnModelBoundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder onUnbind(OnModelUnboundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Sets the text shown with the checkbox; it takes part in model equality.
     */
    DeleteGroupEpoxyModelBuilder checkboxTitle(CharSequence checkboxTitle);

    /**
     * Each listener comes in two forms: a model-aware click listener that also receives the model
     * and holder, or a plain View.OnClickListener.
     */
    DeleteGroupEpoxyModelBuilder deleteGroupListener(OnModelClickListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder deleteGroupListener(View.OnClickListener listener);

    DeleteGroupEpoxyModelBuilder cancelListener(OnModelClickListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener);

    DeleteGroupEpoxyModelBuilder cancelListener(View.OnClickListener listener);
}
