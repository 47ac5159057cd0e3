/*
 * Builds one content model per styled text in the moderation info's summary, rendering each text
 * into a spannable with tappable actions. A tap on an action inside the text goes to the injected
 * action handler, together with the action listener, the moderation info and the tracking scope.
 * The handler therefore learns which moderation entry was acted on. A missing summary or missing
 * contents list produces no models.
 */
package com.welrotra.moderation.epoxy

import android.content.Context

import com.airbnb.epoxy.Typed4EpoxyController
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.standardAction.StandardActionModel

/**
 * Lists the styled contents of a moderation summary.
 */
class ModerationContentEpoxyController(
    private val context: Context,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val actionHandler: StandardActionHandler,
    private val actionListener: OnActionListener,
    private val trackingScope: String,
) : Typed4EpoxyController<ModerationInfo, String, String, String?>() {
    override fun buildModels(
        moderationInfo: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String?,
    ) {
        val contents = moderationInfo.moderationSummary?.contents
        contents?.forEach { styledText ->
            moderationContent {
                // The text itself is the model id, so two contents with the same text get the same
                // id.
                id(styledText.text)
                moderationText(
                    styledText.render(
                        context,
                        deeplinkNavigator,
                        object : StandardActionListener {
                            override fun onActionClicked(standardAction: StandardActionModel) {
                                // Each listener captures the moderationInfo from the build that
                                // created it. A click is therefore reported against that entry,
                                // even after later rebuilds.
                                actionHandler.handle(
                                    standardAction,
                                    actionListener,
                                    null,
                                    moderationInfo,
                                    trackingScope,
                                )
                            }
                        }
                    ),
                )
            }
        }
    }
}
