// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// the object store reads the objects the object manager keeps.
package io.video.videokit.internal.objectstore

import io.video.videokit.internal.api.ApiClient
import io.video.videokit.objects.ObjectManager

class ObjectStoreImpl(private val client: ApiClient, private val objects: ObjectManager)
