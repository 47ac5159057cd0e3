/*
 * Replaces the current sheet with a new bottom sheet that asks the user to turn off notifications
 * for a group. It dismisses the current sheet, shows a fresh BaseMvRxBottomSheet on the activity's
 * fragment manager, and sets a TurnOffNotificationsSheetRenderer as its render callback. The
 * repository, scope and both callbacks are forwarded to that renderer. Because the view model
 * class is fixed to NoViewModel, the view-model branch below is skipped and the sheet has no view
 * model.
 */
package com.welrotra.groups

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.lifecycleAwareLazy
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.uber.autodispose.ScopeProvider

class ShowTurnOffNotificationsSheet(
  private val currentSheet: BaseMvRxBottomSheet,
  private val activity: FragmentActivity,
  private val deeplinkNavigator: DeeplinkNavigator,
  private val resourceFetcher: ResourceFetcher,
  private val feedRepository: FeedRepository,
  private val userGroup: UserGroup,
  private val scopeProvider: ScopeProvider,
  private val notificationsOffCallback: () -> Unit,
  private val errorCallback: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    currentSheet.dismiss()

    val viewModelClass = NoViewModel::class
    val epoxyRenderer =
        TurnOffNotificationsSheetRenderer(
            deeplinkNavigator,
            resourceFetcher,
            feedRepository,
            userGroup,
            scopeProvider,
            notificationsOffCallback,
            errorCallback
        )

    // The tag comes from the sheet's runtime class, so every sheet shown this way uses the same
    // tag.
    val turnOffNotificationSheet = BaseMvRxBottomSheet.newInstance(true)
    turnOffNotificationSheet.show(
        activity.supportFragmentManager,
        "${turnOffNotificationSheet.javaClass}_bottom_sheet"
    )

    // A view model is only created when the sheet is backed by a real one
    if (viewModelClass != NoViewModel::class) {
      // The class name from ViewModelNameProvider becomes the key that ViewModelCreator uses to
      // look up the view model.
      turnOffNotificationSheet.viewModelCreator =
          lifecycleAwareLazy(
              turnOffNotificationSheet,
              ViewModelCreator(
                  turnOffNotificationSheet,
                  viewModelClass,
                  ViewModelNameProvider(viewModelClass)
              )
          )
    }

    // The render and dismiss callbacks are assigned only after show() is called, and the dismiss
    // callback is explicitly left null.
    turnOffNotificationSheet.renderCallback = epoxyRenderer
    turnOffNotificationSheet.dismissCallback = null
  }
}
