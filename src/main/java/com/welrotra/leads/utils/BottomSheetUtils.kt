/*
 * Builds and shows a bottom sheet from a BottomSheetModel, drawing its rows as Epoxy models.
 * showBottomSheet shows the sheet, then installs a render callback. That callback adds the
 * optional image, the header, the optional sub-header, up to two buttons and a trailing space, in
 * that order. Each button click dismisses the sheet and then forwards any action to the caller's
 * StandardActionListener.
 */
package com.welrotra.leads.utils

import androidx.fragment.app.FragmentActivity

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.bottomsheet.BottomSheetModel
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.leads.R
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledbutton.StyledButtonModel

import java.util.UUID

/**
 * Adds one full-width button built from the model's unclicked state, or nothing when the model is
 * null. Clicks go to bottomSheetButtonListener together with the caller's actionListener, so that
 * listener decides what happens to the action.
 */
private fun EpoxyController.bsButton(
  styledButton: StyledButtonModel?,
  actionListener: StandardActionListener,
  bottomSheetButtonListener: BottomSheetButtonListener
) {
  if (styledButton != null) {
    val unClickedState = styledButton.unClickedState

    add(
        ButtonEpoxyModel_()
            .id("button_${UUID.randomUUID()}")
            .text(unClickedState.content.text)
            .type(unClickedState.type.getStyle())
            .variant(unClickedState.variant.getStyle())
            .size(unClickedState.size.getStyle())
            .fullWidth(true)
            .margin(Spacing(24.dpToPx(), null, 24.dpToPx()))
            .onClickListener { _ ->
              bottomSheetButtonListener.onClick(unClickedState.action, actionListener)
            }
    )
  }
}

/**
 * Does nothing when bottomSheet is null; otherwise the sheet is shown at once and rendered by the
 * callback built below.
 */
fun showBottomSheet(activity: FragmentActivity, actionListener: StandardActionListener, bottomSheet: BottomSheetModel?) {
  if (bottomSheet == null) return

  val viewModelClass = NoViewModel::class
  // Declared as an extension on the sheet, so dismiss() and requireContext() inside refer to the
  // sheet being shown; the view model argument is ignored.
  val renderCallback: BaseMvRxBottomSheet.(EpoxyController, NoViewModel) -> Unit = { epoxyController, _ ->
    // Buttons close the sheet before forwarding their action.
    val bottomSheetButtonListener = object : BottomSheetButtonListener {
      override fun onClick(action: StandardActionModel?,
                           actionListener: StandardActionListener) {
        dismiss()
        // A null action still closes the sheet; it just forwards nothing.
        action?.let {
          actionListener.onActionClicked(it)
        }
      }
    }

    bottomSheet.image?.let { image ->
      epoxyController.add(
          ImageEpoxyModel_()
              .id("image")
              .url(image.image.url)
              .height(128.dpToPx())
              .width(165.dpToPx())
              .margin(Spacing(107.dpToPx(), 56.dpToPx(), 107.dpToPx()))
      )
    }
    epoxyController.add(
        TextEpoxyModel_()
            .id("header")
            .text(bottomSheet.header.render(requireContext()))
            .padding(Spacing(24.dpToPx(), 24.dpToPx(), 24.dpToPx()))
    )

    bottomSheet.subHeader?.let { subHeader ->
      epoxyController.add(
          TextEpoxyModel_()
              .id("sub_header")
              .text(subHeader.render(requireContext()))
              .padding(Spacing(24.dpToPx()))
      )
    }

    epoxyController.bsButton(bottomSheet.primaryButton, actionListener, bottomSheetButtonListener)
    epoxyController.bsButton(bottomSheet.secondaryButton, actionListener, bottomSheetButtonListener)
    epoxyController.add(
        SpaceEpoxyModel_()
            .id("space")
            .vertical(R.dimen.nd_space_24)
    )
  }

  val sheet = BaseMvRxBottomSheet.newInstance(true)
  sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
  // Activity-scoped view model creation, only needed for view models other than NoViewModel.
  if (viewModelClass != NoViewModel::class) {
    val keyFactory = { viewModelClass.java.name }
    sheet.viewModelCreator = lifecycleAwareLazy(sheet) {
      MvRxViewModelProvider.get(
          viewModelClass.java,
          NoState::class.java,
          ActivityViewModelContext(sheet.requireActivity(), sheet._fragmentArgsProvider()),
          keyFactory()
      ).apply {
        // Subscribes with the sheet as owner, so each state emission calls sheet.postInvalidate().
        subscribe(sheet) { sheet.postInvalidate() }
      }
    }
  }
  // The callback is typed for NoViewModel while the sheet's field takes any BaseMvRxViewModel, and
  // the unchecked cast lets it be stored there.
  @Suppress("UNCHECKED_CAST")
  sheet.renderCallback = renderCallback as BaseMvRxBottomSheet.(EpoxyController, BaseMvRxViewModel<*>) -> Unit
  // Nothing extra runs on dismissal, because button-driven dismissal is handled inside
  // renderCallback.
  sheet.dismissCallback = null
}
