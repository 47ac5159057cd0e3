/*
 * Hands phone confirmation launches to the shared NuxNavigator, which receives the phone number
 * nudge NUX name, the caller's data and PhoneConfirmationActivity as the screen class.
 */
package com.welrotra.phoneconfirmation.navigation

import com.welrotra.apollo.type.NUXName
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.gql.toModel
import com.welrotra.navigation.NuxNavigator
import com.welrotra.navigation.PhoneConfirmationNavigator
import com.welrotra.phoneconfirmation.activity.PhoneConfirmationActivity

@FeatureScope
class PhoneConfirmationNavigatorImpl(
  private val nuxNavigator: NuxNavigator
) : PhoneConfirmationNavigator {

  override fun maybeLaunchPhoneConfirmationAsk(data: Any) {

    // The GraphQL enum goes through toModel before it is passed, and the third argument is always
    // null here.
    nuxNavigator.launchNuxIfEnabled(
      NUXName.PHONE_NUMBER_NUDGE.toModel(),
      data,
      null,
      PhoneConfirmationActivity::class
    )
  }
}
