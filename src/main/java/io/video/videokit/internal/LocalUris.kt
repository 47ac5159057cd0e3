@file:PublicApi

package io.video.videokit.internal

import android.net.Uri
import androidx.core.net.toFile
import io.video.videokit.internal.impl.QualitySelector
import io.video.videokit.video.Video
import kotlin.NoWhenBranchMatchedException

private val logger = Logger("LocalUris")
private val lock = Any()
/**
 * LinkedHashMap is not thread-safe, so every access holds lock.
 */
private val uris = LinkedHashMap<String, Uri>()

/**
 * Registers a local [Uri] for the given video id. Only [Uri]s with the `file` scheme are kept.
 *
 * #uris
 */
fun addLocalUri(videoId: String, uri: Uri) = synchronized(lock) {
    logger { "Adding scheme=${uri.scheme} id=$videoId uri=$uri VKPlayback(P0)" }
    // Other schemes are dropped because getLocalUri() converts the Uri with toFile(), which
    // accepts only `file` Uris.
    if (uri.scheme == "file") {
        uris[videoId] = uri
    }
}

/**
 * Gets the local [Uri] registered for [videoId], if its file still exists and is not empty.
 * Otherwise the registered [Uri] is dropped and null is returned.
 */
fun getLocalUri(videoId: String): Uri? = synchronized(lock) {
    logger { "Retrieving id=$videoId uri=${uris[videoId]} VKPlayback(P0)" }
    val uri = uris[videoId]
    if (uri != null) {
        val file = uri.toFile()
        // A zero-length file counts as missing. Its entry is removed so later lookups skip the
        // check.
        if (file.exists() && file.length() > 0) {
            return uri
        } else {
            uris.remove(videoId)
        }
    }
    return null
}

/**
 * Returns a [Uri] that points to the video quality passed as argument.
 *
 * Quality 1 prefers the low MP4 URL, 2 the medium one and 3 the high one; the first available
 * URL in that order of preference is used. For any other quality, a [QualitySelector] is used
 * to pick one.
 */
fun Video.getUriForQuality(quality: Int): Uri? {
    val list = when (quality) {
        1 -> listOf(lowMP4Url, mediumMP4Url, highMP4Url)
        2 -> listOf(mediumMP4Url, lowMP4Url, highMP4Url)
        3 -> listOf(highMP4Url, mediumMP4Url, lowMP4Url)
        else -> {
            val context = Internals.context
            // Ordinal 0 maps to high, 1 to medium, and 2 or 3 to low. The recursion ends because
            // it always passes 1, 2 or 3.
            when (QualitySelector.selector.select(context).ordinal) {
                0 -> return getUriForQuality(3)
                1 -> return getUriForQuality(2)
                2, 3 -> return getUriForQuality(1)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // Returns null when all three URLs are null.
    return list.firstOrNull { it != null }?.let { Uri.parse(it) }
}
