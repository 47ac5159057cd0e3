/*
 * Shows a single image loaded from its URL across two grid spans. It does no cropping and has no
 * click handling.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutTopicPlaceholderBinding
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide

/** Placeholder */
@EpoxyModelClass
abstract class TopicImagePlaceholderModel : ViewBindingEpoxyModelWithHolder<LayoutTopicPlaceholderBinding>() {

    @EpoxyAttribute
    lateinit var photoUrl: String

    /**
     * Unlike the carousel photo, this load does not call centerCrop.
     */
    override fun LayoutTopicPlaceholderBinding.bind() {
        safeGlide(root.parentActivity) {
            load(photoUrl)
                .into(photo)
        }
    }

    override fun getDefaultLayout() = R.layout.layout_topic_placeholder

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2
}
