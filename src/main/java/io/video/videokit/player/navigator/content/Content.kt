package io.video.videokit.player.navigator.content

import android.os.Parcelable

import io.video.videokit.common.Listenable
import io.video.videokit.video.Video

/**
 * Observable through ContentListener and parcelable, so a Content can be written to a Parcel and
 * rebuilt.
 */
interface Content : Listenable<ContentListener>, Parcelable {

    /**
     * The number of [Video]s inside of this [Content].
     */
    val size: Int

    /**
     * Return the [Video] at the given [index].
     */
    fun videoAt(index: Int): Video

    /**
     * Select the [Video] at the provided [index].
     */
    fun select(index: Int)
}
