/*
 * Epoxy model for one gallery photo tile that loads the photo by URI through the supplied
 * GlideRequests. When the photo is in the selection, it shows a highlight and a numeric badge. A
 * tap selects or unselects the photo through the listener, chosen by whether
 * selectedPhotosPosition is null.
 */
package com.welrotra.classifieds.postClassified.choosePhoto

import android.net.Uri
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ItemPhotoSelectionBinding
import com.welrotra.core.view.image.GlideRequests

@EpoxyModelClass
abstract class PhotoEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemPhotoSelectionBinding>() {

  @EpoxyAttribute
  lateinit var uri: Uri

  @EpoxyAttribute
  var selectedPhotosPosition: Int? = null

  /**
   * DoNotHash keeps these out of model equality, so only uri and selectedPhotosPosition decide
   * when the tile is rebound.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var glideRequests: GlideRequests

  @EpoxyAttribute(DoNotHash)
  lateinit var listener: PhotoSelectorListener

  override fun ItemPhotoSelectionBinding.bind() {

    root.setOnClickListener {
     if (selectedPhotosPosition == null) {
       listener.onPhotoSelected(uri)
     } else {
       listener.onPhotoUnselected(uri)
     }
    }

    highlight.isVisible = selectedPhotosPosition != null

    position.isVisible = selectedPhotosPosition != null
    // Position 3 shows "3"; null gives an empty string, and the badge is hidden anyway.
    position.text = selectedPhotosPosition?.toString().orEmpty()

    glideRequests.load(uri)
      .into(photo)
  }

  /**
   * Clearing the Glide request and the click listener stops a recycled view from showing this
   * photo or firing this model's callbacks.
   */
  override fun ItemPhotoSelectionBinding.unbind() {
    glideRequests.clear(photo)
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int {
    return R.layout.item_photo_selection
  }
}
