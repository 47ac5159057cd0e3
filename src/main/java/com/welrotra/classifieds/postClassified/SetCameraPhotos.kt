/*
 * Replaces the whole camera photo list with the given photos; selectedPhotoList stays as it was.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.media.SelectableMedia

internal class SetCameraPhotos(private val photos: List<SelectableMedia>) : Function1<PostClassifiedState, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState) =
        state.copy(cameraPhotoList = photos)
}
