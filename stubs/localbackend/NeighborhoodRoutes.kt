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
        if (path == "/mobile/v1/current_user/settings/nearby_neighborhoods_customization") return nearby(call, call.member ?: throw Failure(401, "unauthenticated", "Sign in first."))
        if (path == "/api/real_estate/listings") return listings(call)
        // No agent is promoted in any neighbourhood: the section opens without one.
        if (path == "/api/real_estate/sponsorship_promo") throw Failure(404, "not_found", "No agent is promoted here.")
        if (path != "/mobile/v1/directory") return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        return Reply(200, state.members.values.filter { it.neighborhoodId == hood.id }.associate {
            it.id.toString() to mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                "canonical_name" to it.displayName, "neighborhood_id" to hood.id, "neighborhood_name" to hood.name,
                "is_verified" to true, "is_lead" to state.hasRole(it, "LEAD"),
                "residence" to state.residences[state.homes[it.id]]?.let { home -> mapOf("id" to home.id, "address" to home.address, "unit_number" to home.unit) }.orEmpty(),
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

    /**
     * ListingResults: the homes on the market of the statuses asked (home_type "forsale,pending,sold"), priced within
     * min_price..max_price, those with an open house to come where open_only; each where its plot lies on the
     * neighbourhood map; "newest" first, "closest" to lat/lon, else as listed.
     */
    private fun listings(call: Call): Reply {
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        val statuses = call.query["home_type"].orEmpty().split(",").map { listOf("forsale", "pending", "sold").indexOf(it) + 1 }
        val min = call.query["min_price"]?.toIntOrNull() ?: Int.MIN_VALUE
        val max = call.query["max_price"]?.toIntOrNull() ?: Int.MAX_VALUE
        val now = System.currentTimeMillis()
        fun location(home: HomeForSale): Pair<Double, Double> {
            val residence = state.residences.getValue(home.residenceId)
            val i = state.residences.values.filter { it.neighborhoodId == residence.neighborhoodId }.map { it.address }.distinct().indexOf(residence.address)
            return 39.80 + i * 0.0004 to -89.65 + i * 0.0004
        }
        val lat = call.query["lat"]?.toDoubleOrNull() ?: 0.0
        val lon = call.query["lon"]?.toDoubleOrNull() ?: 0.0
        val homes = state.homesForSale.values.filter { it.status in statuses && it.price in min..max &&
            (call.query["open_only"] != "true" || it.openHouses.any { dates -> dates.size >= 2 && dates[1] * 1000 > now }) }
        val sorted = when (call.query["sort"]) {
            "newest" -> homes.sortedByDescending { it.listedAt }
            "closest" -> homes.sortedBy { location(it).let { (a, b) -> (a - lat) * (a - lat) + (b - lon) * (b - lon) } }
            else -> homes
        }
        return Reply(200, mapOf("listings" to sorted.map { home ->
            val residence = state.residences.getValue(home.residenceId)
            val (a, b) = location(home)
            mapOf("id" to home.id, "full_address" to residence.address + (residence.unit?.let { " (Unit $it)" } ?: "") + ", " + state.neighborhoods.getValue(residence.neighborhoodId).city + " " + residence.postalCode,
                "interior_size" to home.interiorSize, "listing_price" to home.price, "listing_status" to home.status,
                "location" to mapOf("lat" to a, "lon" to b), "num_baths" to home.baths, "num_bedrooms" to home.bedrooms,
                // The photos are served from this server (none is held: the app shows its placeholder).
                "photos" to home.photoIds.map { "${backend.baseUrl}/real_estate/photos/$it.jpg" },
                "sold_price" to home.soldPrice, "open_house_dates" to home.openHouses)
        }))
    }

    /** GET: each neighbourhood's NeighborhoodBundle; POST {"<id>": 1 or 0}: picks a nearby neighbourhood or drops it. */
    private fun nearby(call: Call, member: Member): Reply {
        if (call.method == "POST") {
            call.json.forEach { (key, on) ->
                val hood = key.toLongOrNull()?.let { state.neighborhoods[it] } ?: throw Failure(404, "not_found", "No such neighborhood.")
                if (hood.id == member.neighborhoodId) throw Failure(400, "invalid_parameter", "You always follow your own neighborhood.")
                val chosen = state.followedNeighborhoods.getOrPut(member.id) { linkedSetOf() }
                if ((on as? Number)?.toInt() == 1) chosen += hood.id else chosen -= hood.id
            }
            return Reply(200, emptyMap<String, Any?>())
        }
        return Reply(200, mapOf("neighborhoods" to state.neighborhoods.values.associate { hood ->
            val (lat, lng) = center(state, hood)
            hood.id.toString() to mapOf("name" to hood.name, "bounds" to listOf(lng - HALF, lat - HALF, lng + HALF, lat + HALF),
                // GeoJSON MultiPolygon coordinates: one polygon, its one ring, [lng, lat] points.
                "coords" to listOf(listOf(listOf(listOf(lng - HALF, lat - HALF), listOf(lng + HALF, lat - HALF), listOf(lng + HALF, lat + HALF), listOf(lng - HALF, lat + HALF)))))
        }))
    }

    companion object {
        const val HALF = 0.0025

        /** The neighbourhoods lie in a column, 0.006 degrees apart, the first around the homes of its map. */
        fun center(state: BackendState, hood: Neighborhood) = state.neighborhoods.values.indexOf(hood).let { 39.8006 + it * 0.006 to -89.6494 }

        /** The session's neighbourhoods (Neighborhood): the member's own and those nearby, with their centroids and distance. */
        fun sessionNeighborhoods(state: BackendState, member: Member) = state.neighborhoods.values.associate { hood ->
            val (lat, lng) = center(state, hood)
            hood.id.toString() to mapOf("id" to hood.id, "name" to hood.name,
                "neighbor_count" to state.members.values.count { it.neighborhoodId == hood.id },
                // APINeighborhoodLockStatus: 0 not started yet (NEW), 2 LAUNCHED.
                "lock_status" to if (hood.id in state.newNeighborhoods) 0 else 2,
                "centroid" to mapOf("latitude" to lat, "longitude" to lng),
                "distance_to_current_user_neighborhood" to Math.abs(lat - center(state, state.neighborhoods.getValue(member.neighborhoodId)).first) * 111_000)
        }

        /** The session's NearbyNeighborhoods: all neighbourhoods are near the member's own; those chosen. */
        fun sessionNearby(state: BackendState, member: Member) = mapOf("id" to member.neighborhoodId,
            "neighbor_count" to state.members.values.count { it.neighborhoodId == member.neighborhoodId },
            "available_neighborhood_ids" to state.neighborhoods.keys.toList(),
            "neighborhood_ids" to state.followedNeighborhoods[member.id].orEmpty().toList())
    }
}
