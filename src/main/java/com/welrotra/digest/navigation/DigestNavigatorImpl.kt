/*
 * Builds the intent that opens DigestActivity, with the story id, digest date and init source
 * stored as string extras under fixed keys; null values are put as well.
 */
package com.welrotra.digest.navigation

import android.content.Context
import android.content.Intent
import com.welrotra.digest.ui.DigestActivity
import com.welrotra.navigation.DigestNavigator

class DigestNavigatorImpl : DigestNavigator {
    override fun getIntentForDailyDigest(
        context: Context,
        storyId: String?,
        digestDate: String?,
        digestInitSource: String?
    ): Intent {
        return Intent(context, DigestActivity::class.java).apply {
            putExtra("STORY_ID", storyId)
            putExtra("DIGEST_DATE", digestDate)
            putExtra("digest_init_source", digestInitSource)
        }
    }
}
