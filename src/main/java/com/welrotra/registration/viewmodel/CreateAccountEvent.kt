/*
 * Defines the events a create-account view model can emit: an unexpected error, a detailed error
 * or a success. Error and Success both carry the Request that produced them and an optional next
 * Step for routing.
 */
package com.welrotra.registration.viewmodel

import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.network.ApiConstants
import com.welrotra.nuxReskin.model.SocialRegistrationErrorResponse

sealed class CreateAccountEvent : ViewModelEvent {
  data class UnexpectedError(val message: String? = null) : CreateAccountEvent()
  /**
   * Every field has a default, so a bare Error() stands for a failed registration-info validation
   * with no message, a null accessToken and a tokenExpiration of -1.
   */
  data class Error(
    val message: String? = null,
    val isEmailError: Boolean = false,
    val isPasswordError: Boolean = false,
    val isSocialRegistrationError: Boolean = false,
    val socialRegistrationErrorResponse: SocialRegistrationErrorResponse? = null,
    val request: Request = Request.VALIDATE_REGISTRATION_INFO,
    val accessToken: String? = null,
    val tokenExpiration: Long = -1,
    val nextStep: Step? = null,
    val errorCode: ApiConstants.RegistrationErrorCode? = null
  ) : CreateAccountEvent()

  data class Success(
    val request: Request,
    val nextStep: Step? = null
  ) : CreateAccountEvent()

  enum class Request {
    VALIDATE_REGISTRATION_INFO,
    GOOGLE_SIGN_UP,
    FACEBOOK_SIGN_UP,
  }

  enum class Step {
    FOUNDING_MEMBER_FLOW,
    VIRALITY,
    VERIFICATION_FLOW,
    AUTO_SIGN_IN,
    DEFAULT_NEXT_STEP,
    START_NEIGHBORHOOD,
    FURTHER_ASSISTANCE,
    RSO_ERROR,
    NO_APPROVED_FOUNDING_MEMBER,
    FIND_YOUR_NEIGHBORHOOD,
  }
}
