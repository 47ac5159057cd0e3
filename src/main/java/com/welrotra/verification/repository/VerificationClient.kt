/*
 * Wraps each verification API call so its request runs on RxJava's IO scheduler, whichever thread
 * subscribes. No observeOn is applied, so results arrive on that IO thread unless the caller
 * switches threads.
 */
package com.welrotra.verification.repository

import com.welrotra.verification.model.VerificationStatus
import com.welrotra.verification.model.VeritaeABTestGroup
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class VerificationClient(private val api: VerificationApi) {

    fun getVerificationStatus(acceptVersion: String): Single<VerificationStatus> =
        api.getVerificationStatus(acceptVersion).subscribeOn(Schedulers.io())

    fun getABTestGroup(): Single<VeritaeABTestGroup> =
        api.getABTestGroup().subscribeOn(Schedulers.io())

    fun postChallenge(link: String, contentType: String, body: Map<String, Any?>): Completable =
        api.postChallenge(link, contentType, body).subscribeOn(Schedulers.io())
}
