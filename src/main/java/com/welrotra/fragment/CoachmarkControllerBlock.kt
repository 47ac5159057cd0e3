/*
 * Acts as an Epoxy build callback: given a controller, it adds one linear layout whose contents
 * CoachmarkLinearLayoutBlock builds, passing the fragment, dismiss callback, feed item and
 * tracking properties straight through.
 */
package com.welrotra.fragment

import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.feedmodel.Interactable

internal class CoachmarkControllerBlock(
    private val fragment: FeedRecyclerFragment,
    private val dismiss: () -> Unit,
    private val feedModel: Interactable,
    private val trackingProperties: Map<String, String>
) : (EpoxyController) -> Unit {

    override fun invoke(epoxyController: EpoxyController) {
        epoxyController.linearLayout(
            builder = CoachmarkLinearLayoutBlock(
                fragment = fragment,
                dismiss = dismiss,
                feedModel = feedModel,
                trackingProperties = trackingProperties
            )
        )
    }
}
