/*
 * Base fragment that ties MvRx views to the fragment lifecycle: it keeps a stable MvRx view id
 * across saved state, requests a redraw on every start, and registers with the Otto bus only
 * between resume and pause. The isRegistered flag keeps register and unregister calls paired, so
 * repeated resumes or pauses never register or unregister twice. bus must be assigned before
 * onResume runs.
 */
package com.welrotra.core.mvrx

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.welrotra.activity.LifecycleFragment
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.squareup.otto.Bus

abstract class WelrotraMvRxFragment(@LayoutRes contentLayoutId: Int = 0) :
    LifecycleFragment(contentLayoutId), MvRxView {

    // can throw an UninitializedPropertyAccessException
    lateinit var bus: Bus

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

    private var isRegistered = false

    val logger: NDTimber.Tree = getLogger()

    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    /**
     * Uses the fragment's view lifecycle owner when it is available, otherwise the fragment itself.
     */
    override val subscriptionLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is restored before super.onCreate so that anything run during creation sees the
        // saved id rather than a newly generated one.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Schedules a render from the current state each time the fragment starts.
        postInvalidate()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        registerOnResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        unregisterOnPause()
    }
}
