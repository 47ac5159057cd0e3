// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// told when the service announces a change to one of its objects.
package io.video.videokit.internal.notification

fun interface Notification2 {
    fun onNotification(objectId: String)
}
