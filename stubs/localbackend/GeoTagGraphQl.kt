/*
 * Stand-in for the app's backend (not the real service): the places that a post can be tagged with.
 * The places of a neighbourhood are its homes (at the points where the neighbourhood map puts them,
 * NeighborhoodRoutes: in a row, 40 m apart) and then its businesses, further along the same row.
 * A point is named after the nearest place within 200 m (none: an empty answer); a search finds
 * the places whose name or address holds the words, nearest to the reference point first. A post
 * written with a place keeps it as its geo tag, which each read of the post returns.
 */
package localbackend

import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sqrt

class GeoTagGraphQl(private val state: BackendState) {

    /** A place to tag: its token names it, e.g. home_9001 or business_12. */
    class Place(val token: String, val name: String, val address: String, val neighborhood: Neighborhood, val lat: Double, val lon: Double)

    /** A post's tag: the place (or a bare point) it was written with. */
    class GeoTag(val id: Long, val lat: Double, val lon: Double, val place: Place?)

    /** Post id to its geo tag. */
    val postTags = mutableMapOf<Long, GeoTag>()

    fun places(hoodId: Long): List<Place> {
        val hood = state.neighborhoods[hoodId] ?: return emptyList()
        val homes = state.residences.values.filter { it.neighborhoodId == hoodId }.map { "home_${it.id}" to (it.address to it.address) }
        val businesses = state.businesses.values.filter { it.neighborhoodId == hoodId }.map { "business_${it.id}" to (it.name to it.address) }
        return (homes + businesses).mapIndexed { i, (token, named) ->
            Place(token, named.first, named.second, hood, 39.80 + i * 0.0004, -89.65 + i * 0.0004)
        }
    }

    private fun allPlaces() = state.neighborhoods.keys.flatMap { places(it) }

    /** Metres between two points (near enough for a neighbourhood). */
    private fun metres(lat: Double, lon: Double, place: Place): Double {
        val dy = (place.lat - lat) * 111_320
        val dx = (place.lon - lon) * 111_320 * cos(Math.toRadians(lat))
        return sqrt(dx * dx + dy * dy)
    }

    val queryFields = setOf("geoPointSearch", "geoLocationSearch")

    fun query(field: String, arguments: Map<String, Any?>): Any? {
        val args = (arguments["geoPointSearchArgs"] ?: arguments["geoLocationSearchArgs"]) as? Map<*, *> ?: emptyMap<String, Any?>()
        val point = (args["point"] ?: args["referencePoint"]) as? Map<*, *>
        val lat = (point?.get("latDegrees") as? Number)?.toDouble() ?: 0.0
        val lon = (point?.get("lonDegrees") as? Number)?.toDouble() ?: 0.0
        val nearest = allPlaces().sortedBy { metres(lat, lon, it) }
        val found = if (field == "geoPointSearch") {
            nearest.filter { metres(lat, lon, it) <= 200 }.take((args["first"] as? Number)?.toInt() ?: nearest.size)
        } else {
            val words = args["query"]?.toString().orEmpty().trim()
            nearest.filter { words.isEmpty() || it.name.contains(words, true) || it.address.contains(words, true) }
        }
        return obj("GeoLocationSearchResultConnection", "edges" to found.map {
            obj("GeoLocationSearchResultEdge", "node" to obj("GeoLocationSearchResult", "token" to it.token, "name" to it.name,
                "formattedDistance" to distance(metres(lat, lon, it)),
                "neighborhood" to obj("Neighborhood", "shortName" to it.neighborhood.name),
                "address" to address(it, geoPoint(it.lat, it.lon))))
        })
    }

    /** Me.primaryAddress: the member's home, at its place's point. */
    fun primaryAddress(member: Member): Map<String, Any?>? {
        val place = places(member.neighborhoodId).firstOrNull { it.token == "home_${state.homes[member.id]}" } ?: return null
        return address(place, geoPoint(place.lat, place.lon))
    }

    /** Keeps the geo tag that a new post's metadata carries (GeoTagInput: a new place by its token and point). */
    fun tag(postId: Long, metadata: Map<*, *>?) {
        val input = (metadata?.get("geoTags") as? List<*>)?.firstOrNull() as? Map<*, *> ?: return
        val existing = input["existingGeoTagId"]?.toString()?.removePrefix("geotag_")?.toLongOrNull()?.let { id -> postTags.values.firstOrNull { it.id == id } }
        val new = input["newGeoLocation"] as? Map<*, *>
        val point = new?.get("geoPoint") as? Map<*, *>
        postTags[postId] = existing ?: GeoTag(state.nextId(), (point?.get("latDegrees") as? Number)?.toDouble() ?: return,
            (point["lonDegrees"] as? Number)?.toDouble() ?: return,
            allPlaces().firstOrNull { it.token == new["geoLocationSearchResultToken"] })
    }

    /** Post.geoTags: the post's tag, if it has one. */
    fun geoTags(postId: Long, member: Member): Map<String, Any?> = obj("GeoTagConnection", "edges" to listOfNotNull(postTags[postId]?.let { tag ->
        val place = tag.place
        val hood = place?.neighborhood ?: state.neighborhoods[member.neighborhoodId]
        val name = place?.name ?: "%.5f, %.5f".format(tag.lat, tag.lon)
        obj("GeoTagEdge", "node" to obj("GeoTag", "id" to "geotag_${tag.id}", "point" to geoPoint(tag.lat, tag.lon), "obfuscated" to false,
            "location" to obj("GeoLocation", "formattedDistance" to "",
                "formattedName" to { a: Map<String, Any?> ->
                    when (a["format"]) {
                        "ADDRESS_WITH_CITY_AND_STATE" -> "$name, ${hood?.city}"
                        "NEIGHBORHOOD_WITH_CITY_AND_STATE" -> "${hood?.name}, ${hood?.city}"
                        else -> name
                    }
                },
                "address" to place?.let { address(it, null) }),
            "neighborhood" to hood?.let { obj("Neighborhood", "shortName" to it.name, "slug" to it.slug) }))
    }))

    private fun address(place: Place, point: Map<String, Any?>?) = obj("Address", "geoPoint" to point, "formatted" to { a: Map<String, Any?> ->
        when (a["format"]) {
            "CITY_AND_STATE" -> place.neighborhood.city
            "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE" -> "${place.address}, ${place.neighborhood.city}"
            else -> "${place.address}, ${place.neighborhood.city} ${place.neighborhood.postalCode}"
        }
    })

    private fun geoPoint(lat: Double, lon: Double) = obj("GeoPoint", "latDegrees" to lat, "lonDegrees" to lon)

    private fun distance(metres: Double) = if (metres < 1000) "${metres.roundToInt()} m" else "%.1f km".format(metres / 1000)

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> = linkedMapOf("__typename" to typename, *fields)
}
