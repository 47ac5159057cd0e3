/*
 * Fills the business area of a post or comment in one of four ways: a full card row, a name-only
 * link, a "tag a business" call to action, or nothing. The views are looked up once in the
 * constructor, and render picks the state from whether the content carries a tagged BusinessModel,
 * from isForDetail, and from whether the comment can be tagged. Tapping a business, through either
 * the card row or the name text, records a click event before opening the business page webview.
 */
package com.welrotra.detailNewsFeed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.application.AppContext
import com.welrotra.blocks.rows.Row
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2
import com.welrotra.styledText.StandardIcon

/**
 * Represents an object that knows how to present the business tile, if it exists
 */
class BusinessTilePresenter(parentView: View) {
    private val context = parentView.context
    /**
     * Declared non-null, so the parent layout must contain businessName; the row and card are
     * nullable and every use goes through ?., so a layout without them skips those parts.
     */
    private var businessName: TextView = parentView.findViewById(R.id.businessName)
    private var businessRow: Row? = parentView.findViewById(R.id.businessRow)
    private var businessCard: View? = parentView.findViewById(R.id.businessCard)
    private val tracking: Tracking = AppContext.getService(AppContext.ServiceType.TRACKING)

    fun render(
        isForDetail: Boolean = true,
        feedModel: BasicPostFeedModel? = null,
        comment: CommentModel? = null,
        postId: String? = null,
        isTeaserMode: Boolean = false,
        useRefactoredBusinessTagging: Boolean = false
    ) {
        // With no comment the call is treated as a post, and the id, type label and tagged content
        // all come from feedModel; otherwise they come from the comment.
        val isPost = comment == null
        val contentId = if (isPost) feedModel?.id else comment?.id
        val contentType = if (isPost) "post" else "comment"

        val taggedContents = if (isPost) feedModel?.taggedContent else comment?.taggedContent
        // Only the first BusinessModel in the tagged list is shown; a null or business-free list
        // yields null and falls through to the CTA or hidden branches.
        val taggedBusiness = taggedContents?.filterIsInstance<BusinessModel>()?.firstOrNull()

        // If the business tag exists, display form depends on where we are in the flow
        if (taggedBusiness != null) {
            if (isForDetail) {
                // Render the regular business tile
                businessRow?.let {
                    it.setOnClickListener {
                        onBusinessClicked(
                            contentId,
                            contentType,
                            taggedBusiness.id,
                            taggedBusiness.urlPath
                        )
                    }
                    it.setMaxLines(1)
                    it.setTitleParams(text = taggedBusiness.name)
                    it.setSubtitle(text = taggedBusiness.address)

                    // When avatarUrl is null the let block is skipped and the comparison is true,
                    // so the empty-business icon over the static map url is used instead.
                    if (taggedBusiness.avatarUrl?.let { businessAvatarUrl ->
                            it.setPreviewImage(
                                url = businessAvatarUrl
                            )
                        } == null) {
                        it.setPreviewImage(
                            icon = R.drawable.ic_empty_business,
                            url = taggedBusiness.staticMapUrl
                        )
                    }

                    // The side label shows the global supporter count as plain text beside a red
                    // heart.
                    it.setSideLabelParams(
                        text = "${taggedBusiness.globalSupporterCount}",
                        drawableLeft = it.getDrawableFromRes(StandardIcon.BLOCKS_HEART_BLACK.getDrawableRes()),
                        textColor = R.color.blocks_accent_red,
                        drawableColor = R.color.blocks_accent_red
                    )
                }

                // This is a literal TextView which just shows the business name
                businessName.visibility = View.GONE

                // This is the card row
                businessCard?.visibility = View.VISIBLE
            } else {
                // Render a text-only view for the business
                businessName.apply {
                    setOnClickListener {
                        onBusinessClicked(
                            contentId,
                            contentType,
                            taggedBusiness.id,
                            taggedBusiness.urlPath
                        )
                    }
                    text = taggedBusiness.name
                    visibility = View.VISIBLE
                }

                // Hide the card view that represents the image
                businessCard?.visibility = View.GONE
            }
        } else {
            // If the parent post is not already tagged and the posts can be tagged, display the "Tag a business" CTA
            if (canCommentBeTagged(isTeaserMode, comment)) {
                // The name text becomes the "tag a business" link that starts the after-the-fact
                // tagging flow; the card stays hidden.
                businessName.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // useRefactoredBusinessTagging picks BusinessTaggingFlowActivityV2 over
                        // the original flow, and both get the same arguments.
                        val intent = if (useRefactoredBusinessTagging) {
                            // The post id comes from feedModel, then postId, then an empty string:
                            // with feedModel null and postId "42" the flow gets "42", along with
                            // the comment id.
                            BusinessTaggingFlowActivityV2.intentForAfterTheFactFlow(
                                feedModel?.id ?: postId
                                ?: "",
                                context,
                                TagInitSource.CONTENT_TAGGING_LINK,
                                comment?.id
                            )
                        } else {
                            BusinessTaggingFlowActivity.intentForAfterTheFactFlow(
                                feedModel?.id ?: postId
                                ?: "",
                                context,
                                TagInitSource.CONTENT_TAGGING_LINK,
                                comment?.id
                            )
                        }
                        businessName.context.startActivity(intent)
                    }
                    text = businessName.context.getString(R.string.tag_a_business_comment)
                }

                // Hide the card view that represents the image
                businessCard?.visibility = View.GONE
            } else {
                // If there is no business tag and we can't render the "tag a business" CTA, hide the block
                businessName.visibility = View.GONE

                // Hide the card view that represents the image
                businessCard?.visibility = View.GONE
            }
        }
    }

    /**
     * True only outside teaser mode for a comment with a detectedBusiness; with a null comment it
     * is false, so an untagged post never gets the CTA and its business block is hidden.
     */
    private fun canCommentBeTagged(
        isTeaserMode: Boolean,
        comment: CommentModel?
    ): Boolean {
        return !isTeaserMode && comment?.detectedBusiness != null
    }

    /**
     * Tracking runs before navigation. A urlPath opens the page by path; without one, pageId is
     * parsed with toLong, which throws NumberFormatException for a non-numeric id.
     */
    private fun onBusinessClicked(
        contentId: String?,
        contentType: String,
        pageId: String,
        urlPath: String? = null
    ) {
        trackBusinessEntityClick(contentId, contentType, pageId)

        if (urlPath != null) {
            BusinessPageWebviewLauncher.startWith(context, urlPath, true)
        } else {
            BusinessPageWebviewLauncher.startWith(context, pageId.toLong())
        }
    }

    private fun trackBusinessEntityClick(contentId: String?, contentType: String, id: String) {
        // contentId may be null, so the map can carry a null content_id value.
        val params = hashMapOf(
            "page_id" to id,
            "content_id" to contentId,
            "content_type" to contentType
        )
        tracking.trackClick(StaticTrackingAction.PAGE_TILE_CLICK, params)
    }
}
