package com.welrotra.newsfeed.viewHolders

import android.content.Intent
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.navigation.ChatNavigator

/**
 * Run once the user has passed the verification check: opens a private message to the seller of
 * the listing, with its title as the subject.
 */
internal class MessageVerificationCallback(
    private val holder: ClassifiedSingleItemViewHolder,
    private val classified: ClassifiedModel
) : () -> Unit {
    override fun invoke() {
        holder.activity.startActivity(
            Intent(holder.activity, holder.chatNavigator.privateMessageActivityClass()).apply {
                putExtra(ChatNavigator.POST_FLOW, ChatNavigator.PostFlow.PRIVATE_MESSAGE)
                putExtra(ChatNavigator.PRIVATE_MESSAGE_PROFILE_ID, classified.author.id)
                putExtra(ChatNavigator.PRIVATE_MESSAGE_SUBJECT, classified.title)
                putExtra(ChatNavigator.PRIVATE_MESSAGE_CLASSIFIED_ID, classified.id)
                putExtra(ChatNavigator.SOURCE, "feed")
            }
        )
    }
}
