package com.welrotra.classifieds.repository

import android.net.Uri
import io.reactivex.Single

/**
 * Returns available local media files
 */
interface LocalMediaStorage {
  /**
   * Emits an empty list when there are no photos.
   */
  fun getPhotos(): Single<List<Uri>>
}
