package com.welrotra.activity

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException

/**
 * Lifecycle events of an activity, for binding streams with com.uber:autodispose.
 */
enum class ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY;

    companion object {

        /**
         * A stream bound at an event ends at its counterpart; binding after destroy throws.
         */
        @JvmField val CORRESPONDING_EVENTS: CorrespondingEventsFunction<ActivityEvent> =
            CorrespondingEventsFunction { event ->
                when (event) {
                    CREATE -> DESTROY
                    START -> STOP
                    RESUME -> PAUSE
                    PAUSE -> STOP
                    STOP -> DESTROY
                    DESTROY -> throw LifecycleEndedException("Cannot bind to Activity lifecycle after destroy.")
                }
            }
    }
}
