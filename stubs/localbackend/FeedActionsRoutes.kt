/*
 * Stand-in for the app's backend (not the real service): the calls behind a post's menu, answered
 * from BackendState:
 *   POST /api/moderation/node            the post's or comment's menu options (ModerationNode)
 *   GET|POST /api/posts/{id}/subscription  whether the member follows the post's notifications
 *   mutation mutePost                    hides a post from the member's feed
 *   mutation togglePostCommenting        the author turns comments on the post off or on again
 *   mutation votePoll                    a member's one vote in a post's poll; the poll's counts
 * and the plain report pages that the web view opens (moderation/REPORT_CONTENT/<type>/<post id>/ from a
 * post's menu, moderation/REPORT_MEMBER/profile/<member id> from a neighbour's profile): a form of
 * reasons and the member's words, whose post keeps the report (BackendState.reports, .memberReports)
 * and answers a page whose script tells the app, through its interface, that the report went in.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class FeedActionsRoutes(private val state: BackendState) {

    private val subscriptionPath = Regex("/api/posts/(?:post_)?(\\d+)/subscription/?")
    private val reportPath = Regex("/moderation/(REPORT_CONTENT|REPORT_MEMBER)/(\\w+)/(\\d+)/?")

    fun handle(call: Call): Reply? {
        reportPath.matchEntire(call.path)?.let { return reportPage(call, it.groupValues[1] == "REPORT_MEMBER", it.groupValues[2], it.groupValues[3].toLong()) }
        if (call.method == "POST" && call.path.trimEnd('/') == "/api/moderation/node") return Reply(200, mapOf("node" to node(call.json, signedIn(call))))
        val postId = subscriptionPath.matchEntire(call.path)?.groupValues?.get(1)?.toLong() ?: return null
        val member = signedIn(call)
        val post = state.posts[postId] ?: throw Failure(404, "not_found", "No such post.")
        if (call.method == "POST") {
            when (call.form["subscription_status"]) {
                "2" -> post.subscriberIds.add(member.id)
                "1" -> post.subscriberIds.remove(member.id)
                else -> throw Failure(400, "invalid_parameter", "Unknown subscription status.")
            }
        }
        return Reply(200, subscription(post, member))
    }

    private fun subscription(post: Post, member: Member) =
        mapOf("post_id" to post.id, "subscription_status" to if (member.id in post.subscriberIds) 2 else 1)

    /** ROOT_NODE for a neighbour's content, POST_AUTHOR for the member's own post; a comment gets report only. */
    private fun node(params: Map<String, Any?>, member: Member): Map<String, Any?> {
        val nodeName = params["node_name"]?.toString() ?: "ROOT_NODE"
        val post = state.posts[params["content_id"]?.toString()?.removePrefix("post_")?.toLongOrNull() ?: -1]
        val options = mutableListOf<Map<String, Any?>>()
        if (post != null && params["content_type"]?.toString() != "1") {
            options += if (member.id in post.subscriberIds) {
                option("Turn off notifications", "Stop getting notified about new comments.", "icon-notifications-off", "disable_notifications")
            } else {
                option("Turn on notifications", "Get notified about new comments.", "icon-notifications-on", "enable_notifications")
            }
            if (nodeName != "POST_AUTHOR") options += option("Hide post", "See fewer posts like this.", "icon-hide", "mute_post")
        }
        if (nodeName != "POST_AUTHOR") options += mapOf("title" to "Report", "body" to "Tell us what is wrong with it.", "icon" to "icon-report", "next_node" to "REPORT_CONTENT")
        return mapOf("node_name" to nodeName, "title" to "", "body" to "", "option_tags" to emptyList<String>(), "options" to options)
    }

    private fun option(title: String, body: String, icon: String, uiAction: String) =
        mapOf("title" to title, "body" to body, "icon" to icon, "ui_actions" to listOf(uiAction))

    /** GraphQL mutations of a post's menu. */
    fun mutation(field: String, input: Map<String, Any?>, member: Member, postObject: (Post) -> Map<String, Any?>): Any? {
        if (field == "votePoll") {
            val poll = state.posts.values.mapNotNull { it.poll }.firstOrNull { it.id.toString() == input["pollId"]?.toString() }
            val index = input["pollOptionId"]?.toString()?.toLongOrNull()?.let { it - (poll?.id ?: 0) * 100 }
            if (poll == null || index == null || index !in poll.options.indices) throw Failure(404, "not_found", "No such poll option.")
            if (member.id in poll.votes) throw Failure(400, "already_voted", "You have already voted in this poll.")
            poll.votes[member.id] = index.toInt()
            return mapOf("__typename" to "VotePollPayload", "poll" to pollObject(poll, member))
        }
        val post = state.posts[input["postId"]?.toString()?.removePrefix("post_")?.removePrefix("share_")?.toLongOrNull() ?: -1]
            ?: throw Failure(404, "not_found", "No such post.")
        return when (field) {
            "mutePost" -> {
                if (input["mute"] != false) post.mutedBy.add(member.id) else post.mutedBy.remove(member.id)
                mapOf("__typename" to "MutePostPayload", "success" to true)
            }
            "togglePostCommenting" -> {
                if (post.authorId != member.id) throw Failure(403, "forbidden", "Only the author can turn comments off.")
                post.commentsClosed = !post.commentsClosed
                mapOf("__typename" to "TogglePostCommentingPayload", "post" to postObject(post))
            }
            else -> null
        }
    }

    /** A poll as PollFragment reads it: each option (id poll.id * 100 + index) with its votes and its share in whole percent, and the member's own vote. */
    fun pollObject(poll: Poll, member: Member): Map<String, Any?> = mapOf(
        "__typename" to "Poll", "legacyPollId" to poll.id.toString(), "isOpen" to true, "isEditable" to false, "mapUrl" to null,
        "options" to poll.options.mapIndexed { i, label ->
            val count = poll.votes.values.count { it == i }
            mapOf("__typename" to "PollOptions", "legacyPollOptionId" to (poll.id * 100 + i).toString(), "label" to label,
                "voteCount" to count, "votePercentText" to (if (poll.votes.isEmpty()) 0 else 100 * count / poll.votes.size).toString(),
                "color" to null, "image" to null)
        },
        "userResponse" to poll.votes[member.id]?.let { (poll.id * 100 + it).toString() }, "summary" to null, "answers" to null, "quizAnswers" to null)

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    /** A post's (content type 0) or a neighbour's report page; the web view's session cookie names the member. */
    private fun reportPage(call: Call, ofMember: Boolean, type: String, id: Long): Reply {
        val viewer = call.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
            ?.let { state.sessions[it.removePrefix("session=")] } ?: return html(401, "<p>Sign in first.</p>")
        val subject = (if (ofMember) state.members[id]?.takeIf { type == "profile" }?.displayName else state.posts[id]?.takeIf { type == "0" }?.subject)
            ?: return html(404, "<p>Nothing to report here.</p>")
        val reasons = if (ofMember) MEMBER_REASONS else CONTENT_REASONS
        var message = ""
        if (call.method == "POST") {
            val reason = call.form["reason"]?.takeIf { it in reasons }
            val detail = call.form["detail"]?.trim().orEmpty()
            if (reason != null) {
                if (ofMember) state.memberReports += MemberReport(viewer, id, reason, detail) else state.reports += Report(state.nextId(), id, viewer, reason, detail = detail)
                return html(200, "<p>Thanks, your report was sent.</p><script>" + (if (ofMember) "AndroidReportMemberInterface.updateReportMemberStatus(true);"
                    else "androidModerationInterface.setNavItemState('', 'done', '', '');") + "</script>")
            }
            message = "<p>Choose a reason.</p>"
        }
        return html(if (message.isEmpty()) 200 else 400, "<h1>Report ${esc(subject)}</h1>$message<form method=\"post\" action=\"${call.path}\">" +
            reasons.joinToString("") { "<label><input type=\"radio\" name=\"reason\" value=\"${esc(it)}\">${esc(it)}</label>" } +
            "<label>Tell us more <textarea name=\"detail\"></textarea></label><button>Send report</button></form>")
    }

    private fun html(status: Int, body: String) = Reply(status,
        "<!DOCTYPE html><html><head><title>Report</title></head><body>$body</body></html>", "text/html; charset=utf-8")

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        val MUTATION_FIELDS = setOf("mutePost", "togglePostCommenting", "votePoll")
        private val CONTENT_REASONS = listOf("Unkind or hurtful", "Selling or advertising", "Not about the neighbourhood", "Something else")
        private val MEMBER_REASONS = listOf("Not a real neighbour", "Harassing neighbours", "Something else")
    }
}
