/*
 * Binds one neighbor-you-know post row: the generated subclass sets the attributes below, then
 * bind copies title and body into their views and puts the click listener on the root view.
 */
package com.welrotra.neighborYouKnow.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.feed.R
import com.welrotra.feed.databinding.NeighborYouKnowPostItemBinding

@EpoxyModelClass(layout = R.layout.neighbor_you_know_post_item)
abstract class NeighborYouKnowPostEpoxyModel : ViewBindingEpoxyModelWithHolder<NeighborYouKnowPostItemBinding>() {
    override fun NeighborYouKnowPostItemBinding.bind() {
        neighborYouKnowPostTitle.text = postTitle
        neighborYouKnowPostBody.text = postBody
        root.setOnClickListener(clickListener)
    }

    @EpoxyAttribute
    lateinit var postTitle: String
    @EpoxyAttribute
    lateinit var postBody: String
    /**
     * DoNotHash keeps the listener out of the model's hash, so a fresh listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickListener: View.OnClickListener
}
