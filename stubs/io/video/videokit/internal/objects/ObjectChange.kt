// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// told when an object is saved (obj set) or removed (obj null).
package io.video.videokit.internal.objects

import io.video.videokit.objects.ObjectWithId

fun interface ObjectChange {
    fun onObjectChanged(id: String, obj: ObjectWithId?)
}
