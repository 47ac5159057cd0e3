/*
 * Holds the notification center state and bridges it to NotificationCenterRepository. The list
 * itself reaches the state only through the repository's data stream subscribed in init, while
 * fetchNotifications records just the progress and outcome of the request, so the screen sees data
 * whenever the repository emits. A successful fetch also starts a last-seen timestamp update, and
 * that update and marking an item read both run without waiting, logging errors and leaving the
 * state as it is.
 */
package com.welrotra.notificationcenter.ui

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.logger
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.notificationcenter.dagger.NotificationComponent
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * ViewModel for the notification center screen.
 */
class NotificationCenterViewModel(
    initialState: NotificationCenterState,
    private val repository: NotificationCenterRepository
) : MvRxViewModel<NotificationCenterState>(initialState) {

    /**
     * The factory ignores viewModelContext and takes the repository from the NotificationComponent
     * injector, so that component must be ready before the screen asks for this ViewModel.
     */
    companion object : MvRxViewModelFactory<NotificationCenterViewModel,
        NotificationCenterState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: NotificationCenterState
        ): NotificationCenterViewModel {
            val component = NotificationComponent.injector()
            return NotificationCenterViewModel(state, component.repository())
        }
    }

    init {
        // This is the only place data is written, so its value is whatever the repository last
        // emitted.
        repository.emitNotificationCenterData().subscribeState {
            copy(data = it)
        }
    }

    /**
     * Fetches the notifications for the user and updates the last seen timestamp
     * if the fetch was successful.
     */
    fun fetchNotifications() = withState { state ->
        if (state.request is Loading) {
            // Skipping while Loading keeps a pull-to-refresh during the first load from starting a
            // second request.
            return@withState
        }
        repository.fetchNotifications().execute {request ->
            if (request is Success) {
                // The timestamp update starts only for a Success result; Loading and Fail values
                // just replace request.
                updateLastSeenTimeStamp()
            }
            copy(request = request)
        }
    }

    /**
     * Updates the last seen timestamp for the user.
     */
    internal fun updateLastSeenTimeStamp() {
        // Completion is ignored and a failure is only logged, so a failed timestamp update never
        // shows up in the state.
        repository.updateLastSeenTimeStamp()
            .subscribe(
                Functions.EMPTY_ACTION,
                Consumer {
                    logger.e(it, "Failed to update the last seen timestamp")
                }
            )
    }

    /**
     * Marks the notification as read.
     *
     * @param notificationId id of the notification.
     */
    fun markNotificationAsRead(notificationId: String) {
        // Failures only reach the log with the notification id; the screen gets no error and the
        // item is not retried.
        repository.markNotificationAsRead(notificationId)
            .subscribe(
                Functions.EMPTY_ACTION,
                Consumer {
                    logger.e(it, "Exception while marking notification as read, id: $notificationId")
                }
            )
    }
}
