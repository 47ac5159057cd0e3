/*
 * Shows one carousel photo: it loads the URL into the image with centre cropping and reports a tap
 * on the photo's root view to the listener, passing that photo's URL.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedCarouselBinding
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide

/**
 * Photo for use in carousel view
 */
@EpoxyModelClass
abstract class CarouselPhotoModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedCarouselBinding>() {

    /**
     * Changing only the listener does not count as a model change, so it alone does not cause a
     * rebind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var listener: CarouselPhotoListener

    /**
     * Part of the model's hash, so a new URL makes Epoxy rebind and reload the image.
     */
    @EpoxyAttribute
    lateinit var photoUrl: String

    override fun LayoutClassifiedCarouselBinding.bind() {
        safeGlide(root.parentActivity) {
            load(photoUrl).centerCrop()
                .into(photo)
        }
        // The lambda reads the fields when the tap happens, so it reports whatever URL the model
        // holds then.
        root.setOnClickListener { listener.onPhotoClick(photoUrl) }
    }

    override fun getDefaultLayout() = R.layout.layout_classified_carousel
}
