/*
 * Forwards invitation requests unchanged to InvitationApi and logs any error before it reaches the
 * subscriber; the error still propagates, because doOnError only observes it.
 */
package com.welrotra.invitation

import com.welrotra.timber.getLogger
import io.reactivex.Completable

class InvitationRepository(private val api: InvitationApi) {
  private val logger = getLogger()

  fun sendEmailInvite(
    emailList: String,
    emailInvitationBody: String,
    invitationType: Int,
    emailInvitationEntryPoint: Int
  ): Completable {
    return api.sendEmailInvitation(emailList, emailInvitationBody, invitationType, emailInvitationEntryPoint)
      .doOnError {
        logger.e(it)
      }
  }

  fun sendPostcardInvitation(body: PostcardInvitationParams): Completable {
    return api.sendPostcardInvitation(body).doOnError { logger.e(it) }
  }
}
