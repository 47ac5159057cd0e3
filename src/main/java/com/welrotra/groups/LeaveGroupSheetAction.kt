/*
 * Replaces the current bottom sheet with a new one holding the leave-group content whenever this
 * no-argument function is invoked. The current sheet is dismissed first. A fresh sheet is created
 * with newInstance(true) and shown through the activity's support fragment manager. A
 * LeaveGroupSheetRender then becomes its render callback, built from the navigator, fetcher,
 * repository, group, scope provider and both callbacks.
 */
package com.welrotra.groups

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.uber.autodispose.ScopeProvider
import kotlin.reflect.KClass

/**
 * Dismisses the current sheet, then shows a new [BaseMvRxBottomSheet] with the activity's
 * fragment manager and sets the render callback for the LeaveGroup bottom sheet.
 */
internal class LeaveGroupSheetAction(
  private val currentSheet: BaseMvRxBottomSheet,
  private val activity: FragmentActivity,
  private val navigator: DeeplinkNavigator,
  private val fetcher: ResourceFetcher,
  private val repository: FeedRepository,
  private val group: UserGroup,
  private val provider: ScopeProvider,
  private val leaveGroupCallback: () -> Unit,
  private val errorCallback: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    currentSheet.dismiss()
    val viewModelClass: KClass<out BaseMvRxViewModel<NoState>> = NoViewModel::class
    // The render gets every constructor collaborator except the current sheet and the activity,
    // which are only used here to dismiss and show sheets.
    val render = LeaveGroupSheetRender(
      navigator,
      fetcher,
      repository,
      group,
      provider,
      leaveGroupCallback,
      errorCallback,
    )
    val sheet = BaseMvRxBottomSheet.newInstance(true)
    // The tag comes from the sheet's runtime class, so every sheet of this class is added under
    // the same tag.
    sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
    // A view model is only attached when the sheet is backed by a real one
    if (viewModelClass != NoViewModel::class) {
      val keyFactory = { viewModelClass.java.name }
      sheet.viewModelCreator = lifecycleAwareLazy(sheet) {
        MvRxViewModelProvider.get(
          viewModelClass.java,
          NoState::class.java,
          ActivityViewModelContext(sheet.requireActivity(), sheet._fragmentArgsProvider()),
          keyFactory(),
        ).apply {
          subscribe(sheet) { sheet.postInvalidate() }
        }
      }
    }
    // The render callback is attached after show() rather than passed to newInstance.
    sheet.renderCallback = render
    // Clears the dismiss callback, so nothing extra runs when this sheet closes.
    sheet.dismissCallback = null
  }
}
