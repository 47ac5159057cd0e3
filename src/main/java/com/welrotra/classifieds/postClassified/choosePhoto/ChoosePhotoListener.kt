package com.welrotra.classifieds.postClassified.choosePhoto

/**
 * The picked photos were confirmed; the host moves on to the next step.
 */
interface ChoosePhotoListener {
  fun onPhotoConfirmed()
}
