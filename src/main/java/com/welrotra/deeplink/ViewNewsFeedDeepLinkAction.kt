package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.newsfeed.activities.MainFeedActivity

class ViewNewsFeedDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = MainFeedActivity.newIntent(context)
        // Only an explicit true under "from_digest_feed" takes the digest path; a null bundle or
        // missing key launches the feed unchanged.
        val isFromHoodMail = bundle?.getBoolean("from_digest_feed", false) == true
        if (isFromHoodMail) {
            // By adding these flags, we are clearing the instance off the top of the stack & create a new one instead
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SCROLL_TO_TOP", true)
        }
        startActivityForDeepLink(context, intent, isFromHoodMail)
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_news_feed"
    }
}
