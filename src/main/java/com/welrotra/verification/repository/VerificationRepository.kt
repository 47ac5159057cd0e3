/*
 * Passes verification status, the A/B test group and challenge answers straight through to the
 * client, with no caching or mapping of its own. Each returned Single or Completable sends nothing
 * until it is subscribed.
 */
package com.welrotra.verification.repository

import com.welrotra.api.common.AuthStore
import com.welrotra.store.ContentStore
import com.welrotra.verification.model.VerificationStatus
import com.welrotra.verification.model.VeritaeABTestGroup
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Address verification: the current challenge and the answers to it.
 */
class VerificationRepository(
    private val authStore: AuthStore,
    private val contentStore: ContentStore,
    private val client: VerificationClient
) {

    fun fetchVerificationStatus(acceptVersion: String): Single<VerificationStatus> =
        client.getVerificationStatus(acceptVersion)

    fun fetchABTestGroup(): Single<VeritaeABTestGroup> = client.getABTestGroup()

    /**
     * Submit, retry and skip all post in the same way. Which action happens depends only on the
     * link and content type that the caller passes in.
     */
    fun submitChallenge(link: String, contentType: String, payload: Map<String, Any?>): Completable =
        client.postChallenge(link, contentType, payload)

    fun retryChallenge(link: String, contentType: String, payload: Map<String, Any?>): Completable =
        client.postChallenge(link, contentType, payload)

    fun skipChallenge(link: String, contentType: String, payload: Map<String, Any?>): Completable =
        client.postChallenge(link, contentType, payload)
}
