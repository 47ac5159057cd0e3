/*
 * Supplies a Handler bound to the main looper for default observation.
 */
package io.video.videokit.execution

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
