package com.welrotra.api.common

import com.welrotra.timber.getLogger
import okhttp3.Response

/** Manager of pulling tokens from response header */
internal object ResponseHeaderManager {
  /**
   * Header names; OkHttp looks them up case-insensitively.
   */
  private const val HEADER_SET_ACCESS_TOKEN = "x-nd-set-access-token"
  private const val HEADER_SET_TOKEN_TYPE = "x-nd-set-token-type"
  private const val HEADER_SET_ID_TOKEN = "x-nd-set-id-token"
  private const val HEADER_TYPE_KEY = "headerType"

  private const val SAVED_TOKEN_FROM_HEADER_MESSAGE = "Saved new token from the response header"

  /**
   * Save access token from response header, if it exist
   */
  internal fun saveAccessTokenIfExist(response: Response, authStore: AuthStore) {
    // A missing or empty header leaves the stored token unchanged, so an empty value never
    // overwrites a saved one.
    if (!response.header(HEADER_SET_ACCESS_TOKEN).isNullOrEmpty()) {
      // Only the header name is logged, never the token value.
      getLogger().w(
          SAVED_TOKEN_FROM_HEADER_MESSAGE, mapOf(HEADER_TYPE_KEY to HEADER_SET_ACCESS_TOKEN))
      // The header is read again from the same response, so it is the non-empty value just
      // checked.
      authStore.accessToken = response.header(HEADER_SET_ACCESS_TOKEN)
    }
  }

  /**
   * Save token type from response header, if it exist
   */
  internal fun saveTokenTypeIfExist(response: Response, authStore: AuthStore) {
    if (!response.header(HEADER_SET_TOKEN_TYPE).isNullOrEmpty()) {
      getLogger().w(SAVED_TOKEN_FROM_HEADER_MESSAGE, mapOf(HEADER_TYPE_KEY to HEADER_SET_TOKEN_TYPE))
      authStore.tokenType = response.header(HEADER_SET_TOKEN_TYPE)
    }
  }

  /**
   * Save id token from response header, if it exist
   */
  internal fun saveIdTokenIfExist(response: Response, authStore: AuthStore) {
    if (!response.header(HEADER_SET_ID_TOKEN).isNullOrEmpty()) {
      getLogger().w(SAVED_TOKEN_FROM_HEADER_MESSAGE, mapOf(HEADER_TYPE_KEY to HEADER_SET_ID_TOKEN))
      authStore.idToken = response.header(HEADER_SET_ID_TOKEN)
    }
  }
}
