/*
 * Calls the login-as endpoint for a username, saves the returned auth data, then completes without
 * emitting a value.
 */
package com.welrotra.tools.repository

import com.welrotra.api.common.AuthStore
import io.reactivex.Completable

class ToolsRepository(val api: ToolsApi, val authStore: AuthStore) {

  fun loginAs(username: String): Completable {
    return api.loginAs(username)
        .doOnSuccess { body ->
          authStore.saveAuthData(body)
        }
        .ignoreElement()
  }
}
