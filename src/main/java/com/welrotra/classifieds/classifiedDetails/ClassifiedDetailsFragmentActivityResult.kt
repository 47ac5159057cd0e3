/*
 * Passes an activity result on to the fragment's callback manager when run against a state. The
 * state argument is never read.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.Intent

internal class ClassifiedDetailsFragmentActivityResult(
    private val requestCode: Int,
    private val fragment: ClassifiedDetailsFragment,
    private val resultCode: Int,
    private val data: Intent?
) : (ClassifiedDetailsState) -> Any {
    override fun invoke(state: ClassifiedDetailsState): Any {
        // Email and share results are not sent to the callback manager; Unit is returned instead.
        if (requestCode == EMAIL_REQUEST_CODE || requestCode == SHARE_REQUEST_CODE) {
            return Unit
        }
        return fragment.callbackManager
            .onActivityResult(
                requestCode,
                resultCode,
                data
            )
    }
}
