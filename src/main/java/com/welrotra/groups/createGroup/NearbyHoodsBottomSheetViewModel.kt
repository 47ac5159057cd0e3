/*
 * Feeds a multi-select options bottom sheet of nearby neighbourhoods, rebuilding it with one
 * option per neighbourhood whenever the list is updated.
 */
package com.welrotra.groups.createGroup

import android.content.Context
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.groups.R
import com.welrotra.groups.models.GroupNeighborhood

class NearbyHoodsBottomSheetViewModel : OptionsBottomSheetViewModel() {
    fun init() {
        // Opens with an empty option list; updateList repeats this setup with the real options.
        init(R.string.bottom_sheet_nearby_hoods, 0, "", 0, "", R.string.apply, emptyList(), Selectability.MULTIPLE)
    }

    fun updateList(context: Context?, nearbyHoodIds: List<GroupNeighborhood>?) {
        // A null context or list leaves the sheet unchanged.
        if (context == null) return
        if (nearbyHoodIds == null) return
        val options = nearbyHoodIds.map { groupNeighborhood ->
            val title = context.resources.getQuantityString(R.plurals.create_groups_option_title, groupNeighborhood.neighborCount, groupNeighborhood.name, groupNeighborhood.neighborCount)
            // Each option carries its neighbourhood id and keeps its current selection state.
            BottomSheetOption(NearbyHoodResult(groupNeighborhood.id), label = title, isSelected = groupNeighborhood.isSelected, isDestructive = false)
        }
        init(R.string.bottom_sheet_nearby_hoods, 0, "", 0, "", R.string.apply, options, Selectability.MULTIPLE)
    }
}
