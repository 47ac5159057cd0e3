/*
 * Fills an Epoxy controller with the content of the turn-off-notifications sheet: a title, a
 * subtitle, a confirm button and a cancel button. It ignores the NoState argument and adds the
 * same four models on every call. Strings are read through the resource fetcher, and text is
 * styled by buildText with the sheet's context, so the sheet must be attached. The confirm button
 * passes the repository, group, scope, sheet and both callbacks to
 * TurnOffNotificationsClickListener, while the cancel button uses DismissSheetClickListener.
 */
package com.welrotra.groups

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
import com.uber.autodispose.ScopeProvider

class TurnOffNotificationsModelBuilder(
  private val epoxyController: EpoxyController,
  private val currentSheet: BaseMvRxBottomSheet,
  private val deeplinkNavigator: DeeplinkNavigator,
  private val resourceFetcher: ResourceFetcher,
  private val feedRepository: FeedRepository,
  private val userGroup: UserGroup,
  private val scopeProvider: ScopeProvider,
  private val notificationsOffCallback: () -> Unit,
  private val errorCallback: () -> Unit,
) : ((NoState) -> Unit) {

  override fun invoke(state: NoState) {
    // One Spacing value, alternating 16dp and 8dp, serves as padding for both texts and as margin
    // for the confirm button. The cancel button gets no margin.
    val textPadding = Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())

    // Models are added in display order: title, subtitle, confirm, cancel. Each id is a fixed
    // string, so the four ids must stay distinct within this controller.
    epoxyController.add(
        TextEpoxyModel_()
            .id("turn off notifications title")
            .text(
                buildText(
                    currentSheet.requireContext(),
                    deeplinkNavigator,
                    resourceFetcher.getString(R.string.user_groups_turn_off_notifications_title),
                    FontType.BODY_TITLE
                )
            )
            .padding(textPadding)
    )

    epoxyController.add(
        TextEpoxyModel_()
            .id("turn off notifications subtitle")
            .text(
                buildText(
                    currentSheet.requireContext(),
                    deeplinkNavigator,
                    resourceFetcher.getString(
                        R.string.user_groups_turn_off_notifications_subtitle
                    ),
                    FontType.BODY
                )
            )
            .padding(textPadding)
    )

    // The confirm button's listener starts the notifications-off request and dismisses this sheet.
    // Its result reaches the caller only through the two callbacks.
    epoxyController.add(
        ButtonEpoxyModel_()
            .id("turn off notifications button")
            .text(
                resourceFetcher.getString(
                    R.string.user_groups_turn_off_notifications_button_positive
                )
            )
            .type(Button.Type.BRAND)
            .variant(Button.Variant.FILLED)
            .size(Button.Size.LARGE)
            .margin(textPadding)
            .fullWidth(true)
            .onClickListener(
                TurnOffNotificationsClickListener(
                    feedRepository,
                    userGroup,
                    scopeProvider,
                    currentSheet,
                    notificationsOffCallback,
                    errorCallback
                )
            )
    )

    // The cancel button only dismisses the sheet. No request is sent and neither callback runs.
    epoxyController.add(
        ButtonEpoxyModel_()
            .id("turn off notifications button cancel")
            .text(
                resourceFetcher.getString(
                    R.string.user_groups_turn_off_notifications_button_negative
                )
            )
            .type(Button.Type.ACCENT_GREEN)
            .variant(Button.Variant.TEXT)
            .size(Button.Size.LARGE)
            .fullWidth(true)
            .onClickListener(DismissSheetClickListener(currentSheet))
    )
  }
}
