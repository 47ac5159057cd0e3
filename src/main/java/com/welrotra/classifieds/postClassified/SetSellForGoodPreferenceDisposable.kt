package com.welrotra.classifieds.postClassified

import io.reactivex.disposables.Disposable

/**
 * Hold onto the disposable of the sell for good preference request so it can be cancelled later.
 */
internal class SetSellForGoodPreferenceDisposable(private val disposable: Disposable) : Function1<PostClassifiedState, PostClassifiedState> {
    /**
     * Replaces any earlier disposable, so CancelPendingRecommendedCharityRequest can only dispose
     * the one stored last.
     */
    override fun invoke(state: PostClassifiedState) =
        state.copy(
            sellForGoodPreferenceDisposable = disposable
        )
}
