/*
 * ChatInboxItemEpoxyModel_ extends ChatInboxItemEpoxyModel with chainable setters for the chat
 * summary, the chats listener, and optional bound, unbound and visibility callbacks. Every setter
 * calls `onMutation` before storing its value and returns `this`, so calls can be chained before
 * the model is added. Once `addTo` registers the model with a controller, the pre-bind and
 * post-bind hooks check that its state has not changed since then. `equals` and `hashCode` compare
 * `chatSummary` by value but each listener only by whether it is set. Epoxy uses these two methods
 * to decide whether an item changed.
 */
package com.welrotra.chat.v2.chatInbox.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.chat.ChatSummary;
import com.welrotra.chat.v2.chatInbox.adapter.ChatInboxAdapterViewHolder;

public class ChatInboxItemEpoxyModel_ extends ChatInboxItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, ChatInboxItemEpoxyModelBuilder {
    /**
     * Each callback is null until its setter is called; a null callback is simply skipped when the
     * event fires.
     */
    private OnModelBoundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model in the controller with validation, giving the later
        // `validateStateHasNotChangedSinceAdded` checks a state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ViewBindingHolder object, final int position) {
        // Catches a setter called after the model was added but before binding. The message tells
        // this case apart from a change made during binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The user callback runs before the post-bind check, so a callback that mutates the model
        // is reported by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChatInboxItemEpoxyModel_ onBind(
            OnModelBoundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener) {
        // `onMutation` lets the base class reject changes to a model already added to a
        // controller, so it must run before the field is assigned.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first, so the unbound callback sees the holder after the base
        // class's own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChatInboxItemEpoxyModel_ onUnbind(
            OnModelUnboundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
        // Unlike unbind, the callback here runs before the base class handles the visibility
        // change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChatInboxItemEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener) {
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
    public ChatInboxItemEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ listener(ChatInboxAdapterViewHolder.ChatsListener listener) {
        // Since `equals` checks only whether `listener` is null, swapping one non-null listener
        // for another does not make the model count as changed.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ chatSummary(ChatSummary chatSummary) {
        onMutation();
        this.chatSummary = chatSummary;
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(long id) {
        // The id, layout and span overloads all defer to EpoxyModel and only narrow the return
        // type so that chaining keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ show() {
        // `show`, `show(boolean)` and `hide` likewise defer to the base class and return `this`.
        super.show();
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChatInboxItemEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Example: two models with equal `chatSummary` values and different non-null listener lambdas
     * compare equal, because listeners count only by being set or null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChatInboxItemEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChatInboxItemEpoxyModel_ that = (ChatInboxItemEpoxyModel_) o;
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
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // A null `chatSummary` matches only another null. Otherwise ChatSummary's own `equals`
        // decides.
        if (chatSummary != null ? !chatSummary.equals(that.chatSummary) : that.chatSummary != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each callback adds 1 if set and 0 if not, after the running total is multiplied by 31.
        // For example, only `onBind` set gives a base hash h the extra terms 31⁵·h plus 1·31⁴,
        // which stays consistent with `equals`.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (chatSummary != null ? chatSummary.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only `listener` and `chatSummary`, followed by the base model's text; callbacks
        // are left out.
        return "ChatInboxItemEpoxyModel_{"
                + "listener=" + listener
                + ", chatSummary=" + chatSummary
                + "}" + super.toString();
    }
}
