/*
 * Checks a typed two-factor code, submits it through AuthRepository, and reports progress and
 * outcome to the view on a single LiveData event stream. Every result path emits Loading(isLoading
 * = false) and then an error or success event. AuthCodeRepository.inProgress is set when the code
 * view is created and cleared on success, failure, cancel and resume. Failures are turned into
 * user messages from the server's error code or HTTP status.
 */
package com.welrotra.nuxReskin.twofactorauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.viewmodel.Loading
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.exception.NetworkException
import com.welrotra.network.repository.AuthRepository
import com.welrotra.nux.R

class AuthCodeViewModel internal constructor(
  private val resourceFetcher: ResourceFetcher,
  private val authRepository: AuthRepository,
  private val authCodeRepository: AuthCodeRepository,
  private val tracking: Tracking
) : BaseViewModel() {

  private val _event = MutableLiveData<ViewModelEvent>()
  val event: LiveData<ViewModelEvent>
    get() = _event

  fun submitAuthCode(authCode: String) {
    // Loading is emitted before validation, so the rejection branches below must clear it again.
    _event.value = Loading()

    if (authCode.isBlank()) {
      _event.value = Loading(isLoading = false)
      _event.value = OnErrorEvent(resourceFetcher.getString(R.string.auth_code_missing_code))
      return
    } else if (authCode.length != CODE_LENGTH) {
      _event.value = Loading(isLoading = false)
      _event.value =
          OnErrorEvent(resourceFetcher.getString(R.string.auth_code_error_invalid_length))
      return
    }

    // Tracked only once the code has passed client-side validation
    tracking.trackClick(StaticTrackingAction.PASSCODE_SUBMIT_CLICK)

    // doOnError records the failure before the error reaches the onError handler below.
    val completable = authRepository.logInWithAuthCode(authCode)
        .doOnError { trackFailure(authCode) }

    completable.safeSubscribe(
        onComplete = {
          authCodeRepository.inProgress = false
          _event.value = Loading(isLoading = false)
          _event.value = OnSuccessEvent()
        },
        onError = {
          var message = resourceFetcher.getString(R.string.auth_code_generic_error)
          if (it is NetworkException) {
            // Only the first cause's error code is inspected. Any further causes are ignored.
            val error = it.causes.firstOrNull()?.error

            // Error codes take precedence over status. A 429 response carrying "not_found" shows
            // the invalid-code message.
            message =
                if (!error.isNullOrBlank() && error == NOT_FOUND) {
                  resourceFetcher.getString(R.string.auth_code_invalid)
                } else if (!error.isNullOrBlank() &&
                    (error == PASSCODE_EXPIRED || error == EXPIRED_CODE)
                ) {
                  resourceFetcher.getString(R.string.auth_code_expired)
                } else if (it.httpStatusCode == 429) {
                  resourceFetcher.getString(R.string.auth_code_too_many_attempt)
                } else if (it.httpStatusCode >= 500) {
                  resourceFetcher.getString(R.string.auth_code_internal_server_error)
                } else {
                  resourceFetcher.getString(R.string.auth_code_generic_error)
                }
          }
          // Only the local message is logged, never the server response or stack trace,
          // since the server response may contain the auth code in plain text
          logger.e(message, mapOf(SOURCE_KEY to AUTH))

          authCodeRepository.inProgress = false
          _event.value = Loading(isLoading = false)
          _event.value = OnErrorEvent(message)
        }
    )
  }

  internal fun onAuthCodeViewCreated() {
    authCodeRepository.inProgress = true
  }

  fun cancel() {
    authCodeRepository.inProgress = false
    _event.value = Loading(isLoading = false)
  }

  fun onViewResume() {
    // A view returning while a submission was marked in progress shows loading again.
    Loading(isLoading = authCodeRepository.inProgress).let {
      _event.value = it
    }
    // The flag is cleared after it is read, so a later resume shows no loading unless
    // onAuthCodeViewCreated sets it again.
    authCodeRepository.inProgress = false
  }

  private fun trackFailure(authCode: String) {
    tracking.trackClick(StaticTrackingAction.PASSCODE_LOGIN_FAILED)
  }

  class OnSuccessEvent : ViewModelEvent
  data class OnErrorEvent(val message: String? = null) : ViewModelEvent

  companion object {
    private const val CODE_LENGTH = 6
    private const val SOURCE_KEY = "source"
    private const val AUTH = "auth"
    const val NOT_FOUND = "not_found"
    const val PASSCODE_EXPIRED = "passcode_expired"
    const val EXPIRED_CODE = "expired_code"
  }
}
