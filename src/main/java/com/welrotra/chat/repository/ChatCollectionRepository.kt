/*
 * Declares the chat collection operations as Rx sources. These cover pages of chats chosen by a
 * collection and a before cursor, chat creation from two sets of inputs, and per-chat state
 * changes. They also cover an unread count that can be fetched, read back from memory and dropped.
 */
package com.welrotra.chat.repository

import com.welrotra.chat.ChatSummary
import com.welrotra.chat.Participant
import com.welrotra.chat.model.ChatCollectionResource
import com.welrotra.network.pagination.PaginatedResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The chat inbox and archive: listing, creating, archiving, muting and deleting chats, and the
 * unread badge count.
 */
interface ChatCollectionRepository {

  /**
   * The collections the chat backend lists; [status] is the value it takes for each.
   */
  enum class NamedChatCollection(val status: Int) {
    Inbox(0),
    Archived(1)
  }

  fun getChats(collectionName: NamedChatCollection, before: String?): Observable<ChatCollectionResource>

  fun getChatSummary(collectionName: NamedChatCollection, before: String?): Single<PaginatedResult<ChatSummary>>

  /**
   * A null literal in the sixth position matches both this overload (Int?) and the next one
   * (String?), so such calls need named arguments or a typed value.
   */
  fun createNewChat(
      message: String,
      roomSubject: String,
      neighborId: Long,
      participantType: Participant.ParticipantType,
      recipientId: Long,
      roomType: Int?,
      chatId: String?
  ): Observable<ChatSummary>

  fun createNewChat(
      message: String,
      subject: String,
      recipientId: Long,
      recipientAuthorType: Participant.ParticipantType,
      postId: Long,
      classifiedId: String?,
      referringWelcomeMessageInteractionId: String?
  ): Observable<ChatSummary>

  fun archiveChat(chatId: String): Single<ChatCollectionResource>

  fun unarchiveChat(chatId: String): Single<ChatCollectionResource>

  fun deleteChat(chatId: String): Single<ChatCollectionResource>

  fun muteChat(chatId: String): Single<ChatCollectionResource>

  /**
   * Unlike the other state changes, this one completes without returning the collection.
   */
  fun unmuteChat(chatId: String): Completable

  fun getUnreadCount(): Single<Int>

  fun cachedUnreadCount(): Int?

  fun invalidateCachedUnreadMessageCount()
}
