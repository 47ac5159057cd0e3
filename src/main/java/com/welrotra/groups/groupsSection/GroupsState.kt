/*
 * Holds the MvRx state of the groups section: its params, the current view mode (starting NORMAL)
 * and the async request status (starting Uninitialized).
 */
package com.welrotra.groups.groupsSection

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.groupsfeedmodels.GroupsSectionParams
import com.welrotra.libraries.groups.models.GroupsSectionViewMode

data class GroupsState(
  val params: GroupsSectionParams = GroupsSectionParams(),
  val viewMode: GroupsSectionViewMode = GroupsSectionViewMode.NORMAL,
  val request: Async<Unit> = Uninitialized
) : MvRxState
