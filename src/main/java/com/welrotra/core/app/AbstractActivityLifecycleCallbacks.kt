/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the callbacks they need and inherit no-ops for the rest.
 */
package com.welrotra.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Being abstract, it cannot be instantiated directly, even though none of its members are
 * abstract.
 */
abstract class AbstractActivityLifecycleCallbacks() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
