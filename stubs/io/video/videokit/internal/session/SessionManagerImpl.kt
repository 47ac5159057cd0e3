// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// there is no video service to sign in to, so no session is ever open.
package io.video.videokit.internal.session

import io.video.videokit.internal.api.ApiClient
import io.video.videokit.session.Session
import io.video.videokit.session.SessionListener
import io.video.videokit.session.SessionManager
import java.util.concurrent.CopyOnWriteArrayList

class SessionManagerImpl(private val client: ApiClient) : SessionManager {
    private val listeners = CopyOnWriteArrayList<SessionListener>()

    override fun get(): Session? = null

    override fun addListener(listener: SessionListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: SessionListener) {
        listeners.remove(listener)
    }
}
