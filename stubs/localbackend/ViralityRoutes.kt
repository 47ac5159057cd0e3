/*
 * Stand-in for the app's backend (not the real service): the steps after sign-up (ViralityApi and
 * Me.neighborhoodFirstLook), answered from BackendState: the first look at the member's
 * neighbourhood (its name and the neighbours who live there); the spouse or other resident whom
 * the member invites by email (kept in [spouses]); and the postcards that invite the homes of the
 * neighbourhood that have none from the member yet, up to the member's quota; and becoming the
 * founding member who starts a neighbourhood (BackendState.newNeighborhoods). Not served: undoing a
 * postcard send and the address privacy calls, which no screen of this build makes.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply
import java.util.UUID

class ViralityRoutes(private val state: BackendState) {

    /** Member id to the email of the spouse or other resident whom the member invited. */
    val spouses = mutableMapOf<Long, String>()

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "POST" && path == "/mobile/v1/current_user/spouse" -> {
                val member = signedIn(call)
                val email = call.json["email_address"]?.toString()?.trim().orEmpty()
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Failure(400, "invalid_parameter", "Enter a valid email address.")
                if (email.equals(member.email, ignoreCase = true)) throw Failure(400, "invalid_parameter", "Enter the email address of someone else.")
                spouses[member.id] = email
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == "/mobile/v1/postcard_invites" -> Reply(200, sendPostcards(signedIn(call)))
            // The member starts their neighbourhood, which no founding member had started.
            call.method == "GET" && path.matches(Regex("/mobile/v1/fm_application/\\d+/become_fm")) -> {
                val member = signedIn(call)
                if (path.split('/')[4] != member.id.toString()) throw Failure(403, "forbidden", "You can only apply for yourself.")
                if (!state.newNeighborhoods.remove(member.neighborhoodId)) throw Failure(400, "invalid_request", "Your neighborhood has already started.")
                Reply(200, emptyMap<String, Any?>())
            }
            else -> null
        }
    }

    /** PostcardSendOptions: one postcard to each home of the neighbourhood that has none from the member, as many as the quota allows. */
    private fun sendPostcards(member: Member): Map<String, Any?> {
        val quota = state.postcardQuota[member.id] ?: 0
        val invited = state.invitations.filter { it.senderId == member.id && it.channel == "postcard" }.map { it.recipient }.toSet()
        val homes = state.residences.values.filter { it.neighborhoodId == member.neighborhoodId && it.id.toString() !in invited }.take(quota)
        if (homes.isEmpty()) return mapOf("success" to false, "cancellation_token" to "")
        val sent = homes.map { Invitation(state.nextId(), member.id, "postcard", it.id.toString(), System.currentTimeMillis()) }
        state.invitations.addAll(sent)
        state.postcardQuota[member.id] = quota - sent.size
        return mapOf("success" to true, "cancellation_token" to UUID.randomUUID().toString())
    }

    /** Me.neighborhoodFirstLook in the shape of NeighborhoodFirstLookFragment: the neighbours are those of the member's neighbourhood. */
    fun meFields(member: Member): Array<Pair<String, Any?>> {
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        val neighbors = state.members.values.filter { it.neighborhoodId == hood.id && it.id != member.id }
        val shown = neighbors.take(SHOWN_NEIGHBORS)
        val more = neighbors.size - shown.size
        return arrayOf("neighborhoodFirstLook" to obj("NeighborhoodFirstLook", "iconUrl" to "", "mapUrl" to "",
            "header" to "Welcome to ${hood.name}",
            "subheader" to "${neighbors.size} ${if (neighbors.size == 1) "neighbor lives" else "neighbors live"} in ${hood.name}, ${hood.city}.",
            "neighbors" to shown.map { neighbor ->
                obj("NeighborhoodFirstLookNeighbor", "profilePhotoUrl" to "", "name" to neighbor.displayName,
                    "userType" to if (state.hasRole(neighbor, "LEAD")) "lead" else "neighbor",
                    "subheader" to if (state.hasRole(neighbor, "LEAD")) "Neighborhood lead" else "Neighbor")
            },
            "facePile" to if (more > 0) obj("NeighborhoodFirstLookFacePile", "photo1" to "", "photo2" to "", "photo3" to "",
                "text" to "and $more more ${if (more == 1) "neighbor" else "neighbors"}") else null))
    }

    private fun signedIn(call: Call): Member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        private const val SHOWN_NEIGHBORS = 2
    }
}
