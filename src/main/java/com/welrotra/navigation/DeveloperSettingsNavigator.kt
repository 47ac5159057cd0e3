package com.welrotra.navigation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Provides an API for displaying Developer Settings.
 *
 * Example:
 *
 * ```kotlin
 * // To pull up developer settings:
 * developerSettingsNavigator.showBottomSheet(
 *     context,
 *     this,
 *     requireActivity().supportFragmentManager,
 *     screenshotBitmap
 * )
 * ```
 */
interface DeveloperSettingsNavigator {

    /**
     * Each method throws NotImplementedError unless the implementation overrides it.
     */
    fun getDeveloperSettingsIntent(context: Context): Intent = throw NotImplementedError()

    /**
     * Show the developer settings bottom sheet
     * @param context the activity
     * @param owner context as lifecycle owner
     * @param fragmentManager screen's FragmentManager required for showing the bottom sheet as a modal
     */
    fun showBottomSheet(
        context: Context,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        screenshot: Bitmap,
        tag: String = BOTTOM_SHEET_TAG,
    ): Unit = throw NotImplementedError()

    fun getEventViewerIntent(context: Context): Intent = throw NotImplementedError()

    /**
     * This takes the screenshot as a Uri, while showBottomSheet takes a Bitmap.
     */
    fun getFeedbackReporterIntent(context: Context, screenshot: Uri): Intent = throw NotImplementedError()

    fun getFeatureConfigsIntent(context: Context): Intent = throw NotImplementedError()

    fun getAbTestsIntent(context: Context): Intent = throw NotImplementedError()

    companion object {
        // Default tag for showBottomSheet. FragmentManager can look the sheet up by this tag with
        // findFragmentByTag, so callers passing a custom tag must look it up by that one.
        const val BOTTOM_SHEET_TAG = "developer_settings_bottom_sheet_tag"
        // Sender and receiver must use this same key for the extra.
        const val EXTRA_DESTINATION = "developer_settings_destination_screen"
    }
}
