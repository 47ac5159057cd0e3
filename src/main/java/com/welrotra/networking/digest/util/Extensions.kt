package com.welrotra.networking.digest.util

import com.welrotra.apollo.DigestFeedQuery
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.gql.toModel
import com.welrotra.networking.digest.model.DigestFeedData
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.styledText.StyledText
import com.welrotra.thirdparty.ad.AdContext

/**
 * Only the first occurrence in a post's category text is replaced; any later ones are kept.
 */
const val ICON_PLACEHOLDER = "*"
const val ICON_PLACEHOLDER_REPLACEMENT = " "

/**
 * Flattens the feed into one list. The order is the optional header, then each section's title
 * followed by its items in feed order. With no feed, the list is empty and every field is null.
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
    // A non-String date renders as "null" in this uid.
    if (redesignEnabled) {
        digestItems.add(
            DigestItem.Title(
                uid = "${subtitle}_${date as? String}",
                subtitle = StyledText.forString(subtitle),
            ),
        )
    }
    this.me?.dailyDigestFeed?.sections?.forEachIndexed { sectionIndex, section ->
        val feedSection = section.fragments.digestFeedSectionFragment
        // The section index keeps uids distinct when two sections share a title.
        feedSection.title?.let {
            digestItems.add(
                DigestItem.Title(
                    uid = "${it}_${sectionIndex}",
                    category = it.fragments.styledTextFragment.toModel(),
                ),
            )
        }
        // map is used only for its side effects. A feed item carrying several fragments adds one
        // entry for each, in the order ad, comment, post.
        feedSection.feedItems.map {
            it.fragments.digestPromoItemFragment?.promo?.let {
                digestItems.add(
                    DigestItem.Ad(
                        uid = it.id,
                        pinnedThisSession = pinnedPostId == it.id,
                        promoId = it.legacyPromoId,
                        adContext = AdContext(
                            intendedSlotId = it.fragments.feed_promo_thirdPartyAdPromoFragment?.intendedSlot,
                        ),
                    ),
                )
            }

            // Comments always get a comment count of 0 and the default reaction bars.
            it.fragments.digestCommentItemFragment?.comment?.let {
                digestItems.add(
                    DigestItem.Comment(
                        uid = it.id,
                        headType = "Re: ${it.post.subject}",
                        body = it.body,
                        pinnedThisSession = pinnedPostId == it.id,
                        postId = it.post.legacyPostId,
                        reactionSummaries = it.reactionSummaries.fragments.reactionSummariesFragment.toModel(),
                        reactionsConfig = it.reactionsConfig.fragments.reactionsConfigFragment.toModel(),
                        commentActions = it.actions.fragments.commentActionsFragment.toModel(),
                        commentId = it.legacyCommentId,
                        commentCount = 0,
                        actionBarType = ReactionBarType.DEFAULT,
                        detailActionBarType = ReactionBarType.DEFAULT,
                    ),
                )
            }

            it.fragments.digestPostItemFragment?.post?.let {
                val digestCategoryText = it.presentationFeatures.digestCategoryText.fragments.styledTextFragment.toModel()
                // Only the older layout prefixes the body with the author and neighborhood.
                val postBody = if (redesignEnabled) it.body else Helper.getBodyWithPrefix(it)
                // The location tag comes from the first edge only; it stays null if that edge has
                // no location, even when later edges do.
                digestItems.add(
                    DigestItem.Post(
                        uid = it.id,
                        headType = it.subject,
                        body = postBody,
                        pinnedThisSession = pinnedPostId == it.id,
                        postId = it.legacyPostId,
                        category = digestCategoryText.copy(
                            text = digestCategoryText.text?.replaceFirst(
                                ICON_PLACEHOLDER,
                                ICON_PLACEHOLDER_REPLACEMENT,
                            ),
                        ),
                        reactionSummaries = it.reactionSummaries.fragments.reactionSummariesFragment.toModel(),
                        reactionsConfig = it.reactionsConfig.fragments.reactionsConfigFragment.toModel(),
                        postActions = it.actions.fragments.postActionsFragment.toModel(),
                        commentCount = it.comments.totalCommentCount,
                        actionBarType = it.presentationFeatures.actionBarType.toModel(),
                        detailActionBarType = it.presentationFeatures.detailActionBarType.toModel(),
                        lastInteractedAt = Helper.getLastReplyTimeOrNull(it),
                        mediaAttachments = it.mediaAttachments.mapNotNull {
                            // Videos contribute their preview image. Attachments of any other kind
                            // are dropped.
                            it.asVideoMediaAttachment?.previewImage?.url ?: it.asImageMediaAttachment?.url
                        },
                        socialShareMetadata = it.socialShareMetadata?.fragments?.socialShareMetadataFragment?.toModel(),
                        buyAndSellLocationTag = it.geoTags.fragments.geoTagConnectionFragment
                            .edges.map { it.node.location?.nameWithCityState }.firstOrNull(),
                    ),
                )
            }
        }
    }

    return DigestFeedData(
        feedId = id,
        date = date as? String,
        title = title,
        items = digestItems,
        backButton = me?.dailyDigestFeed?.backButton?.fragments?.styledButtonFragment?.toModel(),
    )
}

const val PUNCTUATION = ".*[.,?!:;]$"
fun String.addPunctuationIfMissing(): String =
    this.trim().let {
        // The whole trimmed string must end in punctuation. For example, " Hi " becomes "Hi.",
        // "Hi!" stays as is, and "" becomes ".".
        if (!it.matches(PUNCTUATION.toRegex())) {
            "$it."
        } else {
            it
        }
    }
