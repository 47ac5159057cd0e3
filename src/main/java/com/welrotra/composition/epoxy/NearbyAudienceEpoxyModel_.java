/*
 * Row model for one nearby audience option: it holds the audience's id, title, selected flag and
 * listener, and passes Epoxy's bind, unbind and visibility callbacks on to four optional
 * listeners. Every setter calls onMutation before writing and returns this, so calls chain and
 * Epoxy can catch a change made once the model sits in a controller. equals and hashCode cover
 * each attribute, so the state recorded in addTo can be checked again before and after binding.
 */
package com.welrotra.composition.epoxy;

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
 * Generated implementation for NearbyAudienceEpoxyModel
 */
public class NearbyAudienceEpoxyModel_ extends NearbyAudienceEpoxyModel implements GeneratedModel<ViewBindingHolder>, NearbyAudienceEpoxyModelBuilder {
    /**
     * Optional callbacks set through the builder, where null means none; only whether each is set
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first; addWithDebugValidation then records the model's state, which
        // the bind checks below and later onMutation calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, ViewBindingHolder object,
                              final int position) {
        // A change made between adding and binding fails here, before any view is filled with the
        // model's data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes the
            // model makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NearbyAudienceEpoxyModel_ onBind(
        OnModelBoundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener) {
        // Setting a listener counts as a mutation like any attribute, since going from null to
        // set, or back, changes equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first, and the listener is told afterwards with the same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NearbyAudienceEpoxyModel_ onUnbind(
        OnModelUnboundListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        // Here the listener is told before the base class handles the new state, the reverse of
        // the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NearbyAudienceEpoxyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener) {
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
    public NearbyAudienceEpoxyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<NearbyAudienceEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ audienceId(String audienceId) {
        // The lateinit attributes are assigned directly; audienceSelected goes through the base setter.
        onMutation();
        this.audienceId = audienceId;
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ audienceTitle(String audienceTitle) {
        onMutation();
        this.audienceTitle = audienceTitle;
        return this;
    }


    @Override
    public NearbyAudienceEpoxyModel_ audienceSelected(boolean audienceSelected) {
        onMutation();
        // The flag is kept by the base property, and equals, hashCode and toString read it back
        // through getAudienceSelected.
        super.setAudienceSelected(audienceSelected);
        return this;
    }



    @Override
    public NearbyAudienceEpoxyModel_ audienceListener(AudienceListener audienceListener) {
        onMutation();
        this.audienceListener = audienceListener;
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(long id) {
        // The id, layout, span and visibility overrides only hand back this class, so a chain can
        // still reach the audience setters after them.
        super.id(id);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NearbyAudienceEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NearbyAudienceEpoxyModel_)) {
            return false;
        }
        // The base model's own fields are compared before the ones declared here.
        if (!super.equals(o)) {
            return false;
        }
        NearbyAudienceEpoxyModel_ that = (NearbyAudienceEpoxyModel_) o;
        // Listeners compare only by whether they are set, so swapping one listener for another
        // leaves two models equal and Epoxy's diff sees no change from that alone.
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
        // A null id matches only another null id, and a non-null one is compared with equals.
        if (audienceId != null ? !audienceId.equals(that.audienceId) : that.audienceId != null) {
            return false;
        }
        if (audienceTitle != null ? !audienceTitle.equals(that.audienceTitle) : that.audienceTitle != null) {
            return false;
        }
        if (getAudienceSelected() != that.getAudienceSelected()) {
            return false;
        }
        if ((audienceListener == null) != (that.audienceListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals term by term, folding each in with a factor of 31, so models that are
        // equal hash alike. Example: with super.hashCode() at 0, no lifecycle listeners, null id
        // and title, the flag true and an audience listener set, the result stays 0 through the
        // title, becomes 1 for the flag, and ends as 31 * 1 + 1 = 32.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (audienceId != null ? audienceId.hashCode() : 0);
        result = 31 * result + (audienceTitle != null ? audienceTitle.hashCode() : 0);
        result = 31 * result + (getAudienceSelected() ? 1 : 0);
        result = 31 * result + (audienceListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the four audience attributes, then the base model's own description; the listener
        // appears as its own toString.
        return "NearbyAudienceEpoxyModel_{"
            + "audienceId=" + audienceId
            + ", audienceTitle=" + audienceTitle
            + ", audienceSelected=" + getAudienceSelected()
            + ", audienceListener=" + audienceListener
            + "}" + super.toString();
    }
}
