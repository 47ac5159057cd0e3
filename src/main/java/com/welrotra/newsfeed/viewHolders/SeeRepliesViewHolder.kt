/*
 * Binds a SeeRepliesItem. The button label comes from a plural string filled with the reply count,
 * and a click passes the parent comment id to the action listener. The whole row is then indented
 * by the item's start padding.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import android.widget.TextView

import com.welrotra.adapter.OnActionListener
import com.welrotra.feed.R
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class SeeRepliesViewHolder(
    itemView: View,
    private val actionListener: OnActionListener,
) : AbstractRecyclerItemViewHolder<SeeRepliesItem>(itemView) {

    override fun bindData(
        dataItem: SeeRepliesItem,
        position: Int,
    ) {
        val count = dataItem.replyCount
        itemView.findViewById<TextView>(R.id.see_replies_button).text =
            itemView.resources.getQuantityString(
                R.plurals.x_replies,
                count,
                count,
            )
        itemView.findViewById<TextView>(R.id.see_replies_button).setOnClickListener {
            actionListener.onSeeReplies(dataItem.parentCommentId)
        }
        // Only the start padding changes; the top, end and bottom padding keep the values the view
        // already has.
        itemView.setPaddingRelative(
            dataItem.startPaddingPx,
            itemView.paddingTop,
            itemView.paddingEnd,
            itemView.paddingBottom,
        )
    }
}
