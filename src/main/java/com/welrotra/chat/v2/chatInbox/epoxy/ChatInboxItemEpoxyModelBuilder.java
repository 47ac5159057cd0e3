package com.welrotra.chat.v2.chatInbox.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.chat.ChatSummary;
import com.welrotra.chat.v2.chatInbox.adapter.ChatInboxAdapterViewHolder;

/**
 * A builder interface to generate {@link ChatInboxItemEpoxyModel_} instances.
 */
public interface ChatInboxItemEpoxyModelBuilder {

    /**
     * @param id the model's id
     */
    ChatInboxItemEpoxyModelBuilder id(long id);

    /**
     * Sets the model's id from two numbers.
     */
    ChatInboxItemEpoxyModelBuilder id(long id1, long id2);

    /**
     * Sets the model's id from a key.
     */
    ChatInboxItemEpoxyModelBuilder id(CharSequence key);

    /**
     * Sets the model's id from a key and a number.
     */
    ChatInboxItemEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Sets the model's id from several keys.
     */
    ChatInboxItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets the model's id from several numbers.
     */
    ChatInboxItemEpoxyModelBuilder id(Number... ids);

    /**
     * Each setter returns the builder so calls can be chained; an implementation may refuse
     * changes once the model has been added to a controller.
     */
    ChatInboxItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * Called after the model is bound to a view holder.
     */
    ChatInboxItemEpoxyModelBuilder onBind(
            OnModelBoundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Called after the model is unbound from its view holder.
     */
    ChatInboxItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener);

    ChatInboxItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener);

    ChatInboxItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatInboxItemEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Click callbacks for the row; see ChatInboxItemEpoxyModel_ for how it affects model equality.
     */
    ChatInboxItemEpoxyModelBuilder listener(ChatInboxAdapterViewHolder.ChatsListener listener);

    /**
     * The chat shown in the row; compared by value when diffing models.
     */
    ChatInboxItemEpoxyModelBuilder chatSummary(ChatSummary chatSummary);
    ChatInboxItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
