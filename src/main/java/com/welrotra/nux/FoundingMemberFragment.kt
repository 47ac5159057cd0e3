/*
 * Shows the founding-member screen in one of two modes, fixed in onCreate from a configuration
 * flag: asking, with accept and decline buttons, or informing, with a single OK button.
 * onViewCreated sets texts, buttons and tracking from that mode. Accepting asks the repository to
 * make the user a founding member and, on success, continues the way OK does: unverified users go
 * to verification, verified ones to NuxActivity. Declining opens the landing screen.
 */
package com.welrotra.nux

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.model.audience.name
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Founding member screen. Depending on the app configuration it either asks the user whether they
 * want to become a founding member or only informs them about it.
 */
class FoundingMemberFragment() : LoggedInRootFragment() {

    @Inject lateinit var currentUserRepository: CurrentUserRepository
    @Inject lateinit var lobbyNavigator: LobbyNavigator
    @Inject lateinit var verificationNavigator: VerificationNavigator
    @Inject lateinit var appConfigurationStore: AppConfigurationStore
    @Inject lateinit var tracking: FoundingMemberTracking
    /**
     * The mode is false until onCreate sets it. Every text, visibility, click and tracking choice
     * in onViewCreated reads it, so it must be set before the view is built.
     */
    private var shouldAskUser: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the flag on, the screen only informs; with it off, the screen asks and shows both
        // buttons.
        shouldAskUser = !appConfigurationStore.isModifiedPdnFmFlowEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_founding_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default texts are set at once, so the screen is complete while the session is still
        // loading.
        requireView().findViewById<TextView>(R.id.page_title).text = getString(
            if (shouldAskUser) {
                R.string.nux_welcome_message_founding_member_ask_title_default
            } else {
                R.string.nux_welcome_message_founding_member_title_default
            }
        )
        requireView().findViewById<TextView>(R.id.page_description).text = getString(
            if (shouldAskUser) {
                R.string.nux_welcome_message_founding_member_ask_description
            } else {
                R.string.nux_welcome_message_founding_member_description
            }
        )
        // This runs after the session arrives and replaces the default title with the
        // neighborhood-name variant. If the user has no neighborhood or no name, the default title
        // stays.
        withCurrentUser { it.neighborhood?.name?.let { neighborhoodName ->
            requireView().findViewById<TextView>(R.id.page_title).text = getString(
                if (shouldAskUser) {
                    R.string.nux_welcome_message_founding_member_ask_title
                } else {
                    R.string.nux_welcome_message_founding_member_title
                },
                neighborhoodName
            )
        } }

        requireView().findViewById<Button>(R.id.submit_button).text = getString(
            if (shouldAskUser) {
                R.string.nux_founding_member_button_ok
            } else {
                R.string.ok_got_it
            }
        )
        // Each tap fetches a session first. In asking mode, the yes tap is tracked as soon as the
        // request starts, before its result is known.
        requireView().findViewById<Button>(R.id.submit_button).setOnClickListener {
            withCurrentUser { currentUserSession ->
                if (shouldAskUser) {
                    makeUserFM(currentUserSession)
                    tracking.trackFoundingMemberAskYes()
                } else {
                    verifyUserIfNeeded()
                    tracking.trackFoundingMemberNotificationOk()
                }
            }
        }

        // GONE rather than INVISIBLE, so in informing mode the decline button takes no layout
        // space.
        requireView().findViewById<Button>(R.id.cancel_button).visibility = if (shouldAskUser) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener {
            // With no attached context the landing screen is skipped, but the decline is still
            // tracked.
            val ctx = context
            if (ctx != null) {
                lobbyNavigator.launchLandingScreen(ctx, this.javaClass.simpleName)
            }
            tracking.trackFoundingMemberAskNo()
        }

        // This runs on every view creation, so a recreated view records the screen view again.
        if (shouldAskUser) {
            tracking.trackFoundingMemberAskView()
        } else {
            tracking.trackFoundingMemberNotificationView()
        }
    }

    private fun verifyUserIfNeeded() {
        // It fetches its own session, so after a successful request the session is read again
        // rather than reused.
        withCurrentUser { currentUser ->
            val intent: Intent = if (!currentUser.isVerified) {
                verificationNavigator.getIntent(requireContext(),
                    true, true)
            } else {
                Intent(lifecycleActivity, NuxActivity::class.java).also {
                    val bundle = Bundle()
                    // Verified users are sent to NuxActivity with NEED_TO_COMPLETE_PROFILE set to
                    // true.
                    bundle.putBoolean("NEED_TO_COMPLETE_PROFILE", true)
                    it.putExtras(bundle)
                }
            }
            lifecycleActivity?.startActivity(intent)
        }
    }

    private fun makeUserFM(currentUserSession: CurrentUserSession) {
        // The result is handled on the main thread and the subscription ends with the fragment, so
        // the callbacks cannot run against a destroyed view.
        currentUserRepository
            .becomeFoundingMember(currentUserSession.id)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe(
                {
                    logger.w("Successully made the user a founding member")
                    tracking.trackFoundingMemberSuccess()
                    verifyUserIfNeeded()
                }, {
                    logger.w(it, "Could not make the user a founding member")
                    // On failure the user stays on this screen with an error toast and may tap the
                    // button again.
                    tracking.trackFoundingMemberFailure()

                    Toast(
                        requireContext(),
                        resources.getString(R.string.nux_founding_member_error_retry_message),
                        type = Toast.ToastType.ERROR
                    ).show()
                }
            )
    }

    private fun withCurrentUser(onSuccess: (CurrentUserSession) -> Unit) {
        // Only the first emitted session is taken. An empty stream or an error is only logged, so
        // onSuccess never runs and the pending action is silently dropped.
        currentUserRepository.currentUserSession(true).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { onSuccess(it) },
                { logger.e(it, "Could not retrieve current user session") }
            )
    }
}
