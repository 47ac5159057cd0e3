/*
 * Fills a carousel rollup's byline into a Row that is inflated from a ViewStub on first use and
 * reused afterwards. When the rollup has no byline, render hides the stub and returns false.
 * Otherwise it sets the title, subtitle, avatar and a transparent background, and returns true.
 * The avatar click is bound only when the byline has a link; it records two tracking events and
 * then opens the link as a deep link.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.net.Uri
import android.view.View

import com.welrotra.analytic.FeedTracking
import com.welrotra.blocks.rows.Row
import com.welrotra.blocks.text.render
import com.welrotra.feed.R
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.gql.getAvatarShape
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.FeedRollupTracking
import com.welrotra.view.holder.ViewStubHolder

class RollupBylinePresenter(
    private val root: View,
    private val context: Context,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val feedTracking: FeedTracking,
) {
    private val viewStubHolder =
        ViewStubHolder<Row>(root.findViewById(R.id.rollup_byline))

    /**
     * Render the byline from the [rollup] and return if the rendered
     * or not.
     */
    fun render(rollup: CarouselRollup, rollupTracking: FeedRollupTracking): Boolean {
        val byline = rollup.byline
        // Hiding here matters for recycled items whose previous rollup had a byline.
        if (byline == null) {
            viewStubHolder.hide()
            return false
        }
        // The inflated Row is cached in the holder so later renders skip inflation.
        val view = viewStubHolder.view
            ?: (viewStubHolder.viewStub.inflate() as Row).also {
                it.visibility = View.VISIBLE
                viewStubHolder.view = it
            }
        view.visibility = View.VISIBLE
        val row: Row = view
        // Each setter returns the Row, so the calls chain; a null bottom text passes a null
        // subtitle.
        row
            .setTitleParams(byline.topText.render(context, deeplinkNavigator))
            .setSubtitle(byline.bottomText?.render(context, deeplinkNavigator))
            .setAvatarParams(byline.photo.image.url, avatarShape = byline.photo.getAvatarShape())
            .setBackgroundColor(context.getColor(R.color.blocks_transparent))

        val link = byline.link
        // Without clearing, a reused row would keep the previous rollup's click listener and open
        // its link.
        if (link.isNullOrEmpty()) {
            // Reset the listener
            row.findViewById<Row>(R.id.rollup_byline_row).avatar?.setOnClickListener(null)
        } else {
            // Tracking runs before navigation; the link string is parsed to a Uri, and the
            // deeplink navigator turns it into an intent.
            row.findViewById<Row>(R.id.rollup_byline_row)
                .avatar
                ?.setOnClickListener {
                    trackAvatarClick(rollup.id, rollupTracking)
                    root.context.startActivity(
                        deeplinkNavigator.createDeepLinkIntentWithUri(
                            root.context, Uri.parse(link))
                    )
                }
        }

        return true
    }

    /**
     * Sends the rollup-level byline click and a feed item action labelled rollup_byline for the
     * rollup id.
     */
    private fun trackAvatarClick(id: String, rollupTracking: FeedRollupTracking) {
        rollupTracking.trackBylineClick()
        feedTracking.trackFeedItemAction(id, "rollup_byline")
    }
}
