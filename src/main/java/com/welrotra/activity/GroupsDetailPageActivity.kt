/*
 * Opens a feed for one group. The intent's secure_id and group_id are wrapped in a GroupDetail
 * content id and passed, together with init_source, as FeedRecyclerFragment arguments.
 */
package com.welrotra.activity

import android.os.Bundle
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.fragment.FeedRecyclerFragment

class GroupsDetailPageActivity : LoggedInActivity() {
    override fun createRootFragment(): FeedRecyclerFragment {
        val frag = FeedRecyclerFragment()
        val args = Bundle()
        args.putParcelable(
            "FEED_CONTENT_ID",
            FeedContentId.GroupDetail(
                intent.getStringExtra("secure_id"),
                intent.getStringExtra("group_id")
            )
        )
        args.putString(
            "init_source",
            intent.getStringExtra("init_source")
        )
        frag.arguments = args
        return frag
    }

    companion object {
        const val TOPHAT = "tophat"
    }
}
