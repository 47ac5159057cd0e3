/*
 * Hosts the add-note screen, passing the launching intent's extras unchanged to the fragment as
 * its arguments so the fragment can read them directly.
 */
package com.welrotra.moderation.activity

import com.welrotra.activity.AdsPreloadingLoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.moderation.fragment.ModerationAddNoteFragment

class ModerationAddNoteActivity : AdsPreloadingLoggedInActivity() {
    override fun createRootFragment(): LoggedInRootFragment {
        return ModerationAddNoteFragment().apply { arguments = this@ModerationAddNoteActivity.intent.extras }
    }
}
