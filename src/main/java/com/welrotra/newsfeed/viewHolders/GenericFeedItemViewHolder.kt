/*
 * Binds a generic feed card: it renders the title, a description whose standard actions go to the
 * StandardActionHandler, an optional CTA button, an optional background image and an optional menu
 * button. The CTA click listener is set once in init and reads the mutable url field at click
 * time. bindData overwrites that field on every bind, so a tap always opens the deep link of the
 * item bound last. onRecycle clears the Glide load on the background image. Factory keeps the
 * shared dependencies and builds holders from the per-screen ones.
 */
package com.welrotra.newsfeed.viewHolders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.GenericFeedItem
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.presenters.MenuItemPresenter
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.util.renderImage

class GenericFeedItemViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  onActionListener: OnActionListener,
  private val tracking: Tracking,
  feedTracking: FeedTracking,
  private val deeplinkNavigator: DeeplinkNavigator,
  private val menuItemPresenter: MenuItemPresenter,
  private val standardActionHandler: StandardActionHandler,
  feedContentId: FeedContentId
) : AbstractStoryViewHolder<GenericFeedItem>(
  itemView,
  fragmentManager,
  tracking,
  feedTracking,
  onActionListener,
  false,
  feedContentId = feedContentId
) {
  private val logger: NDTimber.Tree = getLogger()
  /**
   * Glide request manager tied to this item view, used both to load the background image and to
   * clear it in onRecycle.
   */
  private val requestManager: RequestManager = Glide.with(itemView)

  /**
   * Deep link target of the bound item's CTA. When it is null, a tap on the button does nothing.
   */
  private var url: String? = null

  init {
    // The listener is attached only once per holder, so it must read url when clicked rather than
    // capture a value at bind time.
    itemView.findViewById<Button>(R.id.action_button).setOnClickListener { view ->
      url?.let { url ->
        context.startActivity(
          deeplinkNavigator.createDeepLinkIntentWithUri(
            view.context,
            Uri.parse(url)
          )
        )
      }
    }

    itemView.setBackgroundResource(R.drawable.rounded_feed_element_background)
    // Clips children, including the background image, to the outline of the rounded background
    // drawable.
    itemView.clipToOutline = true
  }

  override fun bindData(
    dataItem: GenericFeedItem,
    position: Int
  ) {
    // Prefers contentV2 and uses contentV1 only when contentV2 is null. The result is non-null,
    // which is why ctaButton is read without a safe call.
    val contentV2 = dataItem.contentV2 ?: dataItem.contentV1

    val ctaButton = contentV2.ctaButton

    /**
     * Render the title.
     */
    itemView.findViewById<TextView>(R.id.title_textView).text = contentV2.title?.render(context, deeplinkNavigator)

    /**
     * Render the description.
     */
    itemView.findViewById<TextView>(R.id.detail_textView).apply {
      // Taps on standard actions inside the description are forwarded to standardActionHandler
      // together with this holder's onActionListener.
      text = contentV2.subTitle?.render(
        context,
        deeplinkNavigator,
        object : StandardActionListener {
          override fun onActionClicked(standardAction: StandardActionModel) {
            standardActionHandler.handle(standardAction, onActionListener)
          }
        }
      )
      enableLinksIfNeeded()
    }

    /**
     * Render the CTA button, if any.
     */
    itemView.findViewById<Button>(R.id.action_button).apply {
      // A CTA button without an unClickedState is hidden, the same as having no button at all.
      visibility = if (ctaButton?.unClickedState != null) View.VISIBLE else View.GONE
      // Reset before reading the new item, so a recycled holder never opens the previous item's
      // link when the new CTA has no action.
      url = null
      if (ctaButton != null) {
        ctaButton.unClickedState?.let { unClickedState ->
          text = unClickedState.content.text
          isEnabled = unClickedState.enabled
          url = unClickedState.action?.url
        }
      }
    }

    /**
     * Render the background image, if any.
     */
    contentV2.background?.renderImage(itemView.findViewById<ImageView>(R.id.background_imageView), requestManager)

    /**
     * Render the menu button, if any.
     */
    if (dataItem.menuItems.isNotEmpty()) {
      // The click listener passes the dataItem captured by this bind, so it is replaced on every
      // bind.
      itemView.findViewById<ImageView>(R.id.genericFeedItemMenu).let {
        it.visibility = View.VISIBLE
        it.setOnClickListener {
          menuItemPresenter.launchOptionsMenu(
            itemView.findViewById<ImageView>(R.id.genericFeedItemMenu),
            dataItem,
            onActionListener
          )
        }
      }
    } else {
      // The listener is cleared as well as hidden, so a recycled holder cannot open the menu of an
      // earlier item.
      itemView.findViewById<ImageView>(R.id.genericFeedItemMenu).let {
        it.visibility = View.GONE
        it.apply {
          setOnClickListener(null)
        }
      }
    }
  }

  override fun onRecycle() {
    super.onRecycle()
    // Stops any pending load and frees the image, so a recycled holder does not briefly show the
    // previous item's background.
    requestManager.clear(itemView.findViewById<ImageView>(R.id.background_imageView))
  }

  /**
   * Keeps the dependencies shared by all holders. create adds the per-screen listener, fragment
   * manager, action handler and content id.
   */
  class Factory(
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val menuItemPresenter: MenuItemPresenter
  ) {
    fun create(
      itemView: View,
      onActionListener: OnActionListener,
      fragmentManager: FragmentManager,
      standardActionHandler: StandardActionHandler,
      feedContentId: FeedContentId
    ) = GenericFeedItemViewHolder(
      itemView,
      fragmentManager,
      onActionListener,
      tracking,
      feedTracking,
      deeplinkNavigator,
      menuItemPresenter,
      standardActionHandler,
      feedContentId
    )
  }
}
