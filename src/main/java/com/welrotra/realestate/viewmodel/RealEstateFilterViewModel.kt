/*
 * Configures a multi-select bottom sheet of three listing-status filters, each starting selected.
 * init must run first so the parent class receives the options. resetState then selects every
 * option again, and setToString turns a chosen set into a sorted, lowercase, comma-separated
 * string.
 */
package com.welrotra.realestate.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.realestate.R

class RealEstateFilterViewModel : OptionsBottomSheetViewModel() {

    enum class HomeType : BottomSheetViewModel.Result {
        FORSALE, PENDING, SOLD;

        companion object {
            fun setToString(set: Set<HomeType>): String {
                // sorted() follows declaration order, so {SOLD, FORSALE} becomes "forsale,sold".
                return set.sorted().joinToString(",").toLowerCase()
            }
        }
    }

    fun init() {
        val options = mutableListOf<BottomSheetOption>().apply {
            add(BottomSheetOption(HomeType.FORSALE, R.string.re_filter_for_sale, 0, true))
            add(BottomSheetOption(HomeType.PENDING, R.string.re_filter_pending, 0, true))
            add(BottomSheetOption(HomeType.SOLD, R.string.re_filter_sold, 0, true))
        }
        super.init(
            R.string.re_filter_title,
            0,
            "",
            0,
            "",
            R.string.re_filter_apply,
            options,
            Selectability.MULTIPLE
        )
    }

    fun resetState() {
        options.forEach { it.isSelected = true }
    }
}
