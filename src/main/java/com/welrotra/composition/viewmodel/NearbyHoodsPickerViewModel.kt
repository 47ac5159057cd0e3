/*
 * Builds a multi-select options bottom sheet from (hood id, display name) pairs and reads the
 * chosen hoods back out. init wraps each pair in an option that starts out selected and passes the
 * list to super.init. resetState puts every option back to that all-selected state, and allHoodIds
 * recovers ids through each option's result.
 */
package com.welrotra.composition.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.composition.R

class NearbyHoodsPickerViewModel : OptionsBottomSheetViewModel() {
    fun init(hoods: List<Pair<String, String>>) {
        val options = mutableListOf<BottomSheetOption>()

        // Each hood starts out selected; first is the hood id, second its display name
        options.addAll(hoods.map {
            BottomSheetOption(Hood(it.first), 0, 0, true, it.second)
        }.toList())

        super.init(
            R.string.nearby_hoods_picker_title,
            0,
            "",
            0,
            "",
            R.string.apply,
            options,
            Selectability.MULTIPLE
        )
    }

    /**
     * Selects every option again, matching the state init creates. No option is left unselected.
     */
    fun resetState() {
        for (option in options) {
            option.isSelected = true
        }
    }

    val allHoodIds: Set<String> get() {
        // Uses each result's toString, which Hood overrides to return the bare id. Duplicate ids
        // collapse into one entry in the set.
        return options.map { it.result.toString() }.toSet()
    }

    data class Hood(val hoodId: String) : BottomSheetViewModel.Result {
        override fun toString(): String {
            return hoodId
        }
    }
}
