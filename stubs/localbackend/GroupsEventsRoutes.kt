/*
 * Stand-in for the app's backend (not the real service): the REST calls of groups and events that
 * RestRoutes does not answer (the group creation context and creating a group, GroupsApi; deleting
 * a group, FeedApi; the
 * events' stock cover photos, EventApi), from BackendState, in the shapes of the app's Moshi models.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class GroupsEventsRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "GET" && path == "/api/groups/creation_context" -> {
                val member = signedIn(call)
                Reply(200, mapOf(
                    "neighborhood" to groupNeighborhood(state.neighborhoods.getValue(member.neighborhoodId)),
                    "nearby_neighborhoods" to state.neighborhoods.values.filter { it.id != member.neighborhoodId }.map { groupNeighborhood(it) }
                ))
            }
            call.method == "POST" && path == "/api/groups" -> {
                val member = signedIn(call)
                val name = call.json["name"]?.toString()?.trim().orEmpty()
                if (name.isEmpty()) throw Failure(400, "invalid_parameter", "A group needs a name.")
                val group = Group(state.nextId(), name, "", member.id).apply { memberIds.add(member.id) }
                state.groups[group.id] = group
                Reply(200, mapOf("group" to mapOf("name" to group.name, "about" to group.description,
                    "id" to group.id.toString(), "secure_id" to "group_${group.id}")))
            }
            // FeedApi.deleteGroup: only the group's admins may delete it.
            call.method == "DELETE" && path.startsWith("/api/groups/") -> {
                val member = signedIn(call)
                val group = state.groups[path.removePrefix("/api/groups/").removePrefix("group_").toLongOrNull()]
                    ?: throw Failure(404, "not_found", "No such group.")
                if (member.id !in group.adminIds) throw Failure(403, "forbidden", "Only the group's admin can delete it.")
                state.groups.remove(group.id)
                state.posts.values.removeAll { it.groupId == group.id }
                Reply(200, emptyMap<String, Any?>())
            }
            // StockPhoto: one photo a stock image of EventStockPhoto, served as a plain placeholder.
            call.method == "GET" && path == "/mobile/v1/events/stock_photos" -> {
                signedIn(call)
                Reply(200, mapOf("event" to mapOf("stock_photos" to STOCK_PHOTOS.mapIndexed { i, name ->
                    mapOf("id" to i + 1, "url" to "${backend.baseUrl}/stock_photos/$name.png", "gqlEnumString" to name)
                })))
            }
            call.method == "GET" && path.startsWith("/stock_photos/") -> Reply(200, placeholderPng, "image/png")
            else -> null
        }
    }

    /** GroupNeighborhood. */
    private fun groupNeighborhood(hood: Neighborhood) = mapOf(
        "id" to hood.id, "name" to hood.name, "city" to hood.city, "state" to "IL",
        "neighbor_count" to state.members.values.count { it.neighborhoodId == hood.id }
    )

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    companion object {
        private val STOCK_PHOTOS = listOf("CLASSES_1", "CONCERTS_1", "FESTIVALS_1", "MEETINGS_1", "SALES_1", "SPORTS_1", "OTHER_1")

        /** One solid 8x8 PNG. */
        private val placeholderPng: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0x5B8C5A)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
