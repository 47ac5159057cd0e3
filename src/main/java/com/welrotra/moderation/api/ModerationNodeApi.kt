/*
 * Retrofit interface for fetching a moderation node.
 */
package com.welrotra.moderation.api

import com.welrotra.moderation.model.GetModerationNodeRequestParams
import com.welrotra.moderation.model.ModerationNodeWrapper
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ModerationNodeApi {

    /**
     * Sends params as the request body to this path; the reply is parsed as a
     * ModerationNodeWrapper and delivered through the Observable.
     */
    @POST("/api/moderation/node")
    fun fetchNode(@Body params: GetModerationNodeRequestParams): Observable<ModerationNodeWrapper>
}
