package com.welrotra.libraries.logger.breadcrumb

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Records VIEW breadcrumbs when activities and their fragments are created or destroyed, tagged
 * with the simple class name. Each time an AppCompatActivity is created, it registers a new
 * recursive fragment callback on that activity's support fragment manager. The remaining lifecycle
 * events are ignored. The class has an effect only once it is registered with the Application.
 */
class BreadcrumbLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // The saved state is null on first creation, so that entry carries the empty bundle
        // Breadcrumb substitutes.
        Breadcrumb.log(
            tag = activity.tag,
            message = ON_CREATED,
            category = Breadcrumb.Category.VIEW,
            bundle = savedInstanceState
        )
        (activity as? AppCompatActivity)?.let {
            // Passing true makes the callback recursive, so fragments in child fragment managers
            // are logged too. Each activity gets its own callback instance.
            it.supportFragmentManager.registerFragmentLifecycleCallbacks(
                BreadcrumbFragmentLifecycleCallBacks(),
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Breadcrumb.log(
            tag = activity.tag,
            message = ON_DESTROYED,
            category = Breadcrumb.Category.VIEW,
        )
    }

    /**
     * Uses the runtime class, so each subclass reports its own name rather than a base activity's
     * name.
     */
    private val Activity.tag: String
        get() = javaClass.simpleName

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    private class BreadcrumbFragmentLifecycleCallBacks : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            // Attaches the fragment's arguments rather than its saved state, so the entry shows
            // what the fragment was opened with.
            Breadcrumb.log(
                tag = f.breadcrumbTag,
                message = ON_CREATED,
                category = Breadcrumb.Category.VIEW,
                bundle = f.arguments
            )
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            // Arguments are attached here as well, so both the create and the destroy entry for a
            // fragment carry them.
            Breadcrumb.log(
                tag = f.breadcrumbTag,
                message = ON_DESTROYED,
                category = Breadcrumb.Category.VIEW,
                bundle = f.arguments
            )
        }

        // Named apart from Fragment.tag, which is the fragment's own nullable tag
        private val Fragment.breadcrumbTag: String
            get() = javaClass.simpleName
    }

    /**
     * These message texts are shared by activity and fragment entries; only the tag tells them
     * apart.
     */
    private companion object {
        @Deprecated("Will be overridden by methods/class name when this is used mainly by Fragment callbacks")
        private const val ON_CREATED = "onCreated()"

        @Deprecated("Will be overridden by methods/class name when this is used mainly by Fragment callbacks")
        private const val ON_DESTROYED = "onDestroyed()"
    }
}
