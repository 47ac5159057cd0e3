/*
 * Listens for bottom-sheet events from the main classified's options menu and sends each chosen
 * option to the matching fragment action. The state given at construction is the one read on every
 * event.
 */
package com.welrotra.classifieds.classifiedDetails

import androidx.lifecycle.Observer
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedDetailsOptionsViewModel

internal class ClassifiedDetailsFragmentMainMenuObserver(
    private val state: ClassifiedDetailsState,
    private val fragment: ClassifiedDetailsFragment
) : Observer<BottomSheetViewModel.Event> {
    override fun onChanged(result: BottomSheetViewModel.Event) {
        // Results of any other type match no branch and are ignored. Edit does nothing when the
        // state has no classified or the classified has no id.
        when (result.result) {
            is ClassifiedDetailsOptionsViewModel.EditListing -> state.classified?.id?.let {
                fragment.onEditClick(it)
            }
            is ClassifiedDetailsOptionsViewModel.RemoveListing -> fragment.removeClassified()
            is ClassifiedDetailsOptionsViewModel.ReportListing -> fragment.reportClassified()
            is ClassifiedDetailsOptionsViewModel.ShareListing -> fragment.onShareClick()
        }
    }
}
