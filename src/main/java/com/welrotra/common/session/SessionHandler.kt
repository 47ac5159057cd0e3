package com.welrotra.common.session

import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * The start and stop times decide when getSession changes the id; a stop without a later start is
 * what ends a session.
 */
interface SessionHandler {

    /**
     * Get the session.
     *
     * A new session id is generated when the app has been stopped
     * for longer than the session duration.
     */
    fun getSession(): Session

    /**
     * Get observable for the session modification events
     */
    val sessionModifiedEvent: Observable<SessionModifiedEvent>

    /**
     * set the time when the app has started
     */
    fun setAppStarted(dateTime: DateTime = DateTime.now())

    /**
     * set the time when the App has stopped
     */
    fun setAppStopped(dateTime: DateTime = DateTime.now())
}
