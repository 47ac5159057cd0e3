/*
 * A welcome message's subject and body, addressed to one recipient user.
 */
package com.welrotra.leads.model

import com.welrotra.user.UserModel

data class WelcomeMessageToChatModel(
  val recipient: UserModel,
  val subject: String,
  val body: String

) {
  /**
   * Any single character passes, even a space.
   */
  fun isValid(): Boolean {
    return subject.isNotEmpty() && body.isNotEmpty()
  }
}
