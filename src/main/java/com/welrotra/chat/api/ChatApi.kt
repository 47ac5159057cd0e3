package com.welrotra.chat.api

import com.welrotra.chat.ChatSummary
import com.welrotra.chat.model.ChatCollectionResource
import com.welrotra.chat.model.ChatEntryPointResource
import com.welrotra.chat.model.ChatResource
import com.welrotra.chat.model.ChatUnreadCount
import com.welrotra.chat.model.CreateMessageParams
import com.welrotra.chat.model.CreatedMessageResource
import com.welrotra.model.SocketPermissions
import com.welrotra.network.annotation.InteractiveRequest
import com.welrotra.network.model.HallpassResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Provides API to chat backend.
 */
interface ChatApi {

    /**
     * Fetches the hallpass sockets to be used for chat.
     */
    @POST("/mobile/v1/current_user/hallpass/sockets")
    fun fetchHallpassSockets(@Body permissions: SocketPermissions): Single<HallpassResponse>

    /**
     * Fetches the chat entry point.
     */
    @GET("/api/chat")
    fun fetchEntryPoint(): Single<ChatEntryPointResource>

    /**
     * Fetches a chat.
     *
     * @param url The chat url.
     */
    @GET
    @Headers("Accept: application/vnd.welrotra.v2")
    fun fetchChat(@Url url: String): Single<ChatResource>

    /**
     * Creates a new chat.
     *
     * @param url The new chat url.
     * @param body Parameters for the new chat.
     */
    @POST
    fun createChat(@Url url: String, @Body body: CreateChatParams): Single<ChatSummary>

    /**
     * Creates a new message.
     *
     * @param url The messages url.
     * @param body Parameters for the new message.
     */
    @POST
    @Headers("Accept: application/vnd.welrotra.v2")
    @InteractiveRequest
    fun createMessage(@Url url: String, @Body body: CreateMessageParams): Single<CreatedMessageResource>

    /**
     * Archive a chat.
     *
     * @param id The chat id.
     */
    @POST("/api/chat/chats/{id}/archive")
    fun archiveChat(@Path("id") id: String): Single<ChatCollectionResource>

    /**
     * Unarchive a chat.
     *
     * @param id The chat id.
     */
    @DELETE("/api/chat/chats/{id}/archive")
    fun unarchiveChat(@Path("id") id: String): Single<ChatCollectionResource>

    /**
     * Delete a chat.
     *
     * @param id The chat id.
     */
    @POST("/api/chat/chats/{id}/delete")
    fun deleteChat(@Path("id") id: String): Single<ChatCollectionResource>

    /**
     * Mute chat notifications.
     *
     * @param id The chat id.
     */
    @POST("/api/chat/chats/{id}/mute")
    fun muteChat(@Path("id") id: String): Single<ChatCollectionResource>

    /**
     * Unmute chat notifications.
     *
     * @param id The chat id.
     */
    @DELETE("/api/chat/chats/{id}/mute")
    fun unmuteChat(@Path("id") id: String): Completable

    /**
     * Get chats.
     */
    @GET("/api/chat/chats")
    fun getChats(
        @Query("status") status: Int,
        @Query("before") before: String?,
    ): Single<ChatCollectionResource>

    /**
     * Get chat unread count.
     */
    @GET("/api/chat/unread")
    fun getUnreadCount(): Single<ChatUnreadCount>
}
