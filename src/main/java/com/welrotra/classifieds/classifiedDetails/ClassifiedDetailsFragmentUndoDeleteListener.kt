/*
 * Calls undoDelete on the fragment's view model for every click on the view it is attached to.
 */
package com.welrotra.classifieds.classifiedDetails

import android.view.View

internal class ClassifiedDetailsFragmentUndoDeleteListener(
    private val fragment: ClassifiedDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.undoDelete()
    }
}
