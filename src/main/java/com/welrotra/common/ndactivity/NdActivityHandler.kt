package com.welrotra.common.ndactivity

import com.welrotra.core.rx.NonNullRxState
import io.reactivex.Observable

interface NdActivityHandler {

    /**
     * Get the activity modifiedEvent.
     *
     * modifiedEvent always holds the current NdActivity and
     * signals each new one.
     */
    val modifiedEvent: NonNullRxState<NdActivity>

    /**
     * Get observable for the activity
     */
    val ndActivityObservable: Observable<NdActivity>
        get() = modifiedEvent.asObservable()

    /**
     * will fetch the current Activity
     * */
    fun getNdActivity(): NdActivity = modifiedEvent.get()

    /**
     * The resulting activity, whether updated or new, is emitted through modifiedEvent.
     */
    fun generateNdActivityFromSource(source: NdActivity.Source)
}
