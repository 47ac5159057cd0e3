/*
 * Marker interface with no members; per-track settings types such as AudioConfig implement it.
 */
package io.video.videokit.av.internal

import io.video.videokit.internal.PublicApi

@PublicApi
@Suppress("AddVisibilityModifierToDeclaration")
interface TrackConfig
