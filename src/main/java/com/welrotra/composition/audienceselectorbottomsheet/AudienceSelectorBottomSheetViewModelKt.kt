/*
 * Shows the audience sheet from an activity. It first builds and fills the view model, using the
 * activity as the Context for strings. It then hands that same instance to the sheet through its
 * config. It shows the sheet under a tag taken from the class name. Finally it forwards every
 * emitted event to the callback with the activity as owner, and returns the view model.
 */
@file:JvmName("AudienceSelectorBottomSheetViewModelKt")

package com.welrotra.composition.audienceselectorbottomsheet

import androidx.fragment.app.FragmentActivity
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.feedmodel.AvailableAudienceModel

fun FragmentActivity.showAudienceSelectorBottomSheet(
    list: List<AvailableAudienceModel>,
    callback: (BottomSheetViewModel.Event) -> Unit
): AudienceSelectorBottomSheetViewModel {
    val viewModel = AudienceSelectorBottomSheetViewModel().apply {
        updateList(list, this@showAudienceSelectorBottomSheet)
    }

    BaseBottomSheetConfig(vmType = AudienceSelectorBottomSheetViewModel::class.java)
        .apply { vm = viewModel }
        .let {
            // The tag is the view model's simple class name, so any two sheets shown this way
            // share a tag.
            BaseBottomSheet.newInstance(it)
                .show(
                    supportFragmentManager,
                    AudienceSelectorBottomSheetViewModel::class.java.simpleName
                )
        }

    // The observer is registered after show is called, with this activity passed as its lifecycle
    // owner.
    viewModel.emittedEvents.observe(this) { callback(it) }

    return viewModel
}
