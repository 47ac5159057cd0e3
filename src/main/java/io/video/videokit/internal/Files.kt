package io.video.videokit.internal

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Helper functions to deal with files.
 *
 * #files
 */
@PublicApi
object Files {

    /**
     * The result of mkdirs() is ignored, so the File is returned whether or not the directory
     * exists afterwards.
     */
    private fun ensureDirectory(file: File, dir: String): File {
        return File(file, dir).apply { mkdirs() }
    }

    /**
     * Returns a directory that can be used to store persisted files privately in the app.
     *
     * The directory is created inside the app's files directory, or inside the app's external
     * DCIM files directory when [useExternal] is set.
     *
     * @param context the context, for getting access to the internal/external path of the app.
     * @param name the directory name that should be used to store files.
     * @param useExternal whether the directory should go in an external directory.
     * @return a [File] representing an absolute path to the app storage.
     */
    fun getPersistentPrivateDirectory(
        context: Context,
        name: String,
        useExternal: Boolean = false
    ): File {
        // getExternalFilesDir() returns null when external storage is unavailable; the !! turns
        // that into a NullPointerException.
        val parent = if (useExternal) {
            context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        } else {
            context.filesDir
        }!!
        return ensureDirectory(parent, name)
    }

    /**
     * Returns a directory that can be used to store temporary files privately in the app.
     *
     * The directory is created inside the app's cache directory, or inside the app's external
     * cache directory when [useExternal] is set.
     *
     * @param context the context, for getting access to the internal/external path of the app.
     * @param name the directory name that should be used to store files.
     * @param useExternal whether the cache directory should go in an external directory.
     * @return a [File] representing an absolute path to the app cache directory.
     */
    fun getTemporaryPrivateDirectory(
        context: Context,
        name: String,
        useExternal: Boolean = false
    ): File {
        // externalCacheDir is null when external storage is unavailable, which makes the !! throw.
        val parent = if (useExternal) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }!!
        return ensureDirectory(parent, name)
    }

    /**
     * Writes the input file to the Gallery.
     *
     * If the system is running Android 10 or higher, it will use MediaStore APIs to insert the
     * video under the DCIM directory. If the system is running anything below Android 10,
     * it will simply write in the public DCIM directory via the regular File API.
     *
     * @param context the context that can be helpful to write the file into the gallery, and get
     * back a [Uri] to that written object.
     * @param file the file to copy into the gallery.
     * @return the [Uri] that points to the written object.
     */
    fun writeToPublicDirectory(context: Context, file: File): Uri {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            dcim.mkdirs()
            // Throws IllegalArgumentException when DCIM still does not exist after mkdirs().
            require(dcim.exists()) { "Could not create directory: $dcim" }
            // outputStream() truncates, so a gallery file with the same name is overwritten.
            File(dcim, file.name).let { toFile ->
                file.copyTo(toFile.outputStream())
                // Scanning makes the copied file appear in the gallery; without it the file is
                // written but not indexed.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(toFile.absolutePath),
                    arrayOf("video/mp4"),
                    null
                )
                return Uri.fromFile(toFile)
            }
        } else {
            val destination = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            @Suppress("SpellCheckingInspection")
            contentValues.apply {
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // MediaStore dates are in seconds, so milliseconds are divided, e.g. 5_999 ms
                // becomes 5.
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.TITLE, file.name)
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                // While IS_PENDING is 1, other apps cannot see the item, so a partly copied video
                // is never shown.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            // insert() returns null on failure, which makes the !! throw.
            val uri = resolver.insert(destination, contentValues)!!
            file.copyTo(resolver.openOutputStream(uri)!!)
            @Suppress("SpellCheckingInspection")
            contentValues.clear()
            // Cleared only after the copy has finished and both streams are closed, making the
            // complete video visible.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            return uri
        }
    }

    /**
     * Copies this file into [stream], closing both the input and the output streams.
     */
    private fun File.copyTo(stream: OutputStream) {
        // Closes the output even when opening the input file throws.
        stream.use { output ->
            FileInputStream(this).use { input ->
                input.copyTo(output)
            }
        }
    }
}
