/*
 * Shows a prompt to turn a post into a group. Each bind records a view event for the post and sets
 * a click handler on the small filled button. On click, the handler builds a group-creation web
 * address that includes the post id and opens it through a deep-link intent.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View

import com.welrotra.analytic.Tracking
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class ConvertPostToGroupViewHolder(
    itemView: View,
    tracking: Tracking,
    val apiConfigurationManager: ApiConfigurationManager,
    val deeplinkNavigator: DeeplinkNavigator,
) : AbstractRecyclerItemViewHolder<ConvertPostToGroupItem>(itemView) {
    private val convertTracking = ConvertPostToGroupTracking(tracking)

    override fun bindData(dataItem: ConvertPostToGroupItem, position: Int) {
        // This runs on every bind, so a row that scrolls back into view is counted again.
        convertTracking.trackView(dataItem.postId)
        // The listener is replaced on each bind, so a click always uses the post id of the item
        // currently bound.
        itemView
            .findViewById<Button>(R.id.button_small_filled_brand)
            .setOnClickListener {
                // For a post id of abc, this gives
                // /groups/?open_create_group_form=true&embedded_webview=true&post=abc, with the id
                // inserted as is.
                val escapedPostId = "/groups/?open_create_group_form=true&embedded_webview=true&post=${dataItem.postId}"
                // The web endpoint is read when the button is clicked, not when the row is bound.
                val escapedPostUri = apiConfigurationManager
                    .apiConfiguration
                    .webEndpoint
                    .makeUri(escapedPostId)

                val intent = deeplinkNavigator.createDeepLinkIntentWithUri(
                    itemView.context,
                    escapedPostUri,
                )
                itemView.context.startActivity(intent)
            }
    }
}
