/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the settings
 * screens (feed preferences: hidden broader and popular posts, the feed's ordering mode), answered
 * from BackendState.feedPreferences in the shapes of FeedSettingsQuery and its mutations; the
 * feedback that staff sends (reportFeedback), kept in BackendState.feedbackReports; the phone's
 * contacts that the member's contact sync uploads (syncContactUploadsMutation), kept in
 * BackendState.contactUploads, answered with the page of those not yet members to invite.
 */
package localbackend

class SettingsGraphQl(private val state: BackendState, private val baseUrl: () -> String) {

    /** The contact sync screen's background: a plain placeholder (a green disc on white), served from /media/<id>. */
    private val syncBackground: Long by lazy {
        val image = java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.WHITE; fillRect(0, 0, 320, 200); color = java.awt.Color(0x1B8751); fillOval(100, 40, 120, 120); dispose() }
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        state.nextId().also { state.media[it] = Media(it, "image/png", bytes, "contact-sync.png") }
    }

    private val orderingModes = listOf("RECENT_ACTIVITY" to "Recent activity", "RECENT_POSTS" to "New posts", "TOP_POSTS" to "Top posts")

    /** The current user's feed preference fields, added to the UserProfile object. */
    fun userFields(member: Member): Array<Pair<String, Any?>> {
        val preferences = preferences(member)
        return arrayOf(
            "hideDistributedContent" to preferences.hideDistributedContent,
            "hidePopularPosts" to preferences.hidePopularPosts,
            "feedOrderingModePreferences" to obj("FeedOrderingModePreferences",
                "availableOrderingModes" to orderingModes.map { (name, _) -> mode(name) },
                "orderingMode" to mode(preferences.orderingMode))
        )
    }

    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        val preferences = preferences(member)
        @Suppress("UNCHECKED_CAST")
        val input = (arguments["input"] as? Map<String, Any?>).orEmpty()
        return when (field) {
            "updateHideDistributedContent" -> {
                preferences.hideDistributedContent = input["hideDistributedContent"] == true
                obj("UpdateHideDistributedContentPayload",
                    "user" to obj("UserProfile", "hideDistributedContent" to preferences.hideDistributedContent))
            }
            "updateHidePopularPosts" -> {
                preferences.hidePopularPosts = input["hide"] == true
                obj("UpdateHidePopularPostsPayload", "success" to true)
            }
            "setOrderingMode" -> {
                val name = input["name"]?.toString()
                if (orderingModes.none { it.first == name }) throw LocalBackend.Failure(400, "invalid_parameter", "Unknown ordering mode.")
                preferences.orderingMode = name!!
                obj("SetOrderingModePayload", "selectionMessage" to null)
            }
            "reportFeedback" -> {
                // Each attachment names its uploaded file by the policy's path ("<media id>/<file name>").
                val mediaIds = (input["attachments"] as? List<*>).orEmpty().mapNotNull { attachment ->
                    val typed = (attachment as? Map<*, *>)?.values?.firstOrNull { it is Map<*, *> } as? Map<*, *>
                    ((typed?.get("file") as? Map<*, *>)?.get("s3Path"))?.toString()?.substringBefore('/')?.toLongOrNull()?.takeIf { it in state.media }
                }
                state.feedbackReports += FeedbackReport(member.id, input["body"]?.toString().orEmpty(), mediaIds)
                obj("ReportFeedbackPayload", "success" to true)
            }
            "syncContactUploadsMutation" -> {
                val uploads = state.contactUploads.getOrPut(member.id) { linkedMapOf() }
                (input["contactUploads"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { contact ->
                    uploads[contact["localContactId"].toString()] = (contact["contactPoints"] as? List<*>).orEmpty()
                        .filterIsInstance<Map<*, *>>().associate { it["contactPointType"].toString() to it["contactPointData"].toString() }
                }
                obj("SyncContactUploadsPayload", "contacts" to contacts(member, uploads))
            }
            else -> null
        }
    }

    /** A pending contact sync interstitial (ContactSyncInterstitialNUXState) carries the Contacts its screen shows. */
    fun contactSyncNux(nux: Map<String, Any?>, member: Member): Map<String, Any?> = if (nux["name"] != "CONTACT_SYNC_INTERSTITIAL") nux else
        nux + mapOf("__typename" to "ContactSyncInterstitialNUXState", "viewEvent" to obj("ViewEvent", "name" to "contact_sync_interstitial", "analyticsPayload" to null),
            "content" to obj("ContactSyncInterstitialNUXStateContent", "contacts" to contacts(member, state.contactUploads[member.id].orEmpty())))

    /**
     * Contacts: one invite page listing the member's uploaded contacts who are not members yet,
     * each with an Invite button that carries its invitation (by email where the contact has one,
     * else by text) and the member's invite link.
     */
    private fun contacts(member: Member, uploads: Map<String, Map<String, String>>): Map<String, Any?> {
        val link = "https://neighbors.example/join/${state.neighborhoods.getValue(member.neighborhoodId).slug}?inviter=${member.id}"
        val invitable = uploads.mapNotNull { (id, points) ->
            val name = listOfNotNull(points["FIRST_NAME"], points["LAST_NAME"]).joinToString(" ").ifBlank { return@mapNotNull null }
            val email = points.entries.firstOrNull { it.key.startsWith("EMAIL") }?.value
            val phone = points.entries.firstOrNull { it.key.startsWith("PHONE_NUMBER") }?.value
            if (email != null && state.memberByLogin(email) != null || phone != null && state.memberByLogin(phone) != null) return@mapNotNull null
            val (type, invitee) = if (email != null) "EMAIL" to email else "SMS" to (phone ?: return@mapNotNull null)
            val invite = obj("InviteAction", "__interfaces" to listOf("StandardAction"), "standardActionType" to "INVITE", "trackingEvent" to null,
                "trackingMetadata" to null, "inviteActionType" to type, "inviteeInformation" to invitee,
                "inviteBody" to "${member.firstName} invites you to join your neighbours: $link")
            obj("Contact", "localContactId" to id, "contactUuid" to id, "name" to styledText(name), "description" to styledText(invitee),
                "avatar" to obj("Image", "url" to "", "imageMetadata" to null), "viewEvent" to null,
                "invite" to obj("StyledButton", "toggleable" to true, "loading" to null,
                    "unclicked" to buttonState("Invite", "ACCENT", true, invite), "actionComplete" to buttonState("Invite sent", "NEUTRAL", false, invite)))
        }
        val page = obj("ContactsPage", "isInvitePage" to true, "title" to styledText("Invite your contacts"),
            "description" to styledText("Invite the people you know to join your neighbours."),
            "sections" to listOf(obj("ContactsSection", "title" to styledText("Your contacts"), "contacts" to invitable)))
        return obj("Contacts", "pages" to if (invitable.isEmpty()) emptyList() else listOf(page),
            "syncBackgroundColor" to obj("StandardColor", "colorName" to "BRAND_GREEN", "fallbackColorHEX" to "#1B8751"),
            "syncBackgroundImage" to obj("StyledImage", "image" to obj("Image", "url" to "${baseUrl()}/media/$syncBackground", "imageMetadata" to null), "roundingMode" to "SQUARE"),
            "syncTitle" to styledText("Find the people you know"),
            "syncDescription" to styledText("Sync your phone's contacts to invite the people you know to join your neighbours."),
            "syncDisableInstructions" to styledText("You can turn contact sync off at any time in your privacy settings."),
            "batchSize" to null, "syncCta" to "Sync contacts", "syncDismiss" to "Not now")
    }

    private fun buttonState(text: String, type: String, enabled: Boolean, action: Map<String, Any?>) = obj("StyledButtonState",
        "content" to obj("StyledButtonContent", "text" to text, "icon" to null, "image" to null, "iconV2" to null),
        "type" to type, "variant" to "FILLED", "size" to "SMALL", "action" to action, "enabled" to enabled)

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    private fun preferences(member: Member) = state.feedPreferences.getOrPut(member.id) { FeedPreferences() }

    private fun mode(name: String) = obj("FeedOrderingMode", "name" to name, "displayName" to orderingModes.first { it.first == name }.second)

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val MUTATION_FIELDS = setOf("updateHideDistributedContent", "updateHidePopularPosts", "setOrderingMode", "reportFeedback", "syncContactUploadsMutation")
    }
}
