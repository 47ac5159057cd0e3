/*
 * MvRx state for choosing photos: gallery, selected and camera photo lists, each empty by default,
 * and a camera flag that starts off.
 */
package com.welrotra.classifieds.postClassified.choosePhoto

import com.airbnb.mvrx.MvRxState
import com.welrotra.media.SelectableMedia

data class ChoosePhotoState(
  val galleryPhotoList: List<SelectableMedia> = emptyList(),
  val selectedPhotoList: List<SelectableMedia> = emptyList(),
  val cameraPhotoList: List<SelectableMedia> = emptyList(),
  val showCamera: Boolean = false
) : MvRxState
