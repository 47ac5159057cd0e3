/*
 * Tracks through activity lifecycle callbacks whether VerificationActivity is resumed, and uses
 * that flag so launch starts it at most once at a time. launch claims the flag atomically before
 * starting the activity. The pause callback clears the flag again.
 */
package com.welrotra.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.core.app.AbstractActivityLifecycleCallbacks
import com.welrotra.navigation.VerificationNavigator
import java.util.concurrent.atomic.AtomicBoolean

@FeatureScope
public class VerificationNavigatorImpl :
    AbstractActivityLifecycleCallbacks(),
    VerificationNavigator {

    /**
     * True from a successful launch or a resume until the next pause of a VerificationActivity.
     */
    private val isVerificationActivityInForeground = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        if (activity is VerificationActivity) {
            isVerificationActivityInForeground.set(true)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is VerificationActivity) {
            isVerificationActivityInForeground.set(false)
        }
    }

    @Synchronized
    override fun launch(context: Context, isNux: Boolean, showIntroduction: Boolean) {
        // getAndSet(true) claims the flag before the activity resumes, so a second launch arriving
        // before onActivityResumed starts nothing.
        if (!isVerificationActivityInForeground.getAndSet(true)) {
            context.startActivity(getIntent(context, isNux, showIntroduction))
        }
    }

    override fun getIntent(context: Context, isNux: Boolean, showIntroduction: Boolean): Intent {
        // NEW_TASK lets a non-activity context start it, and together with CLEAR_TASK any existing
        // task for the activity is cleared first.
        return Intent(context, VerificationActivity::class.java)
            .putExtra(VerificationActivity.PARAM_IS_NUX, isNux)
            .putExtra(VerificationActivity.SHOW_INTRODUCTION, showIntroduction)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
