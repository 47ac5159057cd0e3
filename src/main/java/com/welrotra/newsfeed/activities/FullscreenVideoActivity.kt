/*
 * Opens a fullscreen video screen. startWith packs the playback details into Intent extras under
 * the companion keys and starts the activity, and createRootFragment reads them back to build the
 * FullscreenVideoFragment arguments. Each missing extra falls back to an empty string, zero or
 * false, except the ad id, which stays null. The carousel position travels as CAROUSEL_POSITION
 * but lands in the args' photoPosition field. The photo screen also reads GAM_AD_ID from this
 * companion.
 */
package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment
import kotlin.jvm.JvmStatic

class FullscreenVideoActivity : LoggedInActivity() {
    companion object {
        const val VIDEO_URL = "video_url"
        const val VIDEO_CURRENT_POSITION = "video_current_position"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TYPE = "content_type"
        const val POST_ID = "post_id"
        const val AUTOPLAY = "autoplay"
        const val GAM_AD_ID = "gam_ad_id"
        const val RESOURCE_ID = "resource_id"
        const val CAROUSEL_POSITION = "carousel_position"
        const val IS_FOR_DETAIL = "is_for_detail"

        /**
         * Start FullscreenVideoActivity with a given url
         */
        @Suppress("LongParameterList")
        @JvmStatic
        fun startWith(
            context: Context,
            url: String,
            contentId: String,
            contentType: String,
            position: Long?,
            autoPlay: Boolean,
            resourceId: String,
            carouselPosition: Int,
            postId: String,
            gamAdId: String?,
            isForDetail: Boolean = false
        ) {
            Intent(context, FullscreenVideoActivity::class.java).apply {
                putExtra(VIDEO_URL, url)
                // A null position is stored as 0L, so the fragment starts from zero when the
                // caller has no position.
                putExtra(VIDEO_CURRENT_POSITION, position ?: 0L)
                putExtra(CONTENT_ID, contentId)
                putExtra(CONTENT_TYPE, contentType)
                putExtra(AUTOPLAY, autoPlay)
                putExtra(POST_ID, postId)
                // gamAdId may be null, and the reader below keeps it null rather than substituting
                // an empty string.
                putExtra(GAM_AD_ID, gamAdId)
                putExtra(RESOURCE_ID, resourceId)
                putExtra(CAROUSEL_POSITION, carouselPosition)
                putExtra(IS_FOR_DETAIL, isForDetail)
            }.also { context.startActivity(it) }
        }
    }

    override fun createRootFragment(): FullscreenVideoFragment {
        val fullscreenFragment = FullscreenVideoFragment()
        val bundle = Bundle()

        val videoUrl = intent.extras?.getString(VIDEO_URL, "") ?: ""
        // intent.extras is null when no extras were set. The Elvis defaults match the getters' own
        // defaults, so a missing key and missing extras give the same value.
        val videoCurrentPosition = intent.extras?.getLong(VIDEO_CURRENT_POSITION, 0L) ?: 0L
        val autoplay = intent.extras?.getBoolean(AUTOPLAY, false) ?: false
        val contentId: String = intent.extras?.getString(CONTENT_ID, "") ?: ""
        val contentType: String = intent.extras?.getString(CONTENT_TYPE, "") ?: ""
        val postId: String = intent.extras?.getString(POST_ID, "") ?: ""
        val adId: String? = intent.extras?.getString(GAM_AD_ID, null)
        val resourceId: String = intent.extras?.getString(RESOURCE_ID, "") ?: ""
        val carouselPosition: Int = intent.extras?.getInt(CAROUSEL_POSITION, 0) ?: 0
        val isForDetail: Boolean = intent.extras?.getBoolean(IS_FOR_DETAIL, false) ?: false

        // The fragment gets its arguments as a FullscreenVideoArgs parcelable under the key
        // mvrx:arg. The photo activity uses the same key and type.
        bundle.putParcelable(
            "mvrx:arg",
            FullscreenVideoFragment.FullscreenVideoArgs(
                url = videoUrl,
                currentPosition = videoCurrentPosition,
                autoPlay = autoplay,
                contentId = contentId,
                contentType = contentType,
                postId = postId,
                gamAdId = adId,
                resourceId = resourceId,
                photoPosition = carouselPosition,
                isForDetail = isForDetail
            )
        )
        fullscreenFragment.arguments = bundle

        return fullscreenFragment
    }
}
