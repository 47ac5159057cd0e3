/*
 * Reads a one-time code from an incoming SMS through the SMS User Consent API and drives the phone
 * confirmation screen from the shared view model state. The broadcast receiver is registered in
 * onCreateView and unregistered in onDestroyView, so these two calls must stay paired. A
 * successful retrieval broadcast launches the consent activity, whose result comes back through
 * onActivityResult and is handed to the view model for parsing. invalidate then either finishes
 * the activity or shows the challenge fragment that matches the current challenge type.
 */
package com.welrotra.phoneconfirmation.fragment

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.phoneconfirmation.R
import com.welrotra.phoneconfirmation.databinding.FragmentPhoneConfirmationBinding
import com.welrotra.phoneconfirmation.viewmodel.PhoneConfirmationViewModel

class PhoneConfirmationFragment : LoggedInRootFragment(
    R.layout.fragment_phone_confirmation
) {

    private val binding by viewBinding(FragmentPhoneConfirmationBinding::bind)

    companion object {
        // Matched in onActivityResult to pick out the result of the consent activity.
        private const val SMS_CONSENT_REQUEST = 2
    }

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view and is shared
     * with anything else in the activity that gets it the same way.
     */
    private val viewModel: PhoneConfirmationViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Start listening for SMS User Consent broadcasts from any sender
        // The Task<Void> will be successful if SmsRetriever was able to start
        // SMS User Consent, and will error if there was an error starting.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        //Register broadcast receiver, accepting broadcasts only from Play Services

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The permission argument limits delivery to senders that hold it; the receiver is
        // registered on the activity, not the fragment.
        requireActivity().registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay balanced with the registration in onCreateView.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        super.onDestroyView()
    }

    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // Expects EXTRA_STATUS to hold a Status; any status code other than SUCCESS and
                // TIMEOUT falls through the when and is ignored.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Tracked before the launch, so an attempt is recorded even when the
                            // launch is skipped or fails.
                            viewModel.trackAction(StaticTrackingAction.READ_SMS_CONSENT_ATTEMPT)

                            // Start activity to show consent dialog to user
                            if (lifecycleActivity != null && isAdded) {
                                // The result arrives in onActivityResult under
                                // SMS_CONSENT_REQUEST.
                                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                            } else {
                                // A broadcast can arrive while the fragment is detached, when
                                // starting an activity from it would fail.
                                logger.w("tried to launch sms consent receiver when not bound to an activity")
                            }
                        } catch (e: ActivityNotFoundException) {
                            logger.e(e)
                        }
                    }
                    // Only logged; nothing here starts listening again, so no further consent
                    // broadcast is requested until onCreateView runs again.
                    CommonStatusCodes.TIMEOUT -> {
                        // Time out occurred, handle the error.
                        logger.w("sms consent TIMEOUT error")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A non-OK result and a null data intent are both treated as rejection.
            SMS_CONSENT_REQUEST ->
                if (resultCode == RESULT_OK && data != null) {
                    viewModel.trackAction(StaticTrackingAction.READ_SMS_CONSENT_GRANTED)
                    // Get SMS message content
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The extra may be null, and it is passed on unchanged.
                    viewModel.parseOneTimeCode(message)
                } else {
                    // Consent denied. User can type OTC manually.
                    viewModel.trackAction(StaticTrackingAction.READ_SMS_CONSENT_REJECTED)
                    logger.w("Consent denied. User can type OTC manually.")
                }
        }
    }

    /**
     * Runs on state changes; finishing is checked first, so no challenge fragment is swapped in
     * once the flow is over.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.shouldFinish || state.phoneConfirmationStatus?.confirmed == true) {
            // shouldFinish alone finishes silently, while a confirmed status also tracks the event
            // and shows a toast first.
            if (state.phoneConfirmationStatus?.confirmed == true) {
                viewModel.trackAction(StaticTrackingAction.PHONE_CONFIRMATION_PHONE_NUMBER_CONFIRMED)

                // Uses the application context because the activity is finished right after the
                // toast is shown.
                val applicationContext = requireActivity().applicationContext
                Toast.make(
                    applicationContext,
                    R.string.confirmation_phone_toast_message,
                    duration = Toast.Duration.LONG
                ).show()
            }

            requireActivity().finish()
        } else {
            // Shown only while pendingRequest is Loading, for example hidden again once it
            // succeeds or fails.
            binding.phoneConfirmationLoadingIndicator.isVisible = state.pendingRequest is Loading

            // A null or unrecognized challenge type leaves the container unchanged.
            when (state.phoneConfirmationStatus?.challenge?.challengeType) {
                "PHONE_ASK" -> {
                    with(parentFragmentManager) {
                        val id = binding.phoneConfirmationChallengeContainer.id
                        // The parent manager contains this fragment, so last() has an element; the
                        // check stops repeated invalidate calls from replacing an ask screen that
                        // is already last.
                        if (fragments.last() !is PhoneAskFragment) {
                            commit {
                                replace(id, PhoneAskFragment())
                            }
                        }
                    }
                }
                "PHONE_VERIFY" -> {
                    with(parentFragmentManager) {
                        val id = binding.phoneConfirmationChallengeContainer.id
                        // Same guard as for the ask screen, keeping the current verify screen, and
                        // any input in it, in place across invalidate calls.
                        if (fragments.last() !is PhoneVerifyFragment) {
                            commit {
                                replace(id, PhoneVerifyFragment())
                            }
                        }
                    }
                }
            }
        }
    }
}
