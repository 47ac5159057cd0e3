/*
 * Shows a bottom-sheet options menu for a feed item and dispatches the chosen option.
 * launchOptionsMenu turns each of the item's menu entries into a BottomSheetOption whose result
 * wraps the entry's standard action. handleResult then receives the picked result and passes any
 * action to StandardActionHandler along with the item and the listener. Entries without an action
 * become a no-op result that is only logged.
 */
package com.welrotra.newsfeed.presenters

import android.view.View

import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.feedmodel.HasMenuItems
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.timber.NDTimber

class MenuItemPresenter(
    private val standardActionHandler: StandardActionHandler
) {
    private val logger = NDTimber.Forest.getLogger(MenuItemPresenter::class.java)

    fun launchOptionsMenu(
        view: View,
        hasMenuItems: HasMenuItems,
        actionListener: OnActionListener
    ) {
        // If the view has no parent activity, no menu is shown and no callback is registered.
        view.getParentActivity()?.let { appCompactActivity ->
            val menuItems = hasMenuItems.menuItems

            // Options keep the order of menuItems; an entry without an icon gets image resource 0.
            val options = menuItems.map { item ->
                BottomSheetOption(
                    result = getResultType(item.standardAction),
                    label = item.labelText,
                    imageRes = item.labelIcon?.getDrawableRes() ?: 0
                )
            }

            appCompactActivity.showBottomSheet(options = options) {
                handleResult(it.result, hasMenuItems, actionListener)
            }
        }
    }

    private fun handleResult(
        result: BottomSheetViewModel.Result,
        viewModel: HasMenuItems,
        actionListener: OnActionListener
    ) {
        // NoOpResult, or any result not built by this class, reaches the else branch and is only
        // logged.
        when (result) {
            is MenuOption.Action -> standardActionHandler.handle(
                result.action,
                actionListener,
                viewModel
            )
            else -> logger.i("$result: MenuOption unknown")
        }
    }

    private fun getResultType(standardAction: StandardActionModel?) =
        when (standardAction) {
            null -> MenuOption.NoOpResult
            else -> MenuOption.Action(action = standardAction)
        }

    /**
     * Private and sealed, so results that carry an action can only come from getResultType.
     */
    private sealed class MenuOption : BottomSheetViewModel.Result {
        object NoOpResult : MenuOption()
        data class Action(val action: StandardActionModel) : MenuOption()
    }
}
