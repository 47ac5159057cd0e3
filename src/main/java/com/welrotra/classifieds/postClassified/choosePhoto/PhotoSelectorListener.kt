package com.welrotra.classifieds.postClassified.choosePhoto

import android.net.Uri

/**
 * Taps on the photo picker: a photo to select or unselect, or another source (camera, gallery).
 */
interface PhotoSelectorListener {
  fun onPhotoSelected(uri: Uri)

  fun onPhotoUnselected(uri: Uri)

  fun onOtherSourceSelected(sourceType: SourceType)
}
