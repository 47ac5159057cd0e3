/*
 * Dismisses the given bottom sheet whenever the view it is attached to is clicked.
 */
package com.welrotra.groups

import android.view.View
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet

internal class DismissSheetClickListener(
    private val sheet: BaseMvRxBottomSheet
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
