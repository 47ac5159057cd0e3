/*
 * Retrofit endpoints that send invitations by email or by postcard; each returns a Completable, so
 * callers learn only success or failure and get no response body.
 */
package com.welrotra.invitation

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InvitationApi {

  @FormUrlEncoded
  @POST("/mobile/v1/invitations/email")
  fun sendEmailInvitation(
    @Field("email_list") emailList: String,
    @Field("email_invitation_body") emailInvitationBody: String,
    @Field("invitation_type") invitationType: Int,
    @Field("email_invitation_entry_point") emailInvitationEntryPoint: Int
  ): Completable

  /**
   * Unlike the email call, the whole params object is serialized as the request body.
   */
  @POST("/mobile/v1/invitations/postcard")
  fun sendPostcardInvitation(
    @Body body: PostcardInvitationParams
  ): Completable
}
