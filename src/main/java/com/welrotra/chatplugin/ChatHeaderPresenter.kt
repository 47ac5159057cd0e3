package com.welrotra.chatplugin

import android.view.View
import android.view.ViewGroup

import com.welrotra.chat.model.ChatResource
import com.uber.autodispose.ScopeProvider

/**
 * An interface for rendering the chat header.
 */
interface ChatHeaderPresenter {
    /**
     * rootView may be null. Any work started while rendering should be bound to scopeProvider.
     */
    fun render(
        rootView: View?,
        chatResource: ChatResource,
        scopeProvider: ScopeProvider,
        currentUserId: Long
    )
    /**
     * promptStringId is a string resource id, not display text.
     */
    fun renderClassifiedPreview(
        container: ViewGroup,
        classifiedId: String,
        promptStringId: Int,
        viewProvider: ScopeProvider
    )
}
