/*
 * Runs sign-out and publishes its progress: LoadingEvent(true) first, then SignOutFinished once
 * the repository chain ends, whether it succeeded or failed.
 */
package com.welrotra.nuxReskin.signout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welrotra.activity.BaseViewModel

class SignOutViewModel(private val signOutRepository: SignOutRepository) : BaseViewModel() {

    private val actionEvent = MutableLiveData<SignOutEvent>()
    val event: LiveData<SignOutEvent>
        get() = actionEvent

    fun signOut(signOutSource: String? = null) {
        logger.i("Logging out via SignOutViewModel")
        actionEvent.value = LoadingEvent(isLoading = true)
        signOutRepository.signOut(signOutSource).safeSubscribe(
            this::onSignOutCompleted,
            { throwable ->
                logger.e(throwable)
                // Errors still finish sign-out, so a failure does not leave observers in the
                // loading state.
                onSignOutCompleted()
            }
        )
    }

    private fun onSignOutCompleted() {
        actionEvent.value = SignOutFinished()
    }
}
