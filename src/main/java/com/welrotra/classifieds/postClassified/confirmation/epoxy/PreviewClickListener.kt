package com.welrotra.classifieds.postClassified.confirmation.epoxy

interface PreviewClickListener {

  /**
   * Callback fired when a classified preview is clicked.
   *
   * @param classifiedId the id of the classified
   */
  fun onClassifiedPreviewClicked(classifiedId: String)
}
