/*
 * Pairs a launch control name with its enabled flag before and after one change.
 */
package com.welrotra.developersettings.launchcontrol

data class UndoIsEnabled(
    val lcName: String,
    val isEnabledOldValue: Boolean,
    val isEnabledNewValue: Boolean
)
