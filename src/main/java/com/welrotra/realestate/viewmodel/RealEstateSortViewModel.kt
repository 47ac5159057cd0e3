/*
 * Drives a single-choice sort bottom sheet. init builds three options with RELEVANT preselected
 * and hands them to the base setup. handleEvent marks only the tapped option as selected and emits
 * a result carrying the sort name in lower case. onCancel restores the earlier selection from
 * previousOptions.
 */
package com.welrotra.realestate.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.realestate.R

class RealEstateSortViewModel : OptionsBottomSheetViewModel() {

    fun init() {
        val sortOptions = ArrayList<BottomSheetOption>()
        sortOptions.add(BottomSheetOption(SortType.RELEVANT, R.string.re_sort_relevant, 0, true))
        sortOptions.add(BottomSheetOption(SortType.NEWEST, R.string.re_sort_newest, 0, false))
        sortOptions.add(BottomSheetOption(SortType.CLOSEST, R.string.re_sort_closest, 0, false))
        init(R.string.re_sort_title, 0, "", 0, "", 0, sortOptions, OptionsBottomSheetViewModel.Selectability.SINGLE)
    }

    override fun handleEvent(event: BottomSheetViewModel.Event) {
        options.forEach {
            it.isSelected = it.result == event.result
        }
        // The result's toString gives the enum name, so NEWEST is emitted as "newest".
        emittedEvents.value = BottomSheetViewModel.Event(SortTypeResult(event.result.toString().toLowerCase()))
    }

    override fun onCancel() {
        // previousOptions holds indexes, so the selection is restored by position in options.
        options.forEachIndexed { index, bottomSheetOption ->
            bottomSheetOption.isSelected = previousOptions.contains(index)
        }
    }

    enum class SortType : BottomSheetViewModel.Result {
        RELEVANT, NEWEST, CLOSEST
    }

    class SortTypeResult(val sortType: String) : BottomSheetViewModel.Result
}
