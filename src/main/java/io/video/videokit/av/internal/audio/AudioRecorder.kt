/*
 * TrackRecorder fixed to AudioConfig that also exposes an AudioQueue; the empty companion lets
 * extensions be declared on AudioRecorder.Companion.
 */
package io.video.videokit.av.internal.audio

import io.video.videokit.av.internal.TrackRecorder
import io.video.videokit.internal.PublicApi

@PublicApi
@Suppress("AddVisibilityModifierToDeclaration")
interface AudioRecorder : TrackRecorder<AudioConfig> {

    companion object

    val queue: AudioQueue
}
