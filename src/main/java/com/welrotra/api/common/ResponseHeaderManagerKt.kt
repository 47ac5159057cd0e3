/*
 * Copies each non-empty token header of a response into the auth store, returning that response
 * for chaining.
 */
@file:JvmName("ResponseHeaderManagerKt")

package com.welrotra.api.common

import okhttp3.Response

fun Response.saveNewTokensIfNeeded(authStore: AuthStore): Response = apply {
  ResponseHeaderManager
      .also { it.saveAccessTokenIfExist(this, authStore) }
      .also { it.saveTokenTypeIfExist(this, authStore) }
      .also { it.saveIdTokenIfExist(this, authStore) }
}
