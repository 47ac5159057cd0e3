/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the settings
 * screens (feed preferences: hidden broader and popular posts, the feed's ordering mode), answered
 * from BackendState.feedPreferences in the shapes of FeedSettingsQuery and its mutations; the
 * feedback that staff sends (reportFeedback), kept in BackendState.feedbackReports; the phone's
 * contacts that the member's contact sync uploads (syncContactUploadsMutation), kept in
 * BackendState.contactUploads.
 */
package localbackend

class SettingsGraphQl(private val state: BackendState) {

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
                // No neighbour of the stand-in is found among them: no page to show.
                obj("SyncContactUploadsPayload", "contacts" to obj("Contacts", "pages" to emptyList<Any?>()))
            }
            else -> null
        }
    }

    private fun preferences(member: Member) = state.feedPreferences.getOrPut(member.id) { FeedPreferences() }

    private fun mode(name: String) = obj("FeedOrderingMode", "name" to name, "displayName" to orderingModes.first { it.first == name }.second)

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val MUTATION_FIELDS = setOf("updateHideDistributedContent", "updateHidePopularPosts", "setOrderingMode", "reportFeedback", "syncContactUploadsMutation")
    }
}
