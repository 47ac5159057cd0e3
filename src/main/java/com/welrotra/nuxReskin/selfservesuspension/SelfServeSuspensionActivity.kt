/*
 * Hosts SelfServeSuspensionFragment as the single fragment of an activity and offers a static
 * helper to launch it.
 */
package com.welrotra.nuxReskin.selfservesuspension

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity

class SelfServeSuspensionActivity : AbstractSingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return SelfServeSuspensionFragment()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SelfServeSuspensionActivity::class.java)
            // NEW_TASK lets callers start this activity from a non-activity Context, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
