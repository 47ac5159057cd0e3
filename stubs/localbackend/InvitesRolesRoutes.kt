/*
 * Stand-in for the app's backend (not the real service): the invitation and community-role calls
 * of the local server (InvitationApi, LeadsApi), answered from BackendState in the shapes of the
 * app's Moshi models (LeadsMenu, Content, ContentBodyItem, BadgeCount, WelcomeMessage,
 * RoleInvitationContentSuccess, GenericSuccess). A role's menu is built from the member's roles and
 * the neighbourhood's state; its rows link to the screens by their item ids.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class InvitesRolesRoutes(private val state: BackendState) {

    /** Member id to the postcards given that the member has not looked at yet (the invite button's badge). */
    val postcardBadges = state.postcardQuota.toMutableMap()

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        // CurrentUserApi.editPostcardBadge: opening the postcards clears the badge.
        if (call.method == "POST" && path == "/mobile/v1/current_user/postcard_badge") {
            val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
            if (call.form["action"] != "clear" || call.form["user_id"] != member.id.toString()) throw Failure(400, "invalid_parameter", "Unknown badge action.")
            postcardBadges.remove(member.id)
            return Reply(200, emptyMap<String, Any?>())
        }
        if (!path.startsWith("/mobile/v1/invitations") && path !in leadsPaths) return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        return when {
            call.method == "POST" && path == "/mobile/v1/invitations/email" -> {
                // The app sends the addresses as one list's text: ["a@b.example", "c@d.example"].
                val emails = call.form["email_list"].orEmpty().trim('[', ']').split(',').map { it.trim().trim('"') }.filter { it.isNotEmpty() }
                if (emails.isEmpty() || emails.any { !emailPattern.matches(it) }) {
                    throw Failure(400, "invalid_parameter", "Enter valid email addresses.")
                }
                emails.forEach { state.invitations.add(Invitation(state.nextId(), member.id, "email", it, System.currentTimeMillis())) }
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == "/mobile/v1/invitations/postcard" -> {
                val residences = (call.json["residence_list"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() }
                val quota = state.postcardQuota[member.id] ?: 0
                if (residences.isEmpty() || residences.any { it !in state.residences }) {
                    throw Failure(400, "invalid_parameter", "Choose the homes to send postcards to.")
                }
                if (residences.size > quota) throw Failure(400, "quota_exceeded", "You have $quota postcards left.")
                state.postcardQuota[member.id] = quota - residences.size
                residences.forEach { state.invitations.add(Invitation(state.nextId(), member.id, "postcard", it.toString(), System.currentTimeMillis())) }
                Reply(200, emptyMap<String, Any?>())
            }
            path == "/api/v2/leads_dashboard" -> Reply(200, leadsMenu(member, role(call.query["role_id"])))
            path == "/api/role_badge_count" -> {
                val role = role(call.query["role_id"])
                Reply(200, mapOf("count" to if (role == "WELCOMER") "0" else reportedCount(member).toString()))
            }
            path == "/api/reported_content_count" -> Reply(200, mapOf("reported_content_count" to reportedCount(member).toString()))
            path == "/api/welcome_message" && call.method == "GET" -> Reply(200, welcomeMessage(member))
            path == "/api/welcome_message" && call.method == "POST" -> {
                if (!state.hasRole(member, "LEAD") && !state.hasRole(member, "WELCOMER")) {
                    throw Failure(403, "forbidden", "Only leads and welcomers write the welcome message.")
                }
                val body = call.json
                val subject = body["subject"]?.toString().orEmpty()
                val text = body["body"]?.toString().orEmpty()
                if (subject.isBlank() || text.isBlank()) throw Failure(400, "invalid_parameter", "A welcome message needs a subject and a body.")
                state.welcomeMessages[member.neighborhoodId] = WelcomeMessageRecord(member.id, body["salutation"]?.toString().orEmpty(),
                    subject, text, (body["name_format"] as? Number)?.toInt() ?: 1, body["is_live"] as? Boolean ?: false,
                    body["cc_sender"] as? Boolean ?: false, System.currentTimeMillis())
                Reply(200, welcomeMessage(member))
            }
            path == "/api/welcome_message/is_live" -> {
                val message = state.welcomeMessages[member.neighborhoodId] ?: throw Failure(404, "not_found", "Write the welcome message first.")
                message.isLive = call.json["is_live"] as? Boolean ?: true
                Reply(200, mapOf("is_live" to message.isLive))
            }
            path == "/api/role_invitation_content" -> {
                val invitation = roleInvitation(member, call.query["id"])
                Reply(200, mapOf("invitation_id" to invitation.id, "title" to "Become a ${roleName(invitation.role)}",
                    "description" to "Neighbours in ${hood(member).name} asked you to help the community.",
                    "nearby_leads" to mapOf("description" to "${leadsNear(member).size} leads nearby", "profile_photos" to emptyList<String>()),
                    "opt_in_button" to mapOf("type" to "brand", "text" to "Accept"),
                    "opt_out_button" to mapOf("type" to "neutral", "text" to "No thanks")))
            }
            path == "/api/accept_role_invitation" || path == "/api/decline_role_invitation" -> {
                val invitation = roleInvitation(member, call.query["invitation_id"])
                state.roleInvitations.remove(invitation)
                val accepted = path == "/api/accept_role_invitation"
                if (accepted) state.roles.getOrPut(member.id) { mutableSetOf() }.add(invitation.role)
                Reply(200, mapOf("notification" to if (accepted) "You are now a ${roleName(invitation.role)}." else "Invitation declined.",
                    "next_page" to if (accepted) menuItemOf(invitation.role) else "news_feed"))
            }
            path == "/api/leads_dashboard_action_click" || path == "/api/role_invitation_action" -> {
                val params = if (call.method == "GET") call.query else call.json.mapValues { it.value?.toString().orEmpty() }
                val role = params["opt_out_role_id"]?.let { role(it) }
                when {
                    role != null && params["confirm"] == "true" -> {
                        state.roles[member.id]?.remove(role)
                        Reply(200, mapOf("notification" to "You left the ${roleName(role)} role.", "next_page" to "news_feed"))
                    }
                    role != null -> Reply(200, optOutContent(role))
                    else -> Reply(200, emptyMap<String, Any?>())
                }
            }
            else -> null
        }
    }

    private fun hood(member: Member) = state.neighborhoods.getValue(member.neighborhoodId)

    private fun role(id: String?): String = when (id) {
        "1", "LEAD" -> "LEAD"
        "2", "COMMUNITY_REVIEWER" -> "COMMUNITY_REVIEWER"
        "3", "WELCOMER" -> "WELCOMER"
        else -> throw Failure(400, "invalid_parameter", "Unknown role: $id")
    }

    private fun roleName(role: String) = when (role) {
        "LEAD" -> "neighbourhood lead"
        "COMMUNITY_REVIEWER" -> "community reviewer"
        else -> "welcomer"
    }

    private fun menuItemOf(role: String) = when (role) {
        "LEAD" -> "lead_tools"
        "COMMUNITY_REVIEWER" -> "community_review"
        else -> "welcome_team"
    }

    private fun roleInvitation(member: Member, id: String?): RoleInvitation =
        state.roleInvitations.firstOrNull { it.memberId == member.id && (id == null || it.id.toString() == id) }
            ?: throw Failure(404, "not_found", "No such invitation.")

    private fun leadsNear(member: Member) =
        state.members.values.filter { it.id != member.id && state.hasRole(it, "LEAD") }

    /** Posts of the member's neighbourhood that neighbours reported and no one has reviewed yet. */
    private fun reportedCount(member: Member) =
        state.reports.count { state.posts[it.postId]?.neighborhoodId == member.neighborhoodId && it.decision == null }

    private fun text(text: String) = mapOf("text" to text)

    private fun item(id: String, title: String, description: String, url: String? = null, badge: Int? = null) = mapOf(
        "id" to id, "title" to text(title), "description" to text(description),
        "on_click_actions" to mapOf("redirect_link" to mapOf("id" to id, "url" to (url ?: "/$id"))),
        "badge" to badge?.let { mapOf("value" to it.toString()) }
    )

    private fun section(id: String, title: String, items: List<Map<String, Any?>>) =
        mapOf("id" to id, "type" to "menu_item_section", "contents" to mapOf("title" to text(title), "items" to items))

    /** LeadsMenu for [role]: the rows that the member's roles give, in sections. */
    private fun leadsMenu(member: Member, role: String): Map<String, Any?> {
        if (!state.hasRole(member, role)) throw Failure(403, "forbidden", "You are not a ${roleName(role)}.")
        val inviteLink = "/invite/${member.id}"
        val sections = when (role) {
            "LEAD" -> listOf(
                section("welcome", "Welcome neighbours", listOf(
                    item("welcome_message", "Welcome message", "Greet each new neighbour in ${hood(member).name}"),
                    item("welcome_message_template", "Welcome message template", "Start from a ready message"))),
                section("review", "Keep it friendly", listOf(
                    item("reported_content", "Reported content", "Posts neighbours reported", badge = reportedCount(member)),
                    item("nearby_leads_group", "Nearby leads", "${leadsNear(member).size} leads nearby"))),
                section("invite", "Grow your neighbourhood", listOf(
                    item("invite_via_email", "Invite by email", "Send invitations to neighbours"),
                    item("invitation_letters", "Invitation letters", "${state.postcardQuota[member.id] ?: 0} postcards left"),
                    item("share_invite_link", "Share invite link", "Anyone with the link can join", inviteLink))))
            "COMMUNITY_REVIEWER" -> listOf(
                section("review", "Community review", listOf(
                    item("reported_content", "Reported content", "Posts neighbours reported", badge = reportedCount(member)))))
            else -> listOf(
                section("welcome", "Welcome team", listOf(
                    item("welcome_message", "Welcome message", "Greet each new neighbour in ${hood(member).name}"))))
        }
        return mapOf("title" to text(roleName(role).replaceFirstChar { it.uppercase() }), "page_content" to sections,
            "footer" to mapOf("content" to text("Thank you for helping ${hood(member).name}.")))
    }

    private fun optOutContent(role: String) = mapOf(
        "id" to "opt_out", "type" to "modal",
        "contents" to mapOf("title" to text("Leave the ${roleName(role)} role?"),
            "cta_button" to mapOf("type" to "destructive", "text" to "Leave",
                "on_click_actions" to mapOf("endpoint" to mapOf("url" to "/api/leads_dashboard_action_click/", "http_method" to "post",
                    "params" to mapOf("opt_out_role_id" to role, "confirm" to "true")))),
            "cancel_button" to mapOf("type" to "neutral", "text" to "Stay"))
    )

    private fun welcomeMessage(member: Member): Map<String, Any?> {
        val message = state.welcomeMessages[member.neighborhoodId] ?: return mapOf("is_live" to false)
        val author = state.members[message.authorId]
        return mapOf("author_name" to author?.displayName, "author_id" to message.authorId,
            "last_updated_date" to java.time.Instant.ofEpochMilli(message.updatedAt).toString().substringBefore('T'),
            "name_format" to message.nameFormat, "salutation" to message.salutation, "subject" to message.subject,
            "body" to message.body, "is_live" to message.isLive, "cc_sender" to message.ccSender)
    }

    companion object {
        /** The seeded member leads Alder Grove and wrote its welcome message; Priya reviews its reports; one post stands reported. */
        fun seed(state: BackendState) {
            state.roles[1001] = mutableSetOf("LEAD", "WELCOMER")
            state.roles[1003] = mutableSetOf("COMMUNITY_REVIEWER")
            state.postcardQuota[1001] = 5
            state.roleInvitations.add(RoleInvitation(9101, 1004, "WELCOMER"))
            state.reports.add(Report(9201, 2003, 1002, "Selling in the main feed"))
            state.welcomeMessages[7001] = WelcomeMessageRecord(1001, "Hi", "Welcome to Alder Grove",
                "We are glad you joined. Say hello in the feed!", 1, false, false, System.currentTimeMillis())
        }

        private val leadsPaths = setOf("/api/v2/leads_dashboard", "/api/role_badge_count", "/api/reported_content_count",
            "/api/welcome_message", "/api/welcome_message/is_live", "/api/role_invitation_content", "/api/accept_role_invitation",
            "/api/decline_role_invitation", "/api/leads_dashboard_action_click", "/api/role_invitation_action")
        private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

class Invitation(val id: Long, val senderId: Long, val channel: String, val recipient: String, val createdAt: Long)

class RoleInvitation(val id: Long, val memberId: Long, val role: String)

class WelcomeMessageRecord(
    val authorId: Long,
    val salutation: String,
    val subject: String,
    val body: String,
    /** WelcomeMessageNameFormat id: 1 first name, 2 last, 3 full, 4 none. */
    val nameFormat: Int,
    var isLive: Boolean,
    val ccSender: Boolean,
    val updatedAt: Long
)

/** A neighbour's report of a post; a reviewer's decision ("keep" or "remove") closes it; until then, member id to their vote. */
class Report(val id: Long, val postId: Long, val reporterId: Long, val reason: String, var decision: String? = null, val detail: String = "") {
    val votes: MutableMap<Long, String> = linkedMapOf()
}
