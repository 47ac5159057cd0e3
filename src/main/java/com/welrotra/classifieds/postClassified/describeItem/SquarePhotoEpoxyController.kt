/*
 * Builds the photo grid from typed data: one square photo model per item in list order, then a
 * single add-photo tile, all sharing one listener. Passing the photos, corner radius and Glide
 * requests to setData triggers buildModels.
 */
package com.welrotra.classifieds.postClassified.describeItem

import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress

class SquarePhotoEpoxyController(
  private val photoSelectorListener: PhotoSelectorListener,
) : Typed3EpoxyController<List<SelectableMedia>, Int, GlideRequests>() {

  override fun buildModels(photos: List<SelectableMedia>, photoCornerRadius: Int, glideRequests: GlideRequests) {
    photos.forEachIndexed { index, selectableMedia ->
      val uploading = selectableMedia is StoredMediaWithProgress && selectableMedia.mediaPathState.uploadProgress == UploadProgress.Loading
      val error = selectableMedia is StoredMediaWithProgress && selectableMedia.mediaPathState.uploadProgress is UploadProgress.Error
      squarePhoto {
        // Keyed by uri, so after the first photo is removed the next one keeps its model and only
        // gains the cover badge.
        id(selectableMedia.uri.toString())
        showUploading(uploading)
        showError(error)
        glideRequests(glideRequests)
        photoCornerRadius(photoCornerRadius)
        uri(selectableMedia.uri)
        // The first photo is the cover photo
        showCover(index == 0)
        listener(photoSelectorListener)
      }
    }

    addPhoto {
      // With three photos this tile gets id 3.
      id(photos.size)
      listener(photoSelectorListener)
    }
  }
}
