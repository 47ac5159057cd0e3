/*
 * Implements the chat collection operations over two chat APIs, subscribing each request on the
 * injected scheduler. Listing and state changes go through ChatApi. Creating a chat first fetches
 * an entry point from RawChatApi, then posts to the url it names. The unread count is kept in
 * memory after each successful fetch until it is invalidated.
 */
package com.welrotra.chat.repository

import com.welrotra.chat.ChatSummary
import com.welrotra.chat.Participant
import com.welrotra.chat.api.ChatApi
import com.welrotra.chat.api.RawChatApi
import com.welrotra.chat.model.ChatCollectionResource
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class ChatCollectionRepositoryImpl(
    private val rawChatApi: RawChatApi,
    private val chatApi: ChatApi,
    private val scheduler: Scheduler
) : ChatCollectionRepository {

  /**
   * Written on the thread the count response arrives on and read on callers' threads, hence
   * volatile; null means no count is known.
   */
  @Volatile
  private var cachedUnreadCount: Int? = null

  /**
   * Turns the API's Single into an Observable, so subscribers get one page and then completion.
   */
  override fun getChats(
      collectionName: ChatCollectionRepository.NamedChatCollection,
      before: String?
  ): Observable<ChatCollectionResource> =
      chatApi.getChats(collectionName.status, before).subscribeOn(scheduler).toObservable()

  override fun getChatSummary(
      collectionName: ChatCollectionRepository.NamedChatCollection,
      before: String?
  ): Single<PaginatedResult<ChatSummary>> =
      chatApi.getChats(collectionName.status, before).subscribeOn(scheduler).map {
        // The last chat's timestamp is the cursor of the next page; none means no more pages.
        val cursor = it.lastChatTimestamp
        // Start and end cursor are set to the same value, and a null chat list becomes an empty
        // page.
        PaginatedResult(
            it.chats.orEmpty(),
            PageInfo(startCursor = cursor, endCursor = cursor, hasNextPage = it.hasNextPageUrl)
        )
      }

  /**
   * Sends neighborId as the participant, with post id 0 and no classified or interaction id.
   */
  override fun createNewChat(
      message: String,
      roomSubject: String,
      neighborId: Long,
      participantType: Participant.ParticipantType,
      recipientId: Long,
      roomType: Int?,
      chatId: String?
  ): Observable<ChatSummary> = createChat(message, roomSubject, neighborId, participantType, 0L, null, null)

  override fun createNewChat(
      message: String,
      subject: String,
      recipientId: Long,
      recipientAuthorType: Participant.ParticipantType,
      postId: Long,
      classifiedId: String?,
      referringWelcomeMessageInteractionId: String?
  ): Observable<ChatSummary> =
      createChat(message, subject, recipientId, recipientAuthorType, postId, classifiedId,
          referringWelcomeMessageInteractionId)

  /**
   * The create url comes from the entry point rather than a fixed path. If the entry point has
   * none, the stream errors with IllegalStateException and no create request is made. subscribeOn
   * comes after flatMap, so both requests run on the scheduler.
   */
  private fun createChat(
      body: String,
      subject: String,
      participantId: Long,
      participantType: Participant.ParticipantType,
      postId: Long,
      classifiedId: String?,
      interactionId: String?
  ): Observable<ChatSummary> =
      rawChatApi.fetchEntryPoint()
          .flatMap { entryPoint ->
            val url = entryPoint.createChatUrl
                ?: return@flatMap Observable.error<ChatSummary>(
                    IllegalStateException("The chat entry point has no create chat url"))
            rawChatApi.createChat(url, body, subject, participantId, participantType, postId,
                classifiedId, interactionId)
          }
          .subscribeOn(scheduler)

  override fun archiveChat(chatId: String): Single<ChatCollectionResource> =
      chatApi.archiveChat(chatId).subscribeOn(scheduler)

  override fun unarchiveChat(chatId: String): Single<ChatCollectionResource> =
      chatApi.unarchiveChat(chatId).subscribeOn(scheduler)

  override fun deleteChat(chatId: String): Single<ChatCollectionResource> =
      chatApi.deleteChat(chatId).subscribeOn(scheduler)

  override fun muteChat(chatId: String): Single<ChatCollectionResource> =
      chatApi.muteChat(chatId).subscribeOn(scheduler)

  override fun unmuteChat(chatId: String): Completable =
      chatApi.unmuteChat(chatId).subscribeOn(scheduler)

  /**
   * The count is cached only on success; a failed fetch leaves the previous cached value in place.
   */
  override fun getUnreadCount(): Single<Int> =
      chatApi.getUnreadCount()
          .subscribeOn(scheduler)
          .map { it.count }
          .doOnSuccess { cachedUnreadCount = it }

  override fun cachedUnreadCount(): Int? = cachedUnreadCount

  override fun invalidateCachedUnreadMessageCount() {
    cachedUnreadCount = null
  }
}
