/*
 * Receives every user action from the create-group form, and the controller calls these methods
 * while leaving all state changes and navigation to the implementer.
 */
package com.welrotra.groups.createGroup

import android.view.View
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary

interface CreateGroupEventHandler {
    fun closeForm()
    fun createGroup(view: View)
    fun selectBoundary(view: View, selectedBoundary: SelectedGroupBoundary)
    fun selectPrivacy(view: View, selectedPrivacy: GroupPrivacy)
    fun handleGroupName(newString: CharSequence?)
    fun openNearbyHoodBottomSheet()
}
