/*
 * Gathers the app's media helpers in one singleton. It builds capture files and FileProvider URIs,
 * launches gallery, camera and chooser intents, turns content and document URIs into file paths,
 * loads photos into ImageViews through Glide, and draws video thumbnails. The camera launchers
 * share one sequence: create a timestamped file in the app's external Pictures directory, wrap it
 * in a FileProvider URI, and grant each matching camera app read and write access. They then start
 * the intent if camera permission is held, and otherwise request it and show the denied sheet. The
 * created URIs are returned because a camera writing to EXTRA_OUTPUT sends back no data, so the
 * caller must keep them until its result arrives. getPath picks a private lookup by URI authority
 * and scheme, and most lookups end in getDataColumn or in plain string building.
 */
package com.welrotra.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.common.base.Strings
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.application.AppContext
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.command.Commander
import com.welrotra.core.R
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.image.GlideApp
import com.welrotra.model.Photo
import com.welrotra.profile.command.DeleteProfilePhotoCommand
import com.welrotra.styledText.FontType
import com.welrotra.timber.NDTimber
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
object MediaUtil {
    const val TAG = "MediaUtil"
    /**
     * Used for the verbose trace of each camera output URI and for logging a non-numeric download
     * id.
     */
    private val logger = NDTimber.getLogger(MediaUtil::class.java)

    // request codes
    const val REQUEST_CODE_GALLERY = 1
    /**
     * Request codes for startActivityForResult. REQUEST_CODE_CAMERA is also the permission request
     * code in every camera flow. REQUEST_CODE_GALLERY is shared by the photo, video and mixed
     * gallery pickers, so a result handler cannot tell those three apart by code alone.
     */
    const val REQUEST_CODE_CAMERA = 2
    const val GALLERY_KITKAT_INTENT_CALLED = 3
    const val REQUEST_CODE_DOWNLOAD = 4
    const val REQUEST_CODE_SELECT_MEDIA = 5

    // permission codes
    const val GET_PHOTO_PERMISSION_REQUEST = 200
    /**
     * Permission request codes; GET_PHOTO_PERMISSION_REQUEST is the code selectPhotoFromGallery
     * passes when storage read access is missing.
     */
    const val TAKE_PHOTO_PERMISSION_REQUEST = 201

    // files
    private const val FILE_PATH = "file:///"
    /**
     * FILE_PATH is put in front of each resolved filesystem path in the getPath helpers to form a
     * file URI string. The prefixes and suffixes here name the capture files made by
     * createImageFile and createVideoFile.
     */
    private const val JPEG_FILE_PREFIX = "nd_"
    private const val JPEG_FILE_SUFFIX = ".jpg"
    private const val MP4_FILE_PREFIX = "nd_"
    private const val MP4_FILE_SUFFIX = ".mp4"

    // intents
    private const val IMAGE_TYPE = "image/*"
    /**
     * MIME patterns used as intent types. getMediaGalleryIntent sets ANY_TYPE and then narrows it
     * with EXTRA_MIME_TYPES to the image and video patterns.
     */
    private const val VIDEO_TYPE = "video/*"
    private const val ANY_TYPE = "*/*"

    @Throws(IOException::class)
    fun createImageFile(context: Context?): File {
        // The prefix is nd_ plus a yyyyMMdd_HHmmss timestamp formatted with Locale.US, so the
        // digits stay ASCII in any device locale. File.createTempFile then adds a unique part
        // before .jpg, so two calls in the same second still get distinct files. An IOException
        // propagates when the file cannot be created.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = JPEG_FILE_PREFIX + timeStamp
        return File.createTempFile(imageFileName, JPEG_FILE_SUFFIX, getAlbumDir(context))
    }

    /**
     * Shows a bottom sheet saying a permission was denied, with a filled button that opens this
     * app's system settings page and a text "not now" button. Both buttons run the caller's
     * dismissCallback and then dismiss the sheet. The sheet's own dismissCallback property is
     * reset to a no-op below, so the caller's callback runs only from these two buttons. The
     * camera flows in this object use this overload as their denied handler.
     */
    fun showPermissionDeniedMessage(
        fragment: Fragment,
        @StringRes errorTitle: Int,
        @StringRes errorSubtitle: Int,
        dismissCallback: () -> Unit = {}
    ) {
        BaseMvRxBottomSheet.newInstance(true).apply {
            // The fragment tag is built from javaClass, which inside apply resolves to the bottom
            // sheet's class.
            show(
                fragment.requireActivity().supportFragmentManager, "${javaClass}_bottom_sheet"
            )
            // Whenever the sheet calls this callback, it adds the same four models with fixed ids
            // (title, subtitle, allow, not now) so the Epoxy controller can match them between
            // renders.
            renderCallback = { bottomSheet, epoxyController, _ ->
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("error title")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(errorTitle),
                                FontType.SECTION_TITLE
                            )
                        )
                        .padding(Spacing(left = 24.dpToPx(), top = 16.dpToPx(), right = 24.dpToPx()))
                )
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("error subtitle")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(errorSubtitle),
                                FontType.BODY
                            )
                        )
                        .padding(Spacing(left = 24.dpToPx(), top = 16.dpToPx(), right = 24.dpToPx()))
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("allow permission")
                        .text(bottomSheet.getString(com.welrotra.utils.R.string.allow_permission))
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.FILLED)
                        .fullWidth(true)
                        .margin(Spacing(left = 16.dpToPx(), top = 16.dpToPx(), right = 16.dpToPx(), bottom = 0.dpToPx()))
                        .onClickListener {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).apply {
                                // The package: URI scopes ACTION_APPLICATION_DETAILS_SETTINGS to
                                // this app, so the user lands on its own settings page where the
                                // permission can be turned on.
                                data = Uri.parse("package:${fragment.requireActivity().packageName}")
                            }
                            fragment.requireActivity().startActivity(intent)
                            // This is the function parameter, because a parameter takes precedence
                            // over the sheet's member of the same name. The sheet's property is
                            // written explicitly through this further down.
                            dismissCallback()
                            bottomSheet.dismiss()
                        }
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("not now")
                        .text(bottomSheet.getString(R.string.not_now))
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.TEXT)
                        .fullWidth(true)
                        .margin(Spacing(left = 16.dpToPx(), top = 0.dpToPx(), right = 16.dpToPx(), bottom = 16.dpToPx()))
                        .onClickListener {
                            // In this overload "not now" only closes the sheet and leaves the
                            // fragment on screen.
                            dismissCallback()
                            bottomSheet.dismiss()
                        }
                )
            }
            // Resets the sheet's own dismiss hook to a no-op, so closing the sheet by other means
            // does not run the caller's callback.
            this.dismissCallback = {}
        }
    }

    /**
     * Builds the same sheet as the Fragment overload for callers that hold only an activity. Its
     * "not now" button behaves differently: it finishes the whole activity instead of dismissing
     * the sheet.
     */
    fun showPermissionDeniedMessage(
        fragmentActivity: FragmentActivity,
        @StringRes errorTitle: Int,
        @StringRes errorSubtitle: Int,
        dismissCallback: () -> Unit = {}
    ) {
        BaseMvRxBottomSheet.newInstance(true).apply {
            show(
                fragmentActivity.supportFragmentManager, "${javaClass}_bottom_sheet"
            )
            renderCallback = { bottomSheet, epoxyController, _ ->
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("error title")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(errorTitle),
                                FontType.SECTION_TITLE
                            )
                        )
                        .padding(Spacing(left = 24.dpToPx(), top = 16.dpToPx(), right = 24.dpToPx()))
                )
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("error subtitle")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(errorSubtitle),
                                FontType.BODY
                            )
                        )
                        .padding(Spacing(left = 24.dpToPx(), top = 16.dpToPx(), right = 24.dpToPx()))
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("allow permission")
                        .text(bottomSheet.getString(com.welrotra.utils.R.string.allow_permission))
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.FILLED)
                        .fullWidth(true)
                        .margin(Spacing(left = 16.dpToPx(), top = 16.dpToPx(), right = 16.dpToPx(), bottom = 0.dpToPx()))
                        .onClickListener {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).apply {
                                data = Uri.parse("package:${fragmentActivity.packageName}")
                            }
                            fragmentActivity.startActivity(intent)
                            dismissCallback()
                            bottomSheet.dismiss()
                        }
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("not now")
                        .text(bottomSheet.getString(R.string.not_now))
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.TEXT)
                        .fullWidth(true)
                        .margin(Spacing(left = 16.dpToPx(), top = 0.dpToPx(), right = 16.dpToPx(), bottom = 16.dpToPx()))
                        .onClickListener {
                            dismissCallback()
                            // Finishing the activity also destroys the sheet it hosts, so this
                            // path makes no explicit dismiss call.
                            fragmentActivity.finish()
                        }
                )
            }
            this.dismissCallback = {}
        }
    }

    /**
     * Base name for video capture files, recomputed on every read as nd_ plus a yyyyMMdd_HHmmss
     * timestamp. It has no extension because createVideoFile passes .mp4 as the temp-file suffix.
     */
    val videoFileName: String
        get() {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            return MP4_FILE_PREFIX + timeStamp
        }

    @Throws(IOException::class)
    fun createVideoFile(context: Context?): File {
        // Follows the same pattern as createImageFile. File.createTempFile keeps the name unique
        // even when two videos are created in the same second.
        return File.createTempFile(videoFileName, MP4_FILE_SUFFIX, getAlbumDir(context))
    }

    fun getAlbumDir(context: Context?): File? {
        // Returns the app-specific external Pictures directory, which can be null when external
        // storage is unavailable; File.createTempFile then falls back to the default temporary
        // directory. A null context throws NullPointerException here.
        return context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    fun setPhoto(photo: Photo?, imageView: ImageView?, photoWidth: Int, photoHeight: Int) {
        // Asks the Photo for a URL sized to the requested width and height, so only that rendition
        // is loaded. A null photo yields a null URL string as the Glide model.
        val photoUrlString = photo?.getPhotoURLWithSize(photoWidth, photoHeight)?.toString()
        // with(imageView) ties the request to the view's lifecycle, and a null view throws before
        // any load starts.
        GlideApp.with(imageView!!).load(photoUrlString).into(imageView)
    }

    fun setPhoto(photoUri: Uri?, imageView: ImageView?) {
        // Loads a local or content URI as is, with no size parameters.
        GlideApp.with(imageView!!).load(photoUri).into(imageView)
    }

    fun setPhotoCenterCrop(
        photo: Photo?,
        imageView: ImageView?,
        context: Context?,
        photoWidth: Int,
        photoHeight: Int
    ) {
        val photoUrlString = photo?.getPhotoURLWithSize(photoWidth, photoHeight)?.toString()
        // Unlike setPhoto, centerCrop scales the image to fill the view and crops whatever
        // overflows.
        GlideApp.with(imageView!!).load(photoUrlString).centerCrop().into(imageView)
    }

    fun setPhotoCenterCrop(photoUri: Uri?, imageView: ImageView?, context: Context?) {
        // The URI counterpart of the centerCrop loader above.
        GlideApp.with(imageView!!).load(photoUri).centerCrop().into(imageView)
    }

    /**
     * Opens the system document picker for a single openable image and reports under
     * GALLERY_KITKAT_INTENT_CALLED. URIs returned by ACTION_OPEN_DOCUMENT are the kind whose
     * access getPhotoUriForKitkat can make persistable.
     */
    @Deprecated("")
    fun getPhoto(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = IMAGE_TYPE
        }
        // The result is delivered to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, GALLERY_KITKAT_INTENT_CALLED)
    }

    @Deprecated("")
    fun getPhoto(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = IMAGE_TYPE
        }
        activity.startActivityForResult(intent, GALLERY_KITKAT_INTENT_CALLED)
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun getPath(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // A document id such as primary:DCIM/a.jpg is mapped to a path under external
                // storage.
                return getPathForExternalStorageDocument(uri)
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Download documents are tried through their display name, then raw: ids, then the
                // downloads content URIs.
                return getPathForDownloadsDocument(uri, context)
            } else if (isMediaDocument(uri)) { // MediaProvider
                // A media document such as image:42 is looked up by _id in the matching MediaStore
                // table.
                return getPathForMediaDocument(uri, context)
            } else {
                // Other document providers are returned as the URI string, unresolved.
                return uri.toString()
            }
        } // MediaStore (and general)
        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUri(uri)) {
                // For this authority the last path segment of the URI is returned as the path.
                uri.lastPathSegment
            } else if (isMediaContent(uri)) {
                FILE_PATH + getDataColumn(context, uri, null, null)
            } else {
                // Content URIs from any other provider are returned as the URI string.
                uri.toString()
            }
        } // File
        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI already names its path, so its string form is returned.
            return uri.toString()
        }
        // Any other scheme, such as http, gives null.
        return null
    }

    /** Get a file path of DownloadsDocument.
     *
     * @param uri The Uri to query.
     * @param context The context.
     */
    private fun getPathForDownloadsDocument(uri: Uri, context: Context): String? {
        // This block runs only on API 23 and later. Earlier versions skip straight to the general
        // lookup below it, and the general lookup also runs whenever this block returns nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Query the display name of the file
            var cursor: Cursor? = null
            val column = MediaStore.MediaColumns.DISPLAY_NAME
            val projection = arrayOf(column)
            try {
                cursor = context.contentResolver?.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val displayName = cursor.getString(0)
                    val path = Environment.getExternalStorageDirectory().toString() + "/Download/" +
                        displayName
                    if (!TextUtils.isEmpty(path)) {
                        return FILE_PATH + path
                    }
                }
            } finally {
                // The cursor is closed in finally, so it is released on the return above and on
                // any exception.
                cursor?.close()
            }
            val id = DocumentsContract.getDocumentId(uri)
            if (!TextUtils.isEmpty(id)) {
                if (id.startsWith("raw:")) {
                    return FILE_PATH + id.replaceFirst("raw:".toRegex(), "")
                }
                val contentUriPrefixesToTry = arrayOf(
                    "content://downloads/public_downloads",
                    "content://downloads/my_downloads"
                )
                for (contentUriPrefix in contentUriPrefixesToTry) {
                    try {
                        val contentUri = ContentUris
                            .withAppendedId(Uri.parse(contentUriPrefix), java.lang.Long.valueOf(id))
                        val dataPath = getDataColumn(context, contentUri, null, null)
                        if (dataPath != null) {
                            return FILE_PATH + dataPath
                        }
                    } catch (e: NumberFormatException) {
                        // The id is not numeric, try the next prefix
                    }
                }
            }
        }

        // This general lookup differs from the block above. It also tries all_downloads, and it
        // also moves on when a prefix's query throws.
        val id = DocumentsContract.getDocumentId(uri)
        if (!TextUtils.isEmpty(id)) {
            if (id.startsWith("raw:")) {
                return FILE_PATH + id.replaceFirst("raw:".toRegex(), "")
            }

            val numericId: Long
            try {
                // In the general lookup a non-numeric id is logged and ends the search with null,
                // instead of being tried prefix by prefix.
                numericId = java.lang.Long.valueOf(id)
            } catch (e: NumberFormatException) {
                logger.e(e)
                return null
            }

            val contentUriPrefixesToTry = arrayOf(
                "content://downloads/public_downloads",
                "content://downloads/my_downloads",
                "content://downloads/all_downloads"
            )

            for (contentUriPrefix in contentUriPrefixesToTry) {
                val contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), numericId)

                try {
                    val path = getDataColumn(context, contentUri, null, null)
                    if (path != null) {
                        return FILE_PATH + path
                    }
                } catch (e: Exception) {
                    // Try the next prefix
                }
            }
        }

        return null
    }

    /** Get a file path of MediaDocument.
     *
     * @param uri The Uri to query.
     */
    private fun getPathForMediaDocument(uri: Uri, context: Context): String? {
        // The document id has the form type:id. For video:57 the Video table is queried with the
        // selection _id=? and the argument 57.
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split((":").toRegex()).toTypedArray()
        val type = split[0]
        var stringUri: Uri? = null
        if ("image" == type) {
            stringUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if ("video" == type) {
            stringUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else if ("audio" == type) {
            stringUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        // The id is passed as a selection argument rather than written into the selection text, so
        // the provider binds it as a value.
        val selection = "_id=?"
        val selectionArgs = arrayOf(split[1])
        return FILE_PATH + getDataColumn(context, stringUri, selection, selectionArgs)
    }

    /** Get a file path of ExternalStorageDocument.
     *
     * @param uri The Uri to query.
     */
    private fun getPathForExternalStorageDocument(uri: Uri): String? {
        // The document id has the form type:relative path. The type primary, in any case, stands
        // for the main shared storage.
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split((":").toRegex()).toTypedArray()
        val type = split[0]
        return if ("primary".equals(type, ignoreCase = true)) {
            FILE_PATH + Environment.getExternalStorageDirectory() + File.separator + split[1]
        } else {
            // Any other non-empty type is passed to getExternalStoragePublicDirectory as a
            // directory type, and the relative path is appended after it.
            val path: String? = if (!Strings.isNullOrEmpty(type))
                Environment.getExternalStoragePublicDirectory(type).toString()
            else
                null
            // The path is null only when the type is empty, and then the URI string is returned
            // instead.
            if (path != null)
                FILE_PATH + path + File.separator + split[1]
            else
                uri.toString()
        }
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // Reads the _data column from the first row of the query. It returns null when the
        // provider gives no cursor or an empty one. uri must be non-null because of the !! in the
        // query call, and getColumnIndexOrThrow throws IllegalArgumentException if the provider
        // has no such column. The cursor is closed in finally on every path.
        var cursor: Cursor? = null
        val column = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(column)
        return try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                cursor.getString(index)
            } else {
                null
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider
     */
    private fun isMediaContent(uri: Uri): Boolean {
        return "media" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Builds an ACTION_GET_CONTENT intent for images. EXTRA_ALLOW_MULTIPLE lets the picker return
     * several items, which arrive in the result's clip data rather than in its data URI.
     */
    private fun getPhotoGalleryIntent(allowMultiple: Boolean): Intent {
        val intent = Intent()
        intent.type = IMAGE_TYPE
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.action = Intent.ACTION_GET_CONTENT
        return intent
    }

    /**
     * Same as the photo picker but restricted to video types.
     */
    private fun getVideoGalleryIntent(allowMultiple: Boolean): Intent {
        val intent = Intent()
        intent.type = VIDEO_TYPE
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.action = Intent.ACTION_GET_CONTENT
        return intent
    }

    /**
     * The camera writes into photoUri, and write access is granted to the resolving apps before
     * the intent is returned so that whichever camera app runs can fill the file.
     */
    private fun getImageCameraIntent(fragment: Fragment, photoUri: Uri): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        grantUriPermission(fragment.context, intent, photoUri)
        return intent
    }

    /**
     * Video counterpart of getImageCameraIntent, writing into videoUri.
     */
    private fun getVideoCameraIntent(fragment: Fragment, videoUri: Uri): Intent {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        grantUriPermission(fragment.context, intent, videoUri)
        return intent
    }

    private fun getMediaGalleryIntent(allowMultiple: Boolean): Intent {
        val intent = Intent()
        intent.type = ANY_TYPE
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>(IMAGE_TYPE, VIDEO_TYPE))
        intent.action = Intent.ACTION_GET_CONTENT
        return intent
    }

    @JvmStatic
    fun isCameraGrantedPermissions(requestCode: Int, grantResults: IntArray): Boolean {
        // True only when the result belongs to REQUEST_CODE_CAMERA and the first grant entry is
        // PERMISSION_GRANTED. An empty array gives false, and any entries after the first are
        // ignored.
        return requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
    }

    fun hasCameraAndAudioPermissions(context: Context): Boolean {
        // Video capture with sound needs both permissions, so a denial of either one makes this
        // false.
        val cameraGranted = Permission.isAlreadyGranted(context, Manifest.permission.CAMERA)
        return Permission.isAlreadyGranted(context, Manifest.permission.RECORD_AUDIO) && cameraGranted
    }

    fun selectPhotosFromGallery(fragment: Fragment, allowMultiple: Boolean) {
        // The chooser title depends on allowMultiple: "select photos" for several and "choose a
        // photo" for one. The result comes back under REQUEST_CODE_GALLERY.
        val chooser = Intent.createChooser(
            getPhotoGalleryIntent(allowMultiple),
            fragment.getString(
                when (allowMultiple) {
                    true -> R.string.select_photos
                    false -> R.string.choose_a_photo
                }
            )
        )
        fragment.startActivityForResult(chooser, REQUEST_CODE_GALLERY)
    }

    fun selectVideosFromGallery(fragment: Fragment, allowMultiple: Boolean) {
        // This video picker reuses the photo title strings and the shared gallery request code.
        val chooser = Intent.createChooser(
            getVideoGalleryIntent(allowMultiple),
            fragment.getString(
                when (allowMultiple) {
                    true -> R.string.select_photos
                    false -> R.string.choose_a_photo
                }
            )
        )
        fragment.startActivityForResult(chooser, REQUEST_CODE_GALLERY)
    }

    @Throws(IOException::class)
    fun selectPhotosFromGalleryOrCamera(fragment: Fragment, allowMultiple: Boolean): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException when the file lies outside that provider's configured paths.
        val authority = getFileAuthority(fragment.requireContext())
        val uri = FileProvider.getUriForFile(
            fragment.requireContext(), authority,
            createImageFile(fragment.context)
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        grantUriPermission(fragment.context, intent, uri)

        val chooser = Intent.createChooser(
            getPhotoGalleryIntent(allowMultiple),
            fragment.getString(
                when (allowMultiple) {
                    true -> R.string.select_photos
                    false -> R.string.choose_a_photo
                }
            )
        )
        // EXTRA_INITIAL_INTENTS puts the camera beside the gallery apps in one chooser. A result
        // under REQUEST_CODE_SELECT_MEDIA can come from either source, and a camera result is
        // found in the returned uri, not in the result data.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))

        // The chooser starts only when camera permission is held, even though the gallery needs
        // none. Otherwise the permission is requested under REQUEST_CODE_CAMERA and nothing is
        // launched, so the flow must be called again after the grant, which creates a fresh file
        // and URI.
        if (Permission.isAlreadyGranted(fragment.requireContext(), Manifest.permission.CAMERA)) {
            fragment.startActivityForResult(chooser, REQUEST_CODE_SELECT_MEDIA)
        } else {
            Permission.requestOrHandleDenied(
                fragment = fragment,
                permission = Manifest.permission.CAMERA,
                requestCode = REQUEST_CODE_CAMERA
            ) {
                showPermissionDeniedMessage(
                    fragment = fragment,
                    errorTitle = R.string.camera_access,
                    errorSubtitle = R.string.camera_access_description
                )
            }
        }

        // Returned whether or not the chooser was launched, so the value may refer to a file no
        // camera will fill.
        return uri
    }

    fun selectMediaFromGallery(fragment: Fragment, allowMultiple: Boolean) {
        // Mixed picker without a camera option, titled for photos or videos and reporting under
        // REQUEST_CODE_GALLERY.
        val chooser = Intent.createChooser(
            getMediaGalleryIntent(allowMultiple),
            fragment.getString(
                when (allowMultiple) {
                    true -> R.string.select_photos_or_videos
                    false -> R.string.choose_a_photo_or_video
                }
            )
        )
        fragment.startActivityForResult(chooser, REQUEST_CODE_GALLERY)
    }

    fun selectMediaFromGalleryOrCamera(fragment: Fragment, allowMultiple: Boolean): MediaUris {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val authority = getFileAuthority(fragment.requireContext())
        // Both capture files are created up front, whichever option the user picks, so one of them
        // always stays empty.
        val photoUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            createImageFile(fragment.context)
        )
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        grantUriPermission(fragment.context, photoIntent, photoUri)

        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val videoUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            createVideoFile(fragment.context)
        )
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        grantUriPermission(fragment.context, videoIntent, videoUri)

        val chooser = Intent.createChooser(
            getMediaGalleryIntent(allowMultiple),
            fragment.getString(
                when (allowMultiple) {
                    true -> R.string.select_photos_or_videos
                    false -> R.string.choose_a_photo_or_video
                }
            )
        )
        // Both cameras appear as extra entries beside the mixed gallery pickers.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent, videoIntent))

        if (Permission.isAlreadyGranted(fragment.requireContext(), Manifest.permission.CAMERA)) {
            fragment.startActivityForResult(chooser, REQUEST_CODE_SELECT_MEDIA)
        } else {
            Permission.requestOrHandleDenied(
                fragment = fragment,
                permission = Manifest.permission.CAMERA,
                requestCode = REQUEST_CODE_CAMERA
            ) {
                showPermissionDeniedMessage(
                    fragment = fragment,
                    errorTitle = R.string.camera_access,
                    errorSubtitle = R.string.camera_access_description
                )
            }
        }

        // The caller keeps both URIs and, after a REQUEST_CODE_SELECT_MEDIA result, must work out
        // which file the chosen camera filled.
        return MediaUris(photoUri, videoUri)
    }

    /**
     * Pairs the photo and video output URIs made by the dual-camera flows. Only the file whose
     * camera was used receives content.
     */
    data class MediaUris(val photoUri: Uri, val videoUri: Uri)

    @Throws(IOException::class)
    fun selectMediaFromCameras(fragment: Fragment): MediaUris {
        // photo intent
        val authority = getFileAuthority(fragment.requireContext())
        val photoUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            createImageFile(fragment.context)
        )
        /**
         * getImageCameraIntent attaches photoUri as the output and grants access before the
         * chooser is built.
         */
        val photoIntent = getImageCameraIntent(fragment, photoUri)

        // video intent
        val videoUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            createVideoFile(fragment.context)
        )
        val videoIntent = getVideoCameraIntent(fragment, videoUri)

        val chooser = Intent.createChooser(
            photoIntent,
            fragment.getString(R.string.choose_a_camera)
        )
        /**
         * The photo camera is the chooser's main target, and the video camera is added beside it
         * as an initial intent.
         */
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(videoIntent))

        if (Permission.isAlreadyGranted(fragment.requireContext(), Manifest.permission.CAMERA)) {
            // REQUEST_CODE_CAMERA is used both for this launch and for the permission request
            // below, so the activity result and the permission result share one code.
            fragment.startActivityForResult(chooser, REQUEST_CODE_CAMERA)
        } else {
            Permission.requestOrHandleDenied(
                fragment = fragment,
                permission = Manifest.permission.CAMERA,
                requestCode = REQUEST_CODE_CAMERA
            ) {
                showPermissionDeniedMessage(
                    fragment = fragment,
                    errorTitle = R.string.camera_access,
                    errorSubtitle = R.string.camera_access_description
                )
            }
        }

        return MediaUris(photoUri, videoUri)
    }

    @Throws(IOException::class)
    fun takePhoto(fragment: Fragment, requestCode: Int): Uri {
        // Unlike the chooser flows, this launches the capture intent directly with the caller's
        // request code. The permission request still uses the fixed REQUEST_CODE_CAMERA.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createImageFile(fragment.context)
        val authority = getFileAuthority(fragment.requireContext())
        val uri = FileProvider.getUriForFile(fragment.requireContext(), authority, photoFile)
        // Logs the content URI the camera will write to, which helps match a later result to its
        // file.
        logger.v(String.format("Uri of camera image to be taken: %s", uri))
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        grantUriPermission(fragment.context, takePictureIntent, uri)

        if (Permission.isAlreadyGranted(fragment.requireContext(), Manifest.permission.CAMERA)) {
            fragment.startActivityForResult(takePictureIntent, requestCode)
        } else {
            Permission.requestOrHandleDenied(
                fragment = fragment,
                permission = Manifest.permission.CAMERA,
                requestCode = REQUEST_CODE_CAMERA
            ) {
                showPermissionDeniedMessage(
                    fragment = fragment,
                    errorTitle = R.string.camera_access,
                    errorSubtitle = R.string.camera_access_description
                )
            }
        }

        return uri
    }

    private fun grantUriPermission(context: Context?, intent: Intent, uri: Uri) {
        // Finds every activity that resolves the intent with MATCH_DEFAULT_ONLY and grants each
        // package read and write access to the URI, because the camera app has to write into a URI
        // owned by this app's FileProvider. A null context throws here.
        val resInfoList = context!!.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    @JvmStatic
    fun galleryAddPhoto(context: Context, photoUri: Uri?) {
        // Broadcasts a scan request so the media scanner indexes the file at photoUri.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = photoUri
        context.sendBroadcast(mediaScanIntent)
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun getPhotoUriForKitkat(resolver: ContentResolver, data: Intent): Uri? {
        val uri = data.data ?: return null
        // Only the read and write grant bits are kept from the result's flags, since those are the
        // ones takePersistableUriPermission accepts.
        val takeFlags: Int = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Keeps the granted access after the picker result is gone; a result with no data URI
        // returned null above.
        resolver.takePersistableUriPermission(uri, takeFlags)
        return uri
    }

    fun isSupportedVideo(filePath: String): Boolean {
        // The extension is lowercased by getFileExtension, so clip.MP4 counts as supported.
        return when (getFileExtension(filePath)) {
            "mp4", "mkv", "webm", "3gp", "ts" -> true
            else -> false
        }
    }

    fun isVideo(filePath: String): Boolean {
        // This is a broader list than isSupportedVideo: formats such as mov or avi count as video
        // here without being supported there.
        return when (getFileExtension(filePath)) {
            "rm", "m4v", "flv", "avi", "wmv", "mov", "mpg", "mp4", "mkv", "webm",
            "3gp", "ts" -> true
            else -> false
        }
    }

    // Make absolute URLs out of urls that are relative.
    fun ensureAbsoluteUrl(path: String?, server: WelrotraServer): String? {
        var url = path
        val uri = URI.create(url)
        // An absolute URI, one with a scheme such as https, is returned unchanged. A relative path
        // such as /photos/1.jpg is resolved through server.makeUrl.
        if (!uri.isAbsolute) {
            try {
                url = server.makeUrl(url).toString()
            } catch (e: MalformedURLException) {
                // Keep the given path as it is
            }
        }

        return url
    }

    fun getFileExtension(filePath: String): String {
        // An empty path returns an empty extension right away.
        if (Strings.isNullOrEmpty(filePath)) return ""

        var ext = ""
        val lastDotIndex = filePath.lastIndexOf(".")
        // For clip.MP4 the last dot is at index 4 and the length is 8, so the result is mp4. A
        // leading dot (.hidden, index 0) or a trailing dot (file.) gives an empty string.
        if (lastDotIndex > 0 && lastDotIndex < filePath.length - 1) {
            ext = filePath.substring(lastDotIndex + 1).toLowerCase()
        }

        return ext
    }

    /**
     * Create the bitmap from a video file
     * @param videoUrl           - the File Url to read thumbnail from
     * @param maxSize            - Max size of each width and height to avoid high memory consumption
     * @param positionInMs       - position of the frame in milliseconds
     * @return The bitmap, or null if the video url is invalid
     */
    @Throws(IOException::class)
    fun createVideoThumbnail(videoUrl: String?, maxSize: Int, positionInMs: Long): Bitmap? {
        // Returns null when the source can't be opened or no frame is decoded; the retriever is
        // released in finally on every path.
        var bitmap: Bitmap? = null
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            try {
                // Passing a header map selects the overload that accepts a URL string. A failure
                // to open the source returns null, and the finally block still releases the
                // retriever.
                mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
            } catch (ex: RuntimeException) {
                return null
            }

            // getFrameAtTime takes microseconds, so a position of 1500 ms becomes 1,500,000.
            bitmap = mediaMetadataRetriever.getFrameAtTime(positionInMs * 1000) // positionInMs frame
        } catch (ex: RuntimeException) {
            // Assume this is a corrupt video file
        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (ex: RuntimeException) {
                // Ignore failures while cleaning up media metadata retreiver.
            }
        }

        if (bitmap == null) return null

        val width = bitmap.width
        val height = bitmap.height
        val max = Math.max(width, height)
        // Scales so that the longer side equals maxSize while keeping the aspect ratio. For a
        // 1920x1080 frame and maxSize 512, scale is about 0.2667, giving 512x288. Frames already
        // within the limit are returned unscaled.
        if (max > maxSize) {
            val scale = maxSize.toFloat() / max
            val w = Math.round(scale * width)
            val h = Math.round(scale * height)
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
        }
        return bitmap
    }

    @JvmStatic
    fun selectPhoto(fragment: Fragment, selectOption: Option?, view: View, takePhotoCallback: TakePhotoCallback?) {
        // Dispatches the option picked in the photo menu, and a null option does nothing.
        when (selectOption) {
            Option.GALLERY -> selectPhotoFromGallery(fragment, view)
            Option.CAMERA -> takePhotoFromCamera(fragment, view, takePhotoCallback)
            Option.REMOVE_PHOTO -> removePhoto()
            null -> {
            }
        }
    }

    private fun selectPhotoFromGallery(fragment: Fragment, view: View) {
        // The context is checked before requireContext, which would throw if the fragment were
        // detached. Without read-storage permission, the request goes out under
        // GET_PHOTO_PERMISSION_REQUEST with a message and view passed along to the permission
        // helper.
        if (fragment.context != null &&
            Permission.isAlreadyGranted(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            selectPhotosFromGallery(fragment, false)
        } else {
            Permission.requestOrHandleDenied(
                fragment = fragment,
                permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                requestCode = MediaUtil.GET_PHOTO_PERMISSION_REQUEST,
                errorMessage = R.string.permission_read_storage,
                view = view
            )
        }
    }

    private fun takePhotoFromCamera(fragment: Fragment, view: View, callback: TakePhotoCallback?) {
        try {
            // The caller is told the output URI so it can read the photo when the camera result
            // arrives. An IOException while creating the file is only printed, and then the
            // callback is not called.
            val uri: Uri = takePhoto(fragment, MediaUtil.REQUEST_CODE_CAMERA)
            callback?.onUriCreated(uri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun removePhoto() {
        // When no Commander service is registered, the lookup yields null and no delete command is
        // run.
        val commander: Commander? = AppContext.getService(AppContext.ServiceType.COMMANDER) as Commander?

        commander?.execute(DeleteProfilePhotoCommand())
    }

    /**
     * Menu choices handled by selectPhoto.
     */
    enum class Option {
        GALLERY,
        CAMERA,
        REMOVE_PHOTO
    }

    /**
     * Receives the camera output URI as soon as it is created, before the camera returns.
     */
    interface TakePhotoCallback {
        fun onUriCreated(uri: Uri?)
    }

    fun getFileAuthority(context: Context): String {
        // Builds the FileProvider authority from the application's package name plus
        // .fileprovider. It must match the authority the provider is declared with, or
        // getUriForFile fails.
        return context.applicationContext.packageName + ".fileprovider"
    }
}
