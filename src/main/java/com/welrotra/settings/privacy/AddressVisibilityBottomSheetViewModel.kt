/*
 * Builds a single-select options sheet for choosing how much of a residence's address is shown.
 * Each option carries an OnOptionSelected result holding its AddressVisibility, and the option
 * equal to the current visibility starts selected. The full and partial options appear only when
 * the residence has a non-blank short address or route, which becomes that option's label. The
 * none option depends only on the flag. All setup runs in init, which passes the list to the base
 * class's init.
 */
package com.welrotra.settings.privacy

import androidx.annotation.StringRes
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.model.ResidenceModel
import com.welrotra.network.ApiConstants.AddressVisibility
import com.welrotra.network.ApiConstants.AddressVisibility.FULL
import com.welrotra.network.ApiConstants.AddressVisibility.NONE
import com.welrotra.network.ApiConstants.AddressVisibility.PARTIAL
import com.welrotra.settings.R

class AddressVisibilityBottomSheetViewModel(
    @StringRes title: Int,
    residence: ResidenceModel,
    addressVisibility: AddressVisibility,
    showNoneAddressVisibility: Boolean
) : OptionsBottomSheetViewModel() {

    /**
     * Result emitted when the user picks an option, carrying the visibility level tied to that
     * row.
     */
    data class OnOptionSelected(val addressVisibility: AddressVisibility) : BottomSheetViewModel.Result

    init {
        val shortAddress = residence.shortAddress
        val route = residence.route

        // The order of the adds sets display order. With a blank short address, a blank route and
        // the flag false, the sheet gets an empty list.
        val options = mutableListOf<BottomSheetOption>().apply {
            if (!shortAddress.isNullOrBlank()) {
                add(BottomSheetOption(
                    OnOptionSelected(FULL),
                    0,
                    0,
                    addressVisibility == FULL,
                    shortAddress
                ))
            }

            if (!route.isNullOrBlank()) {
                add(BottomSheetOption(
                    OnOptionSelected(PARTIAL),
                    0,
                    0,
                    addressVisibility == PARTIAL,
                    route
                ))
            }

            // This row has no address text and takes a string resource as its label instead.
            if (showNoneAddressVisibility) {
                add(BottomSheetOption(
                    OnOptionSelected(NONE),
                    R.string.privacy_settings_dont_show_street_address,
                    0,
                    addressVisibility == NONE
                ))
            }
        }

        super.init(
            title,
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
