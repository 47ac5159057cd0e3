package com.welrotra.nuxReskin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.nuxReskin.resetpassword.ResetPasswordRepository
import com.welrotra.exception.NetworkException

class NuxForgotPasswordViewModel(
    private val resetPasswordRepository: ResetPasswordRepository
) : BaseViewModel() {

  private val event = MutableLiveData<ForgotPasswordEvent>()

  val actionEvent: LiveData<ForgotPasswordEvent>
    get() = event

  /**
   * Asks for the reset email. The address is kept, so the reset screen can save the new
   * credential under it. A failed call is reported with its HTTP status, or 0 without one.
   */
  fun requestResetPassword(email: String) {
    resetPasswordRepository.setResetPasswordEmail(email)
    resetPasswordRepository.requestResetPassword(email).safeSubscribe(
        { response -> event.value = ForgotPasswordEvent.Done(response.code(), email) },
        { throwable ->
          logger.e(throwable)
          event.value = ForgotPasswordEvent.Done((throwable as? NetworkException)?.httpStatusCode ?: 0, email)
        }
    )
  }

  sealed class ForgotPasswordEvent {
    data class Done(val statusCode: Int, val email: String) : ForgotPasswordEvent()
  }
}
