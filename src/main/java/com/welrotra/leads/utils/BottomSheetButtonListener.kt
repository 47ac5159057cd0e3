/*
 * Callback contract through which a bottom sheet button hands its action to a listener.
 */
package com.welrotra.leads.utils

import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.standardAction.StandardActionModel

interface BottomSheetButtonListener {
  fun onClick(
    action: StandardActionModel?,
    actionListener: StandardActionListener
  )
}
