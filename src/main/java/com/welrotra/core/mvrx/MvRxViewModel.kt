/*
 * Turns Rx stream emissions into MvRx state updates: each value runs through a reducer inside
 * setState, errors are only logged, and subscriptions are disposed when the view model is cleared.
 */
package com.welrotra.core.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.welrotra.core.BuildConfig
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Base view model that exposes helper methods to transform Observables and Singles into state changes.
 */
abstract class MvRxViewModel<S : MvRxState>(initialState: S) :
    BaseMvRxViewModel<S>(initialState, debugMode = BuildConfig.BUILD_TYPE == "debug") {

    val logger: NDTimber.Tree = getLogger()

    fun <T> Observable<out T>.subscribeState(stateReducer: S.(T) -> S): Disposable =
        subscribe({
            // The reducer runs against the current state when MvRx processes the queued update,
            // not when the value is emitted.
            setState { stateReducer(it) }
        }, { logger.e(it) }).disposeOnClear()

    fun <T> Single<out T>.subscribeState(stateReducer: S.(T) -> S): Disposable =
        subscribe({
            setState { stateReducer(it) }
        }, { logger.e(it) }).disposeOnClear()
}
