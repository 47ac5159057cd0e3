/*
 * Reducer storing the given message as uploadPhotoErrorMessage in a state copy; null clears it.
 */
package com.welrotra.classifieds.postClassified

internal class SetPhotoUploadErrorReducer(
    private val error: String?
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState = oldState.copy(
        uploadPhotoErrorMessage = error
    )
}
