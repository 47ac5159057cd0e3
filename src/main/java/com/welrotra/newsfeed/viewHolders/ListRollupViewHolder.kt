/*
 * Binds a feed list rollup to a card that shows at most three item rows until its see-more control
 * is tapped, then re-renders every row. bindData builds a per-bind event handler that turns
 * clicks, views and scrolls into tracking calls, deep-link launches or standard actions.
 * renderRollup inflates the rollup from a ViewStub on the first render and reuses the stored view
 * afterwards, adding an optional top-content row and a main row for each visible item. Per-item
 * toggle state for CTA buttons lives in a holder-level set that is cleared on every bind, and
 * onRecycle empties the rollup's models.
 */
package com.welrotra.newsfeed.viewHolders

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rollup.EpoxyListRollupViewBuilder
import com.welrotra.blocks.rollup.ListRollupView
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.blocks.rollup.listRollup
import com.welrotra.blocks.rows.RowEpoxyModel
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.buildTextWithIcon
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.feed.R
import com.welrotra.feedmodel.ListRollup
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.presenters.MenuItemPresenter
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.tracking.FeedRollupTracking
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.timber.logger
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder

class ListRollupViewHolder(
  itemView: View,
  internal val feedTracking: FeedTracking,
  private val rollupTrackingFactory: FeedRollupTracking.Factory,
  internal val actionListener: OnActionListener,
  internal val deeplinkNavigator: DeeplinkNavigator,
  internal val menuItemPresenter: MenuItemPresenter,
  internal val standardActionHandler: StandardActionHandler,
  private val fragActivity: FragmentActivity
) : AbstractRecyclerItemViewHolder<ListRollup>(itemView) {
  /**
   * Null until the first renderRollup call inflates the stub; later renders fall back to this view
   * because the stub is gone.
   */
  private var rollupView: ListRollupView? = null
  /**
   * One flag shared by all rows; each button click reloads it from toggledItemIds before use.
   */
  private var isToggleableButtonClicked: Boolean = false
  /**
   * Ids of items whose toggleable CTA is currently in the clicked state.
   */
  private val toggledItemIds = mutableSetOf<String>()
  private var truncationValue: Int = 3
  /**
   * Written inside renderRollup; the rows loop compares each index against it.
   */
  private var numVisibleItems: Int = 3

  init {
    setMarginsAndElevation(itemView)
    nestedScrollOrSwipeEnabledViewId = R.id.recyclerView
  }

  override fun bindData(dataItem: ListRollup, position: Int) {
    // A fresh tracking object per bind, so the handler below always reports against the item
    // currently bound.
    val tracking = rollupTrackingFactory.create(dataItem)
    toggledItemIds.clear()
    truncationValue = 3
    // truncationValue is a holder field, so it is set back to the default limit on every bind.
    var showSeeMore = dataItem.rollupItems.size > truncationValue

    // The object keeps its anonymous type, so its extra onRollupExpandClicked member stays
    // callable from the see-more listener.
    val rollupEventHandler = object : RollupEventHandler {
      override fun onCardClicked(contentId: String, position: Int) {
        val rollupItem: ListRollupItem
        // A prefixed id comes from a top-content row. For example, "LIST_ROLLUP_TOP_CONTENT_ROW42"
        // drops its 27 prefix characters to "42" and opens that item's topContent action URL
        // instead of its link.
        val url = if (contentId.contains(TOP_CONTENT_ROW_ID_PREFIX)) {
          val strWithoutPrefix = contentId.drop(TOP_CONTENT_ROW_ID_PREFIX.length)
          tracking.trackCardClick(strWithoutPrefix, position)
          rollupItem = dataItem.getRollupItemById(strWithoutPrefix)
          rollupItem.topContent?.action?.url
        } else {
          tracking.trackCardClick(contentId, position)
          rollupItem = dataItem.getRollupItemById(contentId)
          rollupItem.link
        }
        // Clicks on items with no URL are still tracked but open nothing.
        if (!url.isNullOrEmpty()) {
          val intent = deeplinkNavigator.createDeepLinkIntentWithUri(context, Uri.parse(url))
          intent.putExtra("feed_model_id", rollupItem.id)
          context.startActivity(intent)
        }
      }

      override fun onCardButtonClick(contentId: String, position: Int) {
        tracking.trackCardButtonClick(contentId, position)
        val rollupItem = dataItem.getRollupItemById(contentId)
        // Only the business-page recommendation goes through the standard action handler, which
        // receives the toggle state loaded for this item. Any other action type opens its URL as a
        // deep link.
        when (rollupItem.ctaButton?.unClickedState?.action?.actionType) {
          ActionTypeModel.RECOMMEND_BUSINESS_PAGE_ACTION_V1 -> {
            rollupItem.ctaButton?.unClickedState?.action?.let {
              standardActionHandler.handle(
                standardAction = it,
                actionListener = actionListener,
                trackingScope = rollupItem.trackingId,
                rollupItem = rollupItem,
                isToggleableButtonClicked = isToggleableButtonClicked
              )
            }
          }
          else -> {
            // This return leaves onCardButtonClick when the CTA has no URL.
            val uri = Uri.parse(rollupItem.ctaButton?.unClickedState?.action?.url ?: return)
            context.startActivity(deeplinkNavigator.createDeepLinkIntentWithUri(context, uri))
          }
        }
      }

      override fun onRollupCTAClicked() {
        tracking.trackRollupCTAClick()
        feedTracking.trackFeedItemAction(
          feedModelId = dataItem.id,
          action = "rollup_cta"
        )
      }

      override fun onRollupCardViewed(
        contentId: String,
        position: Int,
        cardWidth: Int,
        cardHeight: Int
      ) {
        tracking.trackRollupCardView(contentId, position, cardWidth, cardHeight)
      }

      override fun onRollupScrolled(scrollDirection: RollupEventHandler.ScrollDirection) {
        tracking.trackRollupScroll(scrollDirection)
        feedTracking.trackFeedItemAction(
          feedModelId = dataItem.id,
          action = "rollup_scroll",
          extraData = mapOf("default" to mapOf("direction" to scrollDirection.value))
        )
      }

      // Not part of RollupEventHandler, so the rollup view never calls it; only the see-more
      // button does.
      fun onRollupExpandClicked() {
        tracking.trackRollupExpandClick()
        feedTracking.trackFeedItemAction(
          feedModelId = dataItem.id,
          action = "rollup_expand_click"
        )
      }
    }

    // The see-more listener is attached only when there are items to expand.
    if (dataItem.rollupItems.isNotEmpty()) {
      renderRollup(dataItem, rollupEventHandler, showSeeMore)
      val seeMoreButton = itemView.findViewById<Button>(R.id.see_more_button)
      seeMoreButton.setOnClickListener {
        rollupEventHandler.onRollupExpandClicked()
        // This updates the captured local, so the container and the re-render both see the
        // expanded state. truncationValue becomes the full count, for example 5 of 5 rows.
        showSeeMore = false
        truncationValue = dataItem.rollupItems.size
        val ctaContainer = itemView.findViewById<LinearLayout>(R.id.rollup_cta_container)
        ctaContainer.isVisible = showSeeMore
        renderRollup(dataItem, rollupEventHandler, showSeeMore)
      }

      val ctaContainer = itemView.findViewById<LinearLayout>(R.id.rollup_cta_container)
      // Five items show the container; three or fewer hide it.
      ctaContainer.isVisible = showSeeMore
    } else {
      // An empty rollup renders nothing. The error is logged and the CTA container is hidden, so a
      // recycled view shows no stale see-more control.
      logger.e("ListRollup.rollupItems is empty: rollup type = ${dataItem.rollupType}rollup title = ${dataItem.title}rollup analytics scope = ${dataItem.analyticsScope}")
      val ctaContainer = itemView.findViewById<LinearLayout>(R.id.rollup_cta_container)
      ctaContainer.isVisible = false
    }
  }

  /**
   * The toggle flag is loaded from the clicked item's own state before each click. Going back to unclicked restores
   * both icon and tint; going to clicked changes only the tint. The flag is flipped last, after
   * onCardButtonClick has already read it.
   */
  private fun toggleIconButton(button: Button, buttonModel: StyledButtonModel) {
    if (isToggleableButtonClicked) {
      button.icon = buttonModel.unClickedState?.content?.styledIcon?.icon
        ?.let {
          // The drawable is loaded against the activity, so the activity's theme applies.
          AppCompatResources.getDrawable(fragActivity, it.getDrawableRes())
        }
      button.iconTint = buttonModel.unClickedState?.content?.styledIcon?.tint?.let {
        ColorStateList.valueOf(it.toColor(context.resources))
      }
    } else {
      button.iconTint = buttonModel.actionCompleteState?.content?.styledIcon?.tint?.let {
        ColorStateList.valueOf(it.toColor(context.resources))
      }
    }
    isToggleableButtonClicked = !isToggleableButtonClicked
  }

  private fun renderRollup(rollup: ListRollup, rollupEventHandler: RollupEventHandler, showSeeMore: Boolean) {
    // After the first inflation the stub is replaced in the hierarchy, so findViewById returns
    // null and the stored rollupView is rendered into instead.
    val view = itemView.findViewById<ViewStub>(R.id.feed_rollup) ?: rollupView
    rollupView = view?.render {
      listRollup {
        id("rollup" + rollup.containerId)
        title(rollup.title?.render(context, deeplinkNavigator))
        subtitle(rollup.subtitle?.render(context, deeplinkNavigator))

        // A menu takes precedence over a CTA button. When both are absent, neither setter runs.
        when {
          rollup.menuItems.isNotEmpty() -> {
            optionsMenu {
              menuItemPresenter.launchOptionsMenu(it, rollup, this@ListRollupViewHolder.actionListener)
            }
            ctaButton(null)
          }
          rollup.ctaButton != null -> {
            optionsMenu(null as View.OnClickListener?)
            ctaButton(rollup.ctaButton to deeplinkNavigator)
          }
        }

        this.rollupEventHandler(rollupEventHandler)

        // With showSeeMore true this is truncationValue, normally 3. After expansion it is the
        // full item count.
        numVisibleItems = if (showSeeMore) {
          truncationValue
        } else {
          rollup.rollupItems.size
        }

        // Items with top content add two rows each. Three visible items could therefore produce up
        // to six rows.
        rollup.rollupItems.forEachIndexed { i, rollupItem ->
          if (i < numVisibleItems) {
            if (rollupItem.topContent != null) {
              createTopContentRowEpoxyModel(rollupItem, rollupEventHandler, i)
            }
            createRowEpoxyModel(rollupItem, rollupEventHandler, i, rollupItem.topContent != null)
          }
        }
      }
    } as ListRollupView
  }

  /**
   * Adds a header row with a circular avatar and the top-content text above the item's main row.
   */
  private fun EpoxyListRollupViewBuilder.createTopContentRowEpoxyModel(
    rollupItem: ListRollupItem,
    rollupEventHandler: RollupEventHandler,
    position: Int
  ) {
    row {
      rowTitle(
        rollupItem.topContent?.text?.render(
          context,
          deeplinkNavigator
        )
      )
      add(
        AvatarEpoxyModel_()
          .url(rollupItem.topContent?.image?.image?.url)
          .shape(Shape.CIRCULAR)
      )
      // The top inset is passed as the raw number 50, unlike the dp-converted padding on main
      // rows.
      padding(
        Spacing(
          top = 50,
          bottom = 0
        )
      )
      actionListener {
        // The prefixed id routes the click to the topContent URL branch of onCardClicked.
        rollupEventHandler.onCardClicked(TOP_CONTENT_ROW_ID_PREFIX + rollupItem.id, position)
      }
    }
  }

  /**
   * Builds an item's main row: title and subtitle text, an optional preview image, and an optional
   * CTA button.
   */
  private fun EpoxyListRollupViewBuilder.createRowEpoxyModel(
    rollupItem: ListRollupItem,
    rollupEventHandler: RollupEventHandler,
    position: Int,
    isTopContentPresent: Boolean
  ): RowEpoxyModel {
    return row {
      rowTitle(
        rollupItem.topText?.render(
          context,
          deeplinkNavigator
        )
      )
      subtitle(
        rollupItem.bottomText?.render(
          context,
          deeplinkNavigator
        )
      )
      // A tap on the row body opens the item's link through the unprefixed branch of
      // onCardClicked.
      actionListener {
        rollupEventHandler.onCardClicked(rollupItem.id, position)
      }
      onViewPartiallyVisible {
        // Width and height are reported as 0, because the row does not measure the card here.
        rollupEventHandler.onRollupCardViewed(rollupItem.id, position, 0, 0)
      }
      padding(
        Spacing(
          left = 12.dpToPx().toInt(),
          top = 4.dpToPx().toInt(),
          right = 12.dpToPx().toInt(),
          bottom = 4.dpToPx().toInt()
        )
      )

      rollupItem.image?.let {
        add(ImageEpoxyModel_()
          .id("preview image")
          .url(it.url)
          .apply {
            // The preview is sized only in the dimensions the model provides; missing ones are
            // left to ImageEpoxyModel_ defaults.
            it.widthPx?.let { widthPx -> width(widthPx.toInt()) }
            it.heightPx?.let { heightPx -> height(heightPx.toInt()) }
            this.roundedCorners(true)
          }
        )

        // A second image model with a fixed id, added whenever a preview image exists.
        add(ImageEpoxyModel_()
          .id("placeholder image")
        )
      }

      rollupItem.ctaButton?.let { button ->
        val buttonModel = ButtonEpoxyModel_()
          .text(button.unClickedState.content.render(context))
          .type(button.unClickedState.type.getStyle())
          .size(button.unClickedState.size.getStyle())
          .variant(button.unClickedState.variant.getStyle())
          .apply {
            // Only the icon variant sets an icon resource; other variants rely on the rendered
            // text, which may embed an icon.
            if (button.unClickedState.variant == ButtonVariantModel.ICON) {
              iconRes(button.unClickedState.content.styledIcon?.icon?.getDrawableRes())
            }
          }
          .onClickListener { view ->
            isToggleableButtonClicked = rollupItem.id in toggledItemIds
            rollupEventHandler.onCardButtonClick(rollupItem.id, position)
            if (button.toggleable == true) {
              toggleIconButton(view as Button, button)
              // Runs after toggleIconButton has flipped the flag, so the set records the state the
              // button now shows.
              if (isToggleableButtonClicked) toggledItemIds.add(rollupItem.id) else toggledItemIds.remove(rollupItem.id)
            }
          }
        add(buttonModel)
      }
      // Caps every main row's text at three lines.
      maxLines(3)
    }
  }

  /**
   * Returns the text alone when there is no icon or its drawable cannot be loaded. Otherwise the
   * icon is embedded, tinted when a tint is given.
   */
  fun ButtonContentModel.render(context: Context): Spannable {
    val drawableRes = this.styledIcon?.icon?.getDrawableRes() ?: return SpannableString(this.text)
    val drawable = ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)

    return drawable?.let {
      val iconTint = this.styledIcon?.tint?.toColor(context.resources)
      buildTextWithIcon(text, it, iconTint)
    } ?: SpannableString(this.text)
  }

  override fun onRecycle() {
    super.onRecycle()
    // Clears the models so a recycled holder keeps no rows until the next bind renders again.
    rollupView?.setModels(emptyList())
  }

  /**
   * Holds the dependencies shared by every holder. Each create call supplies the view, listener,
   * activity and action handler.
   */
  class Factory(
    private val feedTracking: FeedTracking,
    private val rollupTrackingFactory: FeedRollupTracking.Factory,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val menuItemPresenter: MenuItemPresenter
  ) {
    fun create(
      itemView: View,
      actionListener: OnActionListener,
      activity: FragmentActivity,
      standardActionHandler: StandardActionHandler
    ): ListRollupViewHolder {
      return ListRollupViewHolder(
        itemView,
        feedTracking,
        rollupTrackingFactory,
        actionListener,
        deeplinkNavigator,
        menuItemPresenter,
        standardActionHandler,
        activity
      )
    }
  }

  companion object {
    // Prefixed to an item id when the click comes from the item's top-content row
    internal const val TOP_CONTENT_ROW_ID_PREFIX = "LIST_ROLLUP_TOP_CONTENT_ROW"
  }
}
