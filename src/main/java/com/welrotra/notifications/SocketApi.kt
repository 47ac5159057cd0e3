package com.welrotra.notifications

import com.welrotra.model.SocketPermissions
import com.welrotra.network.model.HallpassResponse
import com.welrotra.websocket.models.SocketGroups

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * A network API for fetching hallpass sockets and socket groups.
 */
interface SocketApi {

    /**
     * Fetch hallpass sockets for the given permissions.
     *
     * @see HallpassResponse
     */
    @POST("/mobile/v1/current_user/hallpass/sockets")
    fun fetchHallpassSockets(@Body permissions: SocketPermissions): Single<HallpassResponse>

    /**
     * Unlike the hallpass call above, this sends no body and takes no permissions.
     */
    @GET("/api/socket_groups/")
    fun getSocketGroups(): Single<SocketGroups>
}
