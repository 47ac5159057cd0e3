/*
 * Builds the Epoxy models for the photo picker grid from a ChoosePhotoState and a GlideRequests.
 * The order is an optional camera tile, then one tile per gallery photo, then a gallery tile only
 * when the gallery list is empty. Every tile sends its taps to the same PhotoSelectorListener.
 */
package com.welrotra.classifieds.postClassified.choosePhoto

import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.classifieds.R
import com.welrotra.core.view.image.GlideRequests

class PhotoEpoxyController(
  private val photoSelectorListener: PhotoSelectorListener
) : Typed2EpoxyController<ChoosePhotoState, GlideRequests>() {

  override fun buildModels(state: ChoosePhotoState, glideRequests: GlideRequests) {
    // The camera tile is added before the photos, so when shown it is always the first item.
    if (state.showCamera) {
      OtherSourceEpoxyModel_()
        .id(SourceType.CAMERA.name)
        .iconResId(R.drawable.icon_camera)
        .sourceType(SourceType.CAMERA)
        .listener(photoSelectorListener)
        .addTo(this)
    }

    state.galleryPhotoList.forEach { media ->
      PhotoEpoxyModel_()
        .id(media.uri.toString())
        // 1-based position in the selection, null when the photo is not selected
        .selectedPhotosPosition(
          state.selectedPhotoList
            .indexOfFirst { it.uri == media.uri }
            .takeIf { it != -1 }?.plus(1)
        )
        .uri(media.uri)
        .glideRequests(glideRequests)
        .listener(photoSelectorListener)
        .addTo(this)
    }

    // The fallback gallery tile appears only with no gallery photos, after the camera tile if one
    // was added.
    if (state.galleryPhotoList.isEmpty()) {
      OtherSourceEpoxyModel_()
        .id(SourceType.GALLERY.name)
        .iconResId(R.drawable.ic_icon_photo)
        .sourceType(SourceType.GALLERY)
        .listener(photoSelectorListener)
        .addTo(this)
    }
  }
}
