/*
 * Tells RecyclerView's DiffUtil which rows of an old and a new feed list are the same item, and
 * whether a matched row's contents changed. DiffUtil reads the two sizes, asks areItemsTheSame for
 * candidate pairs, and asks areContentsTheSame only for pairs it has already matched. Identity
 * depends on the shared itemType code: each type compares its own key, such as comment id, parent
 * comment id or model id. A loading placeholder and the item that replaces it at the same position
 * also match, so the row is rebound rather than removed and inserted.
 */
package com.welrotra.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.model.newsfeed.BusinessResponseItem
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.model.FeedIsLoadingRecyclerViewItem
import com.welrotra.newsfeed.model.GamIsLoadingRecyclerViewItem
import com.welrotra.newsfeed.model.LoadingCommentRecyclerViewItem
import com.welrotra.newsfeed.model.TombstonedItem
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesItem
import com.welrotra.newsfeed.viewHolders.SeeRepliesItem
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * Both lists are read by index in every method, so they must not change while DiffUtil runs; each
 * position passed in indexes oldItems or newItems respectively.
 */
class FeedDiffCallback(
    private val oldItems: List<ITypedRecyclerViewItem>,
    private val newItems: List<ITypedRecyclerViewItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // The when branches run only when both items report the same itemType. Each branch casts
        // both items to the class that code stands for, and the cast throws ClassCastException if
        // an item's itemType disagrees with its class.
        if (oldItem.itemType == newItem.itemType) {
            return when (oldItem.itemType) {
                NewsFeedRecyclerViewItemType.COMMENT.value -> {
                    oldItem as CommentItem
                    newItem as CommentItem
                    oldItem.comment.id == newItem.comment.id
                }
                NewsFeedRecyclerViewItemType.SEE_REPLIES.value -> {
                    oldItem as SeeRepliesItem
                    newItem as SeeRepliesItem
                    // Two see-replies rows match when they share a parent comment, whatever else
                    // differs.
                    oldItem.parentCommentId == newItem.parentCommentId
                }
                NewsFeedRecyclerViewItemType.COMMENT_IS_LOADING.value -> {
                    oldItem as LoadingCommentRecyclerViewItem
                    newItem as LoadingCommentRecyclerViewItem
                    oldItem.id == newItem.id
                }
                NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES.value -> {
                    oldItem as SeeMoreRepliesItem
                    newItem as SeeMoreRepliesItem
                    // Direction is part of the key, so two rows for one parent with different
                    // directions are different items, and flipping a row's direction becomes a
                    // remove plus an insert.
                    oldItem.comments.parentCommentId == newItem.comments.parentCommentId &&
                        oldItem.direction == newItem.direction
                }
                // All these feed-model types are keyed by FeedModel.id. Because itemType must
                // match first, two models with the same id but different types never match.
                NewsFeedRecyclerViewItemType.BASIC_POST.value,
                NewsFeedRecyclerViewItemType.GAM_AD.value,
                NewsFeedRecyclerViewItemType.PROMO_POST.value,
                NewsFeedRecyclerViewItemType.OFFERS_PROMO.value,
                NewsFeedRecyclerViewItemType.CAROUSEL_ROLLUP.value,
                NewsFeedRecyclerViewItemType.PREFILLED_QUESTIONS_PROMO.value,
                NewsFeedRecyclerViewItemType.REAL_ESTATE_LEAD_GEN_TIPS_PROMO.value,
                NewsFeedRecyclerViewItemType.HOME_DASHBOARD_PROMO.value,
                NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM.value,
                NewsFeedRecyclerViewItemType.PROMPT_RECOMMENDATIONS.value,
                NewsFeedRecyclerViewItemType.REAL_ESTATE_LISTINGS.value,
                NewsFeedRecyclerViewItemType.CHANNEL_PROMO.value,
                NewsFeedRecyclerViewItemType.CLASSIFIED_CONTENT_PROMO.value,
                -> {
                    oldItem as FeedModel
                    newItem as FeedModel
                    oldItem.id == newItem.id
                }
                NewsFeedRecyclerViewItemType.BUSINESS_REPLY.value -> {
                    oldItem as BusinessResponseItem
                    newItem as BusinessResponseItem
                    oldItem.businessResponseNew.id == newItem.businessResponseNew.id
                }
                // Uses equals as identity, so any difference that equals sees makes DiffUtil
                // remove and insert this row instead of updating it in place.
                NewsFeedRecyclerViewItemType.CONVERT_POST_TO_GROUP.value -> oldItem == newItem
                // Matched purely by position. Example: a FEED_IS_LOADING row at old 5 matches a
                // FEED_IS_LOADING row at new 5, but at new 6 it is treated as removed and inserted
                // rather than moved.
                NewsFeedRecyclerViewItemType.GAM_IS_LOADING.value,
                NewsFeedRecyclerViewItemType.FEED_IS_LOADING.value,
                -> oldItemPosition == newItemPosition
                // Any two items of these types match, so areContentsTheSame alone decides whether
                // the row is rebound.
                NewsFeedRecyclerViewItemType.ACCOUNT_MESSAGE_BANNER.value,
                NewsFeedRecyclerViewItemType.PILOT_ENGAGEMENT_PROMPT.value,
                -> true
                NewsFeedRecyclerViewItemType.TOMBSTONE.value -> {
                    oldItem as TombstonedItem
                    newItem as TombstonedItem
                    // The reason is part of the key, so a tombstone whose reason changes is
                    // replaced rather than updated.
                    oldItem.id == newItem.id && oldItem.reason == newItem.reason
                }
                else -> oldItem === newItem
            }
        }

        // Reached only when the types differ, and placeholder swaps count only at the same
        // position. Example: GAM_IS_LOADING at 3 replaced by GAM_AD at 3 matches, but the ad
        // landing at 4 falls through to false.
        if (oldItemPosition == newItemPosition) {
            val isGamAdLoadedSwap = oldItem is GamIsLoadingRecyclerViewItem &&
                newItem.itemType == NewsFeedRecyclerViewItemType.GAM_AD.value
            // as? yields null for anything that is not a BasePromoFeedModel, and != true turns
            // that null into a swap. The only excluded case is a BasePromoFeedModel whose
            // isThirdPartyAd() returns true.
            val isFeedLoadingSwap = oldItem is FeedIsLoadingRecyclerViewItem && (newItem as? BasePromoFeedModel)?.isThirdPartyAd() != true
            // A loading placeholder replaced at the same position counts as the same item so the cell gets rebound
            if (isGamAdLoadedSwap || isFeedLoadingSwap) return true
        }

        // Differently typed items that are not a same-position placeholder swap are never the same
        // item.
        return false
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. It relies on each class's
     * equals, so a class that keeps identity equality reports changed contents unless the same
     * instance is reused.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldItems[oldItemPosition] == newItems[newItemPosition]
}
