package io.video.videokit.internal

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.video.videokit.VideoKit

/**
 * An object capable of checking a set of permissions in VideoKit and asking for them if possible.
 *
 * - [permissions] returns the permissions that are needed.
 * - [onRequest] will be called whenever VideoKit asks for permissions.
 * - [onResult] will be called with whether all permissions are granted.
 */
@PublicApi
class Permissions(
    private val permissions: () -> Set<String>,
    private val onRequest: () -> Unit,
    private val onResult: (Boolean) -> Unit
) {

    private val logger = Logger("Permissions")
    /**
     * Only results carrying this code are handled by onRequestPermissionsResult().
     */
    private val requestCode = 0x121
    private var lastFailureTime: Long = 0L

    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Drops the host references so this object does not keep a destroyed host alive.
            fragment = null
            activity = null
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Returning from the permission dialog resumes the host. The one-second failure window
            // stops a denial from being asked again at once.
            checkPermissions(auto = false)
        }
    }

    /**
     * Fragment that's registered and bound to lifecycle changes.
     */
    var fragment: Fragment? = null
        set(value) {
            // Fragment and activity are exclusive, and clearing the activity detaches its
            // observer. Setting it to null does not clear fragment back, so there is no loop.
            value?.let { activity = null }
            // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // set this only while the view exists.
            field?.viewLifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            field = value
            value?.viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        }

    /**
     * Activity that's registered and bound to lifecycle changes.
     */
    var activity: ComponentActivity? = null
        set(value) {
            value?.let { fragment = null }
            field?.lifecycle?.removeObserver(lifecycleObserver)
            field = value
            value?.lifecycle?.addObserver(lifecycleObserver)
        }

    private fun triggerRequest() = onRequest()

    private fun hasRecentlyFailed(): Boolean {
        // For a denial at time t, a resume at t+800 ms does not ask again, but one at t+1200 ms
        // does. The initial 0 counts as long past.
        return System.currentTimeMillis() - lastFailureTime <= 1000L
    }

    private fun getMissingPermissions(): Array<String> =
        permissions().filter {
            ContextCompat.checkSelfPermission(VideoKit.context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == this.requestCode) {
            // Grant state is rechecked rather than read from the result, so granted means every
            // permission is now held.
            deliverResult(granted = getMissingPermissions().isEmpty())
        }
    }

    private fun checkPermissions(auto: Boolean) {
        val missing = getMissingPermissions()
        logger { "check($auto): missing=${missing.joinToString()}, failedRecently=${hasRecentlyFailed()}" }
        when {
            // With auto set and nothing missing, onRequest still fires before the grant is
            // reported. Without auto, nothing happens.
            missing.isEmpty() && auto -> {
                triggerRequest()
                deliverResult(granted = true)
            }
            missing.isNotEmpty() -> {
                // Prevent asking for permissions too fast
                // Only ask if it hasn't failed recently, unless auto is set
                if (!hasRecentlyFailed() || auto) {
                    triggerRequest()
                    // The setters keep at most one host, so at most one request is sent. If
                    // neither is set, onRequest fires but no dialog appears.
                    fragment?.requestPermissions(missing, requestCode)
                    activity?.let { ActivityCompat.requestPermissions(it, missing, requestCode) }
                }
            }
        }
    }

    private fun deliverResult(granted: Boolean) {
        if (!granted) {
            // Only denials start the one-second window.
            lastFailureTime = System.currentTimeMillis()
        }
        onResult(granted)
    }
}
