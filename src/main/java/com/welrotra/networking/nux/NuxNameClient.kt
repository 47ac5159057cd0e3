/*
 * Pass-through layer over NuxNameApi: each of its three methods forwards name and contentId
 * unchanged and returns the API's Completable without subscribing to it or adding error handling.
 */
package com.welrotra.networking.nux

import com.welrotra.apollo.type.NUXName
import io.reactivex.Completable

class NuxNameClient(
    private val nuxNameApi: NuxNameApi
) {

    fun trackNuxImpression(name: NUXName, contentId: String?): Completable {
        return nuxNameApi.trackNuxImpression(name, contentId)
    }

    fun markNuxSeen(name: NUXName, contentId: String?): Completable {
        return nuxNameApi.markNuxSeen(name, contentId)
    }

    fun markNuxComplete(name: NUXName, contentId: String?): Completable {
        return nuxNameApi.markNuxComplete(name, contentId)
    }
}
