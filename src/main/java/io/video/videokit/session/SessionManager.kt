/*
 * Exposes the current session, or null, and is a Listenable of SessionListener callbacks.
 */
package io.video.videokit.session

import io.video.videokit.common.Listenable
import io.video.videokit.internal.PublicApi

@PublicApi
interface SessionManager: Listenable<SessionListener> {
    fun get(): Session?
    @PublicApi
    companion object
}
