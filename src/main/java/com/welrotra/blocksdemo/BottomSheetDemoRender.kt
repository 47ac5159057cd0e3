/*
 * Renders the view-model-backed demo bottom sheet into an Epoxy controller from one state
 * snapshot. The fragment passes an instance to withState, which invokes it with the current
 * BottomSheetDemoState. It adds a row that holds a theme button calling vm.update(), and a close
 * button whose type follows state.flag.
 */
package com.welrotra.blocksdemo

import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocksdemo.viewmodel.BottomSheetDemoState
import com.welrotra.blocksdemo.viewmodel.BottomSheetDemoViewModel
import com.welrotra.core.extension.view.dpToPx

/**
 * Because it is a function type from state to Unit, an instance can be passed straight to
 * withState as the state block.
 */
internal class BottomSheetDemoRender(private val epoxyController: EpoxyController, private val vm : BottomSheetDemoViewModel, private val sheet : BaseMvRxBottomSheet) : (BottomSheetDemoState) -> Unit{
    override fun invoke(state: BottomSheetDemoState) {
        with(epoxyController) {
            row {
                id("row button")
                rowTitle("Row in a bottom sheet")
                add(
                    ButtonEpoxyModel_().apply {
                        text("Change theme")
                        type(Button.Type.BRAND)
                        variant(Button.Variant.TEXT)
                        size(Button.Size.SMALL)
                        // The button only asks the view model to update. Any visible change comes
                        // through state.flag the next time this is invoked.
                        onClickListener { vm.update() }
                    },
                )
            }
            add(
                ButtonEpoxyModel_()
                    .id("close button")
                    .text("Close")
                    .type(if (state.flag) Button.Type.DESTRUCTIVE else Button.Type.BRAND)
                    .variant(Button.Variant.FILLED)
                    .size(Button.Size.LARGE)
                    .margin(Spacing(16.dpToPx()))
                    .onClickListener { sheet.dismiss() },
            )
        }
    }
}
