/*
 * Callbacks from a photo tile, each given that photo's URI.
 */
package com.welrotra.contentCreation.shared.epoxyController

import android.net.Uri

interface PhotoListener {
  fun onRemoveClicked(uri: Uri)

  fun onRetryClicked(uri: Uri)
}
