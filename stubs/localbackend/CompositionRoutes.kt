/*
 * Stand-in for the app's backend (not the real service): the composer's REST calls of the local
 * server, answered from BackendState:
 *   POST /mobile/v1/posts/{id}  (new_category_type)  moves an own post to another category
 *   GET /api/crime_and_safety/validate/  (term, target)  whether a safety report's text uses words
 *     that it may not: search_key_terms describe people by their looks; search_key_and_action_terms
 *     also judge who belongs where; search_race_terms, for a described person's race, words that judge
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class CompositionRoutes(private val state: BackendState) {

    private val postPath = Regex("/mobile/v1/posts/(?:post_)?(\\d+)/?")

    fun handle(call: Call): Reply? {
        if (call.path == "/api/crime_and_safety/validate/" && call.method == "GET") {
            val target = call.query["target"]
            val terms = when (target) {
                "search_key_terms" -> KEY_TERMS
                "search_key_and_action_terms" -> KEY_TERMS + ACTION_TERMS
                "search_race_terms" -> RACE_TERMS
                else -> throw Failure(400, "invalid_parameter", "Unknown target.")
            }
            val words = call.query["term"].orEmpty().lowercase()
            return Reply(200, mapOf("term_present" to terms.any { Regex("\\b${Regex.escape(it)}\\b").containsMatchIn(words) }))
        }
        val postId = postPath.matchEntire(call.path)?.groupValues?.get(1)?.toLong() ?: return null
        if (call.method != "POST") return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        val post = state.posts[postId] ?: throw Failure(404, "not_found", "No such post.")
        if (post.authorId != member.id) throw Failure(403, "forbidden", "Only the author can change this post.")
        val category = call.form["new_category_type"] ?: throw Failure(400, "invalid_category", "Choose a category.")
        post.topic = category
        return Reply(200, emptyMap<String, Any?>())
    }

    private companion object {
        val KEY_TERMS = listOf("hispanic", "latino", "asian", "african american", "caucasian", "dark-skinned", "light-skinned")
        val ACTION_TERMS = listOf("didn't belong", "did not belong", "doesn't belong", "does not belong", "out of place")
        val RACE_TERMS = listOf("thug", "illegal", "ghetto", "sketchy")
    }
}
