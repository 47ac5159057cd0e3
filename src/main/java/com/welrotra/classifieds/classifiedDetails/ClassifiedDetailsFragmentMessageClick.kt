/*
 * Opens the private message screen for the current classified's author after logging the message
 * menu click.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.Intent
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.classifiedDetails.analytics.ClassifiedDetailsActionEvent
import com.welrotra.navigation.ChatNavigator

internal class ClassifiedDetailsFragmentMessageClick(
    private val fragment: ClassifiedDetailsFragment,
    private val state: ClassifiedDetailsState
) : () -> Unit {
    override fun invoke() {
        // The click is tracked before the classified is checked, so it is recorded even when the
        // state holds no classified and no screen opens.
        fragment.classifiedAnalytics.trackClick(
            ClassifiedDetailsActionEvent(
                state.classifiedId,
                ClassifiedTrackingAction.ITEM_DETAIL_MENU_MESSAGE
            )
        )
        state.classified?.let {
            // The target activity class comes from the chat navigator. The extras set the flow to
            // private message and carry the author id, the title as subject, the classified id and
            // the fragment's source.
            fragment.requireContext().startActivity(
                Intent(
                    fragment.context,
                    fragment.chatNavigator.privateMessageActivityClass()
                )
                    .apply {
                        putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE)
                        putExtra("profileId", it.author.id)
                        putExtra("subject", it.title)
                        putExtra("privateMessageClassifiedId", it.id)
                        putExtra("source", fragment.source)
                    }
            )
        }
    }
}
