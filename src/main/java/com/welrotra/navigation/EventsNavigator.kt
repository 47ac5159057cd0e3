/*
 * Declares navigation to event screens, each method throwing NotImplementedError unless an
 * implementation overrides it, plus extra keys and a request code that the sending and receiving
 * sides share.
 */
package com.welrotra.navigation

import android.content.Context
import android.content.Intent

interface EventsNavigator {

    fun getEventsListIntent(context: Context): Intent = throw NotImplementedError()

    fun getEventDetailIntent(context: Context, id: String): Intent = throw NotImplementedError()

    fun getEventDetailClass(): Class<*> = throw NotImplementedError()

    fun getCreateEventIntent(context: Context): Intent = throw NotImplementedError()

    fun getCreateGroupEventIntent(context: Context): Intent = throw NotImplementedError()

    companion object {
        /**
         * Event detail view constants
         */
        const val EVENT_DETAIL_VIEW_SOURCE = "eventDetailViewSource"
        // Key spellings mix snake_case and camelCase, so reference these constants instead of
        // retyping the strings.
        const val EVENT_ID = "event_id"
        const val POST_ID = "postId"
        const val GROUP_ID = "group_id"
        const val TRACKING_CONTEXT = "tracking_context"

        const val CREATE_EVENT_REQUEST_CODE = 373
    }
}
