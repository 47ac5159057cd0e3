/*
 * Hosts the founding-member screen: startWith launches the activity from a context, and
 * createRootFragment gives the base activity a new FoundingMemberFragment as its root.
 */
package com.welrotra.nux

import android.content.Context
import android.content.Intent

import com.welrotra.activity.AdsPreloadingLoggedInActivity

class FoundingMemberActivity : AdsPreloadingLoggedInActivity() {
    companion object {
        @JvmStatic
        fun startWith(context: Context?) {
            // A null context makes startWith do nothing.
            context?.let {
                context.startActivity(Intent(context, FoundingMemberActivity::class.java))
            }
        }
    }

    override fun createRootFragment(): FoundingMemberFragment {
        return FoundingMemberFragment()
    }
}
