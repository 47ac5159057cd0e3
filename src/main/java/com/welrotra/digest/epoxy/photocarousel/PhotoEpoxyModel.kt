/*
 * Holds the data for a single carousel photo, with its three annotated fields set through the
 * generated builder, and bind copies them onto the inflated CarouselPhotoItemBinding views.
 */
package com.welrotra.digest.epoxy.photocarousel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.digest.R
import com.welrotra.digest.databinding.CarouselPhotoItemBinding

@EpoxyModelClass
abstract class PhotoEpoxyModel :
    ViewBindingEpoxyModelWithHolder<CarouselPhotoItemBinding>() {

    /**
     * With DoNotHash, a new listener instance by itself does not make Epoxy treat the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var imageContentDescription: String

    @EpoxyAttribute
    lateinit var imageUrl: String

    override fun CarouselPhotoItemBinding.bind() {
        safeGlide(root.parentActivity) {
            load(imageUrl)
                .into(photo)
        }
        photo.contentDescription = imageContentDescription
        // Passing a null listener replaces whatever listener an earlier bind set on a recycled
        // view.
        root.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.carousel_photo_item
}
