package io.video.videokit.objects

import io.video.videokit.common.Listenable
import io.video.videokit.internal.objects.ObjectChange

/**
 * Changes are announced as ObjectChange events. The default clear reads the list with cached =
 * false and passes all of its ids to a single removeAll call.
 */
interface ObjectManager : Listenable<ObjectChange> {

    /**
     * Find an object by its id.
     */
    fun findObject(id: String, fetch: Boolean): ObjectWithId?

    /**
     * List all objects.
     */
    fun listObjects(cached: Boolean): List<ObjectWithId>

    /**
     * Save a single object.
     */
    fun saveObject(obj: ObjectWithId, push: Boolean)

    /**
     * Remove multiple objects by their ids.
     */
    fun removeAll(ids: List<String>)

    /**
     * Remove a single object by its id.
     */
    fun remove(id: String)

    /**
     * Remove all objects.
     */
    fun clear() = removeAll(listObjects(cached = false).map(ObjectWithId::id))

}
