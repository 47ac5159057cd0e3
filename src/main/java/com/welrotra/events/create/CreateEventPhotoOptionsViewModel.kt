/*
 * Builds the cover-photo bottom sheet options. A "choose a photo" entry is always present, and a
 * "take a photo" entry follows it only when the constructor says a camera exists. Each option
 * carries a result object that the fragment tells apart by type, and cancelling emits a
 * CancelResult through emittedEvents so the fragment can track it.
 */
package com.welrotra.events.create

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.events.R

class CreateEventPhotoOptionsViewModel constructor(hasCamera: Boolean) : OptionsBottomSheetViewModel() {
    /**
     * Bottom sheet result if the user wishes to take a photo for their header image.
     */
    class TakePhotoResult : BottomSheetViewModel.Result

    /**
     * Bottom sheet result if the user wishes to choose a photo for their header image.
     */
    class ChoosePhotoResult : BottomSheetViewModel.Result

    init {
        val bottomSheetOptions = mutableListOf<BottomSheetOption>()

        val choosePhoto = BottomSheetOption(
            ChoosePhotoResult(),
            R.string.choose_a_photo,
            R.drawable.ic_icon_photo,
            false,
            "",
            ""
        )

        bottomSheetOptions.add(choosePhoto)

        // Without a camera the sheet has a single entry; with one, choose comes first and take
        // second.
        if (hasCamera) {
            val editPhotoComponent = BottomSheetOption(
                TakePhotoResult(),
                R.string.take_a_photo,
                R.drawable.ic_icon_photo,
                false,
                "",
                ""
            )
            bottomSheetOptions.add(editPhotoComponent)
        }

        this.init(
            0,
            0,
            "",
            0,
            "",
            0,
            bottomSheetOptions,
            OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
        )
    }

    override fun onCancel() {
        super.onCancel()
        // Posted after super.onCancel, so observers receive a CancelResult event for the
        // dismissal.
        emittedEvents.value = BottomSheetViewModel.Event(BottomSheetViewModel.CancelResult())
    }
}
