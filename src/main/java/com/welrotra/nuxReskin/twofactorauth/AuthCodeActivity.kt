/*
 * Supplies AuthCodeFragment as its single fragment, hides the up button, and passes back presses
 * to that fragment after the default handling; startActivity uses FLAG_ACTIVITY_NEW_TASK so a
 * non-Activity context can launch it.
 */
package com.welrotra.nuxReskin.twofactorauth

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity

class AuthCodeActivity : AbstractSingleFragmentActivity() {

    override fun createFragment(): Fragment = AuthCodeFragment()

    override fun onBackPressed() {
        super.onBackPressed()
        // The cast throws if the hosted fragment is not an AuthCodeFragment.
        val fragment = fragment as AuthCodeFragment
        fragment.onBackPressed()
    }

    override fun isDisplayHomeAsUpEnabled(): Boolean = false

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AuthCodeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
