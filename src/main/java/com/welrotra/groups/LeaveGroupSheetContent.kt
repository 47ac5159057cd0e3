/*
 * Fills an Epoxy controller with a leave-group confirmation each time it is invoked with NoState:
 * a centered title, a filled destructive confirm button and a text-style cancel button. Confirming
 * sends a LEAVE membership change for the group's secureId and observes it on the main thread
 * within the scope provider's lifetime. On success it calls leaveGroupCallback, and on error it
 * calls errorCallback. Both buttons dismiss the sheet.
 */
package com.welrotra.groups

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.styledText.FontType
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

internal class LeaveGroupSheetContent(
  private val epoxyController: EpoxyController,
  private val sheet: BaseMvRxBottomSheet,
  private val navigator: DeeplinkNavigator,
  private val fetcher: ResourceFetcher,
  private val repository: FeedRepository,
  private val group: UserGroup,
  private val provider: ScopeProvider,
  private val leaveGroupCallback: () -> Unit,
  private val errorCallback: () -> Unit,
) : (NoState) -> Unit {

  override fun invoke(state: NoState) {

    // The values 16 dp and 8 dp are converted to pixels once and reused as the title's padding and
    // the confirm button's margin. The cancel button gets no margin.
    val spacing = Spacing(
      16.dpToPx(),
      8.dpToPx(),
      16.dpToPx(),
      8.dpToPx(),
    )

    // Fixed string ids let Epoxy match models across rebuilds, so each id must stay unique within
    // this controller.
    TextEpoxyModel_()
      .id("leave group title")
      .text(
        buildText(
          sheet.requireContext(),
          navigator,
          fetcher.getString(R.string.user_groups_leave_group_title),
          FontType.BODY,
        ),
      )
      .textGravity(Gravity.CENTER_HORIZONTAL)
      .padding(spacing)
      .addTo(epoxyController)

    ButtonEpoxyModel_()
      .id("leave group button")
      .text(fetcher.getString(R.string.user_groups_leave_group_button_positive))
      .type(Button.Type.DESTRUCTIVE)
      .variant(Button.Variant.FILLED)
      .size(Button.Size.LARGE)
      .margin(spacing)
      .fullWidth(true)
      .onClickListener(
        View.OnClickListener {
          // The request is made on every click, so repeated taps before the sheet closes can each
          // send a LEAVE change.
          repository.changeUserGroupMembership(
            group.secureId,
            UserGroupMembershipActionType.LEAVE,
            "groups_page",
            null,
            null,
          )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(
              { leaveGroupCallback() },
              { errorCallback() },
            )
          // Dismissal does not wait for the request. Its callbacks still fire later if the
          // provider's scope is alive.
          sheet.dismiss()
        },
      )
      .addTo(epoxyController)

    ButtonEpoxyModel_()
      .id("leave group button cancel")
      .text(fetcher.getString(R.string.user_groups_leave_group_button_negative))
      .type(Button.Type.DESTRUCTIVE)
      .variant(Button.Variant.TEXT)
      .size(Button.Size.LARGE)
      .fullWidth(true)
      .onClickListener(
        View.OnClickListener {
          // Cancel only closes the sheet and makes no repository call.
          sheet.dismiss()
        },
      )
      .addTo(epoxyController)
  }
}
