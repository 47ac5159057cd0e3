package com.welrotra.core.rx

import io.reactivex.Observable

/**
 * Stores any non-null value that is reactively updated.
 *
 * Example:
 * ```
 * val counter = NonNullRxState(0)
 *
 * val subscription = counter.asObservable()
 *      .subscribe {}
 *
 * counter.mutate { counter ->
 *     counter + 1
 * }
 * ```
 */
class NonNullRxState<T : Any>(initialValue: T) {
    private val rxState = RxState(initialValue)

    /**
     * Never absent: the initial value is non-null and every update takes a non-null T.
     */
    fun get(): T = rxState.currentValue!!

    fun mutate(reducer: (T) -> T) {
        rxState.mutate(reducer)
    }

    fun onNext(value: T) {
        rxState.onNext(value)
    }

    /**
     * Nothing is filtered in practice, since the state always holds a value.
     */
    fun asObservable(): Observable<T> = rxState.asObservable().mapPresent()
}
