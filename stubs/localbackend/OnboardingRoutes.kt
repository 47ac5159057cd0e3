/*
 * Stand-in for the app's backend (not the real service): the REST calls of sign-up and
 * verification that the other route files leave, answered from BackendState: resending the
 * verification email (no mail goes out; the send is counted on the member); and the NUX states of
 * a member's profile (GraphQL UserProfile.nuxStates), those still pending, which marking one
 * complete clears.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class OnboardingRoutes(private val state: BackendState) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "POST" && path == "/mobile/v1/verification/email/resend" -> {
                val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                if (member.emailVerified) throw Failure(400, "invalid_request", "This email address is already verified.")
                member.verificationEmailsSent++
                println("localbackend: verification email for ${member.email}")
                Reply(200, emptyMap<String, Any?>())
            }
            else -> null
        }
    }

    /** UserProfile.nuxStates: one state a pending NUX, with the content its screen shows. */
    fun nuxStates(member: Member): List<Map<String, Any?>> = state.pendingNux[member.id].orEmpty().map { name ->
        val content = when (name) {
            "GOOD_NEIGHBOR_PLEDGE" -> mapOf(
                "__typename" to "GoodNeighborPledgeContent",
                "title" to "Our good neighbor pledge",
                "pledgeItems" to listOf(
                    "Be respectful" to "Disagree without insults and treat every neighbor kindly.",
                    "Keep it local" to "Share what matters to the people around you.",
                    "Keep it safe" to "Never share another neighbor's private details.",
                    "Lend a hand" to "Help the neighbors who ask for it when you can."
                ).map { (title, description) -> mapOf("__typename" to "PledgeItem", "title" to title, "description" to description) },
                "pledgeAgreementText" to "I agree to be a good neighbor",
                "buttonText" to "Continue",
                "helpText" to "Read the community guidelines",
                "completionText" to "Thanks for being a good neighbor!"
            )
            else -> null
        }
        val typename = mapOf("GOOD_NEIGHBOR_PLEDGE" to "GoodNeighborPledgeNUXState")[name] ?: "GenericNUXState"
        mapOf("__typename" to typename, "__interfaces" to listOf("NUXState"), "name" to name, "isEnabled" to true,
            "contentId" to null, "content" to content)
    }

    /** setNUXStateComplete: the NUX is not shown again. */
    fun completeNux(member: Member, name: String?) {
        state.pendingNux[member.id]?.remove(name)
    }
}
