/*
 * Keeps the current NdActivity in a state that emits each change, attaching or replacing its
 * source as sources are reported.
 */
package com.welrotra.common.ndactivity

import com.welrotra.core.rx.NonNullRxState
import java.util.UUID

internal class AppNdActivityHandler : NdActivityHandler {
    companion object {
        internal val instance = AppNdActivityHandler()
    }

    override val modifiedEvent: NonNullRxState<NdActivity> =
        NonNullRxState(NdActivity(UUID.randomUUID().toString(), source = null))

    override fun generateNdActivityFromSource(source: NdActivity.Source) {
        val existingNdActivity = modifiedEvent.get()
        // The first source keeps the startup id; any later source, even an equal one, gets a new
        // random id.
        if (existingNdActivity.source == null) {
            modifiedEvent.onNext(existingNdActivity.copy(source = source))
        } else {
            modifiedEvent.onNext(
                NdActivity(
                    UUID.randomUUID().toString(),
                    source
                )
            )
        }
    }
}
