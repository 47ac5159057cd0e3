/*
 * Chainable Epoxy model for the comment bottom sheet that extends
 * RecommendationCommentBottomSheetEpoxyModel and implements its builder interface. It keeps four
 * lifecycle listeners beside the sheet's own state: add-button and audience callbacks, a loading
 * flag, the host fragment, the body text, the business name and the selected audience. Each row
 * setter calls onMutation and then the base class's setter before returning this, so the model is
 * built in one chain and then added to an EpoxyController. addTo records the model for debug
 * validation, and the bind hooks check that it has not changed since, which fixes the order build,
 * add, bind. equals and hashCode drive Epoxy's diff: data fields compare by value, while callbacks
 * and listeners count only as present or absent.
 */
package com.welrotra.recommendations.models.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * Generated file. Do not modify! To make changes to this class, edit RecommendationCommentBottomSheetEpoxyModel.
 */
public class RecommendationCommentBottomSheetEpoxyModel_ extends RecommendationCommentBottomSheetEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, RecommendationCommentBottomSheetEpoxyModelBuilder {
    /**
     * Set through onBind and called from handlePostBind after each bind; while it is null no
     * callback is made.
     */
    private OnModelBoundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind and called at the end of unbind.
     */
    private OnModelUnboundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityStateChanged(listener) and handed the visibility state int
     * unchanged.
     */
    private OnModelVisibilityStateChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityChanged(listener) and handed the four visibility measurements before
     * the base class sees them.
     */
    private OnModelVisibilityChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Creates a new, empty SimpleEpoxyHolder for each view and does not use the parent. That
     * holder is the object passed to every bind, unbind and visibility callback below.
     */
    @Override
    protected SimpleEpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new SimpleEpoxyHolder();
    }

    /**
     * Call this only after the setter chain is finished, because later binds are checked against
     * the state recorded here.
     */
    @Override
    public void addTo(EpoxyController controller) {
        // Debug validation runs after the model is registered with the controller, so later
        // changes can be compared against the state at add time.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the sheet's view is bound; it only validates and binds nothing itself.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object, final int position) {
        // Fails if any field covered by hashCode changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * With no bound listener set, only the post-bind check runs.
     */
    @Override
    public void handlePostBind(final SimpleEpoxyHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the view is bound. A check follows so that a listener
            // which mutates the model is caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ onBind(
            OnModelBoundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder>
        listener) {
        // Like every setter here, onMutation runs before the field changes so a mutation of an
        // already-added model is rejected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * With no unbound listener set, only the base unbind runs.
     */
    @Override
    public void unbind(SimpleEpoxyHolder object) {
        // The base unbind runs before the listener, so the listener sees the view already unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ onUnbind(OnModelUnboundListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visibility state to the listener and then, unchanged, to the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener runs before the base handling, the reverse of unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the percentages and pixel sizes unchanged, first to the listener and then to the
     * base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RecommendationCommentBottomSheetEpoxyModel_, SimpleEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stored through the base class's setter. Only the callback's presence enters equals, so
     * passing a new lambda on each build keeps the model equal and does not by itself rebind the
     * sheet.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ addButtonOnClickListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> addButtonOnClickListener) {
        onMutation();
        super.setAddButtonOnClickListener(addButtonOnClickListener);
        return this;
    }

    /**
     * Compared like the add-button callback, by presence only, so replacing one audience handler
     * with another is not seen as a change.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ audienceOnClickListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> audienceOnClickListener) {
        onMutation();
        super.setAudienceOnClickListener(audienceOnClickListener);
        return this;
    }

    /**
     * The loading flag compares by value, so flipping it between builds makes the model unequal
     * and Epoxy rebinds the sheet.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ loadingAddRecommendation(boolean loadingAddRecommendation) {
        onMutation();
        super.setLoadingAddRecommendation(loadingAddRecommendation);
        return this;
    }

    /**
     * AndroidX Fragment equality is by instance. A different fragment object makes the model
     * unequal, while the same object keeps it equal.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ modalFragment(com.google.android.material.bottomsheet.BottomSheetDialogFragment modalFragment) {
        onMutation();
        super.setModalFragment(modalFragment);
        return this;
    }

    /**
     * bodyText, businessName and selectedAudience are Strings compared with null-safe equals, so
     * changing any of their text triggers a rebind.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ bodyText(String bodyText) {
        onMutation();
        super.setBodyText(bodyText);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ businessName(String businessName) {
        onMutation();
        super.setBusinessName(businessName);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ selectedAudience(String selectedAudience) {
        onMutation();
        super.setSelectedAudience(selectedAudience);
        return this;
    }

    /**
     * All six id overloads return this typed as the subclass, so the chain can go on to the sheet
     * setters.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(long id) {
        // The id and layout setters defer to EpoxyModel and only narrow the return type for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * This method forwards the span override without calling onMutation itself.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide forward to the base class, whose shown state is part of the
     * base equality used in equals.
     */
    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RecommendationCommentBottomSheetEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Checks identity first, then whether o is an instance of this subclass, then base equality,
     * then each field in declaration order, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecommendationCommentBottomSheetEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecommendationCommentBottomSheetEpoxyModel_ that = (RecommendationCommentBottomSheetEpoxyModel_) o;
        // Listeners are compared only by presence. A new lambda passed on every build therefore
        // does not make the row look changed, but swapping one non-null listener for another is
        // never detected.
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
        // The two click callbacks are compared the same way as the lifecycle listeners, only as
        // set or unset.
        if ((getAddButtonOnClickListener() == null) != (that.getAddButtonOnClickListener() == null)) {
            return false;
        }
        if ((getAudienceOnClickListener() == null) != (that.getAudienceOnClickListener() == null)) {
            return false;
        }
        // The loading flag compares by value through its getter.
        if (getLoadingAddRecommendation() != that.getLoadingAddRecommendation()) {
            return false;
        }
        // This check is null-safe: two null fragments match, but a null fragment and a non-null
        // one do not.
        if (getModalFragment() != null ? !getModalFragment().equals(that.getModalFragment()) : that.getModalFragment() != null) {
            return false;
        }
        if (getBodyText() != null ? !getBodyText().equals(that.getBodyText()) : that.getBodyText() != null) {
            return false;
        }
        if (getBusinessName() != null ? !getBusinessName().equals(that.getBusinessName()) : that.getBusinessName() != null) {
            return false;
        }
        if (getSelectedAudience() != null ? !getSelectedAudience().equals(that.getSelectedAudience()) : that.getSelectedAudience() != null) {
            return false;
        }
        return true;
    }

    /**
     * Terms are folded in the same order as the checks in equals. For example, two models that
     * differ only in loadingAddRecommendation differ by 1 at that step. The four steps after it
     * each multiply by 31, so the hashes differ by 31^4 = 923521, with wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        // Must stay consistent with equals, so listeners add only 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAddButtonOnClickListener() != null ? 1 : 0);
        result = 31 * result + (getAudienceOnClickListener() != null ? 1 : 0);
        result = 31 * result + (getLoadingAddRecommendation() ? 1 : 0);
        // The fragment's hash matches its instance equality, so the same fragment object always
        // gives the same term.
        result = 31 * result + (getModalFragment() != null ? getModalFragment().hashCode() : 0);
        result = 31 * result + (getBodyText() != null ? getBodyText().hashCode() : 0);
        result = 31 * result + (getBusinessName() != null ? getBusinessName().hashCode() : 0);
        result = 31 * result + (getSelectedAudience() != null ? getSelectedAudience().hashCode() : 0);
        return result;
    }

    /**
     * Leaves out the lifecycle listeners, prints both click callbacks and the fragment through
     * their own toString, and appends the base class's text after the closing brace.
     */
    @Override
    public String toString() {
        return "RecommendationCommentBottomSheetEpoxyModel_{" +
                "addButtonOnClickListener=" + getAddButtonOnClickListener() +
                ", " + "audienceOnClickListener=" + getAudienceOnClickListener() +
                ", " + "loadingAddRecommendation=" + getLoadingAddRecommendation() +
                ", " + "modalFragment=" + getModalFragment() +
                ", " + "bodyText=" + getBodyText() +
                ", " + "businessName=" + getBusinessName() +
                ", " + "selectedAudience=" + getSelectedAudience() +
                "}" + super.toString();
    }
}
