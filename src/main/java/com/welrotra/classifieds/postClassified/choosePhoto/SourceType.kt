package com.welrotra.classifieds.postClassified.choosePhoto

/**
 * Where a photo comes from other than the photos already shown.
 */
enum class SourceType {
  CAMERA,
  GALLERY
}
