/*
 * Receives a leads menu item's action, which may be null. It is not a fun interface, so
 * implementers use an object.
 */
package com.welrotra.leads.interfaces

import com.welrotra.leadsnetworking.model.OnClickAction

interface LeadsMenuActionListener {
  fun onActionClicked(onClickAction: OnClickAction?)
}
