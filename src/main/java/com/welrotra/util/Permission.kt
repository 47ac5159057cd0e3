package com.welrotra.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.welrotra.utils.R

object Permission {

    @JvmStatic
    fun isAlreadyGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun requestOrHandleDenied(
        activity: Activity,
        permission: String,
        requestCode: Int,
        @StringRes errorMessage: Int,
        view: View
    ) {
        // The rationale flag is true when the user has denied before without blocking further
        // prompts. In that case a message is shown instead of asking again. Otherwise the system
        // request is made.
        if (shouldShowCustomExplanation(activity, permission)) {
            showPermissionDeniedMessage(activity, errorMessage, view)
        } else {
            request(activity, permission, requestCode)
        }
    }

    @JvmStatic
    fun requestOrHandleDenied(
        fragment: Fragment,
        permission: String,
        requestCode: Int,
        @StringRes errorMessage: Int,
        view: View
    ) {
        if (shouldShowCustomExplanation(fragment, permission)) {
            showPermissionDeniedMessage(fragment, errorMessage, view)
        } else {
            request(fragment, permission, requestCode)
        }
    }

    /**
     * Requests a permission or handles the denial of the permission. The [denyCallback] may be used to
     * launch a dialog to explain more thoroughly why the permission is required and explain how the user
     * can go to settings and manually allow the permission.
     */
    @JvmStatic
    fun requestOrHandleDenied(
        fragment: Fragment,
        permission: String,
        requestCode: Int,
        denyCallback: () -> Unit
    ) {
        // Same rule as above, but the caller decides how to explain the denial.
        if (shouldShowCustomExplanation(fragment, permission)) {
            denyCallback()
        } else {
            request(fragment, permission, requestCode)
        }
    }

    @JvmStatic
    fun request(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun request(fragment: Fragment, permission: String, requestCode: Int) {
        // Requesting through the fragment delivers the result to that fragment, not to its
        // activity.
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun shouldShowCustomExplanation(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    @JvmStatic
    fun shouldShowCustomExplanation(fragment: Fragment, permission: String): Boolean {
        return fragment.shouldShowRequestPermissionRationale(permission)
    }

    @JvmStatic
    fun showPermissionDeniedMessage(
        activity: Activity?,
        @StringRes errorMessage: Int,
        view: View
    ) {
        // Long duration, and the text view is allowed up to three lines before the snackbar is
        // shown.
        val snackbar = Snackbar.make(
            view,
            errorMessage,
            Snackbar.LENGTH_LONG
        )

        // If for whatever reason Activity is null we should no show an action button for where we should open settings.
        activity?.let {
            // The Settings action needs an activity to start the intent from, so it is added only
            // when one exists.
            snackbar.setAction(
                R.string.settings,
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The "package:" scheme with this app's package name opens this app's own
                        // details screen.
                        val uri = Uri.parse("package:${activity.packageName}")
                        intent.data = uri
                        activity.startActivity(intent)
                    }
                }
            )
        }
        (snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).maxLines = 3
        snackbar.show()
    }

    @JvmStatic
    fun showPermissionDeniedMessage(
        fragment: Fragment,
        @StringRes errorMessage: Int,
        view: View
    ) {
        // The activity may be null, for example when the fragment is detached. In that case
        // the message appears without a Settings action.
        return showPermissionDeniedMessage(fragment.activity, errorMessage, view)
    }
}
