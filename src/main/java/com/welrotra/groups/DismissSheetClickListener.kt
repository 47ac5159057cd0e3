/*
 * Click listener that closes the given bottom sheet on any tap, whatever view was clicked.
 */
package com.welrotra.groups

import android.view.View
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet

class DismissSheetClickListener(
  private val currentSheet: BaseMvRxBottomSheet
) : View.OnClickListener {

  override fun onClick(v: View?) {
    currentSheet.dismiss()
  }
}
