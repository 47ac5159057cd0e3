package com.welrotra.media

import android.annotation.SuppressLint
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MediaAttachmentModel constructor(
        val type: String?,
        val mediaType: MediaAttachmentType,
        override val url: String,
        override val resourceId: String? = null,
        val s3Metadata: S3MetadataModel? = null,
        val width: Int? = null,
        val height: Int? = null,
        val title: String? = null,
        val previewImage: Image? = null
) : MediaAttachment {

    /**
     * Derived from width and height, so it is recomputed after unparcelling rather than written.
     */
    @IgnoredOnParcel
    val widthToHeightRatio: Float? = if (width != null && height != null) {
        // For example, 1920x1080 gives about 1.78. A zero height gives Infinity or NaN.
        width.toFloat() / height.toFloat()
    } else null

    /**
     * Returns the url of this media cropped to the given dimensions, or the plain url
     * where no crop can be applied.
     */
    fun getCropUrlForExactDimensions(widthPx: Int, heightPx: Int): String {
        // Can't crop image with invalid width/height
        if (widthPx <= 0 || heightPx <= 0) {
            return url
        }
        // Don't crop static or local files
        if (url.contains("/static/") || url.contains("file:")) {
            return url
        }
        // A url with no dot gives an empty extension, and the result ends in a bare dot.
        val extension = url.substringAfterLast(".", "")
        // For example, a.jpg at 200x100 becomes a.jpg.crop200x100.jpg.
        return "$url.crop${widthPx}x${heightPx}.$extension"
    }
}
