package com.welrotra.nuxReskin.credential

import com.google.android.gms.common.api.ResolvableApiException
import com.welrotra.nuxReskin.CredentialHandler
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Single

class CredentialRepository(private val credentialHandler: CredentialHandler) {

  private val logger: NDTimber.Tree = getLogger()

  fun save(username: String, password: String): Completable {
    return credentialHandler.save(username, password)
        .onErrorResumeNext {
          if (it is ResolvableApiException) {
            // Saving needs user confirmation, so the caller has to resolve it.
            Completable.error(it)
          } else {
            // Other failures are logged and the save is treated as done.
            logger.w(it, "Unable to save credentials to Smart Lock.")
            Completable.complete()
          }
        }
  }

  /**
   * Errors only when the task carries an exception; ResolvableApiException passes through unlogged
   * so the caller can resolve it.
   */
  fun loadCredentials(): Single<Credential> {
    return credentialHandler.request()
        .flatMap { task ->
          if (task.isSuccessful && task.result != null) {
            // A missing id or password becomes an empty string, so a success can still hold blank
            // fields.
            Single.just(Credential(task.result?.credential?.id ?: "", task.result?.credential?.password ?: ""))
          } else {
            // A failed task with no exception yields an empty Credential instead of an error.
            val e = task.exception ?: return@flatMap Single.just(Credential("", ""))

            if (e is ResolvableApiException) {
              // Reading needs user interaction, e.g. to pick one of several credentials.
              Single.error<Credential>(e)
            } else {
              logger.w(e)
              Single.error<Credential>(e)
            }
          }
        }
  }

  data class Credential(val username: String, val password: String)
}
