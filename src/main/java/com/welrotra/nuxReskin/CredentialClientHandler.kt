/*
 * Wraps the Play services CredentialsClient in RxJava. request asks for saved password credentials
 * and emits the finished Task. save stores a username-password pair, then completes or fails with
 * the task's exception.
 */
package com.welrotra.nuxReskin

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

class CredentialClientHandler(val credentialsClient: CredentialsClient) : CredentialHandler {

  override fun request(): Single<Task<CredentialRequestResponse>> {
    return Single.create { emitter ->
      val request: CredentialRequest = CredentialRequest.Builder()
          .setPasswordLoginSupported(true)
          .build()

      // The task is emitted whether it succeeded or failed, so callers must check isSuccessful and
      // exception themselves.
      credentialsClient.request(request).addOnCompleteListener { task ->
        emitter.onSuccess(task)
      }
    }
  }

  override fun save(username: String, password: String): Completable {
    return Completable.create { emitter ->
      val credential: Credential = Credential.Builder(username)
          .setPassword(password)
          .build()

      credentialsClient.save(credential).addOnCompleteListener {
        // A null exception means the save succeeded, so the Completable finishes normally.
        it.exception?.let { emitter.onError(it) } ?: emitter.onComplete()
      }
    }
  }
}
