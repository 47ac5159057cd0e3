/*
 * Tracks one app session whose id is renewed when getSession finds the app stopped for longer than
 * the session duration. Start and stop times are written under a fair lock. getSession checks
 * without the lock, then rechecks under it before swapping in a new id and emitting RESET. The
 * event state starts at NEW.
 */
package com.welrotra.common.session

import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.joda.time.DateTime
import org.joda.time.Duration

internal class AppSessionHandler constructor(
    private val sessionDuration: Duration = SESSION_DURATION
) : SessionHandler {

    companion object {
        private val SESSION_DURATION: Duration = Duration.standardMinutes(5)
        internal val instance = AppSessionHandler()
    }

    private var currentSession: Session = Session(UUID.randomUUID().toString())
    private val modifiedEvent: RxState<SessionModifiedEvent> = RxState(SessionModifiedEvent.NEW)
    private val lock = ReentrantLock(true)

    override val sessionModifiedEvent: Observable<SessionModifiedEvent>
        get() = modifiedEvent.asObservable().mapPresent()

    override fun getSession(): Session {
        // The outer check skips locking in the common case, and the inner recheck stops two
        // callers from both resetting.
        if (isResetNeeded(currentSession)) {
            lock.withLock {
                if (isResetNeeded(currentSession)) {
                    currentSession = currentSession.copy(
                        id = UUID.randomUUID()
                            .toString(),
                        appStopTime = null
                    )
                    modifiedEvent.onNext(SessionModifiedEvent.RESET)
                }
            }
        }
        return currentSession
    }

    override fun setAppStarted(dateTime: DateTime) {
        lock.withLock { currentSession = currentSession.copy(appStartTime = dateTime) }
    }

    override fun setAppStopped(dateTime: DateTime) {
        lock.withLock { currentSession = currentSession.copy(appStopTime = dateTime) }
    }

    /**
     * For example, if the app stopped at 10:00 with the five-minute duration, a reset is needed
     * after 10:05, but only if the start time precedes the stop time.
     */
    private fun isResetNeeded(sessionToCheck: Session): Boolean =
        sessionToCheck.appStartTime != null
                && sessionToCheck.appStopTime != null
                && sessionToCheck.appStartTime.isBefore(sessionToCheck.appStopTime)
                && sessionToCheck.appStopTime.plus(sessionDuration).isBeforeNow
}
