/*
 * A fun interface, so a lambda can handle a bottom sheet button's action, which may be null.
 */
package com.welrotra.leads.interfaces

import com.welrotra.leadsnetworking.model.OnClickAction

fun interface BottomSheetButtonListener {
  fun onClick(onClickAction: OnClickAction?)
}
