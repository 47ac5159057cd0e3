// Stand-in for the outside video SDK (no registry serves it): hands the SDK the app's context at
// start, before any of its services is first used (declared as a provider in the manifest).
package io.video.videokit.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.video.videokit.VideoKit

class VideoKitInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        VideoKit.initialize(context!!.applicationContext)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
