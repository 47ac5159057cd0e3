/*
 * Stand-in for the app's backend (not the real service): the neighbourhood calls of the local
 * server (NeighborhoodMapApi): the neighbour directory, the members of the member's neighbourhood
 * in the shape of the app's UserLiteModel, keyed by id.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class NeighborhoodRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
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
}
