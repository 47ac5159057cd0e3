/*
 * Defines the two chat tabs, each with string resources for its title, empty message and failure
 * message, and the order the tabs are shown in.
 */
package com.welrotra.chat.v2.chatInbox.adapter

import com.welrotra.chat.R

enum class ChatCollectionType(val titleResId: Int, val emptyTextResId: Int, val failureTextResId: Int) {
    INBOX(R.string.inbox, R.string.you_have_no_private_messages, R.string.generic_error_message),
    ARCHIVE(R.string.archive, R.string.you_have_no_private_messages, R.string.generic_error_message)
}

/**
 * The inbox's tabs, in the order they are shown.
 */
internal val TAB_ORDER = listOf(ChatCollectionType.INBOX, ChatCollectionType.ARCHIVE)
