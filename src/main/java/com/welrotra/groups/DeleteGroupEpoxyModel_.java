/*
 * Concrete model for the delete-group list item: it stores a checkbox title and two click
 * listeners on the parent model's fields, and adds optional bind, unbind and visibility callbacks.
 * Each setter calls onMutation before writing, so Epoxy's debug checks can catch changes made
 * after the model is added to a controller; handlePreBind and handlePostBind then verify that the
 * state did not change around binding. equals and hashCode compare the title by value but the
 * listeners only by whether they are set, which is what Epoxy uses to decide whether a row needs
 * rebinding.
 */
package com.welrotra.groups;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public class DeleteGroupEpoxyModel_ extends DeleteGroupEpoxyModel
        implements GeneratedModel<SimpleEpoxyHolder>, DeleteGroupEpoxyModelBuilder {
    /**
     * Optional callbacks stored by onBind, onUnbind and the two visibility setters; null means no
     * callback is invoked.
     */
    private OnModelBoundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation lets Epoxy's debug mode check this model for later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final SimpleEpoxyHolder object,
                              final int position) {
        // Compares the model with its state when it was added; any change made in between is
        // reported with the given message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final SimpleEpoxyHolder object, int position) {
        // The bound callback runs before the second check, so a callback that changes the model is
        // caught as a change during binding.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DeleteGroupEpoxyModel_ onBind(
            OnModelBoundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener) {
        // Like every setter here, this goes through onMutation so Epoxy can flag a change to a
        // model that was already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SimpleEpoxyHolder object) {
        // The parent's cleanup runs before the unbound callback sees the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DeleteGroupEpoxyModel_ onUnbind(
            OnModelUnboundListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
        // The callback sees the new state before the parent's own handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DeleteGroupEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
        // Same order as above: the callback is told first, then the parent, with the percent and
        // pixel sizes passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DeleteGroupEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ checkboxTitle(CharSequence checkboxTitle) {
        onMutation();
        this.checkboxTitle = checkboxTitle;
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ deleteGroupListener(
            OnModelClickListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> deleteGroupListener) {
        onMutation();
        // null clears the listener; otherwise the model-aware listener is wrapped in
        // WrappedEpoxyModelClickListener so it fits the same field as a plain
        // View.OnClickListener.
        if (deleteGroupListener == null) {
            this.deleteGroupListener = null;
        } else {
            this.deleteGroupListener = new WrappedEpoxyModelClickListener<>(deleteGroupListener);
        }
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ deleteGroupListener(View.OnClickListener deleteGroupListener) {
        onMutation();
        // A plain listener is stored as is and receives only the clicked view.
        this.deleteGroupListener = deleteGroupListener;
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ cancelListener(
            OnModelClickListener<DeleteGroupEpoxyModel_, SimpleEpoxyHolder> cancelListener) {
        onMutation();
        // Same null handling and wrapping as deleteGroupListener.
        if (cancelListener == null) {
            this.cancelListener = null;
        } else {
            this.cancelListener = new WrappedEpoxyModelClickListener<>(cancelListener);
        }
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ cancelListener(View.OnClickListener cancelListener) {
        onMutation();
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(long id) {
        // The id, layout, span and show/hide overrides defer to EpoxyModel and only narrow the
        // return type, so chaining keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ layout(int layoutRes) {
        // Replaces the layout resource that EpoxyModel uses for this row.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ show(boolean show) {
        // show(false) hides the model through EpoxyModel; show() and hide() are the fixed forms.
        super.show(show);
        return this;
    }

    @Override
    public DeleteGroupEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
        // Each view holder gets a fresh SimpleEpoxyHolder.
        return new SimpleEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Models of other classes are never equal, even if their fields match.
        if (!(o instanceof DeleteGroupEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeleteGroupEpoxyModel_ that = (DeleteGroupEpoxyModel_) o;
        // Listeners count only by being set or not: swapping one non-null listener for another
        // leaves two models equal.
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
        // The title is compared with its own equals, and two null titles match.
        if (checkboxTitle != null ? !checkboxTitle.equals(that.checkboxTitle) : that.checkboxTitle != null) {
            return false;
        }
        if ((deleteGroupListener == null) != (that.deleteGroupListener == null)) {
            return false;
        }
        if ((cancelListener == null) != (that.cancelListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, so two models with different non-null
        // listeners hash alike; a null title likewise adds 0 to 31 times the running result.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (checkboxTitle != null ? checkboxTitle.hashCode() : 0);
        result = 31 * result + (deleteGroupListener != null ? 1 : 0);
        result = 31 * result + (cancelListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are printed with their own toString, then the parent's description is
        // appended.
        return "DeleteGroupEpoxyModel_{" +
                "checkboxTitle=" + checkboxTitle +
                ", deleteGroupListener=" + deleteGroupListener +
                ", cancelListener=" + cancelListener +
                "}" + super.toString();
    }
}
