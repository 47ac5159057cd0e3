/*
 * Hosts the moderation tool screen by wrapping the intent's optional PINNED_CONTENT_ID string
 * extra in ModerationToolArgs, stored under the "mvrx:arg" key of the fragment's arguments.
 */
package com.welrotra.moderation.activity

import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.moderation.fragment.ModerationToolFragment

class ModerationToolActivity : LoggedInActivity() {
    override fun createRootFragment(): ModerationToolFragment {
        return ModerationToolFragment().apply {
            val extras = this@ModerationToolActivity.intent.extras
            arguments =
                Bundle().apply {
                    // With no extras or no such key, the args hold a null id.
                    putParcelable(
                        "mvrx:arg",
                        ModerationToolFragment.ModerationToolArgs(
                            extras?.getString("PINNED_CONTENT_ID")
                        )
                    )
                }
        }
    }
}
