/*
 * Declares an empty public interface with an empty companion object.
 */
package io.video.videokit.video

import io.video.videokit.internal.PublicApi

@PublicApi
public interface VideoStore {

    @PublicApi
    public companion object
}
