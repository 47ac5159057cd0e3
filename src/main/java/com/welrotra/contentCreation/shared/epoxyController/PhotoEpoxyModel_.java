/*
 * Implements the photo model's builder on top of PhotoEpoxyModel, adding four bind and visibility
 * listeners and Epoxy's change checks. Each setter calls onMutation first, then stores its value
 * and returns this, so calls chain on the concrete type. addTo registers the model with debug
 * validation, and the pre- and post-bind hooks compare against that to report a model changed
 * after being added or during binding. equals and hashCode decide when Epoxy rebinds: values
 * compare by content, listeners only by whether they are set.
 */
package com.welrotra.contentCreation.shared.epoxyController;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;


/**
 * Generated implementation for PhotoEpoxyModel
 */
public class PhotoEpoxyModel_ extends PhotoEpoxyModel implements GeneratedModel<ViewBindingHolder>, PhotoEpoxyModelBuilder {
    /**
     * The four listener fields stay null until set through their setters. Each callback checks for
     * null before calling its listener, and equality sees only whether each one is set.
     */
    private OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with Epoxy's debug validation after the base add, so handlePreBind
        // and handlePostBind can compare later state against the state at this point.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, ViewBindingHolder object,
                              final int position) {
        // Runs before the view is bound; any change between addTo and now is reported with this
        // message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the check below, so a listener that mutates the model is
        // reported as a change during the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PhotoEpoxyModel_ onBind(
        OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
        // onMutation comes before the assignment so that Epoxy's validation can flag a change to a
        // model that was already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first, then the listener, which gets the same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PhotoEpoxyModel_ onUnbind(
        OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        // Unlike unbind, the listener here runs before the base handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PhotoEpoxyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PhotoEpoxyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PhotoEpoxyModel_ uri(Uri uri) {
        // lateinit attributes are assigned to their fields directly.
        onMutation();
        this.uri = uri;
        return this;
    }

    @Override
    public PhotoEpoxyModel_ progress(PhotoEpoxyModel.Progress progress) {
        onMutation();
        this.progress = progress;
        return this;
    }

    @Override
    public PhotoEpoxyModel_ photoListener(PhotoListener photoListener) {
        onMutation();
        this.photoListener = photoListener;
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(long id) {
        // Every id, layout, span, show and hide override only delegates to the base model and
        // returns this, which keeps the chain typed as PhotoEpoxyModel_.
        super.id(id);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PhotoEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PhotoEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof PhotoEpoxyModel_)) {
            return false;
        }
        // The base model's own comparison runs first, and this class's fields are checked only
        // after it passes.
        if (!super.equals(o)) {
            return false;
        }
        PhotoEpoxyModel_ that = (PhotoEpoxyModel_) o;
        // Listeners are compared only by whether each is set. Passing a new listener instance on
        // each build does not by itself make two models unequal and trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
            != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
            != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
            != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
            != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // uri and progress compare by content. Two nulls are equal, and null never equals a set
        // value.
        if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
            return false;
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            return false;
        }
        // photoListener is DoNotHash: only whether it is set counts.
        if ((photoListener == null) != (that.photoListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 when set and 0 when null, and uri and progress add
        // their own hash or 0. For example, with a base hash of 5 and only the bound listener set,
        // the first step gives 31*5+1 = 156.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        // photoListener adds only 1 or 0, matching equals, which checks only whether it is set.
        result = 31 * result + (photoListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists photoListener but none of the four bind and visibility listeners.
        return "PhotoEpoxyModel_{"
            + "uri=" + uri
            + ", progress=" + progress
            + ", photoListener=" + photoListener
            + "}" + super.toString();
    }
}
