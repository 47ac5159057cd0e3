package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

/**
 * Cancel the sell for good preference request if it is still pending.
 */
internal object CancelPendingRecommendedCharityRequest : Function1<PostClassifiedState, Unit> {
    override fun invoke(state: PostClassifiedState) {
        // True while the request is unfinished, meaning it is neither Success nor Fail.
        val canceled = state.sellForGoodPreferenceRequest !is Success &&
            state.sellForGoodPreferenceRequest !is Fail
        // False when no disposable is held or it is already disposed. True means the !! below
        // cannot fail.
        val active = state.sellForGoodPreferenceDisposable?.isDisposed == false

        if (canceled && active) {
            state.sellForGoodPreferenceDisposable!!.dispose()
        }
    }
}
