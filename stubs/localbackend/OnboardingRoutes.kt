/*
 * Stand-in for the app's backend (not the real service): the REST calls of sign-up and
 * verification that the other route files leave, answered from BackendState: resending the
 * verification email (no mail goes out; the send is counted on the member); verifying the home
 * address by the code on a postcard (none is mailed: the log shows the code); and the NUX states of
 * a member's profile (GraphQL UserProfile.nuxStates), those still pending, which marking one
 * complete clears; and confirming the member's phone number (GraphQL Me.phoneConfirmationStatus and
 * updatePhoneConfirmationStatus: the number given gets a code, which the log shows, no text goes out);
 * and self-serve suspension (a suspended member's sign-in is refused, the device then reads the
 * restriction, and agreeing to the guidelines lifts one whose time is up); and a neighbour who
 * accepted the member's invitation (GraphQL inviteeAccepted), with their posts; and the card that an
 * introduction post is written on (Me.introPostFlow); and the code of a printed invitation (a postcard
 * that a member sent), which opens sign-up; and the language that a new member's profile is set to.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply

class OnboardingRoutes(private val state: BackendState) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "POST" && path == "/mobile/v1/verification/email/resend" -> {
                val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                if (member.emailVerified) throw Failure(400, "invalid_request", "This email address is already verified.")
                member.verificationEmailsSent++
                println("localbackend: verification email for ${member.email}")
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "GET" && path == "/api/verification/ab_test_group" -> Reply(200, mapOf("test_group" to "control"))
            call.method == "GET" && path == "/api/verification" -> Reply(200, verificationStatus(signedIn(call)))
            call.method == "POST" && path == POSTCARD_LINK -> {
                val member = signedIn(call)
                if (call.json["code"]?.toString()?.trim() != state.postcardCodes[member.id])
                    throw Failure(400, "invalid_code", "That is not the code on your postcard.")
                member.addressVerified = true
                state.postcardCodes.remove(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            // Verifying by text message instead of the postcard, and back to the postcard.
            call.method == "POST" && path == "$POSTCARD_LINK/skip" -> { byText.add(signedIn(call).id); Reply(200, emptyMap<String, Any?>()) }
            call.method == "POST" && path == "$PHONE_LINK/skip" -> {
                val member = signedIn(call)
                byText.remove(member.id); textedCodes.remove(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == PHONE_LINK -> {
                val number = call.json["phone_number"]?.toString().orEmpty()
                if (!number.matches(Regex("\\+[1-9][0-9]{7,14}"))) throw Failure(400, "invalid_parameter", "Enter a valid mobile phone number.")
                textCode(signedIn(call), number)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == "$PHONE_LINK/retry" -> {
                val member = signedIn(call)
                val pending = textedCodes[member.id]
                if (call.json["method"] == "phone_verify" && pending != null) textCode(member, pending.first) else textedCodes.remove(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path == "$PHONE_LINK/verify" -> {
                val member = signedIn(call)
                if (call.json["code"]?.toString()?.trim() != textedCodes[member.id]?.second)
                    throw Failure(400, "invalid_code", "That code did not work.")
                member.addressVerified = true
                byText.remove(member.id); textedCodes.remove(member.id); state.postcardCodes.remove(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "PATCH" && path == "/mobile/v1/current_user/language" -> {
                languages[signedIn(call).id] = call.json["language"]?.toString()?.takeIf { it.isNotBlank() }
                    ?: throw Failure(400, "invalid_parameter", "Name a language.")
                Reply(204, null)
            }
            call.method == "GET" && path == "/api/sign_up/print_invitation" -> Reply(200, printInvitation(call.query["invite_code"], call.query["zipcode"]))
            call.method == "GET" && path == "/api/restricted_user" -> Reply(200, restriction(suspendedOn(call)))
            call.method == "POST" && path == "/api/restricted_user/unsuspend" -> {
                val memberId = suspendedOn(call)
                if (state.suspensions[memberId] != "time_based") throw Failure(403, "forbidden", "Contact us to lift this restriction.")
                state.suspensions.remove(memberId)
                suspendedDevices.remove(call.headers["device-id"])
                Reply(200, emptyMap<String, Any?>())
            }
            else -> null
        }
    }

    /** PrintInvitationResponse: a postcard's code is its invitation's id; the postal code must be the home's it went to. */
    private fun printInvitation(code: String?, zip: String?): Map<String, Any?> {
        val invitation = state.invitations.firstOrNull { it.channel == "postcard" && it.id.toString() == code?.trim() }
        val home = invitation?.let { state.residences[it.recipient.toLongOrNull()] }
            ?.takeIf { it.postalCode == zip?.trim() } ?: throw Failure(404, "not_found", "That code does not match a postcard sent to this postal code.")
        return mapOf("invite_code" to invitation.id.toString(), "address" to mapOf("street_address" to home.address, "zip" to home.postalCode,
            "residence_id" to home.id, "neighbor_id" to home.neighborhoodId, "city" to state.neighborhoods[home.neighborhoodId]?.city))
    }

    /** Member id to the language of the member's profile (the current user's language; "en" until set). */
    val languages = mutableMapOf<Long, String>()

    /** Device id to the suspended member whose sign-in on that device was refused. */
    private val suspendedDevices = mutableMapOf<String, Long>()

    /** A suspended member's sign-in: refused (403) with the reason, and the device then reads the restriction. */
    fun refuseSuspended(call: Call, member: Member): Reply? {
        if (member.id !in state.suspensions) return null
        suspendedDevices[call.headers["device-id"].orEmpty()] = member.id
        return Reply(403, mapOf("error" to "forbidden", "error_description" to "This account is suspended.",
            "error_data" to mapOf("user_suspended" to member.id.toString(), "user_suspended_reason_code" to SUSPENSION_REASON)))
    }

    private fun suspendedOn(call: Call): Long = suspendedDevices[call.headers["device-id"]]?.takeIf { it in state.suspensions }
        ?: throw Failure(404, "not_found", "No restriction on this device.")

    /** RestrictedUserResponse: a time-based restriction whose time is up, or one that support lifts. */
    private fun restriction(memberId: Long): Map<String, Any?> {
        val timeBased = state.suspensions[memberId] == "time_based"
        return mapOf("id" to SUSPENSION_REASON, "title" to "Your account is restricted",
            "description" to "A post of yours broke the community guidelines.",
            "guideline_info" to mapOf("title" to "Be respectful", "description" to "Disagree without insults and treat every neighbor kindly.",
                "url" to "https://neighbors.example/guidelines", "url_description" to "the community guidelines"),
            "start_ts" to System.currentTimeMillis() - 7 * DAY_MS,
            "end_ts" to if (timeBased) System.currentTimeMillis() - DAY_MS else null,
            "resolution_type" to state.suspensions[memberId],
            "contact_support_url" to if (timeBased) null else "https://neighbors.example/help/restricted",
            "checkbox_copy" to if (timeBased) "I will follow the community guidelines" else null)
    }

    private fun signedIn(call: Call): Member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    /** Members verifying by text message rather than the postcard, and the number and code texted to each. */
    private val byText = mutableSetOf<Long>()
    val textedCodes = mutableMapOf<Long, Pair<String, String>>()

    private fun textCode(member: Member, number: String) {
        val code = (1..PHONE_CODE_LENGTH).map { "0123456789".random() }.joinToString("")
        textedCodes[member.id] = number to code
        // No text message goes out: the log carries the code.
        println("localbackend: verification code for $number: $code")
    }

    /** VerificationStatus: an unverified member's challenge is the postcard mailed to their address, or the number they give and the code texted to it. */
    private fun verificationStatus(member: Member): Map<String, Any?> {
        if (member.addressVerified) return mapOf("verified" to true, "error" to null, "challenge" to null)
        if (member.id in byText) {
            val texted = member.id in textedCodes
            val tags = (if (texted) listOf("phone_verify_view", "phone_verify_click", "phone_verify_retry_click", "phone_verify_retry_phone_click")
                else listOf("phone_ask_view", "phone_ask_click", "phone_ask_skip_click")).associateWith { it }
            return mapOf("verified" to false, "error" to null, "challenge" to mapOf(
                "type" to "application/vnd.veritae.challenge.${if (texted) "phone-verify" else "phone"}.v2+json",
                "submit" to if (texted) "$PHONE_LINK/verify" else PHONE_LINK, "skip" to "$PHONE_LINK/skip",
                "retry" to if (texted) mapOf("phone_verify" to "$PHONE_LINK/retry", "phone_ask" to "$PHONE_LINK/retry") else null,
                "parameters" to emptyMap<String, Any?>(), "tracking_tags" to tags))
        }
        state.postcardCodes.getOrPut(member.id) {
            (1..6).map { "0123456789".random() }.joinToString("").also { println("localbackend: postcard code for ${member.email}: $it") }
        }
        return mapOf("verified" to false, "error" to null, "challenge" to mapOf(
            "type" to "application/vnd.veritae.challenge.postcard.v2+json", "submit" to POSTCARD_LINK,
            "skip" to "$POSTCARD_LINK/skip", "retry" to null, "parameters" to emptyMap<String, Any?>(),
            "tracking_tags" to listOf("postcard_view", "postcard_click", "postcard_skip_click").associateWith { it }))
    }

    /** InviteeAccepted: a neighbour whom [member] invited (by their email), their neighbourhood and their first and latest posts. */
    fun inviteeAccepted(member: Member, inviteeId: Any?): Map<String, Any?> {
        val invitee = state.members[inviteeId?.toString()?.removePrefix("user_")?.toLongOrNull() ?: -1]
            ?.takeIf { invitee -> state.invitations.any { it.senderId == member.id && it.recipient.equals(invitee.email, ignoreCase = true) } }
            ?: throw Failure(404, "not_found", "This neighbor did not join from your invitation.")
        val posts = state.posts.values.filter { it.authorId == invitee.id && it.groupId == null }.sortedBy { it.createdAt }
        fun stub(post: Post?) = post?.let { obj("PostStub", "postTitle" to it.subject, "postBody" to it.body,
            "sharePostUrl" to "https://neighbors.example/share_post/${it.id}", "newsfeedPostUrl" to "https://neighbors.example/news_feed/?post=${it.id}") }
        return obj("InviteeAccepted", "firstName" to invitee.firstName, "photoUrl" to "",
            "headerText" to "${invitee.firstName} joined from your invitation!", "isNearby" to (invitee.neighborhoodId == member.neighborhoodId),
            "neighborhood" to state.neighborhoods[invitee.neighborhoodId]?.name.orEmpty(),
            "introPost" to stub(posts.firstOrNull()), "recentPost" to stub(posts.lastOrNull()?.takeIf { posts.size > 1 }))
    }

    /** UserProfile.nuxStates: one state a pending NUX, with the content its screen shows. */
    fun nuxStates(member: Member): List<Map<String, Any?>> = state.pendingNux[member.id].orEmpty().map { name ->
        val content = when (name) {
            "GOOD_NEIGHBOR_PLEDGE" -> mapOf(
                "__typename" to "GoodNeighborPledgeContent",
                "title" to "Our good neighbor pledge",
                "pledgeItems" to listOf(
                    "Be respectful" to "Disagree without insults and treat every neighbor kindly.",
                    "Keep it local" to "Share what matters to the people around you.",
                    "Keep it safe" to "Never share another neighbor's private details.",
                    "Lend a hand" to "Help the neighbors who ask for it when you can."
                ).map { (title, description) -> mapOf("__typename" to "PledgeItem", "title" to title, "description" to description) },
                "pledgeAgreementText" to "I agree to be a good neighbor",
                "buttonText" to "Continue",
                "helpText" to "Read the community guidelines",
                "completionText" to "Thanks for being a good neighbor!"
            )
            else -> null
        }
        val typename = mapOf("GOOD_NEIGHBOR_PLEDGE" to "GoodNeighborPledgeNUXState")[name] ?: "GenericNUXState"
        mapOf("__typename" to typename, "__interfaces" to listOf("NUXState"), "name" to name, "isEnabled" to true,
            "contentId" to null, "content" to content)
    }

    /** setNUXStateComplete: the NUX is not shown again. */
    fun completeNux(member: Member, name: String?) {
        state.pendingNux[member.id]?.remove(name)
    }

    /** Me.phoneConfirmationStatus: ask for a number, then for the code sent to it, then confirmed. */
    fun meFields(member: Member): Array<Pair<String, Any?>> {
        val pending = state.phoneCodes[member.id]
        val confirmed = member.id in state.confirmedPhones
        val challenge = if (confirmed) null else obj("PhoneConfirmationChallenge",
            "challengeType" to if (pending == null) "PHONE_ASK" else "PHONE_VERIFY",
            "parameters" to obj("PhoneConfirmationParameters", "codeLength" to PHONE_CODE_LENGTH, "phoneNumber" to pending?.first),
            "trackingTags" to obj("PhoneConfirmationTrackingTags", *PHONE_TRACKING_TAGS.map { it to it }.toTypedArray()))
        return arrayOf("phoneConfirmationStatus" to obj("PhoneConfirmationStatus", "confirmed" to confirmed, "challenge" to challenge),
            "introPostFlow" to introPostFlow(member))
    }

    /** Me.introPostFlow: one card to write in, posted to the member's neighbourhood (createPost makes the post). */
    private fun introPostFlow(member: Member): Map<String, Any?> = obj("IntroPostFlow", "id" to "intro_post_${member.id}",
        "instructions" to "Say hello: who you are, how long you have lived here, what you enjoy nearby.",
        "availableAudiences" to CompositionGraphQl(state).availableAudiences(member),
        "cards" to listOf(obj("FreeformCard", "__interfaces" to listOf("IntroPostCard"), "id" to "freeform", "introPostCardType" to "FREEFORM",
            "introPostSubject" to "Hello from ${member.firstName}", "placeholder" to "Introduce yourself to your neighbors",
            "minCharCount" to INTRO_MIN_CHARS)))

    /** updatePhoneConfirmationStatus: the payload's error is what the app shows; null when it took. */
    fun updatePhoneConfirmation(member: Member, input: Map<String, Any?>): Map<String, Any?> {
        val data = input["data"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val error = when (input["action"]) {
            "SUBMIT_PHONE" -> {
                val number = data["phoneNumber"]?.toString().orEmpty()
                if (!number.matches(Regex("\\+[1-9][0-9]{7,14}"))) 1 to "Enter a valid phone number." else {
                    val code = (1..PHONE_CODE_LENGTH).map { "0123456789".random() }.joinToString("")
                    state.phoneCodes[member.id] = number to code
                    println("localbackend: phone confirmation code for $number: $code")
                    null
                }
            }
            "SUBMIT_CODE" -> {
                val pending = state.phoneCodes[member.id]
                if (pending == null || data["phoneCode"] != pending.second) 2 to "That code is not right." else {
                    state.phoneCodes.remove(member.id)
                    state.confirmedPhones[member.id] = pending.first
                    null
                }
            }
            "DELETE_PHONE" -> { state.phoneCodes.remove(member.id); null }
            else -> 3 to "Unknown action."
        }
        return obj("UpdatePhoneConfirmationStatusPayload", "error" to error?.let { (code, message) ->
            obj("UpdatePhoneConfirmationStatusError", "errorCode" to code, "errorMessage" to message) })
    }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        const val PHONE_CODE_LENGTH = 4
        const val INTRO_MIN_CHARS = 20
        /** ReasonCode of a suspension for a post that broke the guidelines (not NO_REASON). */
        private const val SUSPENSION_REASON = 3
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        const val POSTCARD_LINK = "/api/verification/postcard"
        const val PHONE_LINK = "/api/verification/phone"
        val MUTATION_FIELDS = setOf("updatePhoneConfirmationStatus")
        private val PHONE_TRACKING_TAGS = listOf("phoneConfirmationAskView", "phoneConfirmationAskClick", "phoneConfirmationAskSkipClick",
            "phoneConfirmationAskPrefilledView", "phoneConfirmationVerifyView", "phoneConfirmationVerifyClick",
            "phoneConfirmationVerifyRetryClick", "phoneConfirmationVerifyRetryPhoneClick")
    }
}
