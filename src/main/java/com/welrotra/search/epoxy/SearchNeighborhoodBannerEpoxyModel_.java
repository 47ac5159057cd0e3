/*
 * Backs one neighborhood banner row in an Epoxy list by giving SearchNeighborhoodBannerEpoxyModel
 * listener storage, chainable setters and equality. The setters fill the four hook fields and the
 * base class's listener and tracking fields; addTo then registers the model, and binding checks it
 * before and after the bound hook runs. The bind, unbind and visibility callbacks each invoke
 * their hook only when it is non-null. Unlike the item body row, every field here, including
 * tracking, is compared by presence alone, so equals can only tell a set value from an unset one.
 */
package com.welrotra.search.epoxy;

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
 * Generated file. Do not modify! To make changes to this class, edit SearchNeighborhoodBannerEpoxyModel.
 */
public class SearchNeighborhoodBannerEpoxyModel_ extends SearchNeighborhoodBannerEpoxyModel implements GeneratedModel<ViewBindingHolder>, SearchNeighborhoodBannerEpoxyModelBuilder {
    /**
     * Run after each bind with the model, holder and position; null means none.
     */
    private OnModelBoundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Run at the end of unbind; null means none.
     */
    private OnModelUnboundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives the integer visibility state before the base model does; null means none.
     */
    private OnModelVisibilityStateChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible fractions and pixel sizes before the base model does; null means none.
     */
    private OnModelVisibilityChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Debug validation runs after the model is registered with the controller, so later
        // changes can be compared against the state at add time.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Fails if any field covered by hashCode changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // With no hook set, the post-bind check still runs on its own.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the view is bound. A check follows so that a listener
            // which mutates the model is caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ onBind(
            OnModelBoundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder>
        listener) {
        // Like every setter here, onMutation runs before the field changes so a mutation of an
        // already-added model is rejected.
        onMutation();
        // Passing null clears the hook, after which handlePostBind goes straight to its check.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs before the listener, so the listener sees the view already unbound.
        super.unbind(object);
        // With no hook set, unbind does only the base class work.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ onUnbind(OnModelUnboundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener runs before the base handling, the reverse of unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The base visibility handling runs after the hook, and also when no hook is set.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The hook sees the visibility numbers first, and the base call runs whether or not a
            // hook is set.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ listener(android.view.View.OnClickListener listener) {
        onMutation();
        // Writes the base class field directly, with no setter in between, so that field must be
        // visible to this subclass.
        this.listener = listener;
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ tracking(com.welrotra.analytic.Tracking tracking) {
        onMutation();
        // Any non-null tracking value compares equal to any other, so changing what it holds after
        // the first build does not make equals see the row as changed.
        this.tracking = tracking;
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(long id) {
        // The id and layout setters defer to EpoxyModel and only narrow the return type for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * EpoxyModel computes a single id from both longs; this override adds nothing but the narrower
     * return type.
     */
    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        // otherKeys may be empty, and EpoxyModel combines the keys into one id.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // A null callback is passed on unchanged, and the builder interface marks it nullable.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ show() {
        // show, show(boolean) and hide keep the visibility flag in EpoxyModel and only narrow the
        // return type here.
        super.show();
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchNeighborhoodBannerEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof SearchNeighborhoodBannerEpoxyModel_)) {
            return false;
        }
        // Base model state is compared first, so rows that differ there fail before any presence
        // check.
        if (!super.equals(o)) {
            return false;
        }
        SearchNeighborhoodBannerEpoxyModel_ that = (SearchNeighborhoodBannerEpoxyModel_) o;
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
        // Worked case: a banner built with one click listener and rebuilt with a different
        // non-null one passes this check, so nothing here marks it as changed.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // The same holds for tracking: two different non-null tracking values pass this check.
        if ((tracking == null) != (that.tracking == null)) {
            return false;
        }
        // Reaching this line means the base state matches and every nullable field is either set
        // on both models or unset on both.
        return true;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, so listeners add only 1 or 0.
        int result = super.hashCode();
        // Worked example: two rows that differ only in onBind presence have hashes that differ by
        // 31^5 = 28629151, because five terms follow. A difference only in tracking presence
        // changes the hash by 1, and a difference only in listener presence changes it by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (tracking != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints listener and tracking through their own toString, then appends the base model's
        // description after the brace.
        return "SearchNeighborhoodBannerEpoxyModel_{" +
                "listener=" + listener +
                ", " + "tracking=" + tracking +
                "}" + super.toString();
    }
}
