/*
 * Stand-in for the app's backend (not the real service): the REST calls of the profile and
 * settings screens: the member's privacy settings (PrivacySettings' JSON names), read and written
 * from BackendState.privacySettings.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class ProfileRoutes(private val state: BackendState) {

    private val privacyNames = listOf("share_recommendations_publicly", "discover_by_email", "discover_by_phone", "sync_address_book_contacts")

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            path == "/mobile/v1/privacy_settings" && call.method == "GET" -> Reply(200, privacy(signedIn(call)))
            path == "/mobile/v1/privacy_settings" && call.method == "POST" -> {
                val settings = privacy(signedIn(call))
                for ((name, value) in call.json) {
                    if (name !in privacyNames || value !is Boolean) throw Failure(400, "invalid_parameter", "Unknown privacy setting $name.")
                    settings[name] = value
                }
                Reply(200, settings)
            }
            else -> null
        }
    }

    private fun privacy(member: Member): MutableMap<String, Any?> =
        state.privacySettings.getOrPut(member.id) { privacyNames.associateWithTo(linkedMapOf<String, Any?>()) { false } }

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
}
