/*
 * Epoxy model for the add-photo tile: a tap anywhere on its root view calls the listener's
 * onAddPhotoClicked, and unbinding removes that click handler.
 */
package com.welrotra.classifieds.postClassified.describeItem

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ItemClassifiedAddPhotoBinding

@EpoxyModelClass
abstract class AddPhotoEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemClassifiedAddPhotoBinding>() {

    /**
     * Excluded from equals and hashCode, so a new listener instance alone does not mark the model
     * as changed; when null, taps do nothing.
     */
    @EpoxyAttribute(DoNotHash)
    var listener: PhotoSelectorListener? = null

    override fun ItemClassifiedAddPhotoBinding.bind() {
        root.setOnClickListener { listener?.onAddPhotoClicked() }
    }

    /**
     * Removes the handler so a recycled view stops calling this model's listener.
     */
    override fun ItemClassifiedAddPhotoBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_classified_add_photo
}
