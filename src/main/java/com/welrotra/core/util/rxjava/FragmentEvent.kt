package com.welrotra.core.util.rxjava

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException

/**
 * Lifecycle events of a fragment, for binding streams with com.uber:autodispose.
 */
enum class FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH;

    companion object {

        /**
         * A stream bound at an event ends at its counterpart; binding after detach throws.
         */
        @JvmField val CORRESPONDING_EVENTS: CorrespondingEventsFunction<FragmentEvent> =
            CorrespondingEventsFunction { event ->
                when (event) {
                    ATTACH -> DETACH
                    CREATE -> DESTROY
                    CREATE_VIEW -> DESTROY_VIEW
                    START -> STOP
                    RESUME -> PAUSE
                    PAUSE -> STOP
                    STOP -> DESTROY_VIEW
                    DESTROY_VIEW -> DESTROY
                    DESTROY -> DETACH
                    DETACH -> throw LifecycleEndedException("Cannot bind to Fragment lifecycle after detach.")
                }
            }
    }
}
