/*
 * Turns the neighborhood first look fragment from a GraphQL query result into plain fields, a
 * neighbor list and a face pile, then sorts the result into one of three types. The init block
 * fills the fields in a fixed order, because each helper reads fields that were set before it.
 */
package com.welrotra.virality.model

import com.welrotra.apollo.NeighborhoodFirstLookQuery
import com.welrotra.apollo.fragment.NeighborhoodFirstLookFragment

class NeighborhoodFirstLook(queryData: NeighborhoodFirstLookQuery.Data) {
    var data: NeighborhoodFirstLookFragment? = null

    var header: String? = null
    var mapUrl: String? = null
    var subheader: String? = null
    var neighbors = listOf<NeighborhoodFirstLookNeighbor>()
    var facepile: NeighborhoodFirstLookFacePile? = null
    var type = NeighborhoodFirstLookType.NONE

    init {
        // Any null link in this chain leaves firstLook null, so the text fields stay null, the
        // neighbor list is empty and the type ends as NONE.
        val firstLook = queryData.me?.neighborhoodFirstLook?.fragments?.neighborhoodFirstLookFragment
        data = firstLook
        header = firstLook?.header
        mapUrl = firstLook?.mapUrl
        subheader = firstLook?.subheader
        // Must run after data is set, and nflType must run last, because it reads both neighbors
        // and header.
        neighbors = neighbors()
        facepile = facepile()
        type = nflType()
    }

    private fun neighbors(): List<NeighborhoodFirstLookNeighbor> {
        val neighborList = mutableListOf<NeighborhoodFirstLookNeighbor>()
        data?.neighbors?.forEach {
            neighborList.add(
                NeighborhoodFirstLookNeighbor(
                    it.name, it.profilePhotoUrl,
                    it.userType, it.subheader
                )
            )
        }

        // Returns a read-only copy, so later changes to the builder list cannot reach the caller.
        return neighborList.toList()
    }

    private fun facepile(): NeighborhoodFirstLookFacePile? {
        return NeighborhoodFirstLookFacePile(
            data?.facePile?.photo1, data?.facePile?.photo2, data?.facePile?.photo3,
            data?.facePile?.text
        )
    }

    private fun nflType(): NeighborhoodFirstLookType {
        // Neighbors take priority over the header. A result with any neighbor is ACTIVE even if
        // the header is empty. With no neighbors, a header such as "Hi" gives BASE.
        if (neighbors.isNotEmpty()) {
            return NeighborhoodFirstLookType.ACTIVE
        } else if (!header.isNullOrEmpty()) {
            return NeighborhoodFirstLookType.BASE
        }
        return NeighborhoodFirstLookType.NONE
    }


}
