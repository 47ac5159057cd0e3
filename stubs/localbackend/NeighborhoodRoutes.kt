/*
 * Stand-in for the app's backend (not the real service): the neighbourhood calls of the local
 * server (NeighborhoodMapApi): the neighbour directory, the members of the member's neighbourhood
 * in the shape of the app's UserLiteModel, keyed by id; the neighbourhood map, its homes, buildings and who lives there.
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
     * NeighborhoodMapData: the residences of the member's neighbourhood on their plots (the homes that
     * share an address share one plot, which takes the first one's id, and make a building of that name),
     * occupied where a member lives (BackendState.homes), with those neighbours; the plots lie in a
     * row, 40 m apart.
     */
    private fun map(member: Member): Reply {
        val homes = state.residences.values.filter { it.neighborhoodId == member.neighborhoodId }
        val plots = homes.groupBy { it.address }.values
        fun plotId(residence: Residence) = plots.first { residence in it }.first().id
        fun centroid(residence: Residence) = plots.indexOfFirst { residence in it }.let { mapOf("latitude" to 39.80 + it * 0.0004, "longitude" to -89.65 + it * 0.0004) }
        fun occupied(residence: Residence) = state.homes.containsValue(residence.id)
        fun address(residence: Residence) = residence.address + (residence.unit?.let { ", unit $it" } ?: "")
        val neighbors = state.members.values.filter { it.neighborhoodId == member.neighborhoodId && state.residences[state.homes[it.id]] != null }
        return Reply(200, mapOf(
            "residences" to homes.map { mapOf("id" to it.id, "short_address" to address(it), "unit_number" to it.unit, "plot_id" to plotId(it), "occupancy_status" to if (occupied(it)) 1 else 0) },
            "plots" to plots.map { units -> mapOf("id" to units.first().id, "centroid" to centroid(units.first()),
                "occupancy_status" to when (units.count(::occupied)) { 0 -> 0; units.size -> 1; else -> 3 }, "address" to units.first().address) },
            "buildings" to plots.filter { it.size > 1 }.map { units ->
                val residents = neighbors.count { state.homes[it.id] in units.map(Residence::id) }
                mapOf("id" to units.first().id, "name" to units.first().address, "plot_ids" to listOf(units.first().id), "neighbor_count" to residents, "member_count" to residents)
            },
            "neighbors" to neighbors.associate {
                val home = state.residences.getValue(state.homes.getValue(it.id))
                it.id.toString() to mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "canonical_name" to it.displayName,
                    "neighborhood_id" to it.neighborhoodId, "is_verified" to true, "is_lead" to state.hasRole(it, "LEAD"), "is_full_address_visible" to true,
                    "residence" to mapOf("id" to home.id, "address" to address(home), "short_address" to address(home), "centroid" to centroid(home)))
            },
            "current_user_plot_id" to (state.homes[member.id]?.let { plotId(state.residences.getValue(it)) } ?: 0L)))
    }
}
