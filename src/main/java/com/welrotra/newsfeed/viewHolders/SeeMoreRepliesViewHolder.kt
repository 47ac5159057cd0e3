/*
 * Binds a SeeMoreRepliesItem to a single load button. It sets the button's margin and padding,
 * adds a leading icon only for nested rows, and picks a label from the retry, count and nesting
 * flags. A click wraps the item's story id, direction and comments in a SeeMoreRepliesAction and
 * passes it to the action listener.
 */
package com.welrotra.newsfeed.viewHolders

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welrotra.adapter.OnActionListener
import com.welrotra.feed.R
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class SeeMoreRepliesViewHolder(
    itemView: View,
    private val actionListener: OnActionListener,
) : AbstractRecyclerItemViewHolder<SeeMoreRepliesItem>(itemView) {

    /**
     * The button's inner start padding uses the regular value for top-level rows and the nested
     * value for reply rows. Each holder reads both once.
     */
    private val startPaddingRegularPx =
        context.resources.getDimensionPixelSize(R.dimen.story_card_padding)
    private val startPaddingNestedPx =
        context.resources.getDimensionPixelSize(R.dimen.nd_space_20)
    private val icon: Drawable? =
        context.getDrawable(R.drawable.ic_reply_preview)

    override fun bindData(
        dataItem: SeeMoreRepliesItem,
        position: Int,
    ) {
        val isNested = dataItem.isNested
        with(itemView.findViewById<TextView>(R.id.load_button)) {
            // The cast assumes the parent layout gives the button margin params and throws
            // otherwise. Assigning layoutParams back applies the new start margin.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = dataItem.startPaddingPx
            layoutParams = params
            setPaddingRelative(
                if (isNested) startPaddingNestedPx else startPaddingRegularPx,
                paddingTop,
                paddingEnd,
                paddingBottom,
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (isNested) icon else null, null, null, null)
        }

        // A BEFORE direction uses beforeCount and any other direction uses afterCount. The count
        // is shown only when isRetry is false and showCount is true.
        val count =
            if (dataItem.direction == DirectionModel.BEFORE) {
                dataItem.comments.beforeCount
            } else {
                dataItem.comments.afterCount
            }
        itemView.findViewById<TextView>(R.id.load_button).text =
            when {
                isNested && dataItem.isRetry -> getString(R.string.failed_to_load_replies_retry)
                dataItem.isRetry -> getString(R.string.failed_to_load_comments_retry)
                !dataItem.showCount -> getString(R.string.see_more_comments)
                isNested ->
                    itemView.resources.getQuantityString(
                        R.plurals.see_x_more_replies,
                        count,
                        count,
                    )
                else ->
                    itemView.resources.getQuantityString(
                        R.plurals.see_x_more_comments,
                        count,
                        count,
                    )
            }
        itemView.findViewById<TextView>(R.id.load_button).setOnClickListener {
            actionListener.onSeeMoreReplies(
                SeeMoreRepliesAction(
                    dataItem.storyId,
                    dataItem.direction,
                    dataItem.comments,
                ),
            )
        }
    }
}
