/*
 * Turns a list of moderation rows into summary models. Each row's styled text is rendered through
 * the context and deeplink navigator. A content row fills only the top text. An event summary row
 * also fills the bottom text and the avatar. A row of any other type produces no model, and a null
 * list builds nothing.
 */
package com.welrotra.moderation.epoxy

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.blocks.text.render
import com.welrotra.moderation.ModerationContentRow
import com.welrotra.moderation.ModerationEventSummaryRow
import com.welrotra.moderation.ModerationRow
import com.welrotra.moderation.viewmodel.ModerationAddNoteViewModel
import com.welrotra.navigation.DeeplinkNavigator

class ModerationAddNoteEpoxyController(
    val context: Context,
    val viewModel: ModerationAddNoteViewModel,
    val deeplinkNavigator: DeeplinkNavigator,
) : TypedEpoxyController<List<ModerationRow>>() {

    override fun buildModels(data: List<ModerationRow>?) {
        data?.forEachIndexed { index, moderationRow ->
            if (moderationRow is ModerationContentRow) {
                moderationSummary {
                    // Each row kind has its own id prefix combined with the list index, so ids
                    // stay unique per position and the two kinds never share an id.
                    id("section title", index.toLong())
                    topText(moderationRow.text.render(context, deeplinkNavigator))
                }
            } else if (moderationRow is ModerationEventSummaryRow) {
                val top = moderationRow.topContent
                val bottom = moderationRow.bottomContent
                val avatar = moderationRow.leftContent
                moderationSummary {
                    id("summary row", index.toLong())
                    // A null text stays null through the safe call, so that line of the row is
                    // left empty.
                    topText(top.text?.render(context, deeplinkNavigator))
                    bottomText(bottom.text?.render(context, deeplinkNavigator))
                    avatarImage(avatar.image)
                }
            }
        }
    }
}
