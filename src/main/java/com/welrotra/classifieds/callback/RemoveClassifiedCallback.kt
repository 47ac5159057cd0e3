package com.welrotra.classifieds.callback

/**
 * Told when a classified was hidden or removed, so its host can drop it from the list it shows.
 */
interface RemoveClassifiedCallback {
  fun removeClassified(classifiedId: String)
}
