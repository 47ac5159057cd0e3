/*
 * Epoxy model for one square photo tile. bind loads the uri through Glide and toggles the cover,
 * uploading and error overlays. unbind cancels the load and drops the click handlers, so a
 * recycled view keeps no stale image or listener. glideRequests and uri are lateinit and must be
 * set before binding.
 */
package com.welrotra.classifieds.postClassified.describeItem

import android.net.Uri
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ItemClassifiedPhotoBinding
import com.welrotra.core.view.image.GlideRequests

@EpoxyModelClass
abstract class SquarePhotoEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemClassifiedPhotoBinding>() {

  /**
   * Excluded from equals and hashCode, so only the shown values decide whether Epoxy rebinds.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var glideRequests: GlideRequests

  @EpoxyAttribute
  lateinit var uri: Uri

  @EpoxyAttribute
  var showUploading: Boolean = false

  @EpoxyAttribute
  var showError: Boolean = false

  @EpoxyAttribute
  var showCover: Boolean = false

  @EpoxyAttribute
  var photoCornerRadius: Int = 0

  @EpoxyAttribute(DoNotHash)
  var listener: PhotoSelectorListener? = null

  override fun ItemClassifiedPhotoBinding.bind() {
    glideRequests
      .load(uri)
      .transform(MultiTransformation(CenterCrop(), RoundedCorners(photoCornerRadius)))
      .into(classifiedPhoto)
    cover.isVisible = showCover
    uploadingIndicator.isVisible = showUploading
    errorIndicator.isVisible = showError
    // A tap on the error overlay requests a retry for this uri; a tap elsewhere on the tile
    // reports the photo itself.
    errorIndicator.setOnClickListener {
      listener?.onRetryClicked(uri)
    }
    root.setOnClickListener { listener?.onPhotoClicked(uri) }
  }

  override fun ItemClassifiedPhotoBinding.unbind() {
    glideRequests.clear(classifiedPhoto)
    errorIndicator.setOnClickListener(null)
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.item_classified_photo
}
