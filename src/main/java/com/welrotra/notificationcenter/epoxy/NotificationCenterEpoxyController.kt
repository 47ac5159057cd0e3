/*
 * Turns NotificationCenterData into an Epoxy list. Missing or empty data yields one empty-state
 * model. Otherwise each entry yields a section title or a row, in list order. Rows forward clicks
 * to the listener set by onItemClickAction and report a view through Tracking when their tracking
 * callback runs. Both model kinds receive the DeeplinkNavigator to render styled text.
 */
package com.welrotra.notificationcenter.epoxy

import android.view.View

import com.airbnb.epoxy.SimpleEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.notificationcenter.R
import com.welrotra.notificationcenter.ui.getParamMap
import com.welrotra.notificationnetworking.model.NotificationCenterData
import com.welrotra.notificationnetworking.model.NotificationItem
import com.welrotra.notificationnetworking.model.NotificationType

/**
 * An [EpoxyController] supporting buildModels of notification feed
 */
class NotificationCenterEpoxyController(
  private val tracking: Tracking,
  private val navigator: DeeplinkNavigator
) : TypedEpoxyController<NotificationCenterData>() {

  /**
   * Read when a click happens, not when models are built, so a listener set after buildModels
   * still receives clicks; while it is null, clicks do nothing.
   */
  private var onItemClick: ((NotificationItem) -> Unit)? = null

  override fun buildModels(notificationCenterData: NotificationCenterData?) {
    val notifications = notificationCenterData?.notifications
    // Null data, a null list and an empty list all end up here.
    if (notifications.isNullOrEmpty()) {
      add(
        SimpleEpoxyModel(R.layout.notification_center_empty_view)
          .id("empty_notification_center")
      )
    } else {
      notifications.forEachIndexed { index, item ->
        if (item.isSectionTitle) {
          notificationSectionTitle {
            // Titles have no id of their own, so the position is used; for example, a title at
            // index 3 gets notification_section_title_3.
            id("notification_section_title_$index")
            title(item.styledBody)
            // Only a title in the first position gets the smaller nd_space_12 padding; later
            // titles get nd_space_30 to separate them from the rows above.
            topPaddingRes(if (index == 0) R.dimen.nd_space_12 else R.dimen.nd_space_30)
            navigator(this@NotificationCenterEpoxyController.navigator)
          }
        } else {
          notificationItem {
            id(item.id)
            title(item.styledBody)
            subTitle(item.styledFooter)
            imageUrl(item.imageUrl)
            viewAlpha(item.alpha)
            navigator(this@NotificationCenterEpoxyController.navigator)
            clickAction(View.OnClickListener { onItemClick?.invoke(item) })
            trackingCallback {
              // Popular posts are reported under their own tracking view, and every other type
              // uses the generic feed item view.
              val view = if (item.notificationType == NotificationType.POPULAR_POST)
                StaticTrackingView.NOTIFICATION_FEED_ITEM_POPULAR_POST else StaticTrackingView.NOTIFICATION_FEED_ITEM


              tracking.trackView(view, item.getParamMap())
            }
          }
        }
      }
    }
  }

  fun onItemClickAction(clickAction: (NotificationItem) -> Unit) {
    onItemClick = clickAction
  }
}
