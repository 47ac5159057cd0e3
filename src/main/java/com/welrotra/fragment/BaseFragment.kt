package com.welrotra.fragment

import androidx.annotation.LayoutRes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.welrotra.activity.LifecycleFragment
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.squareup.otto.Bus

/**
 * Base of the app's plain (non-MvRx) fragments: registers on the event bus between resume and
 * pause; subclasses that hold the registration longer override the two hooks.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : LifecycleFragment(contentLayoutId) {

    lateinit var bus: Bus

    val logger: NDTimber.Tree = getLogger()

    private var isRegistered = false

    /**
     * The title the host shows for this fragment, or null to keep the host's title.
     */
    protected open fun getTitle(): String? = null

    /**
     * True when Google Play services are usable on this device (maps and places need them).
     */
    protected fun checkForGooglePlayServices(): Boolean {
        val context = context ?: return false
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Loads the page again; no-op unless the fragment has something to reload.
     */
    open fun refreshCurrentPage() {}

    /**
     * Filters the page by the query; no-op unless the fragment can search.
     */
    open fun search(query: String) {}

    protected open fun registerOnResume() {
        if (!isRegistered) {
            bus.register(this)
            isRegistered = true
        }
    }

    protected open fun unregisterOnPause() {
        if (isRegistered) {
            bus.unregister(this)
            isRegistered = false
        }
    }

    override fun onResume() {
        super.onResume()
        registerOnResume()
    }

    override fun onPause() {
        super.onPause()
        unregisterOnPause()
    }
}
