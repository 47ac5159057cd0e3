/*
 * Shows a contact-sync prompt whose text and background image come from a model in the view
 * model's state, and runs the READ_CONTACTS permission flow when the user chooses to sync. Control
 * goes from the sync button or a state action through showPreAskDialog to syncContacts. That call
 * then starts the sync through the view model, opens the invite screen, shows a settings dialog,
 * or requests the permission. Results come back through onRequestPermissionsResult or onResume.
 * Two in-memory flags let onResume continue or close the flow after the user returns from system
 * settings. Invite actions open the invite screen instead of syncing, and a refusal finishes the
 * activity.
 */
package com.welrotra.contactupload.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.contacts.model.ContactSyncModel
import com.welrotra.contacts.util.contactSyncLogger
import com.welrotra.contactupload.R
import com.welrotra.contactupload.databinding.FragmentContactSyncBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.image.safeGlide
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.StandardIcon
import com.welrotra.util.Permission
import javax.inject.Inject

/**
 * Fragment that asks the user to sync their contacts.
 */
class ContactSyncFragment : LoggedInRootFragment(R.layout.fragment_contact_sync) {

    /**
     * Bound from the view inflated from the layout passed to the superclass constructor; renderUI
     * and invalidate reach every view through it.
     */
    private val binding: FragmentContactSyncBinding by viewBinding(FragmentContactSyncBinding::bind)

    @Inject
    lateinit var navigator: ContactSyncNavigator
    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator
    @Inject
    lateinit var tracking: Tracking

    /**
     * Scoped to this fragment, so state and pending actions belong to this instance and not to the
     * activity.
     */
    private val viewModel: ContactSyncViewModel by fragmentViewModel()

    /**
     * Each of these getters reads the current state at call time through withState, so callers
     * always see the latest values rather than a captured copy.
     */
    private val showNux: Boolean
        get() = withState(viewModel) { it.showNux }
    private val isContactSyncEnabled: Boolean
        get() = withState(viewModel) { it.contactSyncPermissionEnabled }
    /**
     * Asks the system on every read, so a grant made in app settings while this fragment was
     * paused is seen by onResume.
     */
    private val isSystemPermissionGranted get() = Permission.isAlreadyGranted(requireActivity(), Manifest.permission.READ_CONTACTS)
    private val isDeepLinkAction: Boolean
        get() = withState(viewModel) { it.isDeepLinkAction }
    private val isInviteAction: Boolean
        get() = withState(viewModel) { it.isInviteAction }

    /**
     * Set only when the settings explanation dialog is shown; kept only in memory, so a recreated
     * fragment starts with false again.
     */
    private var customExplanationShown: Boolean = false
    /**
     * Set by the sync button and cleared when onResume or the permission result starts the sync,
     * so the resume branch acts once per grant.
     */
    private var hasUserInitiatedContactSync: Boolean = false

    /**
     * Replaces the whole activity content with the invite fragment, handing it the same arguments,
     * and adds it to the back stack; the slide animation is skipped for invite actions.
     */
    private fun showContactsProfileFragment() {
        val fragment = ContactInviteFragment.instance(arguments)
        activity?.supportFragmentManager?.beginTransaction()?.run {
            if (!isInviteAction) {
                setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            }
            replace(android.R.id.content, fragment, fragment::class.java.name)
            addToBackStack(null)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an organic showing (nux flag set, not an invite, not a deep link) counts as a page
        // view and marks the nux as seen; content is fetched in every case.
        if (showNux && !isInviteAction && !isDeepLinkAction) {
            tracking.trackView(StaticTrackingView.INTERSTITIAL_PAGE_VIEW)
            viewModel.markNuxAsSeen()
        }
        viewModel.fetchNuxContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            notNowButton.setOnClickListener {
                tracking.trackAction(StaticTrackingAction.INTERSTITIAL_NOT_NOW_CLICK.eventName)
                // Not now closes the whole activity, not just this fragment.
                activity?.finish()
            }
            syncNowButton.setOnClickListener {
                tracking.trackAction(StaticTrackingAction.INTERSTITIAL_SYNC_CONTACTS_CLICK.eventName)
                // When permission is already granted and sync enabled, this runs syncContacts
                // immediately, before the flag below is set.
                showPreAskDialog()
                hasUserInitiatedContactSync = true
            }
        }

        // UniqueOnly with a stable id keeps the last delivered action across view recreation, so
        // the same action is not handled twice when the view is rebuilt.
        viewModel.selectSubscribe(
            viewLifecycleOwner,
            PersonContactState::action,
            UniqueOnly("${this::class.java.name}_action")
        ) { action ->
            when (action) {
                Action.START_SYNC_CONTACTS -> syncContacts()
                Action.SHOW_PRE_ASK -> showPreAskDialog()
                Action.SHOW_INVITE_SCREEN -> showContactsProfileFragment()
                Action.FINISH -> activity?.finish()
                else -> {}
            }
        }

        // Only failure is handled here, with a toast and a log entry; the loading state is drawn
        // by invalidate and success needs no UI action.
        viewModel.asyncSubscribe(
            viewLifecycleOwner,
            PersonContactState::request,
            UniqueOnly("${this::class.java.name}_onViewCreated"),
            onFail = {
                Toast(requireContext(), getString(R.string.generic_error_message)).show()
                contactSyncLogger.e(it, "Error in " + this::class.java.simpleName)
            }
        )

        // A null model is ignored; each new non-null model redraws the screen.
        viewModel.selectSubscribe(
            viewLifecycleOwner,
            PersonContactState::contactModel,
            UniqueOnly("${this::class.java.name}_contactModel")
        ) { contactModel ->
            contactModel?.let {
                renderUI(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Handle the case when contacts sharing is disabled and
        // user goes to phone app settings from custom explanation
        // dialog to manually enable it. When user returns from
        // phone settings, the sync contact permission gets granted.
        // Show invite screen immediately if user has enabled sharing
        // manually from phone settings.
        when {
            // Branches are tried in order and the first match wins. Example: for an invite action
            // where the user granted the permission in settings, the invite screen opens. This
            // also fires on the first resume when permission and sync were already on.
            isInviteAction && isSystemPermissionGranted && isContactSyncEnabled -> {
                tracking.trackAction(StaticTrackingAction.CONTACT_PERMISSION_OK_BUTTON_CLICK.eventName)
                showContactsProfileFragment()
            }
            // The user saw the settings explanation but returned without granting, so an invite
            // flow cannot continue and the activity closes.
            isInviteAction && !isSystemPermissionGranted && customExplanationShown -> {
                activity?.finish()
            }
            // handle sync contact case when user has enabled permission from custom explanation dialog
            !isInviteAction && isSystemPermissionGranted && hasUserInitiatedContactSync -> {
                // Cleared before syncing so a later resume does not start a second sync.
                hasUserInitiatedContactSync = false
                tracking.trackAction(StaticTrackingAction.CONTACT_PERMISSION_OK_BUTTON_CLICK.eventName)
                syncContacts()
            }
        }
    }

    /**
     * Disables the sync button and shows its loading state while the request is Loading; any other
     * request state, failure included, re-enables it.
     */
    override fun invalidate() { withState(viewModel) { state ->
        binding.syncNowButton.apply {
            val loading = state.request is Loading
            this.loading = loading
            isEnabled = !loading
        }
    } }

    private fun renderUI(data: ContactSyncModel) {
        // A model that asks to finish leaves the views untouched; closing is left to whatever
        // produces the FINISH action.
        if (!data.shouldFinish) {
            binding.disableInstructionsText.visibility = View.VISIBLE
            binding.syncNowButton.visibility = View.VISIBLE
            binding.syncNowButton.text = data.syncButtonTitle
            binding.notNowButton.visibility = View.VISIBLE
            binding.notNowButton.text = data.syncDismissTitle
            data.syncBackgroundImage?.image?.let { image ->
                activity.safeGlide {
                    load(image.url).apply {
                        // Size is overridden only when both dimensions exist. With width 100 and
                        // height null, no override is applied and Glide sizes to the target view.
                        val width = image.widthPx?.dpToPx()
                        val height = image.heightPx?.dpToPx()
                        width?.let { ww ->
                            height?.let { hh ->
                                override(ww, hh)
                            }
                        }
                        // Shown in place of the background if loading the URL fails.
                        error(StandardIcon.BLOCKS_ERROR.drawableRes)
                    }.into(binding.backgroundImage)
                }
            }

            with(binding) {
                titleText.apply {
                    // Each text view hides itself when its field is null, overriding the VISIBLE
                    // set above for the disable instructions.
                    text = data.syncTitle?.render(context, deeplinkNavigator)
                    visibility = if (data.syncTitle != null) View.VISIBLE else View.GONE
                }

                descriptionText.apply {
                    text = data.syncDescription?.render(context, deeplinkNavigator)
                    visibility = if (data.syncDescription != null) View.VISIBLE else View.GONE
                }

                disableInstructionsText.apply {
                    text = data.syncDisableInstructions?.render(context, deeplinkNavigator)
                    visibility = if (data.syncDisableInstructions != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CONTACT_PERMISSION) {
            // An empty result array, as when the request is interrupted, gives null from
            // firstOrNull and is treated as a denial.
            when (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                true -> {
                    tracking.trackAction(StaticTrackingAction.CONTACT_PERMISSION_CANCEL_BUTTON_CLICK.eventName)
                    // A denial ends invite flows; on the sync prompt the user stays on the screen.
                    if (isInviteAction) activity?.finish()
                }
                else -> {
                    tracking.trackAction(StaticTrackingAction.CONTACT_PERMISSION_OK_BUTTON_CLICK.eventName)
                    // Cleared so the following onResume does not run syncContacts a second time.
                    hasUserInitiatedContactSync = false
                    syncContacts()
                }
            }
        }
    }

    /**
     * Show a dialog with details about why sync contact needs to be enabled
     */
    private fun showPreAskDialog() {
        // Skips the pre-ask dialog entirely when nothing remains to be asked.
        if (isSystemPermissionGranted && isContactSyncEnabled) {
            // do not show pre ask UX when permission is already granted
            // and contact sync is enabled.
            syncContacts()
            return
        }

        // The view event records whether the system permission was already held when the dialog
        // appeared.
        tracking.trackView(
            StaticTrackingView.CONTACT_SYNC_PRE_ASK_DIALOG_VIEW,
            mapOf("extra_data" to mapOf("contacts_permission_enabled" to isSystemPermissionGranted))
        )
        // OK continues into syncContacts; the not-now path only tracks here, and showDialog itself
        // finishes invite flows.
        showDialog(
            requireActivity(),
            R.string.sync_contacts_preask_dialog_title,
            R.string.sync_contacts_preask_dialog_description,
            R.string.ok,
            {
                tracking.trackAction(StaticTrackingAction.CONTACT_SYNC_PRE_ASK_OK_CLICK.eventName)
                syncContacts()
            },
            {
                tracking.trackAction(StaticTrackingAction.CONTACT_SYNC_PRE_ASK_NOT_NOW_CLICK.eventName)
            }
        )
    }

    /**
     * Make sure necessary permission is acquired and kick off the contact sync
     */
    private fun syncContacts() {
        // Does nothing when the fragment is detached; inside the block, this is the activity.
        activity?.run {
            when {
                // With the permission held, invite actions go to the invite screen and all others
                // start the upload through the view model.
                isSystemPermissionGranted -> if (isInviteAction) showContactsProfileFragment() else viewModel.syncContacts()
                else -> {
                    val shouldShowCustomExplanation =
                        Permission.shouldShowCustomExplanation(activity = this, permission = Manifest.permission.READ_CONTACTS)
                    when (shouldShowCustomExplanation) {
                        true -> {
                            // Show an explanation to the user why we need contacts permission with an option to go to phone settings
                            customExplanationShown = true
                            // The positive button opens this app's system settings page; after the
                            // user returns, onResume decides whether to continue or finish.
                            showDialog(
                                this,
                                R.string.sync_contacts_permission_dialog_title,
                                R.string
                                    .contact_upload_permission_denied_error_message,
                                R.string.settings,
                                {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.parse("package:" + this.packageName)
                                    this@ContactSyncFragment.startActivity(intent)
                                },
                                { tracking.trackAction(StaticTrackingAction.CONTACT_PERMISSION_CANCEL_BUTTON_CLICK.eventName) })
                        }
                        else ->
                            // No explanation needed, we can request the permission.
                            Permission.requestOrHandleDenied(
                                fragment = this@ContactSyncFragment,
                                permission = Manifest.permission.READ_CONTACTS,
                                requestCode = REQUEST_CONTACT_PERMISSION,
                                errorMessage = R.string.contact_upload_permission_denied_error_message,
                                view = requireView()
                            )
                    }
                }
            }
        }
    }

    /**
     * Shared by both dialogs. The negative button is always labelled not now: it runs the tracking
     * callback and then finishes the activity for invite actions. The positive button runs only
     * the supplied action.
     */
    private fun showDialog(
        activity: FragmentActivity,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes positiveButtonTitle: Int,
        positiveAction: () -> Unit,
        trackNegativeButtonClick: () -> Unit
    ) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(description)
            .setNegativeButton(R.string.contact_upload_not_now_button_title) { _, _ ->
                trackNegativeButtonClick()
                if (isInviteAction) {
                    activity.finish()
                }
            }
            .setPositiveButton(positiveButtonTitle) { _, _ -> positiveAction() }
            .create()
            .show()
    }

    override fun onBackPressed(): Boolean = true

    companion object {
        /**
         * Permission results with any other request code are ignored by
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CONTACT_PERMISSION: Int = 1111

        /**
         * Creates the fragment with the given arguments.
         */
        @JvmStatic
        internal fun instance(args: Bundle?): ContactSyncFragment = ContactSyncFragment().apply {
            // These arguments are passed on unchanged to the invite fragment by
            // showContactsProfileFragment.
            arguments = args
        }
    }
}
