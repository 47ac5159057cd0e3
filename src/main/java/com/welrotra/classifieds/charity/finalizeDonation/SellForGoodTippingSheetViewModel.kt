/*
 * Shows a single-choice bottom sheet of tipping options as soon as it is constructed, and passes
 * the option the user picks to the result callback. Each entry's label is the option's string
 * resource followed by the text that tippingOptions maps to that option, and the entry equal to
 * selected is pre-marked.
 */
package com.welrotra.classifieds.charity.finalizeDonation

import androidx.fragment.app.FragmentActivity
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.classifieds.R
import com.welrotra.classifieds.markbuyer.TippingOption

open class SellForGoodTippingSheetViewModel(
    context: FragmentActivity,
    selected: TippingOption,
    tippingOptions: Map<TippingOption, String>,
    result: (TippingOption) -> Unit
) {
    /**
     * Each sheet entry carries its TippingOption inside this result type, so the callback can
     * recover the option without matching on labels.
     */
    private sealed class Option : BottomSheetViewModel.Result {
        class SelectedOption(val tippingOption: TippingOption) : Option()
    }

    init {
        // The options follow the order in which tippingOptions iterates its keys.
        val built = tippingOptions.keys.map { option ->
            BottomSheetOption(
                Option.SelectedOption(option),
                isSelected = selected == option,
                label = "${context.getString(option.label)} ${tippingOptions[option]}"
            )
        }
        // The callback ignores any result that is not a SelectedOption, so result is called only
        // when an option is picked.
        context.showBottomSheet(
            title = R.string.thank_you_for_your_tip,
            selectability = OptionsBottomSheetViewModel.Selectability.SINGLE,
            options = built,
            callback = {
                (it.result as? Option.SelectedOption)?.let { selectedOption ->
                    result(selectedOption.tippingOption)
                }
            }
        )
    }
}
