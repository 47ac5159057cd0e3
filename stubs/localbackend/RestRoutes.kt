/*
 * Stand-in for the app's backend (not the real service): the REST calls of the local server
 * (LocalBackend), answered from BackendState in the shapes of the app's Moshi models (the JSON
 * names of their adapters): the device configuration, the token calls of AuthApi, sign-out,
 * password reset, sign-up, the current user and profiles, events, bookmarks, tracking and the
 * media upload policy, upload and download.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

/**
 * Routes one call at a time: handle trims trailing slashes from the path, then tests method and
 * path against its branches in the order written and returns the first match's Reply, or null when
 * no branch matches. The order matters because the last events GET branch also matches the
 * categories, list and validate paths, so those branches must come before it. Errors leave handle
 * as a thrown Failure with a status, an error code and a message. Routes that need a member call
 * signedIn, which throws a 401 when the call has none. Token and createAccount get their tokens
 * from LocalBackend.issueTokens.
 */
class RestRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "GET" && path == "/mobile/v1/nux_device_config" -> {
                val versionCode = Regex("\\(Android; [^;]*; [^;]*; (\\d+);").find(call.headers["user-agent"].orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
                if (versionCode < state.minimumVersionCode) throw Failure(406, "unsupported", "This version of the app is no longer supported.")
                Reply(200, mapOf("configuration" to appConfiguration()))
            }
            call.method == "POST" && path == "/v2/token" -> token(call)
            call.method == "POST" && path == "/v1/reset_password" -> {
                val member = state.memberByLogin(call.form["email"].orEmpty())
                    ?: throw Failure(404, "not_found", "No account uses this email address.")
                val token = java.util.UUID.randomUUID().toString()
                state.resetTokens[token] = member.id
                // No mail goes out: the log carries what the email would.
                println("localbackend: password reset token for ${member.email}: $token")
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "PUT" && path == "/v1/reset_password" -> {
                val member = state.resetTokens.remove(call.json["password_reset_token"]?.toString())?.let { state.members[it] }
                    ?: throw Failure(400, "invalid_request", "This reset link has expired.")
                val password = call.json["password"]?.toString().orEmpty()
                passwordCheck(password).takeIf { it["success"] != true }?.let {
                    throw Failure(400, "invalid_parameter", it["error_message"].toString())
                }
                member.password = password
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == "/auth/logout" -> {
                call.headers["authorization"]?.substringAfter(' ', "")?.let {
                    state.sessions.remove(it)
                    state.refreshTokens.remove(it)
                }
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "GET" && path == "/mobile/v1/current_user" -> Reply(200, currentUser(signedIn(call)))
            call.method == "POST" && path == "/mobile/v1/ab_test_exposure" -> Reply(200, emptyMap<String, Any?>())
            call.method == "POST" && path == "/mobile/v1/current_user/push_notification" -> {
                signedIn(call)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "GET" && path == "/api/upload_policy" -> uploadPolicy(call)
            call.method == "POST" && path.startsWith("/upload/") -> upload(call, path.removePrefix("/upload/"))
            call.method == "GET" && path.startsWith("/media/") -> {
                // A sized variant ("<id>.<width>x<height>.jpg", model/Photo) gets the file as uploaded.
                val media = state.media[path.removePrefix("/media/").substringBefore('/').substringBefore('.').toLongOrNull()]
                    ?: throw Failure(404, "not_found", "No such file.")
                Reply(200, media.bytes, media.contentType)
            }
            call.method == "POST" && path == "/mobile/v1/validate_registration_information" -> {
                val form = call.form
                Reply(200, mapOf("email_address" to emailCheck(form["email_address"].orEmpty()),
                    "password" to passwordCheck(form["password"].orEmpty())))
            }
            call.method == "POST" && path == "/mobile/v1/account/validate" -> {
                @Suppress("UNCHECKED_CAST")
                val name = (call.json["name"] as? Map<String, Any?>).orEmpty()
                val ok = name.values.all { !it?.toString().isNullOrBlank() } && name.isNotEmpty()
                Reply(200, mapOf("validated_data" to mapOf("name" to mapOf("success" to ok,
                    "error_code" to if (ok) 0 else 1, "error_message" to if (ok) "" else "Enter your first and last name."))))
            }
            call.method == "POST" && path == "/mobile/v1/profiles" -> createAccount(call.form)
            call.method == "GET" && path == "/mobile/v1/addresses" -> {
                val postalCode = call.query["postal_code"]?.trim().orEmpty()
                // AddressModel is read from a [display address, residence id] pair.
                Reply(200, mapOf("addresses" to state.residences.values.filter { it.postalCode == postalCode }
                    .map { listOf("${it.address}, ${state.neighborhoods[it.neighborhoodId]?.city}", it.id) },
                    "stop_words" to listOf("street", "st", "road", "rd", "lane", "ln", "court", "ct", "row")))
            }
            call.method == "GET" && path == "/mobile/v1/residences" -> {
                val byId = call.query["residence_id"]?.toLongOrNull()
                val street = call.query["street_address"]?.trim().orEmpty()
                val matches = state.residences.values.filter { residence ->
                    if (byId != null) residence.id == byId
                    else residence.postalCode == call.query["postal_code"]?.trim() && street.isNotEmpty() &&
                        residence.address.startsWith(street, ignoreCase = true)
                }
                Reply(200, mapOf("matches" to matches.map {
                    mapOf("residence_id" to it.id,
                        "neighborhood" to mapOf("id" to it.neighborhoodId, "name" to state.neighborhoods[it.neighborhoodId]?.name))
                }))
            }
            call.method == "POST" && path == "/events/welrotra" -> if (state.eventsDown) Reply(500, mapOf("error" to "server_error")) else {
                state.trackedEventBatches++
                Reply(204, null)
            }
            path.startsWith("/mobile/v1/current_user/advertising_id") -> {
                val member = signedIn(call)
                when (call.method) {
                    "DELETE" -> state.advertisingIds.remove(member.id)
                    else -> state.advertisingIds[member.id] = call.json.values.firstOrNull()?.toString().orEmpty()
                }
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "GET" && path == "/api/krux/uuid" -> Reply(200, mapOf("asid" to "local-${signedIn(call).id}"))
            call.method == "GET" && path.startsWith("/api/profile/") -> {
                val viewer = signedIn(call)
                val member = path.substringAfterLast('/').toLongOrNull()?.let { state.members[it] }
                    ?: throw Failure(404, "not_found", "No such neighbour.")
                val hood = state.neighborhoods.getValue(member.neighborhoodId)
                Reply(200, mapOf(
                    "profile" to mapOf(
                        "id" to member.id, "first_name" to member.firstName, "last_name" to member.lastName,
                        "canonical_name" to "${member.firstName} ${member.lastName}", "neighborhood_id" to hood.id,
                        "neighborhood_name" to hood.name, "is_verified" to true, "member_since" to member.memberSince / 1000,
                        "status" to 1, "biography" to state.biographies[member.id],
                        "group_ids" to state.groups.values.filter { member.id in it.memberIds }.map { it.id },
                        *ProfileRoutes.profileFields(state, member, viewer)
                    ),
                    "user_profiles" to mapOf(viewer.id.toString() to userLite(viewer)),
                    "mute_status" to if (member.id in state.muted[viewer.id].orEmpty()) 1 else 0
                ))
            }
            call.method == "GET" && path == "/api/bookmarks" -> {
                val member = signedIn(call)
                Reply(200, mapOf("posts" to state.posts.values.filter { member.id in it.bookmarkedBy }.associate { post ->
                    post.id.toString() to mapOf("content_id" to post.id, "content_type" to 0, "last_update_time" to post.createdAt / 1000,
                        "post" to mapOf("author_id" to post.authorId, "subject" to post.subject, "body" to post.body))
                }))
            }
            call.method == "GET" && path == "/mobile/v1/current_user/neighborhood_stats" -> {
                val member = signedIn(call)
                val count = state.members.values.count { it.neighborhoodId == member.neighborhoodId }
                Reply(200, mapOf("verified_member_count" to count, "required_member_count" to 0, "trial_days_remaining" to 0))
            }
            call.method == "GET" && path == "/mobile/v1/events/categories" -> Reply(200, mapOf("data" to eventCategories))
            call.method == "GET" && path.startsWith("/mobile/v1/events/list/") -> {
                val member = signedIn(call)
                val filter = path.substringAfterLast('/')
                val now = System.currentTimeMillis()
                val events = state.events.values.filter { it.neighborhoodId == member.neighborhoodId }
                    .filter { event ->
                        when (filter) {
                            "past" -> event.startsAt < now
                            "hosting", "mine" -> event.hostId == member.id
                            "going", "attending" -> event.rsvps[member.id]?.response == 1
                            else -> event.startsAt >= now
                        }
                    }
                    .sortedBy { it.startsAt }
                Reply(200, mapOf("events" to events.map { eventJson(it, member) }, "duplicates" to emptyMap<String, Any?>()))
            }
            path.startsWith("/mobile/v1/events/") && path.endsWith("/rsvp") && call.method == "POST" -> {
                val member = signedIn(call)
                val event = event(path.removeSuffix("/rsvp").substringAfterLast('/'))
                val form = call.form
                val response = form["response"]?.toIntOrNull()
                if (response == null || response !in 0..3) throw Failure(400, "invalid_parameter", "Unknown RSVP response.")
                event.rsvps[member.id] = Rsvp(response, form["num_adults"]?.toIntOrNull() ?: 0,
                    form["num_children"]?.toIntOrNull() ?: 0, form["comment"].orEmpty())
                Reply(200, eventWrapper(event, member))
            }
            // ValidateEventDetailsCommand: the member's neighbourhood's events with the same title on the same day.
            call.method == "GET" && path == "/mobile/v1/events/validate" -> {
                val member = signedIn(call)
                val day = runCatching { java.time.OffsetDateTime.parse(call.query["start_date"].orEmpty()).toLocalDate() }.getOrNull()
                Reply(200, mapOf("duplicates" to state.events.values.filter {
                    it.neighborhoodId == member.neighborhoodId && it.title.equals(call.query["title"]?.trim(), ignoreCase = true) &&
                        java.time.Instant.ofEpochMilli(it.startsAt).atOffset(java.time.ZoneOffset.UTC).toLocalDate() == day
                }.map { eventJson(it, member) }))
            }
            call.method == "GET" && path.startsWith("/mobile/v1/events/") && path != "/mobile/v1/events/stock_photos" ->
                Reply(200, eventWrapper(event(path.substringAfterLast('/')), signedIn(call)))
            call.method == "POST" && path == "/mobile/v1/flag" -> {
                val member = signedIn(call)
                // APIFlaggableContentType.EVENT: 2.
                if (call.form["content_type"] == "2") {
                    val reason = call.form["reason"]?.toIntOrNull()?.takeIf { it in 1..4 } ?: throw Failure(400, "invalid_parameter", "Choose a reason.")
                    state.eventFlags.getOrPut(event(call.form["content_id"].orEmpty()).id) { linkedMapOf() }[member.id] = EventFlag(reason, call.form["detail"].orEmpty())
                }
                Reply(200, emptyMap<String, Any?>())
            }
            else -> null
        }
    }

    private fun emailCheck(email: String): Map<String, Any?> = when {
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) ->
            mapOf("success" to false, "error_code" to "invalid", "error_message" to "Enter a valid email address.")
        state.memberByLogin(email) != null ->
            mapOf("success" to false, "error_code" to "taken", "error_message" to "An account already uses this email address.")
        else -> mapOf("success" to true)
    }

    private fun passwordCheck(password: String): Map<String, Any?> =
        if (password.length < 8) mapOf("success" to false, "error_code" to "too_short", "error_message" to "Use at least 8 characters.")
        else mapOf("success" to true)

    /** NuxApi.createAccount: a member in the neighbourhood of the residence or postal code; AccountCreatedResponse. */
    private fun createAccount(form: Map<String, String>): Reply {
        val email = form["email_address"].orEmpty()
        val problem = listOf(emailCheck(email), passwordCheck(form["password"].orEmpty())).firstOrNull { it["success"] != true }
        if (problem != null) throw Failure(400, "invalid_parameter", problem["error_message"].toString())
        if (form["first_name"].isNullOrBlank() || form["last_name"].isNullOrBlank()) {
            throw Failure(400, "invalid_parameter", "Enter your first and last name.")
        }
        val residence = form["residence_id"]?.toLongOrNull()?.let { state.residences[it] }
        val hood = residence?.let { state.neighborhoods[it.neighborhoodId] }
            ?: state.neighborhoods.values.firstOrNull { it.postalCode == form["zip_code"]?.trim() }
            ?: throw Failure(400, "invalid_parameter", "We are not in this area yet.")
        val member = Member(state.nextId(), email, form["password"].orEmpty(), null, form["first_name"].orEmpty(),
            form["last_name"].orEmpty(), hood.id, System.currentTimeMillis())
        state.members[member.id] = member
        // The new session: the app saves the tokens from these headers (ResponseHeaderManager).
        val tokens = backend.issueTokens(member)
        return Reply(200, currentUser(member) - "user_profiles", headers = mapOf("x-nd-set-access-token" to tokens["access_token"].toString(),
            "x-nd-set-token-type" to tokens["token_type"].toString(), "x-nd-set-id-token" to tokens["id_token"].toString()))
    }

    private val eventCategories = listOf("Community", "Garage sale", "Kids", "Sports", "Other").mapIndexed { i, name ->
        mapOf("id" to i + 1, "name" to name, "icon_url" to null)
    }

    private fun event(id: String): Event =
        id.toLongOrNull()?.let { state.events[it] } ?: throw Failure(404, "not_found", "No such event.")

    /** UserLiteModel. */
    private fun userLite(member: Member): Map<String, Any?> = mapOf(
        "id" to member.id, "first_name" to member.firstName, "last_name" to member.lastName,
        "canonical_name" to "${member.firstName} ${member.lastName}", "is_verified" to true,
        "neighborhood_name" to state.neighborhoods[member.neighborhoodId]?.name
    )

    /** Event2 (times in seconds; RSVP responses and counts keyed by RSVPStatus ids). */
    private fun eventJson(event: Event, member: Member): Map<String, Any?> {
        val host = state.members.getValue(event.hostId)
        val rsvps = event.rsvps.map { (memberId, rsvp) ->
            mapOf("id" to memberId, "user_profile" to userLite(state.members.getValue(memberId)), "comment" to rsvp.comment,
                "num_adults" to rsvp.adults, "num_children" to rsvp.children, "response" to rsvp.response)
        }
        return mapOf(
            "id" to event.id,
            "title" to event.title,
            "description" to event.description,
            "location" to event.location,
            "address_1" to event.address,
            "host" to "${host.firstName} ${host.lastName}",
            "origination_neighborhood_id" to event.neighborhoodId,
            "start_time" to event.startsAt / 1000,
            "creation_time" to event.createdAt / 1000,
            "rsvp_enabled" to true,
            "rsvp" to rsvps.firstOrNull { it["id"] == member.id },
            "rsvps" to rsvps,
            "response_counts" to event.rsvps.values.groupingBy { it.response }.eachCount().mapKeys { it.key.toString() },
            "author" to userLite(host),
            "flaggable" to (host.id != member.id),
            "flagged" to (member.id in state.eventFlags[event.id].orEmpty()),
            "public" to true,
            "can_share" to true,
            "scope_text" to state.neighborhoods[event.neighborhoodId]?.name.orEmpty()
        )
    }

    private fun eventWrapper(event: Event, member: Member): Map<String, Any?> {
        val hood = state.neighborhoods.getValue(event.neighborhoodId)
        return mapOf("event" to eventJson(event, member),
            "neighborhoods" to mapOf(hood.id.toString() to mapOf("id" to hood.id, "name" to hood.name)))
    }

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    /** AppConfiguration: feature flags (the email verification banner, blocking, deleting a chat, event editing and the app's own ad privacy consent screen, the suspended account's own screen, emergency contacts, the business profile switcher, the fallback of a Google or Facebook sign-in, picking a listing's buyer, Sell for Good and the post-sign-up steps' spouse and postcards on; those a test turns on, BackendState.featureFlags), A/B tests and launch controls (none). */
    private fun appConfiguration(): Map<String, Any?> =
        mapOf("feature_config" to mapOf("email_verification_banner" to true, "blocking_modal" to true, "delete_in_chat" to true, "event_editing" to true,
            "privacy_consent_modal" to true, "native_consent_modals" to true, "account_disabled_landing_page" to true, "temp_emergency_contacts" to true, "business_profile_switcher_mobile" to true, "third_party_auto_sign_in" to true, "fsf_mark_buyer_android" to true, "fsf_sell_for_good" to true,
            "mobile_nux_spouse_add" to true, "mobile_postcard_invitations_enabled" to true) +
            state.featureFlags.associateWith { true }, "features" to emptyMap<String, Any?>(), "launch_controls" to emptyMap<String, Any?>())

    /** AuthApi's /v2/token: one path, told apart by grant_type. */
    private fun token(call: Call): Reply {
        val form = call.form
        val member = when (form["grant_type"]) {
            "password", "phone_number" -> {
                val login = form["username"] ?: form["phone_number"] ?: ""
                val member = state.memberByLogin(login)
                if (member == null || member.password != form["password"]) {
                    throw Failure(400, "invalid_request", "The email or password is incorrect.")
                }
                backend.onboarding.refuseSuspended(call, member)?.let { return it }
                if (member.twoFactor) {
                    val code = (100_000 + java.util.Random().nextInt(900_000)).toString()
                    state.authCodes[form["state"].orEmpty()] = member.id to code
                    // No text message goes out: the log carries the code.
                    println("localbackend: sign-in code for ${member.email}: $code")
                    throw Failure(401, "auth_code_required", "Enter the code we sent you.")
                }
                member
            }
            "passcode_auth" -> state.authCodes[form["state"].orEmpty()]?.takeIf { it.second == form["auth_code"] }
                ?.let { state.authCodes.remove(form["state"]); state.members[it.first] }
                // The code screen reads the first cause.
                ?: return Reply(404, mapOf("error" to "not_found", "error_description" to "That code is not right.",
                    "causes" to listOf(mapOf("error" to "not_found", "error_description" to "That code is not right."))))
            "refresh_token" -> state.refreshTokens[form["refresh_token"]]?.let { state.members[it] }
                ?: throw Failure(401, "unauthenticated", "The session has ended.")
            "welrotra_session_token" -> state.refreshTokens[form["session_token"]]?.let { state.members[it] }
                ?: throw Failure(401, "unauthenticated", "The link has expired.")
            // Google and Facebook sign-in have no service here: no account is linked to a token
            // (a refused request: a 401 would read as an ended session).
            "welrotra_social_token" -> throw Failure(400, "invalid_request", "No account is linked to this sign-in.")
            else -> throw Failure(400, "invalid_request", "Unsupported grant type.")
        }
        return Reply(200, backend.issueTokens(member))
    }

    /** CurrentUserSessionWrapper: the profile (CurrentUserSession), its neighbourhood and country. */
    fun currentUser(member: Member): Map<String, Any?> {
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        val profile = mapOf(
            "id" to member.id,
            "first_name" to member.firstName,
            "last_name" to member.lastName,
            "canonical_name" to "${member.firstName} ${member.lastName}",
            "username" to member.email,
            "public_email" to member.email,
            "mobile_phone" to member.phoneNumber,
            "neighborhood_id" to hood.id,
            "neighborhood_name" to hood.name,
            "is_verified" to member.addressVerified,
            "is_lead" to state.hasRole(member, "LEAD"),
            "is_community_reviewer" to state.hasRole(member, "COMMUNITY_REVIEWER"),
            "is_welcomer" to state.hasRole(member, "WELCOMER"),
            // InvitationMethods: 1 email, 2 postcard, 3 SMS, 8 contact sync.
            "available_invitation_methods" to listOf(1, 2, 3, 8),
            "remaining_postcard_quota" to (state.postcardQuota[member.id] ?: 0),
            "postcard_badge_count" to (backend.invitesRoles.postcardBadges[member.id] ?: 0),
            "nearby_neighborhoods" to NeighborhoodRoutes.sessionNearby(state, member),
            // The member's own link, which an invitation by text or share carries.
            "sms_invitation_link_url" to "https://neighbors.example/join/${hood.slug}?inviter=${member.id}",
            "member_since" to member.memberSince / 1000,
            "profile_type" to member.profileType,
            "has_seen_newsfeed" to true,
            "should_see_ad_privacy_consent" to (member.id in state.adConsentAsked && member.id !in state.adPrivacySettings),
            "email_verification_status" to if (member.emailVerified) 1 else 0,
            "language" to (backend.onboarding.languages[member.id] ?: "en"),
            "group_ids" to state.groups.values.filter { member.id in it.memberIds }.map { it.id }
        )
        return mapOf(
            "profile" to profile,
            "user_context" to mapOf("country" to "US"),
            "configuration" to appConfiguration(),
            // LaunchControl: after inviting by email the app offers more ways to invite.
            "launchControls" to mapOf("invitation_chaining" to mapOf("name" to "invitation_chaining", "experimentRevisionName" to null,
                "shouldLogExposures" to false, "treatmentGroup" to "on", "isEnabled" to true),
                // The neighbourhood settings list the neighbourhoods the member follows (BackendState.launchControls).
                *state.launchControls.map { it to mapOf("name" to it,
                    "experimentRevisionName" to null, "shouldLogExposures" to false, "treatmentGroup" to (state.launchControlGroups[it] ?: "on"), "isEnabled" to true) }.toTypedArray()),
            // The session's own flags replace the configuration's (ContentStore.updateCurrentUserSession).
            "feature_config" to (appConfiguration()["feature_config"] as Map<*, *>) + ("dogfood_user" to (member.id in state.staff)),
            "neighborhoods" to NeighborhoodRoutes.sessionNeighborhoods(state, member),
            "user_profiles" to state.members.values.filter { it.neighborhoodId == hood.id }.associate {
                it.id.toString() to mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName)
            }
        )
    }

    /**
     * MediaCredentials for one file: the upload goes to this server (/upload/<id>) and the file is
     * served back from /media/<id>.
     */
    private fun uploadPolicy(call: Call): Reply {
        signedIn(call)
        val id = state.nextId()
        val fileName = call.query["file_name"].orEmpty().substringAfterLast('/')
        val contentType = when (fileName.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            "pdf" -> "application/pdf"
            else -> "image/jpeg"
        }
        val host = "127.0.0.1:${backend.port}"
        return Reply(200, mapOf(
            // The app prefixes "https://": the upload goes to the TLS door.
            "upload_url" to "127.0.0.1:${backend.tlsPort}/upload/$id",
            "retrieval_domain" to "$host/media",
            "file_path" to "$id/$fileName",
            "access_key_id" to "local",
            "policy" to "local",
            "signature" to "local",
            "access_control_list" to "public-read",
            "success_action_status" to "201",
            "content_type" to contentType,
            "s3_bucket_key" to "$id/$fileName",
            "checksum" to "",
            "date" to null,
            "credential" to null,
            "photo_max_size" to "10000000",
            "document_max_size" to "50000000"
        ))
    }

    /** The multipart form of AwsApi.sendFile: keeps the "file" part. */
    private fun upload(call: Call, idText: String): Reply {
        val id = idText.substringBefore('/').toLongOrNull() ?: throw Failure(404, "not_found", "No such upload.")
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
            ?: throw Failure(400, "invalid_request", "Expected a multipart form.")
        val parts = multipart(call.body, boundary)
        val file = parts["file"] ?: throw Failure(400, "invalid_parameter", "The file part is missing.")
        val contentType = parts["content-type"]?.let { String(it) } ?: "application/octet-stream"
        state.media[id] = Media(id, contentType, file, parts["key"]?.let { String(it) } ?: id.toString())
        return Reply(201, null)
    }

    companion object {
    /** The parts of a multipart form by name (ProfileRoutes reads the profile photo's too). */
    fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        val parts = mutableMapOf<String, ByteArray>()
        for (chunk in text.split("--$boundary")) {
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val name = Regex("name=\"([^\"]*)\"").find(chunk.substring(0, headerEnd))?.groupValues?.get(1) ?: continue
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            parts[name] = content.toByteArray(Charsets.ISO_8859_1)
        }
        return parts
    }
    }
}
