/*
 * Validates a new password on the client, sends it with the reset token, and reports each stage
 * through a single LiveData stream of ResetPasswordEvent values. On success, it takes the username
 * from the current session or else from the stored reset email. It then clears that email and
 * emits an event to save credentials and go to sign-in. Network errors show the first sentence of
 * the server's description or message. Other failures are logged and show a generic text.
 */
package com.welrotra.nuxReskin.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.exception.NetworkException
import com.welrotra.nux.R
import com.welrotra.store.ContentStore
import com.welrotra.util.StringUtil
import io.reactivex.Single

internal class ResetPasswordViewModel constructor(
    private val resourceFetcher: ResourceFetcher,
    private val contentStore: ContentStore,
    private val resetPasswordRepository: ResetPasswordRepository
) : BaseViewModel() {

  private val actionEvent = MutableLiveData<ResetPasswordEvent>()

  val event: LiveData<ResetPasswordEvent>
    get() = actionEvent

  /**
   * Must be set before submitPassword is called, because the empty default is sent as is.
   */
  var token: String = ""

  fun submitPassword(password: String) {
    // Clears any earlier input error before validation runs.
    actionEvent.value = InputErrorEvent(null)

    // Client side validation on password input
    val message: String? = StringUtil.getPasswordValidationMessage(resourceFetcher, password)

    if (!message.isNullOrBlank()) {
      actionEvent.value = InputErrorEvent(message)
      return
    }

    actionEvent.value = ProgressBarEvent(true)

    val username: Single<String> =
        resetPasswordRepository.submitPassword(password, token).toSingle {
          // Runs only once the reset call completes. A failure here goes to the error branch.
          contentStore.currentUserSession?.username
              ?: resetPasswordRepository.getResetPasswordEmail()!!
        }

    username.safeSubscribe(
        { username ->
            resetPasswordRepository.setResetPasswordEmail(null)
            // The progress bar is hidden before the navigation event, so observers see both values
            // in this order.
            actionEvent.value = ProgressBarEvent(false)
            actionEvent.value = SaveCredentialAndGoToSignInEvent(
                    username = username,
                    password = password,
                    text = resourceFetcher.getString(R.string.new_password_set_successful)
            )
        },
        { throwable ->
            actionEvent.value = ProgressBarEvent(false)
            if (throwable is NetworkException) {
                // Only the first cause is read, and a NetworkException with no causes yields null
                // here.
                var message: String? = throwable.causes.firstOrNull()?.errorDescription
                // If no errorDescription is provided, fall back to errorMessage.
                if (message.isNullOrBlank() && !throwable.errorMessage.isNullOrBlank()) {
                    message = throwable.errorMessage!!
                }
                // For example, "Token expired. Request a new link." becomes "Token expired.". Text
                // with no period gets one added.
                val errorMessage: String = when {
                    message.isNullOrBlank() ->
                        resourceFetcher.getString(R.string.reset_password_generic_error)
                    // only show first sentence
                    else -> "${message.split(".").first()}."
                }
                actionEvent.value = UnexpectedErrorEvent(text = errorMessage)
            } else {
                // Other failures are logged and shown to the user as the generic error.
                logger.e(
                        IllegalArgumentException(
                                "Unexpected error occurred from reset password request." +
                                        " Potentially invalid password and request token, or server response unexpected header or body.",
                                throwable
                        )
                )
                actionEvent.value = UnexpectedErrorEvent(
                        text = resourceFetcher.getString(R.string.reset_password_generic_error)
                )
            }
        }
    )
  }

}
