/*
 * Declares a single-method callback that receives the current session or null.
 */
package io.video.videokit.session

import io.video.videokit.internal.PublicApi

@PublicApi
fun interface SessionListener {
    fun onSessionChanged(session: Session?)
}
