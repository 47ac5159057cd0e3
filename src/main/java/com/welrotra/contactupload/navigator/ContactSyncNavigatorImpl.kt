/*
 * Routes the shared navigation interfaces to ContactSyncActivity. One path turns a NUX state into
 * contact sync content and hands it to the NUX navigator to launch. The other builds a direct
 * launch intent that carries the interstitial flag.
 */
package com.welrotra.contactupload.navigator

import android.content.Context
import android.content.Intent

import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.NUXName
import com.welrotra.contacts.model.ContactSyncModel
import com.welrotra.contacts.util.toNuxContent
import com.welrotra.contactupload.ui.ContactSyncActivity
import com.welrotra.gql.toModel
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.NuxNavigator

class ContactSyncNavigatorImpl(private val nuxNavigator: NuxNavigator) : ContactSyncNavigator {
    /**
     * The cast throws ClassCastException if data is not a NuxState. A null at any link of the
     * chain means nothing is launched.
     */
    override fun showContactSyncInterstitial(data: Any) {
        (data as NuxStatesFragment.NuxState).asContactSyncInterstitialNUXState?.content?.toContent()?.let {
            nuxNavigator.launchNuxIfEnabled(NUXName.CONTACT_SYNC_INTERSTITIAL.toModel(), data, it, ContactSyncActivity::class)
        }
    }

    /**
     * The flag is always written, so the activity's fallback to "model present" never applies to
     * intents built here.
     */
    override fun getContactInviteIntent(context: Context, showInterstitial: Boolean): Intent {
        return Intent(context, ContactSyncActivity::class.java).apply {
            putExtra(ContactSyncActivity.SHOW_INTERSTITIAL, showInterstitial)
        }
    }

    /**
     * Maps the GraphQL contacts fragment to the UI model, yielding null when any level is absent.
     */
    private fun NuxStatesFragment.Content5.toContent(): ContactSyncModel? {
        return contacts?.fragments?.contactsFragment?.toNuxContent()
    }
}
