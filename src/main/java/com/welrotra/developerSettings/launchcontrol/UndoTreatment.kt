/*
 * Pairs a launch control name with its treatment string before and after one change.
 */
package com.welrotra.developersettings.launchcontrol

data class UndoTreatment(
    val lcName: String,
    val treatmentOldValue: String,
    val treatmentNewValue: String
)
