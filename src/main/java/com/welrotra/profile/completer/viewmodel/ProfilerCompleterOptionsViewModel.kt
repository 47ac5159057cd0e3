/*
 * Builds the fixed choices of an options bottom sheet and passes them to
 * OptionsBottomSheetViewModel.init. Each choice carries a fresh, empty Result object, and its
 * class (PartnerResult, ChildResult or PetResult) tells a listener which row was picked.
 */
package com.welrotra.profile.completer.viewmodel

import androidx.annotation.StringRes
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.R

class ProfilerCompleterOptionsViewModel(partnerOption: OPTIONS?) : OptionsBottomSheetViewModel() {

    class PartnerResult : BottomSheetViewModel.Result
    class ChildResult : BottomSheetViewModel.Result
    class PetResult : BottomSheetViewModel.Result

    /**
     * Gives each action its label string. Only the partner row takes its label from the caller's
     * choice; the child and pet labels are fixed below.
     */
    enum class OPTIONS(@StringRes val id: Int) {
        EDIT_PARTNER(R.string.completer_edit_partner),
        ADD_PARTNER(R.string.completer_add_partner),
        ADD_CHILD(R.string.completer_add_child),
        ADD_PET(R.string.completer_add_pet)
    }

    init {
        val results = mutableListOf<BottomSheetOption>()
        // A null partnerOption drops the partner row. For example, EDIT_PARTNER yields three rows
        // (partner, child, pet), while null yields two (child, pet).
        if (partnerOption != null) {
            results += BottomSheetOption(
                result = PartnerResult(),
                labelRes = partnerOption.id,
                imageRes = R.drawable.icon_person,
                false,
                "",
                ""
            )
        }
        results += BottomSheetOption(
            result = ChildResult(),
            labelRes = OPTIONS.ADD_CHILD.id,
            imageRes = R.drawable.icon_baby,
            false,
            "",
            ""
        )
        results += BottomSheetOption(
            result = PetResult(),
            labelRes = OPTIONS.ADD_PET.id,
            imageRes = R.drawable.icon_pet,
            false,
            "",
            ""
        )
        super.init(0, 0, "", 0, "", 0, results, OptionsBottomSheetViewModel.Selectability.UNSELECTABLE)
    }
}
