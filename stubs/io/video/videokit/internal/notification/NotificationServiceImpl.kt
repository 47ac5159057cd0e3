// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// no service pushes announcements, so listeners are kept but never called.
package io.video.videokit.internal.notification

import io.video.videokit.internal.api.ApiClient

import io.video.videokit.notification.NotificationService
import io.video.videokit.session.SessionManager
import java.util.concurrent.CopyOnWriteArrayList

class NotificationServiceImpl(private val client: ApiClient, private val sessions: SessionManager) : NotificationService {
    private val listeners = CopyOnWriteArrayList<Notification2>()

    override fun addListener(listener: Notification2) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: Notification2) {
        listeners.remove(listener)
    }
}
