/*
 * Concrete Epoxy model for an ad row that adds setter chaining, optional lifecycle listeners and
 * Epoxy's mutation checks on top of AdEpoxyModel, whose fields it fills. Each builder setter first
 * calls onMutation(), so Epoxy can reject changes to a model that is already in a controller, and
 * addTo captures the model's state for debug validation. Around the bind, handlePreBind and
 * handlePostBind compare the current hashCode with that captured state, so equals and hashCode
 * decide what counts as a change. Equality compares adItem by value and every other field only by
 * whether it is null, so fresh listener or helper instances alone never make Epoxy's diff see a
 * different row.
 */
package com.welrotra.digest.epoxy;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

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
 * ViewBindingHolder is the holder type passed to every bind, unbind and visibility callback below.
 */
public class AdEpoxyModel_ extends com.welrotra.digest.epoxy.AdEpoxyModel implements GeneratedModel<com.welrotra.blocks.viewbinding.ViewBindingHolder>, com.welrotra.digest.epoxy.AdEpoxyModelBuilder {
    /**
     * Set through onBind and called in handlePostBind after the row is bound; null means no
     * callback.
     */
    private OnModelBoundListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind and called after the superclass unbind finishes.
     */
    private OnModelUnboundListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityStateChanged(listener) and notified before the superclass handler
     * runs.
     */
    private OnModelVisibilityStateChangedListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityChanged(listener) and given the visible percentages and pixel sizes
     * before the superclass sees them.
     */
    private OnModelVisibilityChangedListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the captured state reflects the model at the moment it joins
        // the controller. A later change to a compared field is caught by onMutation or by the
        // hash checks at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final com.welrotra.blocks.viewbinding.ViewBindingHolder holder, final int position) {
        // With debug validation on, this throws if the hashCode differs from the value captured in
        // addTo, for example when adItem was replaced after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final com.welrotra.blocks.viewbinding.ViewBindingHolder holder, int position) {
        // The listener runs before the check below, so a listener that changes compared state,
        // such as assigning a new adItem, fails that validation.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AdEpoxyModel_ onBind(OnModelBoundListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> listener) {
        // onMutation comes before the assignment, so a rejected change leaves the field as it was.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(com.welrotra.blocks.viewbinding.ViewBindingHolder holder) {
        // The superclass unbind runs first, so the listener is called only after that work is
        // done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AdEpoxyModel_ onUnbind(OnModelUnboundListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final com.welrotra.blocks.viewbinding.ViewBindingHolder holder) {
        // The user listener is told first and the superclass handler second. Both receive the same
        // visibilityState value.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AdEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final com.welrotra.blocks.viewbinding.ViewBindingHolder holder) {
        // Same order as the state callback: the listener sees the percentages and pixel sizes
        // before the superclass does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AdEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AdEpoxyModel_ adItem(DigestItem.Ad adItem) {
        onMutation();
        this.adItem = adItem;
        return this;
    }

    @Override
    public AdEpoxyModel_ adImpressionCallback(DigestTrackingCallback adImpressionCallback) {
        onMutation();
        this.adImpressionCallback = adImpressionCallback;
        return this;
    }

    @Override
    public AdEpoxyModel_ tracking(Tracking tracking) {
        onMutation();
        this.tracking = tracking;
        return this;
    }

    @Override
    public AdEpoxyModel_ fragmentManager(FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public AdEpoxyModel_ resourceFetcher(ResourceFetcher resourceFetcher) {
        onMutation();
        this.resourceFetcher = resourceFetcher;
        return this;
    }

    @Override
    public AdEpoxyModel_ itemClickListener(
            final OnModelClickListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> itemClickListener) {
        onMutation();
        // A null argument clears the field instead of wrapping null. A non-null listener is
        // wrapped into a View.OnClickListener that, on click, passes it this model, its holder,
        // the view and the adapter position.
        if (itemClickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
        }
        return this;
    }

    @Override
    public AdEpoxyModel_ itemClickListener(View.OnClickListener itemClickListener) {
        onMutation();
        // Writes the same field as the wrapping overload, so whichever of the two was called last
        // is the handler in use.
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public AdEpoxyModel_ trackingCallback(DigestTrackingCallback trackingCallback) {
        onMutation();
        this.trackingCallback = trackingCallback;
        return this;
    }

    @Override
    public AdEpoxyModel_ commentClickListener(
            final OnModelClickListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> commentClickListener) {
        onMutation();
        // Same null handling and wrapping as itemClickListener.
        if (commentClickListener == null) {
            this.commentClickListener = null;
        } else {
            this.commentClickListener = new WrappedEpoxyModelClickListener<>(commentClickListener);
        }
        return this;
    }

    @Override
    public AdEpoxyModel_ commentClickListener(View.OnClickListener commentClickListener) {
        onMutation();
        this.commentClickListener = commentClickListener;
        return this;
    }

    @Override
    public AdEpoxyModel_ shareClickListener(
            final OnModelClickListener<AdEpoxyModel_, com.welrotra.blocks.viewbinding.ViewBindingHolder> shareClickListener) {
        onMutation();
        // Same null handling and wrapping as itemClickListener.
        if (shareClickListener == null) {
            this.shareClickListener = null;
        } else {
            this.shareClickListener = new WrappedEpoxyModelClickListener<>(shareClickListener);
        }
        return this;
    }

    @Override
    public AdEpoxyModel_ shareClickListener(View.OnClickListener shareClickListener) {
        onMutation();
        this.shareClickListener = shareClickListener;
        return this;
    }

    @Override
    public AdEpoxyModel_ deeplinkNavigator(DeeplinkNavigator deeplinkNavigator) {
        onMutation();
        this.deeplinkNavigator = deeplinkNavigator;
        return this;
    }

    @Override
    public AdEpoxyModel_ appConfigurationStore(AppConfigurationStore appConfigurationStore) {
        onMutation();
        this.appConfigurationStore = appConfigurationStore;
        return this;
    }

    @Override
    public AdEpoxyModel_ onReactAction(@Nullable Function2<? super ReactionModel, ? super Boolean, Unit> onReactAction) {
        onMutation();
        // Stored through the superclass setter, not a field of this class, and read back with
        // getOnReactAction in equals and hashCode.
        super.setOnReactAction(onReactAction);
        return this;
    }

    @Override
    public AdEpoxyModel_ expandableParagraphAnimationListener(
            Animator.AnimatorListener expandableParagraphAnimationListener) {
        onMutation();
        this.expandableParagraphAnimationListener = expandableParagraphAnimationListener;
        return this;
    }

    @Override
    public AdEpoxyModel_ id(long id) {
        // Delegates to EpoxyModel and only narrows the return type, so chaining keeps the ad
        // setters in reach. No onMutation call is made here.
        super.id(id);
        return this;
    }

    @Override
    public AdEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AdEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AdEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AdEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AdEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AdEpoxyModel_ layout(int layoutRes) {
        // Like the id overloads, this passes straight to EpoxyModel and only narrows the return
        // type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AdEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AdEpoxyModel_ show() {
        // show, show(boolean) and hide leave the visibility flag to EpoxyModel and return this
        // model for chaining.
        super.show();
        return this;
    }

    @Override
    public AdEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AdEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then the type, then whatever the superclass compares, and only
        // after that this class's own fields.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AdEpoxyModel_ that = (AdEpoxyModel_) o;
        // Listeners count only by presence. Two models holding different lambdas are equal, while
        // one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // adItem is the only field compared by value, so a change in the ad itself is what marks
        // the row as updated.
        if (adItem != null ? !adItem.equals(that.adItem) : that.adItem != null) {
            return false;
        }
        // The helpers, callbacks and click handlers from here down are compared by presence only.
        if ((adImpressionCallback == null) != (that.adImpressionCallback == null)) {
            return false;
        }
        if ((tracking == null) != (that.tracking == null)) {
            return false;
        }
        if ((fragmentManager == null) != (that.fragmentManager == null)) {
            return false;
        }
        if ((resourceFetcher == null) != (that.resourceFetcher == null)) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        if ((trackingCallback == null) != (that.trackingCallback == null)) {
            return false;
        }
        if ((commentClickListener == null) != (that.commentClickListener == null)) {
            return false;
        }
        if ((shareClickListener == null) != (that.shareClickListener == null)) {
            return false;
        }
        if ((deeplinkNavigator == null) != (that.deeplinkNavigator == null)) {
            return false;
        }
        if ((appConfigurationStore == null) != (that.appConfigurationStore == null)) {
            return false;
        }
        // Read through the getter because the value lives in the superclass.
        if ((getOnReactAction() == null) != (that.getOnReactAction() == null)) {
            return false;
        }
        if ((expandableParagraphAnimationListener == null) != (that.expandableParagraphAnimationListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash equally: adItem adds its own hash, and every
        // other field adds 1 if set or 0 if not. For example, from a superclass hash h with only
        // the bound listener set, the first two steps give 31*h+1 and then 31*(31*h+1). The int
        // arithmetic wraps on overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (adItem != null ? adItem.hashCode() : 0);
        result = 31 * result + (adImpressionCallback != null ? 1 : 0);
        result = 31 * result + (tracking != null ? 1 : 0);
        result = 31 * result + (fragmentManager != null ? 1 : 0);
        result = 31 * result + (resourceFetcher != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        result = 31 * result + (trackingCallback != null ? 1 : 0);
        result = 31 * result + (commentClickListener != null ? 1 : 0);
        result = 31 * result + (shareClickListener != null ? 1 : 0);
        result = 31 * result + (deeplinkNavigator != null ? 1 : 0);
        result = 31 * result + (appConfigurationStore != null ? 1 : 0);
        result = 31 * result + (getOnReactAction() != null ? 1 : 0);
        result = 31 * result + (expandableParagraphAnimationListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the four lifecycle listeners and onReactAction, and appends the superclass
        // string after the closing brace.
        return "AdEpoxyModel_{" +
                "adItem=" + adItem +
                ", adImpressionCallback=" + adImpressionCallback +
                ", tracking=" + tracking +
                ", fragmentManager=" + fragmentManager +
                ", resourceFetcher=" + resourceFetcher +
                ", itemClickListener=" + itemClickListener +
                ", trackingCallback=" + trackingCallback +
                ", commentClickListener=" + commentClickListener +
                ", shareClickListener=" + shareClickListener +
                ", deeplinkNavigator=" + deeplinkNavigator +
                ", appConfigurationStore=" + appConfigurationStore +
                ", expandableParagraphAnimationListener=" + expandableParagraphAnimationListener +
                "}" + super.toString();
    }
}
