/*
 * Epoxy model that shows one photo attachment in a NetworkImageView and passes clicks to the given
 * listener. bind waits until the view has been laid out before loading the image, so the crop URL
 * can be requested at the view's real pixel size.
 */
package com.welrotra.newsfeed.presenters

import android.view.View

import androidx.core.view.doOnPreDraw

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.NetworkImageView
import com.welrotra.core.view.image.safeGlide
import com.welrotra.feed.R
import com.welrotra.media.MediaAttachmentModel

@EpoxyModelClass
abstract class PostPhotoEpoxyModel : BaseEpoxyModel() {

    /**
     * DoNotHash leaves the listener out of model equality, so a new listener instance alone does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: View.OnClickListener @JvmName("setClickListener") set

    @EpoxyAttribute
    lateinit var photo: MediaAttachmentModel @JvmName("setPhoto") set

    override fun getDefaultLayout() = R.layout.post_photo_layout

    override fun bind(holder: View) {
        // The layout root must be a NetworkImageView, or this cast throws ClassCastException.
        holder as NetworkImageView
        holder.setOnClickListener(clickListener)

        /**
         * Wait for the imageView to be measured and laid out before calculating
         * crop dimensions and loading the photo.
         */
        holder.doOnPreDraw { bindImage(holder) }
    }

    internal fun bindImage(holder: NetworkImageView) {
        safeGlide(holder.getParentActivity()) {
            // Before layout, width and height would be 0, which is why bind defers this call.
            load(photo.getCropUrlForExactDimensions(holder.width, holder.height))
                .into(holder)
        }
    }
}
