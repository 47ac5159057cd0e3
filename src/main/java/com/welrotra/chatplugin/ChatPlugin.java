package com.welrotra.chatplugin;

/**
 * Adds a linked data type's own views to a conversation, such as the header of a chat about a
 * classified.
 */
public interface ChatPlugin {
    ChatHeaderPresenter getHeaderPresenter();
}
