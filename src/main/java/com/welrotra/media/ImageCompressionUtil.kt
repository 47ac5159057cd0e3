/*
 * Compresses an image file in a coroutine and exposes the result as an RxJava Single. The output
 * has quality 85 and a resolution bound of 2048x2048. It is written under cacheDir/compressed with
 * the source's name, in a format chosen by the file extension.
 */
package com.welrotra.media

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single
import java.io.File

class ImageCompressionUtil {
    fun compress(context: Context, source: File): Single<File> {
        // rxSingle emits the file that the suspend compress call returns, or its error.
        return rxSingle {
            Compressor.compress(context, source) {
                quality(85)
                resolution(2048, 2048)
                destination(File(context.cacheDir.absoluteFile.toString() + "/compressed/", source.name))
                compressFormat(source)?.let {
                    format(it)
                }
            }
        }
    }

    private fun compressFormat(file: File): Bitmap.CompressFormat? {
        // Case-insensitive, so photo.PNG gives PNG; unlisted or empty extensions give JPEG.
        return when (file.extension.toLowerCase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            // no format is set, so the compressor's default applies
            "gif" -> null
            else -> Bitmap.CompressFormat.JPEG
        }
    }
}
