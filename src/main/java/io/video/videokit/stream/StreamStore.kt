/*
 * Declares an interface with no members, only an empty companion object.
 */
package io.video.videokit.stream

import io.video.videokit.internal.PublicApi

@PublicApi
interface StreamStore {

    @PublicApi
    companion object
}
