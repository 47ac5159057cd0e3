/*
 * Builds one photo model per selectable media item. Each model is keyed by the item's URI, gets
 * the shared listener, and gets a progress state taken from its upload status.
 */
package com.welrotra.contentCreation.shared.epoxyController

import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress

class PhotoComposerController :
    Typed2EpoxyController<List<SelectableMedia>, PhotoListener>() {
  override fun buildModels(selectablePhotos: List<SelectableMedia>, listener: PhotoListener) {
    selectablePhotos.forEach { sp ->
      photo {
        id(sp.uri.toString())
        this.uri(sp.uri)
        this.photoListener(listener)
        progress(getProgress(sp))
      }
    }
  }

  private fun getProgress(sp: SelectableMedia): PhotoEpoxyModel.Progress {
    // Only stored media carry an upload status, and other media count as uploaded. Any status
    // other than loading or success shows as an error.
    return if (sp is StoredMediaWithProgress) {
      when (sp.mediaPathState.uploadProgress) {
        UploadProgress.Loading -> PhotoEpoxyModel.Progress.LOADING
        UploadProgress.Success -> PhotoEpoxyModel.Progress.SUCCESS
        is UploadProgress.Error -> PhotoEpoxyModel.Progress.ERROR
        else -> PhotoEpoxyModel.Progress.ERROR
      }
    } else {
      PhotoEpoxyModel.Progress.SUCCESS
    }
  }
}
