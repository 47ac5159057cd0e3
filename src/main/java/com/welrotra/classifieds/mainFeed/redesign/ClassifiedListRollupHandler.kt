/*
 * Handles taps on a list rollup by opening deep links: card taps and card-button taps resolve a
 * URL from the tapped item and start the navigator's intent, while viewed, scrolled and CTA events
 * are ignored. The shared prefix constant tells top-content rows apart from plain rows.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.content.Context
import android.net.Uri
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.feedmodel.ListRollup
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.navigation.DeeplinkNavigator

class ClassifiedListRollupHandler(
  private val context: Context,
  private val listRollup: ListRollup,
  private val navigator: DeeplinkNavigator,
) : RollupEventHandler {

  override fun onCardClicked(contentId: String, position: Int) {
    var rollupItem: ListRollupItem
    var rollupItemUrl: String?
    if (contentId.contains(TOP_CONTENT_ROW_ID_PREFIX)) {
      // Strips the prefix to get the item id, so LIST_ROLLUP_TOP_CONTENT_ROWabc becomes abc;
      // top-content rows navigate to their top content's action URL instead of the item link.
      val itemId = contentId.drop(TOP_CONTENT_ROW_ID_PREFIX.length)
      rollupItem = listRollup.getRollupItemById(itemId)
      rollupItemUrl = rollupItem.topContent?.action?.url
    } else {
      rollupItem = listRollup.getRollupItemById(contentId)
      rollupItemUrl = rollupItem.link
    }

    if (rollupItemUrl.isNullOrEmpty().not()) {
      val uri = Uri.parse(rollupItemUrl!!)
      navigator.createDeepLinkIntentWithUri(context, uri).also {
        // Passes the item id along to the opened screen.
        it.putExtra("feed_model_id", rollupItem.id)
        context.startActivity(it)
      }
    }
  }

  override fun onRollupCardViewed(
    contentId: String,
    position: Int,
    cardWidth: Int,
    cardHeight: Int,
  ) { }

  override fun onRollupScrolled(scrollDirection: RollupEventHandler.ScrollDirection) { }

  override fun onRollupCTAClicked() { }

  override fun onCardButtonClick(contentId: String, position: Int) {
    val rollupItem = listRollup.getRollupItemById(contentId)
    val buttonAppId = rollupItem.ctaButton?.unClickedState?.action?.actionType
    // A button without an unclicked-state URL does nothing.
    val url = rollupItem.ctaButton?.unClickedState?.action?.url ?: return
    val uri = Uri.parse(url)
    context.startActivity(navigator.createDeepLinkIntentWithUri(context, uri))
  }
}
