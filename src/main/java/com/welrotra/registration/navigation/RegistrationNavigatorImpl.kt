/*
 * Builds explicit Intents that open the account creation, invite code and address autocomplete
 * screens from any given Context.
 */
package com.welrotra.registration.navigation

import android.content.Context
import android.content.Intent
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.navigation.RegistrationNavigator
import com.welrotra.registration.activity.NuxAutocompleteActivity
import com.welrotra.registration.activity.NuxCreateAccountActivity
import com.welrotra.registration.activity.NuxInviteCodeActivity

/**
 * Scoped to the feature component, so injections within one scope share a single instance; the
 * class holds no state.
 */
@FeatureScope
class RegistrationNavigatorImpl: RegistrationNavigator {
    override fun getCreateAccountIntent(context: Context) = Intent(context, NuxCreateAccountActivity::class.java)

    override fun getInviteCodeIntent(context: Context) = Intent(context, NuxInviteCodeActivity::class.java)

    override fun getAutoCompleteIntent(context: Context) = Intent(context, NuxAutocompleteActivity::class.java)
}
