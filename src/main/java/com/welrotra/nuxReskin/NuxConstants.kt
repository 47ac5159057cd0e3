/*
 * Holds shared string values: sign-up method names, token keys, and error and flow codes.
 */
package com.welrotra.nuxReskin

object NuxConstants {
  const val GOOGLE = "google"
  const val FACEBOOK = "facebook"
  const val ACCESS_TOKEN = "access_token"
  const val TOKEN_EXPIRATION = "token_expiration"
  const val SIGN_UP_METHOD = "sign_up_method"

  /**
   * Each code from here down is spelled exactly like its own constant name.
   */
  const val AUTHORIZATION_ERROR = "AUTHORIZATION_ERROR"
  const val JUMP_TO_FOUNDING_MEMBER_FLOW = "JUMP_TO_FOUNDING_MEMBER_FLOW"
  const val NO_APPROVED_FOUNDING_MEMBER = "NO_APPROVED_FOUNDING_MEMBER"
  const val FURTHER_ASSISTANCE_NEEDED = "FURTHER_ASSISTANCE_NEEDED"
  const val NEED_TO_COMPLETE_PROFILE = "NEED_TO_COMPLETE_PROFILE"
  const val NO_HOOD = "NO_HOOD"

  const val RSO_ERROR = "RSO_ERROR"
}
