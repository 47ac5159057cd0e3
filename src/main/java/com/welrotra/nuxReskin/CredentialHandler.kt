package com.welrotra.nuxReskin

import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and stores the user's saved sign-in credentials.
 */
interface CredentialHandler {
  fun request(): Single<Task<CredentialRequestResponse>>

  fun save(username: String, password: String): Completable
}
