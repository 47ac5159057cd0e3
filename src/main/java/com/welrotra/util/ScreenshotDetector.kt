/*
 * Watches the external images collection in MediaStore and calls shotDetected when a reported
 * image's path or name contains "screenshot", ignoring case. start registers one ContentObserver
 * on the main looper, but only off Android Q and only when READ_EXTERNAL_STORAGE is granted; stop
 * unregisters it and clears the field, so start can register again. onChange records each URI in
 * shotUris and queries only URIs it has not seen, reading the DATA column below Q and DISPLAY_NAME
 * plus RELATIVE_PATH on later versions.
 */
package com.welrotra.util

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.welrotra.api.common.getLogger

/**
 * Detect when screenshots are taken by registering a ContentObserver. The callback
 * will be executed when a screenshot is taken.
 */
class ScreenshotDetector(private val context: Context, private val shotDetected: () -> Unit) {
    /**
     * Null means no observer is registered; start checks it to avoid a second registration.
     */
    private var contentObserver: ContentObserver? = null

    private val SCREENSHOT_PATHNAME: String = "screenshot"

    /**
     * Keep track of Uris of shots.
     */
    private var shotUris: MutableList<String> = mutableListOf()

    /**
     * Start detecting screenshots.
     */
    fun start() {
        // Screenshot detection is skipped on Android Q.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Because of this return, the Q-and-above query branch only runs on versions after Q.
            return
        }

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
            // No user permission.
            return
        }

        if (contentObserver == null) {
            contentObserver = registerObserver(context.contentResolver)
        }
    }

    /**
     * Stop detecting screenshots.
     */
    fun stop() {
        contentObserver?.also {
            context.contentResolver.unregisterContentObserver(it)
        }

        contentObserver = null
    }

    /**
     * Any exception from the query or cursor reads is logged as a warning and swallowed, so a bad
     * row never reaches the observer's caller.
     */
    private fun queryScreenshots(uri: Uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryRelativeDataColumn(uri)
            } else {
                queryDataColumn(uri)
            }
        } catch (e: Exception) {
            getLogger().w(e, "screenshot_exception")
        }
    }

    // Set of projections for android 9 and below
    private fun queryDataColumn(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // No selection is passed, so every row the change URI covers is scanned.
        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        cursor?.apply {
            use {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                while (cursor.moveToNext()) {
                    val path = cursor.getString(columnIndex)
                    if (path.contains(SCREENSHOT_PATHNAME, true)) {
                        // This is a screenshot.
                        shotDetected()
                        // Stops at the first match, so shotDetected fires at most once per query.
                        break
                    }
                }
            }
        }
    }

    // Set of projections for android 10 and up
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryRelativeDataColumn(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.RELATIVE_PATH)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        cursor?.apply {
            use {
                val relativePathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.RELATIVE_PATH)
                val displayNameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(displayNameIndex)
                    val path = cursor.getString(relativePathIndex)

                    // Either field can match; for example a RELATIVE_PATH of
                    // "Pictures/Screenshots/" contains "screenshot" when case is ignored.
                    if ((name.contains(SCREENSHOT_PATHNAME, true)) or
                        (path.contains(SCREENSHOT_PATHNAME, true))
                    ) {
                        // This is a screenshot.
                        shotDetected()
                        break
                    }
                }
            }
        }
    }

    private fun registerObserver(contentResolver: ContentResolver): ContentObserver {
        // A main-looper handler makes onChange, the shotUris updates and the queries all run on
        // the main thread.
        val handler = Handler(Looper.getMainLooper())

        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                // A null uri turns into null here, which the string list never contains, so it is
                // added as "null" on each call yet is never queried.
                if (!shotUris.contains(uri?.toString())) {
                    shotUris.add(uri.toString())
                    super.onChange(selfChange, uri)
                    uri?.also {
                        queryScreenshots(uri)
                    }
                }
            }
        }

        // notifyForDescendants is true, so changes to individual item URIs under the collection
        // are reported too.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        return observer
    }
}
