/*
 * Stand-in for the app's backend (not the real service): the REST calls of the profile and
 * settings screens: the member's privacy settings (PrivacySettings' JSON names), read and written
 * from BackendState.privacySettings; muting a neighbour (BackendState.muted).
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
            path.startsWith("/mobile/v1/profiles/") && path.endsWith("/mute_status") && call.method == "POST" -> {
                val id = path.removePrefix("/mobile/v1/profiles/").substringBefore('/').toLongOrNull()?.takeIf { it in state.members }
                    ?: throw Failure(404, "not_found", "No such neighbour.")
                val muted = state.muted.getOrPut(signedIn(call).id) { linkedSetOf() }
                when (call.form["mute_status"]) {
                    "1" -> muted.add(id)
                    "0" -> muted.remove(id)
                    else -> throw Failure(400, "invalid_parameter", "Unknown mute status.")
                }
                Reply(200, mapOf("mute_status" to if (id in muted) 1 else 0))
            }
            else -> null
        }
    }

    private fun privacy(member: Member): MutableMap<String, Any?> =
        state.privacySettings.getOrPut(member.id) { privacyNames.associateWithTo(linkedMapOf<String, Any?>()) { false } }

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
}
