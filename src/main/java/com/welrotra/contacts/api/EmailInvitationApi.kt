/*
 * Declares a form-encoded POST call that sends email invitations and reports only whether it
 * completed.
 */
package com.welrotra.contacts.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailInvitationApi {
  /**
   * Retrofit sends one email_list entry per list element.
   */
  @FormUrlEncoded
  @POST("/mobile/v1/invitations/email")
  fun sendEmailInvitation(
      @Field("email_list") emailList: List<String>,
      @Field("email_invitation_body") emailInvitationBody: String,
      @Field("invitation_type") invitationType: Int,
      @Field("email_invitation_entry_point") emailInvitationEntryPoint: Int
  ): Completable
}
