/*
 * Stand-in for the app's backend (not the real service): the REST calls of the local server
 * (LocalBackend), answered from BackendState in the shapes of the app's Moshi models (the JSON
 * names of their adapters): the device configuration, the token calls of AuthApi, the current
 * user, password reset and the media upload policy.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class RestRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "GET" && path == "/mobile/v1/nux_device_config" ->
                Reply(200, mapOf("configuration" to appConfiguration()))
            call.method == "POST" && path == "/v2/token" -> token(call)
            call.method == "POST" && path == "/v1/reset_password" -> {
                if (state.memberByLogin(call.form["email"].orEmpty()) == null) {
                    throw Failure(404, "not_found", "No account uses this email address.")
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
                val media = state.media[path.removePrefix("/media/").substringBefore('/').toLongOrNull()]
                    ?: throw Failure(404, "not_found", "No such file.")
                Reply(200, media.bytes, media.contentType)
            }
            else -> null
        }
    }

    private fun signedIn(call: Call): Member =
        call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    /** AppConfiguration: feature flags, A/B tests and launch controls (none are set here). */
    private fun appConfiguration(): Map<String, Any?> =
        mapOf("feature_config" to emptyMap<String, Any?>(), "features" to emptyMap<String, Any?>(), "launch_controls" to emptyMap<String, Any?>())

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
                member
            }
            "refresh_token" -> state.refreshTokens[form["refresh_token"]]?.let { state.members[it] }
                ?: throw Failure(401, "unauthenticated", "The session has ended.")
            "welrotra_session_token" -> state.refreshTokens[form["session_token"]]?.let { state.members[it] }
                ?: throw Failure(401, "unauthenticated", "The link has expired.")
            // Google and Facebook sign-in have no service here: no account is linked to a token.
            "welrotra_social_token" -> throw Failure(401, "unauthenticated", "No account is linked to this sign-in.")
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
            "is_verified" to true,
            "member_since" to member.memberSince / 1000,
            "profile_type" to 1,
            "has_seen_newsfeed" to true,
            "email_verification_status" to 1,
            "language" to "en",
            "group_ids" to state.groups.values.filter { member.id in it.memberIds }.map { it.id }
        )
        return mapOf(
            "profile" to profile,
            "user_context" to mapOf("country" to "US"),
            "neighborhoods" to mapOf(
                hood.id.toString() to mapOf(
                    "id" to hood.id,
                    "name" to hood.name,
                    "neighbor_count" to state.members.values.count { it.neighborhoodId == hood.id }
                )
            ),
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
            "upload_url" to "$host/upload/$id",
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

    private fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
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
