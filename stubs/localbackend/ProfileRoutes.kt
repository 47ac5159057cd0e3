/*
 * Stand-in for the app's backend (not the real service): the REST calls of the profile and
 * settings screens: the member's privacy settings (PrivacySettings' JSON names), read and written
 * from BackendState.privacySettings; the ad privacy answers of the feed's consent screen; muting a neighbour (BackendState.muted); a member's activity
 * (their posts, comments and reactions, newest first) and its counts on their profile; the
 * profile completer's steps (POST current_user/bio: hometown and move-in year; POST
 * current_user/profile: occupation status, biography, contact details, work), kept in BackendState.profileDetails and
 * .biographies, which the profile then reads; the businesses that the member recommends, listed
 * on their profile, and taking a recommendation back (POST pages/{id}/support); the member's own
 * emergency contacts (BackendState.emergencyContacts and .emergencyContactEmails, read by ChatRoutes); the member's
 * profile photo (the completer's photo step), their partner (the completer's family step), kept in BackendState.media and its address in .profileDetails;
 * the interests, skills and favourites that the member picks from BackendState.profileTags.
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
            // SponsoredPostsRepository.saveSettings: the member's ad privacy answers.
            path == "/api/sponsored_posts/privacy_settings_rux" && call.method == "POST" -> {
                @Suppress("UNCHECKED_CAST")
                val settings = (call.json["settings"] as? List<Map<String, Any?>>).orEmpty()
                    .associate { (it["setting"] as Number).toInt() to (it["value"] as Number).toInt() }
                if (settings.keys != setOf(1, 2) || settings.values.any { it !in 1..2 }) throw Failure(400, "invalid_parameter", "Unknown ad privacy setting.")
                state.adPrivacySettings[signedIn(call).id] = settings
                Reply(204, null)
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
            path.startsWith("/mobile/v1/activity_feed/") && call.method == "GET" -> {
                signedIn(call)
                val member = path.removePrefix("/mobile/v1/activity_feed/").substringBefore('/').toLongOrNull()?.let { state.members[it] }
                    ?: throw Failure(404, "not_found", "No such neighbour.")
                // The first page names the time (microseconds) it starts before; later pages name none: there are none.
                val before = call.query["before_time"]?.toLongOrNull()
                Reply(200, mapOf("activities" to if (before == null) emptyList() else activities(state, member).filter { it["creation_date"] as Long <= before }))
            }
            path == "/mobile/v1/current_user/bio" && call.method == "POST" -> {
                val member = signedIn(call)
                val year = call.form["move_in_year"].orEmpty()
                if (year.isNotEmpty() && year.toIntOrNull() == null) throw Failure(400, "invalid_parameter", "The move-in year is a year.")
                val details = details(member)
                details["hometown"] = call.form["hometown"].orEmpty().ifEmpty { null }
                details["move_in_date"] = if (year.isEmpty()) null else "$year-01-01T00:00:00Z"
                Reply(200, mapOf("profile_data" to mapOf("move_in_date" to (details["move_in_date"] ?: "")), "profile_completion_percentage" to completion(member)))
            }
            path == "/mobile/v1/current_user/profile" && call.method == "POST" -> {
                val member = signedIn(call)
                call.form["occupation_status"]?.let { details(member)["occupation_status"] = it.toIntOrNull() ?: throw Failure(400, "invalid_parameter", "Unknown occupation status.") }
                call.form["biography"]?.let { if (it.isEmpty()) state.biographies.remove(member.id) else state.biographies[member.id] = it }
                // The contact step (SendContactDetailsCommand) and the working-details step (SendOccupationDetailsCommand); an empty value clears it.
                for (name in listOf("home_phone", "mobile_phone", "public_email", "occupation", "company_name", "company_location")) {
                    call.form[name]?.let { if (it.isEmpty()) details(member).remove(name) else details(member)[name] = it }
                }
                Reply(200, mapOf("profile_completion_percentage" to completion(member)))
            }
            // The completer's family step (FetchFamilyDataCommand): the pet breeds it offers (none here), no example neighbour, no spouse to pick.
            path == "/mobile/v1/current_user/family" && call.method == "GET" -> {
                signedIn(call)
                Reply(200, mapOf("pets_dict" to mapOf("breeds" to mapOf("1" to emptyList<String>(), "2" to emptyList<String>())),
                    "neighbors" to emptyList<Any>(), "possible_spouses" to emptyList<Any>()))
            }
            // ProfileCompleterStore.addFamily (multipart): the partner by name and email, kept in .profileDetails as the profile reads them; children and pets are not kept.
            path == "/mobile/v1/current_user/family" && call.method == "POST" -> {
                val member = signedIn(call)
                val type = call.headers["content-type"].orEmpty()
                val parts = RestRoutes.multipart(call.body, type.substring(type.lowercase().indexOf("boundary=") + 9)).mapValues { String(it.value, Charsets.UTF_8) }
                for ((part, name) in listOf("spouse_name" to "spouse_freetext", "spouse_email" to "spouse_email")) {
                    parts[part]?.takeIf { it.isNotEmpty() && it != "null" }?.let { details(member)[name] = it } ?: details(member).remove(name)
                }
                val partner = listOf("spouse_freetext", "spouse_email").map { details(member)[it] as String? }
                Reply(200, mapOf("spouse" to partner.takeIf { it.any { v -> v != null } }?.let { (name, email) -> mapOf("id" to 0, "name" to name.orEmpty(), "email" to email.orEmpty()) },
                    "children" to emptyList<Any>(), "pets" to emptyList<Any>(), "profile_completion_percentage" to completion(member)))
            }
            // The completer's interests, skills and favourites steps (FetchTagListCommand): the tags offered, no example neighbour.
            path.removePrefix("/mobile/v1/profile/") in state.profileTags && call.method == "GET" -> {
                signedIn(call)
                Reply(200, mapOf("list" to state.profileTags.getValue(path.removePrefix("/mobile/v1/profile/")), "neighbors" to emptyList<Any>()))
            }
            // AddUserProfileTagsCommand: all the member's picks of one list each time, kept in .profileDetails as the profile reads them.
            path.removePrefix("/mobile/v1/current_user/") in tagLists && call.method == "POST" -> {
                val member = signedIn(call)
                val reply = path.removePrefix("/mobile/v1/current_user/")
                val list = tagLists.getValue(reply)
                @Suppress("UNCHECKED_CAST")
                val picks = (call.json[list] as? List<Map<String, Any?>>).orEmpty().map { pick ->
                    state.profileTags.getValue(list).firstOrNull { it["name"] == pick["name"] && it["category"] == (pick["category"] as? Number)?.toInt() }
                        ?: mapOf("id" to 0, "name" to pick["name"], "category" to (pick["category"] as? Number)?.toInt(), "is_user_defined" to true, "creation_date" to 0, "is_displayed" to true)
                }
                details(member)[list] = picks
                Reply(200, mapOf(reply to picks, "profile_completion_percentage" to completion(member)))
            }
            // The completer's photo step: neighbours who have a photo, as examples; the member's new photo (multipart "photo").
            path == "/mobile/v1/current_user/profile/completer/photo" && call.method == "GET" -> {
                val member = signedIn(call)
                Reply(200, mapOf("neighbors" to state.members.values.filter { it.id != member.id && it.neighborhoodId == member.neighborhoodId &&
                    state.profileDetails[it.id]?.get("photo_url") != null }.map { mapOf("id" to it.id, "first_name" to it.firstName,
                    "last_name" to it.lastName, "photo_url" to details(it)["photo_url"], "neighborhood_name" to state.neighborhoods[it.neighborhoodId]?.name) }))
            }
            path == "/mobile/v1/current_user/profile/completer/photo" && call.method == "POST" -> {
                val member = signedIn(call)
                val type = call.headers["content-type"].orEmpty()
                val photo = RestRoutes.multipart(call.body, type.substring(type.lowercase().indexOf("boundary=") + 9))["photo"]?.takeIf { it.isNotEmpty() }
                    ?: throw Failure(400, "invalid_parameter", "The photo is missing.")
                val id = state.nextId()
                state.media[id] = Media(id, "image/jpeg", photo, "$id.jpg")
                details(member)["photo_url"] = "http://${call.headers["host"]}/media/$id.jpg"
                details(member)["has_profile_photo"] = true
                Reply(200, mapOf("photo_url" to details(member)["photo_url"], "profile_completion_percentage" to completion(member)))
            }
            // ViralityApi.sendEmergencyContacts: the member's emergency contacts, all of them each time (members by id, others by email).
            path.matches(Regex("/mobile/v1/profile/\\d+/emergency_contacts")) && call.method == "POST" -> {
                val member = signedIn(call)
                @Suppress("UNCHECKED_CAST")
                val emails = (call.json["email_addresses"] as? List<String>).orEmpty().map { it.trim().lowercase() }
                val ids = (call.json["profile_ids"] as? List<*>).orEmpty().map { (it as Number).toLong() } +
                    emails.mapNotNull { email -> state.members.values.firstOrNull { it.email == email }?.id }
                state.emergencyContacts[member.id] = ids.distinct().filter { it in state.members && it != member.id }.toMutableList()
                state.emergencyContactEmails[member.id] = emails.filter { email -> state.members.values.none { it.email == email } }.distinct().toMutableList()
                Reply(204, null)
            }
            path.startsWith("/mobile/v1/pages/") && path.endsWith("/support") && call.method == "POST" -> {
                val member = signedIn(call)
                val business = path.removePrefix("/mobile/v1/pages/").substringBefore('/').toLongOrNull()?.let { state.businesses[it] }
                    ?: throw Failure(404, "not_found", "No such page.")
                // UserProfileRepository.RECOMMENDATION_FOLLOW: "1" recommends (follows) the page, "2" takes it back.
                when (call.form["support"]) {
                    "1" -> business.recommendations.getOrPut(member.id) { "" }
                    "2" -> business.recommendations.remove(member.id)
                    else -> throw Failure(400, "invalid_parameter", "Unknown support value.")
                }
                when (call.form["follow"]) { "1" -> business.followers.add(member.id); "2" -> business.followers.remove(member.id) }
                Reply(200, mapOf("page" to mapOf("id" to business.id, "name" to business.name, "neighbor_count" to business.recommendations.size,
                    "url_slug" to business.slug, "phone_number" to business.phone)))
            }
            else -> null
        }
    }

    /** AddUserProfileTagsCommand's routes to the list that each one writes. */
    private val tagLists = mapOf("interests" to "interest_list", "skills" to "skill_list", "neighborhood_attributes" to "neighborhood_attribute_list")

    private fun details(member: Member) = state.profileDetails.getOrPut(member.id) { linkedMapOf() }

    /** The share of the completer's answers that the member gave. */
    private fun completion(member: Member): Int {
        val details = details(member)
        val given = listOf(details["hometown"], details["move_in_date"], details["occupation_status"], state.biographies[member.id]).count { it != null }
        return given * 100 / 4
    }

    companion object {
        /** UserProfile's activity_feed counts and the viewer's view of the profile (ProfileViewType: 0 a neighbour, 1 nearby). */
        fun profileFields(state: BackendState, member: Member, viewer: Member): Array<Pair<String, Any?>> {
            val byType = activities(state, member).groupingBy { it["icon_type"] }.eachCount()
            return arrayOf(
                *state.profileDetails[member.id].orEmpty().toList().toTypedArray(),
                // PageData: the businesses that the member recommends.
                "recommendations_list" to state.businesses.values.filter { member.id in it.recommendations }.map {
                    mapOf("id" to it.id, "page_name" to it.name, "distance" to 0.0, "first_topic" to mapOf("id" to 0, "name" to it.category))
                },
                "profile_view_type" to if (member.neighborhoodId == viewer.neighborhoodId) 0 else 1,
                "activity_feed" to mapOf("post_count" to (byType[1] ?: 0), "comment_count" to (byType[2] ?: 0), "like_count" to (byType[3] ?: 0))
            )
        }

        /** ActivityFeedItem: icon type 1 a post, 2 a reply, 3 a reaction; times in microseconds, as the app reads them. */
        fun activities(state: BackendState, member: Member): List<Map<String, Any?>> {
            fun item(post: Post, icon: Int, time: Long, verb: String) = mapOf("post_id" to post.id, "creation_date" to time * 1000,
                "icon_type" to icon, "type" to 0, "message_parts" to listOf(mapOf("text" to "$verb ", "format_tag" to 0), mapOf("text" to post.subject, "format_tag" to 1)))
            return state.posts.values.flatMap { post ->
                listOfNotNull(post.takeIf { it.authorId == member.id }?.let { item(it, 1, it.createdAt, "Posted") }) +
                    post.comments.filter { it.authorId == member.id }.map { item(post, 2, it.createdAt, "Replied to") } +
                    listOfNotNull(post.takeIf { member.id in it.reactions }?.let { item(it, 3, it.createdAt, "Reacted to") })
            }.sortedByDescending { it["creation_date"] as Long }
        }
    }

    private fun privacy(member: Member): MutableMap<String, Any?> =
        state.privacySettings.getOrPut(member.id) { privacyNames.associateWithTo(linkedMapOf<String, Any?>()) { false } }

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
}
