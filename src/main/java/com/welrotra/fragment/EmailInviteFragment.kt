/*
 * Lets a logged-in user type or pick email addresses and send invites through
 * EmailInviteViewModel, then opens InvitationChainingActivity once the state asks to navigate.
 * onViewCreated wires the buttons and a text watcher, and checks or requests READ_CONTACTS.
 * Contact autocomplete is built only where that permission is confirmed: in onViewCreated,
 * onResume or the permission callback, with a flag so the work runs once. invalidate re-renders
 * from view model state and keeps send disabled while a request is Loading.
 */
package com.welrotra.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.InvitationChainingActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.adapter.EmailContactsAdapter
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.feed.R
import com.welrotra.feed.databinding.EmailInviteFragmentBinding
import com.welrotra.util.Permission
import com.welrotra.util.StringUtil
import com.welrotra.viewmodel.EmailInviteViewModel

class EmailInviteFragment :
    LoggedInRootFragment(R.layout.email_invite_fragment) {

    private val viewModel: EmailInviteViewModel by fragmentViewModel()
    private val binding: EmailInviteFragmentBinding by viewBinding { EmailInviteFragmentBinding.bind(it) }
    /**
     * Set by setupAutocomplete so repeat calls from its three callers skip a second contacts query
     * and re-binding of the adapter and listeners.
     */
    private var autocompleteInitialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackView(StaticTrackingView.INVITE_EMAIL_VIEW)

        // Setup click listeners
        binding.apply {
            emailInviteSendButton.setOnClickListener {
                viewModel.trackClick(StaticTrackingAction.INVITE_EMAIL_SEND_CLICK)
                // Strip leading and trailing whitespace and control characters
                val emails = emailInviteContactsAutocomplete.text.toString().trim { it <= ' ' }
                // Blank input sends nothing and shows no error.
                if (emails.isNotEmpty()) {
                    val emailsList = StringUtil.getEmailAddressesList(emails)
                    // A null list is treated as invalid input: the error goes on the field and no
                    // invite is sent.
                    if (emailsList == null) {
                        emailInviteContactsAutocomplete.error = getString(R.string.invalid_email_address)
                    } else {
                        viewModel.sendEmailInvites(
                            requireActivity(),
                            parentFragmentManager,
                            emailsList
                        )
                    }
                }
            }

            emailInviteBackButton.setOnClickListener {
                viewModel.trackClick(StaticTrackingAction.INVITE_EMAIL_BACK_CLICK)
                // Leaves by closing the whole activity, not by popping this fragment.
                requireActivity().finish()
            }

            // Observe text changes to detect whether to grey out
            emailInviteContactsAutocomplete.onTextChanged { text ->
                if (text.isNullOrBlank()) {
                    // Same enabled state and tint as invalidate, applied on every keystroke so the
                    // button follows the text without waiting for a state change.
                    emailInviteSendButton.isEnabled = false
                    emailInviteSendButton.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.gray_60)
                } else {
                    emailInviteSendButton.isEnabled = true
                    emailInviteSendButton.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.teal_50)
                }
            }

            // When not yet granted, the request carries READ_CONTACTS_PERMISSION_REQUEST_CODE, and
            // a grant comes back through onRequestPermissionsResult.
            if (Permission.isAlreadyGranted(requireContext(), Manifest.permission.READ_CONTACTS)) {
                setupAutocomplete()
            } else {
                Permission.requestOrHandleDenied(
                    this@EmailInviteFragment,
                    Manifest.permission.READ_CONTACTS,
                    READ_CONTACTS_PERMISSION_REQUEST_CODE,
                    R.string.read_contacts_explanation,
                    emailInviteContactsAutocomplete
                )
            }

            // Enabled whatever the permission outcome, so addresses can still be typed by hand
            // without suggestions.
            emailInviteContactsAutocomplete.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up a grant made while this screen was paused; once the flag is set, later resumes
        // do nothing.
        if (Permission.isAlreadyGranted(requireContext(), Manifest.permission.READ_CONTACTS)) {
            setupAutocomplete()
        }
    }

    private fun setupAutocomplete() {
        if (autocompleteInitialized) {
            return
        }
        // Set before querying, so any later call returns early.
        autocompleteInitialized = true
        val cursor = requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            EmailInviteViewModel.EMAIL_NAME_PROJECTION,
            null,
            null,
            null
        )
        // use closes the cursor after the view model reads it, even on an exception; if query
        // returns null, that null is passed to getEmailContacts.
        val emailContacts = cursor.use { viewModel.getEmailContacts(it) }
        val adapter = EmailContactsAdapter(requireContext()).apply {
            setData(emailContacts.toMutableList())
        }
        binding.apply {
            emailInviteContactsAutocomplete.setAdapter(adapter)
            // CommaTokenizer makes each comma-separated segment its own lookup and appends ", "
            // after a picked contact, so several addresses fit in one field.
            emailInviteContactsAutocomplete.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            // Automatically show dropdown when field is clicked
            emailInviteContactsAutocomplete.setOnClickListener {
                emailInviteContactsAutocomplete.showDropDown()
            }
            emailInviteContactsAutocomplete.setOnItemClickListener { _, _, _, _ ->
                // Show dropdown again after text is inserted
                emailInviteContactsAutocomplete.showDropDown()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            READ_CONTACTS_PERMISSION_REQUEST_CODE -> {
                // An empty result array means the request was interrupted; only index 0 is read
                // because a single permission was requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupAutocomplete()
                }
            }
        }
    }

    /**
     * MvRx calls this on state changes; withState reads the current state synchronously.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.apply {
            // Keep greyed out when 1. app is waiting for backend to process request OR
            // 2. when the EditText is empty
            if (state.pendingRequest is Loading ||
                emailInviteContactsAutocomplete.text.isNullOrBlank()
            ) {
                emailInviteSendButton.isEnabled = false
                emailInviteSendButton.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.gray_60)
            } else {
                emailInviteSendButton.isEnabled = true
                emailInviteSendButton.iconTint = AppCompatResources.getColorStateList(requireContext(), R.color.teal_50)
            }
        }
        // Finishing after the start removes this screen from the back stack, so back does not
        // return to the invite form.
        if (state.shouldNavigate) {
            // Go to invitation chaining
            requireActivity().startActivity(
                Intent(
                    context,
                    InvitationChainingActivity::class.java
                )
            )
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Shared by the permission request and the callback's when branch; a result with any other
         * code is ignored.
         */
        public const val READ_CONTACTS_PERMISSION_REQUEST_CODE = 100
    }
}
