/*
 * Stand-in for the app's backend (not the real service): the composer's REST calls of the local
 * server, answered from BackendState:
 *   POST /mobile/v1/posts/{id}  (new_category_type)  moves an own post to another category
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class CompositionRoutes(private val state: BackendState) {

    private val postPath = Regex("/mobile/v1/posts/(?:post_)?(\\d+)/?")

    fun handle(call: Call): Reply? {
        val postId = postPath.matchEntire(call.path)?.groupValues?.get(1)?.toLong() ?: return null
        if (call.method != "POST") return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        val post = state.posts[postId] ?: throw Failure(404, "not_found", "No such post.")
        if (post.authorId != member.id) throw Failure(403, "forbidden", "Only the author can change this post.")
        val category = call.form["new_category_type"] ?: throw Failure(400, "invalid_category", "Choose a category.")
        post.topic = category
        return Reply(200, emptyMap<String, Any?>())
    }
}
