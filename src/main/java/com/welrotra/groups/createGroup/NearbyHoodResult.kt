/*
 * Bottom-sheet result carrying the id of the chosen nearby neighbourhood.
 */
package com.welrotra.groups.createGroup

import com.welrotra.blocks.bottomsheet.BottomSheetViewModel

data class NearbyHoodResult(val hoodId: Long) : BottomSheetViewModel.Result
