/*
 * Options bottom sheet view model that takes its whole setup as constructor arguments, each
 * defaulting to zero, empty or UNSELECTABLE. It hands them straight to the inherited init when the
 * object is created.
 */
package com.welrotra.blocks.bottomsheet

import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel.Selectability

class GenericOptionsBottomSheetViewModel(
    title: Int = 0,
    titleStyle: Int = 0,
    titleLabel: String = "",
    body: Int = 0,
    bodyLabel: String = "",
    apply: Int = 0,
    options: List<BottomSheetOption> = emptyList(),
    selectability: Selectability = Selectability.UNSELECTABLE,
) : OptionsBottomSheetViewModel() {

    /**
     * titleStyle is passed through unchanged; showBottomSheet always supplies 0 for it.
     */
    init {
        this.init(
            title,
            titleStyle,
            titleLabel,
            body,
            bodyLabel,
            apply,
            options,
            selectability,
        )
    }
}
