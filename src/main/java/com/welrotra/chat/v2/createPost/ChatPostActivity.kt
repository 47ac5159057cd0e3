/*
 * Shows a ChatPostFragment as the logged-in root screen and passes the launching intent's extras
 * through as its arguments.
 */
package com.welrotra.chat.v2.createPost

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class ChatPostActivity: LoggedInActivity(){
    override fun createRootFragment(): LoggedInRootFragment {
        return ChatPostFragment().also {
            it.arguments = intent.extras
        }
    }

    companion object{
        /**
         * Builds an intent with no extras, so the fragment gets null arguments unless the caller
         * adds some.
         */
        fun getIntent(context: Context): Intent{
            return Intent(context, ChatPostActivity::class.java)
        }
    }
}
