/*
 * Holds the post and optional comment that a business is being tagged onto, and builds the
 * analytics tracker for that tagging. Whenever a comment is present, it sets the tracked content
 * and receives the tag; otherwise the post does. A businessType set before tracking() is called is
 * added to the tracking params.
 */
package com.welrotra.recommendations.fragment

import com.google.common.collect.ImmutableMap
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.recommendations.analytic.TagBusinessTracking
import com.welrotra.recommendations.analytic.TrackType

class TaggingSituation(
        private val configStore: AppConfigurationStore?,
        var feedModel: BasicPostFeedModel,
        var comment: CommentModel?,
        private val tracking: Tracking?,
        val memberWasPromptedToTag: Boolean
) {
    var businessType: String? = null

    fun getPostId(): Long = feedModel.id.toLong()
    /**
     * Returns 0 when there is no comment or the comment has no id.
     */
    fun getCommentIdOrZero(): Long = comment?.id?.toLong() ?: 0
    fun didDetectBusiness(): Boolean = comment?.detectedBusiness?.id != null
    fun tracking(): TagBusinessTracking {
        return TagBusinessTracking(tracking, determineTrackType(), commonTrackingParams())
    }

    /**
     * The prompted flag takes priority, so a prompted tag on a comment is tracked as
     * TAG_COMMENT_WITH_BUSINESS_PROMPTED.
     */
    private fun determineTrackType(): TrackType = when {
        memberWasPromptedToTag -> TrackType.TAG_COMMENT_WITH_BUSINESS_PROMPTED
        comment != null -> TrackType.TAG_COMMENT_WITH_BUSINESS
        else -> TrackType.TAG_POST_WITH_BUSINESS
    }

    private fun commonTrackingParams(): ImmutableMap<String, Any> {
        // A comment whose id is null falls back to the post id but is still typed "comment". For
        // example, post 7 with an id-less comment gives content_id 7 and content_type "comment".
        val builder = ImmutableMap.Builder<String, Any>()
                .put("content_id", comment?.id?.toLong() ?: getPostId())
                .put("content_type", if (comment != null) "comment" else "post")
                .put("suggested_business", didDetectBusiness())

        businessType?.run { builder.put("business_type", this) }

        builder.put("approve_suggested_business_bucket", "with_yes")

        return builder.build()
    }

    /**
     * The tagged copy replaces the comment, or the post when there is no comment, so only one of
     * the two is ever changed.
     */
    fun tagBusiness(business: BusinessModel) {
        comment?.let {
            comment = comment!!.tagBusiness(business)
        } ?: run {
            feedModel = feedModel.tagBusiness(business)
        }
    }
}
