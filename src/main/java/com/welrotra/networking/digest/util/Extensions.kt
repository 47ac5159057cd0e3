/*
 * Turns a digest feed query result into the feed's header fields plus one flat, ordered list of
 * display items, and adds a trailing period to text that does not end in punctuation. toDigests
 * walks the sections in order. It puts an optional leading title first, then each section's title,
 * then the ad, comment and post items built from whichever fragments each feed item carries. Post
 * items take their last-reply time from Helper, and outside the redesign they also take their
 * prefixed body from Helper.
 */
package com.welrotra.networking.digest.util

import com.welrotra.apollo.DigestFeedQuery
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.gql.toModel
import com.welrotra.networking.digest.model.DigestFeedData
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.styledText.StyledText
import com.welrotra.thirdparty.ad.AdContext

/**
 * Only the first occurrence of this marker in a post's category text is replaced, using the value
 * below.
 */
const val ICON_PLACEHOLDER = "*"
const val ICON_PLACEHOLDER_REPLACEMENT = " "

/**
 * Nested fields are read through safe calls. A missing me or feed gives null header fields and an
 * empty list, except for the leading title that redesignEnabled adds.
 */
fun DigestFeedQuery.Data.toDigests(
    pinnedPostId: String?,
    redesignEnabled: Boolean,
): DigestFeedData {
    val title = me?.dailyDigestFeed?.title
    val subtitle = me?.dailyDigestFeed?.subtitle
    val date = me?.dailyDigestFeed?.date
    val id = me?.dailyDigestFeed?.id

    val digestItems = ArrayList<DigestItem>()
    // The leading title's id joins subtitle and date with an underscore; subtitle "Hi" with a
    // non-String date gives "Hi_null", because the as? cast yields null.
    if (redesignEnabled) {
        digestItems.add(
            DigestItem.Title(
                id = "${subtitle}_${date as? String}",
                description = StyledText.forString(subtitle),
            ),
        )
    }
    // Title ids combine the title object's string form with the section index, so equal titles in
    // different sections still get distinct ids.
    this.me?.dailyDigestFeed?.sections?.forEachIndexed { sectionIndex, section ->
        val feedSection = section.fragments.digestFeedSectionFragment
        feedSection.title?.let {
            digestItems.add(
                DigestItem.Title(
                    id = "${it}_${sectionIndex}",
                    title = it.fragments.styledTextFragment.toModel(),
                ),
            )
        }
        // map is used only for its side effects, and its result is discarded. A feed item carrying
        // several fragments adds an ad, then a comment, then a post.
        feedSection.feedItems.map {
            it.fragments.digestPromoItemFragment?.promo?.let {
                digestItems.add(
                    DigestItem.Ad(
                        id = it.id,
                        legacyPromoId = it.legacyPromoId,
                        adContext = AdContext(
                            intendedSlot = it.fragments.feed_promo_thirdPartyAdPromoFragment?.intendedSlot,
                        ),
                    ),
                )
            }

            // Comments take the parent post's subject prefixed with "Re: ". Their comment count is
            // fixed at 0 and both bar types are DEFAULT, whereas posts read these from the
            // response.
            it.fragments.digestCommentItemFragment?.comment?.let {
                digestItems.add(
                    DigestItem.Comment(
                        id = it.id,
                        subject = "Re: ${it.post.subject}",
                        body = it.body,
                        legacyPostId = it.post.legacyPostId,
                        reactionSummaries = it.reactionSummaries.fragments.reactionSummariesFragment.toModel(),
                        reactionsConfig = it.reactionsConfig.fragments.reactionsConfigFragment.toModel(),
                        commentActionsModel = it.actions.fragments.commentActionsFragment.toModel(),
                        commentId = it.legacyCommentId,
                        commentsCount = 0,
                        actionBarType = ReactionBarType.DEFAULT,
                        detailViewActionBarType = ReactionBarType.DEFAULT,
                    ),
                )
            }

            it.fragments.digestPostItemFragment?.post?.let {
                val digestCategoryText = it.presentationFeatures.digestCategoryText.fragments.styledTextFragment.toModel()
                // With the redesign the raw body is kept; otherwise the author name (and
                // neighborhood, when present) is prefixed.
                val postBody = if (redesignEnabled) it.body else Helper.getBodyWithPrefix(it)
                digestItems.add(
                    DigestItem.Post(
                        id = it.id,
                        subject = it.subject,
                        body = postBody,
                        legacyPostId = it.legacyPostId,
                        categoryTitle = digestCategoryText.copy(
                            text = digestCategoryText.text?.replaceFirst(
                                ICON_PLACEHOLDER,
                                ICON_PLACEHOLDER_REPLACEMENT,
                            ),
                        ),
                        reactionSummaries = it.reactionSummaries.fragments.reactionSummariesFragment.toModel(),
                        reactionsConfig = it.reactionsConfig.fragments.reactionsConfigFragment.toModel(),
                        postActionsModel = it.actions.fragments.postActionsFragment.toModel(),
                        commentsCount = it.comments.totalCommentCount,
                        actionBarType = it.presentationFeatures.actionBarType.toModel(),
                        detailViewActionBarType = it.presentationFeatures.detailActionBarType.toModel(),
                        lastReplyTimestamp = Helper.getLastReplyTimeOrNull(it),
                        imageUrls = it.mediaAttachments.mapNotNull {
                            // A video contributes its preview image URL and an image its own URL;
                            // attachments yielding no URL are dropped by mapNotNull.
                            it.asVideoMediaAttachment?.previewImage?.url ?: it.asImageMediaAttachment?.url
                        },
                        shareMetadata = it.socialShareMetadata?.fragments?.socialShareMetadataFragment?.toModel(),
                        geoTag = it.geoTags.fragments.geoTagConnectionFragment
                            .edges.map { it.node.location?.nameWithCityState }.firstOrNull(),
                    ),
                )
            }
        }
    }

    // The date is kept only when it is a String; any other value becomes null.
    return DigestFeedData(
        id = id,
        date = date as? String,
        title = title,
        digests = digestItems,
        backButton = me?.dailyDigestFeed?.backButton?.fragments?.styledButtonFragment?.toModel(),
    )
}

const val PUNCTUATION = ".*[.,?!:;]$"
/**
 * Trims first, then appends a period if the last character is not one of . , ? ! : ; so "Hi "
 * becomes "Hi.", "Why?" stays as it is, and a blank string becomes ".".
 */
fun String.addPunctuationIfMissing(): String =
    this.trim().let {
        if (!it.matches(PUNCTUATION.toRegex())) {
            "$it."
        } else {
            it
        }
    }
