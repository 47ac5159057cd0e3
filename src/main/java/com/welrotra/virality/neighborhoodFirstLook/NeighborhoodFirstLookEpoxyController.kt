/*
 * Renders a NeighborhoodFirstLookState as an Epoxy list: one row per neighbor, followed by a
 * single more-neighbors row when the state has a face pile.
 */
package com.welrotra.virality.neighborhoodFirstLook

import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.analytic.Tracking

class NeighborhoodFirstLookEpoxyController : TypedEpoxyController<NeighborhoodFirstLookState>() {
    lateinit var tracking: Tracking

    override fun buildModels(state: NeighborhoodFirstLookState) {

        state.neighbors.forEach {
            neighborhoodFirstLookNeighbor {
                // The row id is the neighbor's toString text, so the id changes whenever that text
                // changes.
                id(it.toString())
                name(it.name)
                photoUrl(it.photoURL)
                userType(it.userType)
                subheader(it.subheader)
            }
        }

        state.facePile?.let {
            neighborhoodFirstLookMoreNeighbors {
                // At most one face pile row is built, so a fixed class-name id is enough.
                id(NeighborhoodFirstLookMoreNeighborsEpoxyModel::class.java.simpleName)
                photo1(it.photo1)
                photo2(it.photo2)
                photo3(it.photo3)
                text(it.text)
            }
        }
    }
}
