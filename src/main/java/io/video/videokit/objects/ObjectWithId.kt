/*
 * Any object identified by a string id, as ObjectManager stores and finds.
 */
package io.video.videokit.objects

import io.video.videokit.internal.PublicApi

@PublicApi
interface ObjectWithId {
    val id: String
}
