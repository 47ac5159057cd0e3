/*
 * Stand-in for the app's backend (not the real service): the REST calls of groups and events that
 * RestRoutes does not answer (the group creation context and creating a group, GroupsApi; deleting
 * a group, FeedApi; the
 * events' stock cover photos, EventApi), from BackendState, in the shapes of the app's Moshi models.
 * It also serves the plain web pages that the app's web view opens for a group's admin (the web
 * sign-in page, the members directory with its admin actions, the name and description form): each
 * form's post makes its change in BackendState and answers the page again.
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
                val group = Group(state.nextId(), name, "", member.id).apply {
                    memberIds.add(member.id)
                    privacy = if (call.json["privacy_type"] == "private") "PRIVATE" else "PUBLIC"
                    scope = SCOPES[call.json["geographic_scope"]] ?: throw Failure(400, "invalid_parameter", "Choose who the group is for.")
                    neighborhoodIds = (call.json["neighborhood_ids"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() }
                }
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
            // The web sign-in page: the app calls loginAndRedirect with the member's tokens and the page to open.
            call.method == "GET" && path == "/embedded_webview/session" -> html(200, "Signing in", "",
                "<script>function loginAndRedirect(tokens, url) { document.cookie = 'session=' + tokens.access_token + '; path=/'; location.replace(url); }</script>")
            path.startsWith("/g/group_") -> groupPage(call, path.removePrefix("/g/").split('/'))
            else -> null
        }
    }

    /** A group's web pages: `g/<secureId>/` (its members directory or its edit form), and their forms' posts. */
    private fun groupPage(call: Call, segments: List<String>): Reply {
        val group = state.groups[segments[0].removePrefix("group_").toLongOrNull()]
            ?: return html(404, "Not found", "<p>No such group.</p>")
        val viewer = call.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
            ?.let { state.sessions[it.removePrefix("session=")] }?.let { state.members[it] }
            ?: return html(401, "Sign in", "<p>Sign in first.</p>")
        val admin = viewer.id in group.adminIds
        if (call.method == "POST") {
            if (!admin) return html(403, group.name, "<p>Only the group's admins can change it.</p>")
            when {
                segments.size == 2 && segments[1] == "edit" -> {
                    val name = call.form["name"]?.trim().orEmpty()
                    if (name.isEmpty()) return editPage(group, 400, "A group needs a name.")
                    group.name = name
                    group.description = call.form["about"]?.trim().orEmpty()
                    return editPage(group, 200, "Saved.")
                }
                segments.size == 4 && segments[1] == "members" -> {
                    val memberId = segments[2].toLongOrNull()?.takeIf { it in group.memberIds && it !in group.adminIds }
                        ?: return html(404, group.name, "<p>No such member.</p>")
                    when (segments[3]) {
                        "admin" -> group.adminIds.add(memberId)
                        "remove" -> group.memberIds.remove(memberId)
                        else -> return html(404, group.name, "<p>No such action.</p>")
                    }
                }
                else -> return html(404, group.name, "<p>No such page.</p>")
            }
        } else if (call.query["open_group_edit_screen"] == "true") {
            return if (admin) editPage(group, 200, "") else html(403, group.name, "<p>Only the group's admins can change it.</p>")
        }
        if (viewer.id !in group.memberIds) return html(403, group.name, "<p>Only members see who is in the group.</p>")
        val rows = group.memberIds.mapNotNull { state.members[it] }.joinToString("") { member ->
            val actions = if (!admin || member.id in group.adminIds) "" else listOf("admin" to "Make admin", "remove" to "Remove from group")
                .joinToString("") { (action, label) -> "<form method=\"post\" action=\"/g/group_${group.id}/members/${member.id}/$action\"><button>$label</button></form>" }
            "<li>${esc(member.firstName + " " + member.lastName)}${if (member.id in group.adminIds) " (admin)" else ""}$actions</li>"
        }
        return html(200, group.name, "<h1>Members</h1><ul>$rows</ul>")
    }

    private fun editPage(group: Group, status: Int, message: String) = html(status, group.name,
        "<p>$message</p><form method=\"post\" action=\"/g/group_${group.id}/edit\">" +
            "<label>Name <input name=\"name\" value=\"${esc(group.name)}\"></label>" +
            "<label>Description <textarea name=\"about\">${esc(group.description)}</textarea></label><button>Save</button></form>")

    private fun html(status: Int, title: String, body: String, head: String = "") = Reply(status,
        "<!DOCTYPE html><html><head><title>${esc(title)}</title>$head</head><body>$body</body></html>", "text/html; charset=utf-8")

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** GroupNeighborhood. */
    private fun groupNeighborhood(hood: Neighborhood) = mapOf(
        "id" to hood.id, "name" to hood.name, "city" to hood.city, "state" to "IL",
        "neighbor_count" to state.members.values.count { it.neighborhoodId == hood.id }
    )

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    companion object {
        /** SelectedGroupBoundary's values to GeographicScopeType. */
        private val SCOPES = mapOf("neighborhood" to "HOOD", "nearby_neighborhoods" to "NEARBY", "selective_neighborhoods" to "NEARBY_SELECTIVE", "city" to "CITY")
        private val STOCK_PHOTOS = listOf("CLASSES_1", "CONCERTS_1", "FESTIVALS_1", "MEETINGS_1", "SALES_1", "SPORTS_1", "OTHER_1")

        /** One solid 8x8 PNG. */
        private val placeholderPng: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0x5B8C5A)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
