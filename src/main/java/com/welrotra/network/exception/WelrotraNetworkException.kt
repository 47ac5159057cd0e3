package com.welrotra.network.exception

import com.welrotra.network.ApiConstants

/**
 * Generic exception interface used to host responses from various network response exceptions.
 */
interface WelrotraNetworkException {
  /**
   * The HTTP status code for this network exception.
   */
  val httpStatusCode: Int

  /**
   * The internal error code for this network exception.
   */
  val errorCode: ApiConstants.ErrorCode

  /**
   * The error message for this network exception.
   */
  val errorMessage: String?

  /**
   * The raw response body.
   */
  val responseBody: String

  /**
   * The error string.
   */
  val error: String?

  val authorizationErrorType: ApiConstants.APIAuthorizationStateType
}
