/*
 * Shows a tombstoned feed item. Its reason is rendered as styled text with deeplink navigation and
 * with a listener that sends standard-action clicks through the shared handler to the action
 * listener. Links are enabled on the text view when needed, and then the row gets its start indent
 * and, optionally, top padding.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import android.widget.TextView

import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.feed.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.model.TombstonedItem
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class TombstoneViewHolder(
    itemView: View,
    private val actionListener: OnActionListener,
    private val standardActionHandler: StandardActionHandler,
    private val deeplinkNavigator: DeeplinkNavigator,
) : AbstractRecyclerItemViewHolder<TombstonedItem>(itemView) {

    private val topPaddingPx =
        context.resources.getDimensionPixelSize(R.dimen.nd_space_12)

    override fun bindData(
        dataItem: TombstonedItem,
        position: Int,
    ) {
        // Forwards each clicked standard action to standardActionHandler together with this
        // holder's actionListener.
        val standardActionListener =
            object : StandardActionListener {
                override fun onActionClicked(standardAction: StandardActionModel) {
                    standardActionHandler.handle(standardAction, actionListener)
                }
            }
        itemView.findViewById<TextView>(R.id.tombstone_text)
            .apply {
                text =
                    dataItem.reason.render(itemView.context,
                        deeplinkNavigator,
                        standardActionListener,
                    )
            }
            .enableLinksIfNeeded()
        // The top padding is either the fixed spacing dimension or zero, so a row without
        // addTopPadding drops any top padding left from an earlier bind.
        itemView.setPaddingRelative(
            dataItem.startPaddingPx,
            if (dataItem.addTopPadding) topPaddingPx else 0,
            itemView.paddingEnd,
            itemView.paddingBottom,
        )
    }
}
