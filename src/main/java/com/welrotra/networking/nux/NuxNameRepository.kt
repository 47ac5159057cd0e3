/*
 * Entry point for recording NUX state. Marking a NUX seen subscribes at once and keeps no result.
 * Marking it complete returns the Completable for the caller to subscribe. contentId defaults to
 * null when omitted.
 */
package com.welrotra.networking.nux

import com.welrotra.api.common.logger
import com.welrotra.apollo.type.NUXName
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions

class NuxNameRepository(
    private val nuxNameClient: NuxNameClient
) {

    // Fire-and-forget: failures are only logged.
    fun markNuxSeen(name: NUXName, contentId: String? = null) {
        // Goes through the client's trackNuxImpression, not its markNuxSeen; both send the seen
        // mutation.
        nuxNameClient.trackNuxImpression(name, contentId).subscribe(Functions.EMPTY_ACTION) {
            logger.e(it, "Failed to mark nux as seen for $name")
        }
    }

    fun markNuxComplete(name: NUXName, contentId: String? = null): Completable {
        return nuxNameClient.markNuxComplete(name, contentId)
    }

}
