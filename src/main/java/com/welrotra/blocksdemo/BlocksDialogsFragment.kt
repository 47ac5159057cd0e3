/*
 * Demo fragment that opens option bottom sheets in several selection modes, plus generic sheets
 * built from Epoxy models, and remembers the last choice between launches. Each button set up in
 * setupActions leads to a launcher that builds BottomSheetOption entries from selectedOptions, so
 * a new sheet marks what was picked before. The option sheets report back through handleResult,
 * which rewrites selectedOptions and shows a toast naming the selection. The generic sheets only
 * report that they were dismissed. selectedOptions is the one piece of state that every option
 * launcher and handleResult share.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.withState
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.bottomsheet.showGenericBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksDialogsBinding
import com.welrotra.blocksdemo.viewmodel.BottomSheetDemoViewModel
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoViewModel

class BlocksDialogsFragment : Fragment(R.layout.fragment_blocks_dialogs) {
    /**
     * Listeners are attached from onViewCreated, once the layout given to the constructor has been
     * inflated.
     */
    private val binding by viewBinding(FragmentBlocksDialogsBinding::bind)

    /**
     * Selection carried between sheet launches. It starts with Option2, so the first sheet opened
     * shows Option2 as selected. The single-choice launchers narrow it to one element before
     * building their options.
     */
    var selectedOptions: Set<Option> = setOf(Option.Option2)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each click opens a new sheet, so wiring the listeners once per view is enough.
        setupActions()
    }

    private fun setupActions() {
        binding.apply {
            // Three buttons share launchDialog and differ only in the selectability mode. The
            // filled single-select button and the two generic-sheet buttons have their own
            // launchers.
            standardOptions.setOnClickListener { launchDialog(OptionsBottomSheetViewModel.Selectability.UNSELECTABLE) }
            multiSelectOptions.setOnClickListener { launchDialog(OptionsBottomSheetViewModel.Selectability.MULTIPLE) }
            singleSelectOptions.setOnClickListener { launchDialog(OptionsBottomSheetViewModel.Selectability.SINGLE) }
            singleSelectFilledOptions.setOnClickListener { launchDialogSingleFilled() }
            genericBottomSheetButton.setOnClickListener { launchGenericBottomSheet() }
            genericBottomSheetVmButton.setOnClickListener { launchGenericBottomSheetWithViewModel() }
        }
    }

    private fun launchDialog(selectability: OptionsBottomSheetViewModel.Selectability) {
        // Keep only the first selected option unless the selectability allows for multiples.
        if (selectability != OptionsBottomSheetViewModel.Selectability.MULTIPLE) {
            // Example: after a multi-select returns {Option1, Option3}, opening a single-select
            // sheet narrows the set to whichever element it yields first, so at most one row shows
            // as selected.
            selectedOptions = setOf(selectedOptions.first())
        }

        requireActivity().showBottomSheet(
            titleLabel = "Bottom sheet title",
            bodyLabel = "Bottom sheet subtitle",
            apply = if (selectability == OptionsBottomSheetViewModel.Selectability.MULTIPLE) {
                R.string.blocks_apply
            } else {
                0
            },
            options =
                listOf(
                    BottomSheetOption(
                        result = Option.Option1,
                        imageRes = R.drawable.blocks_icon_alert,
                        label = "Option 1",
                        isSelected = selectedOptions.contains(Option.Option1),
                    ),
                    BottomSheetOption(
                        result = Option.Option2,
                        label = "Option 2",
                        isSelected = selectedOptions.contains(Option.Option2),
                    ),
                    BottomSheetOption(
                        result = Option.Option3,
                        label = "Option 3",
                        isSelected = selectedOptions.contains(Option.Option3),
                    ),
                ),
            selectability = selectability,
        ) { handleResult(it.result) }
    }

    private fun launchGenericBottomSheetWithViewModel() {
        // The vm handed to renderCallback is cast to the demo view model class passed here.
        // withState then runs BottomSheetDemoRender with that view model's current state.
        requireActivity().showGenericBottomSheet(
            viewModelClass = BottomSheetDemoViewModel::class,
            renderCallback = { sheet, epoxyController, vm ->
                val demoViewModel = vm as BottomSheetDemoViewModel
                withState(demoViewModel, BottomSheetDemoRender(epoxyController, demoViewModel, sheet))
            },
            dismissCallback = { onGenericBottomSheetDismissed() },
        )
    }

    private fun launchGenericBottomSheet() {
        // With NoViewModel the render callback ignores its third argument and always draws the
        // same row and close button.
        requireActivity().showGenericBottomSheet(
            viewModelClass = NoViewModel::class,
            renderCallback = { sheet, epoxyController, _ ->
                epoxyController.row {
                    // Epoxy needs an id on each model added to a controller, so the row and the
                    // button get distinct fixed ids.
                    id("row")
                    rowTitle("Row in a bottom sheet")
                }
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("close button")
                        .text("Close")
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.FILLED)
                        .size(Button.Size.LARGE)
                        .margin(Spacing(16.dpToPx()))
                        .onClickListener { sheet.dismiss() },
                )
            },
            dismissCallback = { onGenericBottomSheetDismissed() },
        )
    }

    private fun launchDialogSingleFilled() {
        // Single-filled selection keeps only the first selected option.
        selectedOptions = setOf(selectedOptions.first())

        requireActivity().showBottomSheet(
            titleLabel = "Bottom sheet title",
            bodyLabel = "Bottom sheet subtitle",
            options =
                listOf(
                    BottomSheetOption(
                        result = Option.Option1,
                        label = "Option 1",
                        isSelected = selectedOptions.contains(Option.Option1),
                        subtitle = "Cool stuff about option 1",
                        avatarRes = R.drawable.blocks_icon_alert,
                    ),
                    BottomSheetOption(
                        result = Option.Option2,
                        label = "Option 2",
                        isSelected = selectedOptions.contains(Option.Option2),
                        subtitle = "Awesome things about option 2",
                        avatarRes = R.drawable.blocks_icon_clock,
                    ),
                    BottomSheetOption(
                        result = Option.Option3,
                        label = "Option 3",
                        isSelected = selectedOptions.contains(Option.Option3),
                        avatarRes = R.drawable.blocks_icon_snowman,
                    ),
                ),
            selectability = OptionsBottomSheetViewModel.Selectability.SINGLE_FILLED,
        ) { handleResult(it.result) }
    }

    /**
     * A bare Option replaces the selection with just that option, and a ResultSet replaces it with
     * its whole set. Any other Result type leaves the selection unchanged but is still named in
     * the toast.
     */
    private fun handleResult(result: BottomSheetViewModel.Result) {
        // If the result type is a single option, set the selected options to only contain that option.
        // If the result type is a multiple options, set the selected options to contain all of the options.
        if (result is Option) {
            selectedOptions = setOf(result)
        } else if (result is BottomSheetViewModel.ResultSet<*>) {
            selectedOptions = result.results as Set<Option>
        }

        // Build the toast message by jamming together all of the selected options if this result is a set of options.
        val message =
            "${(
                when (result) {
                    is BottomSheetViewModel.ResultSet<*> -> result.results.joinToString { it.javaClass.simpleName }
                    else -> result.javaClass.simpleName
                }
            )} selected."
        Toast(requireContext(), message).show()
    }

    private fun onGenericBottomSheetDismissed() {
        // Both generic sheets use this, so dismissing either one shows the same toast.
        Toast(requireContext(), "Bottom sheet dismissed.").show()
    }

    /**
     * The options are singleton objects, so contains checks and set membership compare the same
     * instances across launches and results.
     */
    sealed class Option : BottomSheetViewModel.Result {
        object Option1 : Option()

        object Option2 : Option()

        object Option3 : Option()
    }
}
