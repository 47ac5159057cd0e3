/*
 * Fills a vertical Epoxy linear layout with the share coachmark: a localized text line followed by
 * a Share button whose click CoachmarkShareClickListener handles. It only carries its four
 * constructor values down to that listener, and uses the fragment for the context that resolves
 * the string resource.
 */
package com.welrotra.fragment

import android.widget.LinearLayout
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.viewgroups.EpoxyLinearLayoutBuilder
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.feed.R
import com.welrotra.feedmodel.Interactable

internal class CoachmarkLinearLayoutBlock(
    private val fragment: FeedRecyclerFragment,
    private val dismiss: () -> Unit,
    private val feedModel: Interactable,
    private val trackingProperties: Map<String, String>
) : (EpoxyLinearLayoutBuilder) -> Unit {

    override fun invoke(linearLayoutBuilder: EpoxyLinearLayoutBuilder) {
        with(linearLayoutBuilder) {
            // Fixed ids are the keys Epoxy uses to tell models apart, so they must stay unique
            // within this layout and unchanged across rebuilds.
            id("container")
            orientation(LinearLayout.VERTICAL)

            add(TextEpoxyModel_().apply {
                id("keep neighbors in the know")
                text(
                    fragment.requireContext().getString(R.string.keep_neighbors_in_the_know)
                )
            })

            add(ButtonEpoxyModel_().apply {
                id("share button")
                text("Share")
                margin(Spacing(bottom = 8.dpToPx()))
                onClickListener(
                    CoachmarkShareClickListener(
                        dismiss = dismiss,
                        feedModel = feedModel,
                        fragment = fragment,
                        trackingProperties = trackingProperties
                    )
                )
            })
        }
    }
}
