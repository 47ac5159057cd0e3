/*
 * Declares the Retrofit endpoints for creating a group: a GET that fetches the creation context as
 * a GroupBoundary, and a POST that sends CreateGroupApiParams as the JSON body.
 */
package com.welrotra.groups.repository

import com.welrotra.groups.models.CreateGroupApiParams
import com.welrotra.groups.models.CreateGroupApiResponse
import com.welrotra.groups.models.GroupBoundary
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GroupsApi {

  @GET("/api/groups/creation_context")
  fun getGroupBoundary(): Single<GroupBoundary>

  @POST("/api/groups")
  fun createGroup(@Body params: CreateGroupApiParams): Single<CreateGroupApiResponse>
}
