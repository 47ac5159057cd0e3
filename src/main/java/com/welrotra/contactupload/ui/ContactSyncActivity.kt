/*
 * Hosts the contact sync fragment, first rewriting the launch extras in place into one
 * ContactSyncArgs under "mvrx:arg" so the fragment reads a single argument.
 */
package com.welrotra.contactupload.ui

import com.welrotra.activity.LoggedInActivity
import com.welrotra.contacts.model.ContactSyncModel

class ContactSyncActivity : LoggedInActivity() {

    companion object {
        const val SHOW_INTERSTITIAL = "show_interstitial"
    }

    override fun createRootFragment(): ContactSyncFragment {
        // The bundle is edited in place, and that same bundle goes to the fragment. When the
        // intent has no extras, null is passed and nothing is rewritten.
        val extras = intent.extras?.also { arguments ->
            val contactModel: ContactSyncModel? = arguments.getParcelable("mvrx:arg")

            // Determine if the interstitial should be shown.
            // Without an explicit flag, it is shown when a contact model was passed.
            val isInviteAction = arguments.getBoolean(SHOW_INTERSTITIAL, contactModel != null)

            // A missing key reads as false, so only launches that set it count as deep links.
            val isDeepLinkAction = arguments.getBoolean("IS_DEEP_LINK_ACTION")

            arguments.putParcelable(
                "mvrx:arg",
                ContactSyncArgs(
                    contactModel = contactModel,
                    showInterstitial = isInviteAction,
                    isDeepLinkAction = isDeepLinkAction
                )
            )
        }
        return ContactSyncFragment.instance(extras)
    }
}
