/*
 * Moves the photo with the given Uri to a new position; an unknown Uri returns the state
 * unchanged.
 */
package com.welrotra.classifieds.postClassified

import android.net.Uri

internal class ChangePhotoIndex(
    private val toIndex: Int,
    private val uri: Uri
): (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(state: PostClassifiedState): PostClassifiedState {
        val image = state.selectedPhotoList.firstOrNull { it.uri == uri } ?: return state

        val newList = (state.selectedPhotoList - image).toMutableList()
        // toIndex counts after the removal, so moving a in [a, b, c] to 2 gives [b, c, a].
        newList.add(toIndex, image)

        return state.copy(
            selectedPhotoList = newList
        )
    }
}
