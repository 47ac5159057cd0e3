/*
 * Retrofit declarations for address privacy, postcard invites and their undo, emergency contacts,
 * the spouse email and the intro post. Calls returning Completable only signal success or failure.
 * Calls returning Single parse one response body.
 */
package com.welrotra.virality.repository

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ViralityApi {

  @GET("/api/privacy/address_variants")
  fun getAddressOptions(): Single<AddressOptions>

  @POST("/mobile/v1/address_settings")
  fun setAddressSettings(
    @Body
    body: AddressSettingsParams
  ): Completable

  @POST("/mobile/v1/postcard_invites")
  fun sendPostcardInvites(): Single<PostcardSendOptions>

  /**
   * The undo call sends the cancellation token in its body and returns a status object.
   */
  @POST("/mobile/v1/nux_undo_postcards")
  fun undoPostcardInvites(
    @Body
    body: UndoPostcardsParams
  ): Single<PostcardSendStatusOptions>

  /**
   * The id argument fills {id} in the path, and the trailing slash is part of the requested URL.
   */
  @POST("/mobile/v1/profile/{id}/emergency_contacts/")
  fun sendEmergencyContacts(
    @Path("id")
    id: String,
    @Body
    body: EmergencyContactsParams
  ): Completable

  @POST("/mobile/v1/current_user/spouse")
  fun sendSpouseEmail(
    @Body
    body: SpouseParams
  ): Completable

  @POST("/mobile/v1/intro_post")
  fun submitIntroPost(): Completable
}
