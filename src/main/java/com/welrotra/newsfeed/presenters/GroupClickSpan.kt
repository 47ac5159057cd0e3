package com.welrotra.newsfeed.presenters

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.feedmodel.AudienceLinkModel

/**
 * The group named in a post's audience line: a tap is tracked and opens the group's page through
 * its link.
 */
class GroupClickSpan(
    private val audienceLink: AudienceLinkModel,
    private val presenter: PostMetadataPresenter
) : ClickableSpan() {

    override fun onClick(widget: View) {
        presenter.tracking.trackClick(
            StaticTrackingAction.AUDIENCE_GROUP_CLICK,
            audienceLink.id?.let { mapOf("group_id" to it) }
        )
        widget.context.startActivity(
            presenter.deeplinkNavigator.createDeepLinkIntentWithUri(widget.context, Uri.parse(audienceLink.href))
        )
    }

    // Leave the default link styling (e.g. underline) off
    override fun updateDrawState(ds: TextPaint) {}
}
