/*
 * Stand-in for the app's backend (not the real service): the neighbourhood calls of the local
 * server (NeighborhoodMapApi): the neighbour directory, the members of the member's neighbourhood
 * in the shape of the app's UserLiteModel, keyed by id; the neighbourhood map, its homes and who lives there.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class NeighborhoodRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        if (path == "/mobile/v1/current_user/neighborhood_map") return map(call.member ?: throw Failure(401, "unauthenticated", "Sign in first."))
        if (path != "/mobile/v1/directory") return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        return Reply(200, state.members.values.filter { it.neighborhoodId == hood.id }.associate {
            it.id.toString() to mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                "canonical_name" to it.displayName, "neighborhood_id" to hood.id, "neighborhood_name" to hood.name,
                "is_verified" to true, "is_lead" to state.hasRole(it, "LEAD"),
                // Profile photos are served from this server (none is held: the app shows its placeholder).
                "photo_url" to "${backend.baseUrl}/avatars/${it.id}.png")
        })
    }

    /**
     * NeighborhoodMapData: each residence of the member's neighbourhood on its own plot (the plot
     * takes the residence's id), occupied where a member lives (BackendState.homes), with those
     * neighbours; the homes lie in a row, 40 m apart.
     */
    private fun map(member: Member): Reply {
        val homes = state.residences.values.filter { it.neighborhoodId == member.neighborhoodId }
        fun centroid(residence: Residence) = homes.indexOf(residence).let { mapOf("latitude" to 39.80 + it * 0.0004, "longitude" to -89.65 + it * 0.0004) }
        fun occupied(residence: Residence) = state.homes.containsValue(residence.id)
        val neighbors = state.members.values.filter { it.neighborhoodId == member.neighborhoodId && state.residences[state.homes[it.id]] != null }
        return Reply(200, mapOf(
            "residences" to homes.map { mapOf("id" to it.id, "short_address" to it.address, "plot_id" to it.id, "occupancy_status" to if (occupied(it)) 1 else 0) },
            "plots" to homes.map { mapOf("id" to it.id, "centroid" to centroid(it), "occupancy_status" to if (occupied(it)) 1 else 0, "address" to it.address) },
            "neighbors" to neighbors.associate {
                val home = state.residences.getValue(state.homes.getValue(it.id))
                it.id.toString() to mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "canonical_name" to it.displayName,
                    "neighborhood_id" to it.neighborhoodId, "is_verified" to true, "is_lead" to state.hasRole(it, "LEAD"), "is_full_address_visible" to true,
                    "residence" to mapOf("id" to home.id, "address" to home.address, "short_address" to home.address, "centroid" to centroid(home)))
            },
            "current_user_plot_id" to (state.homes[member.id] ?: 0L)))
    }
}
