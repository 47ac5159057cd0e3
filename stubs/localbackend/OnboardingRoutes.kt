/*
 * Stand-in for the app's backend (not the real service): the REST calls of sign-up and
 * verification that the other route files leave, answered from BackendState: resending the
 * verification email (no mail goes out; the send is counted on the member).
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
}
