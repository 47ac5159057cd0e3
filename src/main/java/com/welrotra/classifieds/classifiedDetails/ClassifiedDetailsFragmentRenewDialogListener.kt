/*
 * Reloads the classified's details and its related classifieds when the renew dialog is clicked,
 * whichever button was pressed.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.DialogInterface

internal class ClassifiedDetailsFragmentRenewDialogListener(
    private val fragment: ClassifiedDetailsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.getClassifiedDetails()
        fragment.viewModel.getRelatedClassifieds()
    }
}
