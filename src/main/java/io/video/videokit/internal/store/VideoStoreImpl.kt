/*
 * Declares an internal VideoStore implementation that holds an API client, an object manager and a
 * logger tagged VideoStore.
 */
package io.video.videokit.internal.store

import io.video.videokit.internal.Logger
import io.video.videokit.internal.api.ApiClient
import io.video.videokit.objects.ObjectManager
import io.video.videokit.video.VideoStore

internal class VideoStoreImpl(
    private val client: ApiClient,
    private val objects: ObjectManager,
) : VideoStore {

    private val logger = Logger("VideoStore")
}
