/*
 * Stand-in for the app's backend (not the real service): the chat calls of the local server
 * (ChatApi, RawChatApi, PrivateMessageApi, SocketApi's hall pass), answered from BackendState in the
 * shapes of the app's chat models (ChatEntryPointResource, ChatCollectionResource, ChatResource,
 * ChatSummary, CreatedMessageResource), and EmergencyContactsApi (a neighbour's emergency contacts and the
 * chat written to them). The chat links that these carry point back here.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class ChatRoutes(private val state: BackendState, private val backend: LocalBackend) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        val emergency = Regex("(/mobile/v1|/api)/profile/(\\d+)/emergency_contacts(/chat)?").matchEntire(path)
        if (!path.startsWith("/api/chat") && !path.startsWith("/mobile/v1/can_receive_private_message") &&
            path != "/mobile/v1/current_user/hallpass/sockets" && emergency == null) return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        if (emergency != null) return emergencyContacts(call, member, emergency.groupValues[2].toLong(), emergency.groupValues[3].isNotEmpty())
        val chatPath = Regex("/api/chat/chats/(\\d+)(/[a-z_]+)?").matchEntire(path)
        return when {
            path == "/mobile/v1/current_user/hallpass/sockets" ->
                Reply(200, mapOf("hp" to backend.socketPass(member), "hpd" to "local"))
            path.startsWith("/mobile/v1/can_receive_private_message/") -> {
                val recipient = path.substringAfterLast('/').toLongOrNull()?.let { state.members[it] }
                Reply(200, mapOf("recipient_can_receive_private_message" to (recipient != null && recipient.id != member.id)))
            }
            path == "/api/chat" -> Reply(200, mapOf("meta" to mapOf(
                "unread" to "/api/chat/unread", "inbox" to "/api/chat/chats?status=0",
                "archived_chats" to "/api/chat/chats?status=1", "create_chat" to "/api/chat/chats")))
            path == "/api/chat/unread" ->
                Reply(200, mapOf("count" to visibleChats(member, archived = false).count { unread(it, member) }))
            path == "/api/chat/chats" && call.method == "GET" -> Reply(200, collection(member, call.query["status"] == "1"))
            path == "/api/chat/chats" && call.method == "POST" -> Reply(200, createChat(call, member))
            chatPath != null -> {
                val chat = state.chats[chatPath.groupValues[1].toLong()]?.takeIf { member.id in it.participantIds }
                    ?: throw Failure(404, "not_found", "No such chat.")
                when (chatPath.groupValues[2] to call.method) {
                    "" to "GET" -> {
                        chat.messages.lastOrNull()?.let { chat.readUpTo[member.id] = it.id }
                        Reply(200, chatResource(chat, member))
                    }
                    "/messages" to "POST", "" to "POST" -> {
                        val body = call.json["body"]?.toString().orEmpty()
                        if (body.isBlank()) throw Failure(400, "invalid_parameter", "Write a message first.")
                        val message = ChatMessage(state.nextId(), member.id, body, System.currentTimeMillis())
                        chat.messages.add(message)
                        chat.readUpTo[member.id] = message.id
                        chat.deletedBy.clear()
                        chat.archivedBy.clear()
                        backend.pushChatMessage(chat, member) { recipient -> messageJson(message, chat, recipient) }
                        Reply(200, mapOf("message" to messageJson(message, chat, member),
                            "participant" to participant(member, chat, member)))
                    }
                    "/archive" to "POST" -> { chat.archivedBy.add(member.id); Reply(200, collection(member, false)) }
                    "/archive" to "DELETE" -> { chat.archivedBy.remove(member.id); Reply(200, collection(member, true)) }
                    "/delete" to "POST" -> { chat.deletedBy.add(member.id); Reply(200, collection(member, false)) }
                    "/mute" to "POST" -> { chat.mutedBy.add(member.id); Reply(200, collection(member, false)) }
                    "/mute" to "DELETE" -> { chat.mutedBy.remove(member.id); Reply(200, emptyMap<String, Any?>()) }
                    else -> null
                }
            }
            else -> null
        }
    }

    private fun visibleChats(member: Member, archived: Boolean) = state.chats.values
        .filter { member.id in it.participantIds && member.id !in it.deletedBy && (member.id in it.archivedBy) == archived }
        .sortedByDescending { it.messages.lastOrNull()?.createdAt ?: 0 }

    private fun unread(chat: Chat, member: Member): Boolean {
        val last = chat.messages.lastOrNull() ?: return false
        return last.authorId != member.id && (chat.readUpTo[member.id] ?: 0) < last.id
    }

    private fun createChat(call: Call, member: Member): Map<String, Any?> {
        val request = call.json
        val others = (request["participants"] as? List<*>).orEmpty().mapNotNull { entry ->
            (entry as? Map<*, *>)?.values?.firstOrNull()?.let { (it as? Number)?.toLong() ?: it.toString().toLongOrNull() }
        }.filter { it in state.members && it != member.id }
        if (others.isEmpty()) throw Failure(400, "invalid_parameter", "Choose who to message.")
        val body = request["body"]?.toString().orEmpty()
        if (body.isBlank()) throw Failure(400, "invalid_parameter", "Write a message first.")
        val chat = Chat(state.nextId(), request["subject"]?.toString().orEmpty(), listOf(member.id) + others,
            (request["post_id"] as? Number)?.toLong(), request["classified_id"]?.toString())
        val message = ChatMessage(state.nextId(), member.id, body, System.currentTimeMillis())
        chat.messages.add(message)
        chat.readUpTo[member.id] = message.id
        state.chats[chat.id] = chat
        return summary(chat, member)
    }

    /** EmergencyContactsApi: a neighbour's emergency contacts (EmergencyContacts), and a chat that writes to them about that neighbour. */
    private fun emergencyContacts(call: Call, member: Member, profileId: Long, chat: Boolean): Reply? {
        val contacts = state.emergencyContacts[profileId].orEmpty().mapNotNull { state.members[it] }
        if (!chat) return if (call.method != "GET") null else Reply(200, mapOf("contact_count" to contacts.size, "emergency_phone_number" to "911",
            "contacts" to contacts.map { mapOf("is_member" to true, "can_receive_messages" to true, "id" to it.id, "name" to it.displayName) } +
                state.emergencyContactEmails[profileId].orEmpty().map { mapOf("is_member" to false, "email_address" to it) }))
        if (call.method != "POST") return null
        if (contacts.isEmpty()) throw Failure(400, "invalid_parameter", "This neighbour has no emergency contacts.")
        val body = call.json["body"]?.toString().orEmpty()
        if (body.isBlank()) throw Failure(400, "invalid_parameter", "Write a message first.")
        val created = Chat(state.nextId(), call.json["subject"]?.toString().orEmpty(), listOf(member.id) + contacts.map { it.id }.filter { it != member.id }, null, null)
        created.messages.add(ChatMessage(state.nextId(), member.id, body, System.currentTimeMillis()))
        created.readUpTo[member.id] = created.messages.last().id
        state.chats[created.id] = created
        return Reply(200, summary(created, member))
    }

    private fun collection(member: Member, archived: Boolean) = mapOf(
        "meta" to mapOf("next_page" to null, "last_chat_timestamp" to null,
            "archived_chats_url" to "/api/chat/chats?status=1"),
        "chats" to visibleChats(member, archived).map { summary(it, member) }
    )

    private fun others(chat: Chat, member: Member) =
        chat.participantIds.filter { it != member.id }.mapNotNull { state.members[it] }

    private fun summary(chat: Chat, member: Member): Map<String, Any?> {
        val last = chat.messages.lastOrNull()
        return mapOf(
            "chat_id" to chat.id.toString(),
            "subject" to chat.subject,
            "last_message_relative_time" to last?.let { relativeTime(it.createdAt) },
            "last_message_detail" to last?.body,
            "participant_detail" to others(chat, member).joinToString { it.displayName },
            "participant_photo_url" to null,
            "participant_ids" to chat.participantIds.map { it.toString() },
            "has_unread_messages" to unread(chat, member),
            "resource_url" to "/api/chat/chats/${chat.id}"
        )
    }

    private fun participant(of: Member, chat: Chat, member: Member) = mapOf(
        "name" to of.displayName, "participant_id" to of.id.toString(), "participant_type" to 0,
        "entity_url" to "/api/chat/chats/${chat.id}/participants/${of.id}", "is_current_participant" to (of.id == member.id),
        "photo_url" to null, "description" to state.neighborhoods[of.neighborhoodId]?.name
    )

    fun messageJson(message: ChatMessage, chat: Chat, member: Member): Map<String, Any?> {
        val author = state.members.getValue(message.authorId)
        return mapOf(
            "body" to message.body,
            "participant_entity_url" to "/api/chat/chats/${chat.id}/participants/${author.id}",
            "creation_date" to rfc3339(message.createdAt),
            "participant" to participant(author, chat, member)
        )
    }

    private fun chatResource(chat: Chat, member: Member) = mapOf(
        "chat_id" to chat.id.toString(),
        "subject" to chat.subject,
        "description" to null,
        "participant_detail" to others(chat, member).joinToString { it.displayName },
        // One page (next_page null), newest message first, as the app reads a page.
        "messages" to chat.messages.asReversed().map { messageJson(it, chat, member) },
        "participants" to chat.participantIds.mapNotNull { state.members[it] }.map { participant(it, chat, member) },
        "meta" to mapOf(
            "next_page" to null,
            "create_message" to "/api/chat/chats/${chat.id}/messages",
            "archive" to "/api/chat/chats/${chat.id}/archive",
            "unarchive" to "/api/chat/chats/${chat.id}/archive",
            "mute" to "/api/chat/chats/${chat.id}/mute",
            "unmute" to "/api/chat/chats/${chat.id}/mute",
            "linked_entity" to chat.classifiedId?.let { "/api/classifieds/$it" }
        )
    )

    private fun rfc3339(epochMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(epochMillis))

    private fun relativeTime(epochMillis: Long): String {
        val minutes = (System.currentTimeMillis() - epochMillis).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> "now"
            minutes < 60 -> "${minutes}m"
            minutes < 24 * 60 -> "${minutes / 60}h"
            else -> "${minutes / (24 * 60)}d"
        }
    }
}
