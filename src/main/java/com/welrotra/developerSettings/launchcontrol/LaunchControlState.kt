/*
 * Screen state: all configs keyed by name, the search text, the filtered lists split into modified
 * and remaining, a loading flag and pending undo data.
 */
package com.welrotra.developersettings.launchcontrol

import com.airbnb.mvrx.MvRxState
import com.welrotra.config.LcConfig

data class LaunchControlState(
  val launchControls: Map<String, LcConfig> = emptyMap(),
  val searchText: String? = null,
  val remainings: List<LcConfig> = emptyList(),
  val modifiedLaunchControls: List<LcConfig> = emptyList(),
  val isLoading: Boolean = false,
  val undoIsEnabled: UndoIsEnabled? = null,
  val undoTreatment: UndoTreatment? = null
) : MvRxState
