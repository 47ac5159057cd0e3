/*
 * Holds the current user's session in memory and tells subscribers about it, filling the cache
 * from local storage when needed. The cache holds the latest session together with a flag for
 * whether it came from disk. setCurrentUserSession pushes a state with that flag false.
 * ensureUserSessionFromDisk pushes a stored session only while the cache is still empty.
 * currentUserSession reads the cache and can skip disk-loaded states. The init block and
 * clearPostcardBadge both build on that stream.
 */
package com.welrotra.api.common

import android.annotation.SuppressLint
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.libraries.logger.LogManager
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.store.ContentStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.JvmOverloads

/**
 * A repository class for accessing and caching information about the current logged in user.
 */
@SuppressLint("CheckResult")
class CurrentUserRepository(
    private val currentUserApi: CurrentUserApi,
    private val contentStore: ContentStore,
    private val logManager: LogManager
) {

    private val cache = RxState<CurrentUserSessionState>()

    /**
     * Every session pushed into the cache is passed to logManager as its id string and username,
     * including sessions loaded from disk.
     */
    init {
        cache.asObservable()
            .mapPresent()
            .map { state -> state.currentUserSession }
            .subscribeBy(
                onNext = { currentUserSession ->
                    logManager.setUserInfo(
                        currentUserSession.id.toString(),
                        currentUserSession.username
                    )
                }
            )
    }

    fun isUserSessionCached(): Boolean = contentStore.isUserSessionCached()

    fun setCurrentUserSession(currentUserSession: CurrentUserSession) {
        cache.onNext(CurrentUserSessionState(currentUserSession, false))
    }

    fun ensureUserSessionFromDisk() {
        // This guard stops a disk read from replacing a session that is already cached. A null
        // stored session leaves the cache unset.
        if (!cache.isInitialized()) {
            val currentUserSession = contentStore.currentUserSession
            if (currentUserSession != null) {
                cache.onNext(CurrentUserSessionState(currentUserSession, true))
            }
        }
    }

    @JvmOverloads
    fun currentUserSession(fromDiskOk: Boolean = true): Observable<CurrentUserSession> {
        // Disk is read only when disk states are acceptable. Otherwise a caller waits for a
        // session pushed through setCurrentUserSession.
        if (fromDiskOk) {
            ensureUserSessionFromDisk()
        }
        return cache
            .asObservable()
            .mapPresent()
            .filter { state -> fromDiskOk || !state.fromDisk }
            .map { state -> state.currentUserSession }
    }

    /**
     * take(1) ends the stream after the first session. The badge count on that in-memory object is
     * zeroed only after the API call completes.
     */
    fun clearPostcardBadge(): Completable = currentUserSession().take(1).flatMapCompletable { currentUserSession ->
        currentUserApi.editPostcardBadge(currentUserSession.id.toString(), "clear")
            .doOnComplete { currentUserSession.postcardBadgeCount = 0 }
    }

    fun becomeFoundingMember(currentUserId: Long): Completable = currentUserApi.becomeFoundingMember(currentUserId)

    /**
     * fromDisk records whether the session was loaded from local storage rather than set directly.
     */
    data class CurrentUserSessionState(val currentUserSession: CurrentUserSession, val fromDisk: Boolean)
}
