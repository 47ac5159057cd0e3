/*
 * Holds the string values used in auth tracking. They cover auth events, token cache and
 * two-factor code steps, and outcomes of success, failure or attempt. They also cover the sign-in
 * providers, the states of the current user cache, and regular versus staff users.
 */
package com.welrotra.analytic

object AuthTrackingParamValues {
    const val TOKENS_SET = "auth_tokens_set"
    const val TOKENS_CLEARED = "auth_tokens_cleared"
    const val AUTH_CODE_REQUIRED = "auth_code_required"
    const val RESET_PASSWORD_EMAIL = "reset_password_email"
    const val RESET_PASSWORD_SUBMIT = "reset_password_submit"

    const val TOKEN_CACHE_WRITE = "token_cache_write"
    const val TOKEN_CACHE_READ = "token_cache_read"
    const val EMAIL_REQUEST = "2fa_code_email_request"
    const val SUBMISSION = "2fa_code_submission"

    const val SUCCESS = "success"
    const val FAILURE = "failure"
    const val ATTEMPT = "attempt"

    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"

    const val CURRENT_USER_CACHE_EXISTS = "exists"
    const val CURRENT_USER_CACHE_EMPTY = "empty"

    const val REGULAR = "regular"
    const val STAFF = "staff"
}
