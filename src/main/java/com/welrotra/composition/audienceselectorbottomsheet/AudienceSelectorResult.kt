/*
 * Wraps an audience id as a sheet result whose string form is the bare id.
 */
package com.welrotra.composition.audienceselectorbottomsheet

import com.welrotra.blocks.bottomsheet.BottomSheetViewModel

data class AudienceSelectorResult(
    val id: String
) : BottomSheetViewModel.Result {
    override fun toString(): String = id
}
