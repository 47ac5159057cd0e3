/*
 * Reducer that merges upload-progress updates into the selected photos by uri, replacing matched
 * entries in place. It then rebuilds the uploaded-path list from every photo whose upload
 * succeeded.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress

internal class PhotoUploadProgressUpdate(
  private val updatedPhotos: List<StoredMediaWithProgress>
) : (PostClassifiedState) -> PostClassifiedState {
  override fun invoke(state: PostClassifiedState): PostClassifiedState {

    val updatedMediaList = state.selectedPhotoList.toMutableList()
    updatedPhotos.forEach { photoToUpdate ->
      val index = updatedMediaList.indexOfFirst { it.uri == photoToUpdate.uri }
      if (index != -1) {
        updatedMediaList[index] = photoToUpdate
      }
    }

    // Recomputed from the whole merged list rather than just the update, so photos uploaded
    // earlier keep their paths and removed photos lose theirs.
    val successMedia = updatedMediaList
        .filterIsInstance<StoredMediaWithProgress>()
        .filter { it.mediaPathState.uploadProgress == UploadProgress.Success }

    return state.copy(
      selectedPhotoList = updatedMediaList,
      s3ImageList = successMedia.getUploadedMediaPaths()
    )
  }
}
