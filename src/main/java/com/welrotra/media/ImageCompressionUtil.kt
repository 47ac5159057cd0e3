package com.welrotra.media

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import io.reactivex.Single
import java.io.File

class ImageCompressionUtil {
    fun compress(context: Context, source: File): Single<File> {
        // Downscales to at most 2048px per side at quality 85, writing into compressed/ under the
        // cache directory.
        return Compressor(context)
            .setQuality(85)
            .setMaxHeight(2048)
            .setMaxWidth(2048)
            .setDestinationDirectoryPath(context.cacheDir.absoluteFile.toString() + "/compressed/")
            .apply {
                compressFormat(source)?.let {
                    setCompressFormat(it)
                }
            }
            .compressToFileAsFlowable(source).singleOrError()
    }

    private fun compressFormat(file: File): Bitmap.CompressFormat? {
        // Case is ignored, so .PNG counts as png. Missing or unrecognised extensions fall back to
        // JPEG.
        return when (file.extension.toLowerCase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            // no format is set, so the compressor's default applies
            "gif" -> null
            else -> Bitmap.CompressFormat.JPEG
        }
    }
}
