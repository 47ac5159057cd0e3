/*
 * Builds a single-select sheet offering two ways to show a building address: the full address,
 * with the unit number, or the short address, without it. Unlike the address sheet, construction
 * only stores the texts, and nothing is built until init is called with the current setting.
 */
package com.welrotra.settings.privacy

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.settings.R

class BuildingVisibilityBottomSheetViewModel(
    private val address: String? = null,
    private val shortAddress: String? = null
) : OptionsBottomSheetViewModel() {

    data class OnOptionSelected(val showUnitNumberInBuilding: Boolean) : BottomSheetViewModel.Result

    /**
     * Must be called after construction. The flag decides which row starts selected: true marks
     * the full-address row, and false marks the short-address row.
     */
    fun init(showUnitNumberInBuilding: Boolean) {
        val options = mutableListOf<BottomSheetOption>().apply {
            if (!address.isNullOrBlank()) {
                add(BottomSheetOption(
                    OnOptionSelected(true),
                    0,
                    0,
                    showUnitNumberInBuilding,
                    address
                ))
            }

            // If only one text is non-blank, the sheet has a single row, and that row may start
            // unselected.
            if (!shortAddress.isNullOrBlank()) {
                add(BottomSheetOption(
                    OnOptionSelected(false),
                    0,
                    0,
                    !showUnitNumberInBuilding,
                    shortAddress
                ))
            }
        }

        super.init(
            R.string.address_visibility_bottom_sheet_title,
            0,
            "",
            0,
            "",
            0,
            options,
            OptionsBottomSheetViewModel.Selectability.SINGLE
        )
    }
}
