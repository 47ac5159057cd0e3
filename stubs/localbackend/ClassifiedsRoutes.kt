/*
 * Stand-in for the app's backend (not the real service): the classifieds REST calls of the local
 * server (ClassifiedsApi): the listing categories that the listing form offers, which the listings'
 * category row shows too.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class ClassifiedsRoutes(private val state: BackendState) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "GET" && (path == "/mobile/v1/topics/all_classifieds" || path == "/mobile/v1/topics/displayed_categories") -> {
                call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                Reply(200, mapOf("topics" to CATEGORIES.map { (id, name) ->
                    mapOf("id" to id, "name" to name, "icon_url" to "", "color" to null) }))
            }
            else -> null
        }
    }

    companion object {
        val CATEGORIES = listOf(101L to "Furniture", 102L to "Kids & baby", 103L to "Garden", 104L to "Sports")
    }
}
