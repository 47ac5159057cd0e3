/*
 * Binds one neighbor row from the Epoxy attributes set on this model. bind() pushes the name with
 * a badge, the avatar URL and the subtitle into the row of the item layout. The badge depends on
 * userType, and 0 means no drawable.
 */
package com.welrotra.virality.neighborhoodFirstLook

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.virality.R
import com.welrotra.virality.databinding.NeighborhoodFirstLookNeighborItemBinding

/**
 * Neighbor epoxy model.
 */
@EpoxyModelClass
abstract class NeighborhoodFirstLookNeighborEpoxyModel :
        ViewBindingEpoxyModelWithHolder<NeighborhoodFirstLookNeighborItemBinding>() {

    @EpoxyAttribute
    var name: String? = ""

    @EpoxyAttribute
    var photoUrl: String? = ""

    @EpoxyAttribute
    var userType: String? = ""

    @EpoxyAttribute
    var subheader: String? = ""

    /**
     * userType is compared exactly with these values, so "Lead" or a null type gets no badge.
     */
    companion object {
        private const val LEAD = "lead"
        private const val AGENCY = "agency"
    }

    override fun NeighborhoodFirstLookNeighborItemBinding.bind() {
        // The drawable is 0 when userType is null or matches neither constant.
        neighborRow.setTitleParams(name, getDrawableLeft())
        neighborRow.setAvatarParams(photoUrl)
        neighborRow.setSubtitle(subheader)
    }

    override fun getDefaultLayout() = R.layout.neighborhood_first_look_neighbor_item

    // Badge shown next to the name, depending on the user type
    @DrawableRes
    private fun getDrawableLeft(): Int = when (userType) {
        LEAD -> R.drawable.badge_lead
        AGENCY -> R.drawable.feed_agency_badge_icon
        else -> 0
    }
}
