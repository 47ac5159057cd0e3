// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// the SDK's objects kept in memory on this device.
package io.video.videokit.internal.objects

import io.video.videokit.internal.api.ApiClient
import io.video.videokit.notification.NotificationService

import io.video.videokit.objects.ObjectManager
import io.video.videokit.objects.ObjectWithId
import io.video.videokit.session.SessionManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ObjectManagerImpl(
    private val notifications: NotificationService,
    private val client: ApiClient,
    private val sessions: SessionManager,
) : ObjectManager {
    private val listeners = CopyOnWriteArrayList<ObjectChange>()
    private val objects = ConcurrentHashMap<String, ObjectWithId>()

    override fun findObject(id: String, fetch: Boolean): ObjectWithId? = objects[id]

    override fun listObjects(cached: Boolean): List<ObjectWithId> = objects.values.toList()

    override fun saveObject(obj: ObjectWithId, push: Boolean) {
        objects[obj.id] = obj
        listeners.forEach { it.onObjectChanged(obj.id, obj) }
    }

    override fun removeAll(ids: List<String>) = ids.forEach(::remove)

    override fun remove(id: String) {
        if (objects.remove(id) != null) listeners.forEach { it.onObjectChanged(id, null) }
    }

    override fun addListener(listener: ObjectChange) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: ObjectChange) {
        listeners.remove(listener)
    }
}
