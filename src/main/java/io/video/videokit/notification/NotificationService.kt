/*
 * A listenable source of Notification2 values with no members of its own.
 */
package io.video.videokit.notification

import io.video.videokit.common.Listenable
import io.video.videokit.internal.notification.Notification2

interface NotificationService : Listenable<Notification2>
