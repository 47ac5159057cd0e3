/*
 * Runs the verification challenge flow as an MvRx view model. It loads the verification status
 * from the repository into VerificationState and shows or hides the challenge. It submits, retries
 * or skips the current challenge by posting to a link taken from that challenge, with a content
 * type looked up from the challenge type. Each of those three actions chains a fresh status fetch,
 * so the state always reflects the server's next challenge. Every action and all tracking depend
 * on state.challenge, so a status fetch must have succeeded before they do anything.
 */
package com.welrotra.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.DynamicTrackingAction
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.exception.NetworkException
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.nux.NuxFlowHelper
import com.welrotra.store.ContentStore
import com.welrotra.verification.dagger.VerificationComponent
import com.welrotra.verification.model.ChallengeResponse
import com.welrotra.verification.model.VerificationChallenge
import com.welrotra.verification.model.VerificationStatus
import com.welrotra.verification.repository.VerificationRepository

/**
 * Built only through the companion factory, which pulls every dependency from the core and
 * verification injectors.
 */
class VerificationViewModel(
    initialState: VerificationState,
    private val verificationRepository: VerificationRepository,
    private val tracking: Tracking,
    private val contentStore: ContentStore,
    @Suppress("unused")
    private val appConfigurationStore: AppConfigurationStore,
    private val nuxFlowHelper: NuxFlowHelper
) : MvRxViewModel<VerificationState>(initialState) {

    /**
     * Read from the content store on every access, so it reflects the store's current session
     * rather than a value captured at construction.
     */
    val currentUserSession: CurrentUserSession?
        get() = contentStore.currentUserSession

    /**
     * The reducer runs once per Async emission (loading, then success or failure). While loading
     * or on failure it() is null, so verified becomes false and challenge becomes null.
     * challengeResponse is cleared each time.
     */
    fun getVerificationStatus() {
        verificationRepository.fetchVerificationStatus(VERITAE_ACCEPT_VERSION).execute {
            maybeUpdateCachedVerificationStatus(it)
            copy(pendingRequest = it, verified = it()?.verified ?: false, challenge = it()?.challenge, challengeResponse = null) }
    }

    /**
     * Only a successful response with verified set marks the user verified in the content store;
     * nothing here ever clears that flag.
     */
    private fun maybeUpdateCachedVerificationStatus(verificationStatusAsync: Async<VerificationStatus>) {
        // update verification status in content store
        // only do this post verification
        if (verificationStatusAsync is Success && verificationStatusAsync().verified) {
            contentStore.setUserVerified()
        }
    }

    /**
     * Writes its Async into the same pendingRequest field as the status calls, so whichever
     * request emitted last is the one the state shows.
     */
    fun getVeritaeABTestGroup() {
        verificationRepository.fetchABTestGroup().execute {
            copy(pendingRequest = it, testGroup = it()?.testGroup)
        }
    }


    /**
     * Sends nothing when there is no challenge or its trackingTags lack the key. For example,
     * trackClick(PHONE_ASK_SUBMIT) looks up "phone_ask_click" in the tags and tracks the mapped
     * value.
     */
    fun trackClick(action: String) {
        withState { state ->
            tracking.trackClick(DynamicTrackingAction(state.challenge?.trackingTags?.get(action) ?: return@withState))
        }
    }

    /**
     * Same lookup as trackClick, but the tag found is sent as a view event.
     */
    fun trackView(view: String) {
        withState { state ->
            tracking.trackView(DynamicTrackingView(state.challenge?.trackingTags?.get(view) ?: return@withState))
        }
    }

    /**
     * `it` is the state from before the setState below is applied, so the null check sees the
     * challenge as it was when the call was made. A status fetch starts only if no challenge has
     * been loaded yet.
     */
    fun showChallenge() {
        withState {
            setState { copy(challengeVisible = true) }
            if (it.challenge == null) {
                getVerificationStatus()
            }
        }
    }

    /**
     * Only toggles visibility; the loaded challenge and status stay in state.
     */
    fun showIntroduction() {
        setState { copy(challengeVisible = false) }
    }

    /**
     * Returns silently when the current challenge has no submit link. getValue throws if the
     * challenge type is missing from RESULT_CONTENT_TYPES.
     */
    fun submitChallenge(payload: Map<String, Any?> = emptyMap()) {
        withState { state ->
            val submittedChallengeLink = state.challenge?.submit ?: return@withState

            val contentType = RESULT_CONTENT_TYPES.getValue(state.challenge.type)

            // The status fetch is chained after the submission, so one Async covers both calls and
            // its value is the refreshed status.
            val singleNetworkRequest = verificationRepository.submitChallenge(submittedChallengeLink, contentType, payload)
                .andThen(verificationRepository.fetchVerificationStatus(VERITAE_ACCEPT_VERSION))

            singleNetworkRequest.execute { statusAsync ->
                val challengeResponse = if (statusAsync is Fail && statusAsync.error is NetworkException) {
                    val networkException = statusAsync.error as NetworkException
                    ChallengeResponse(networkException.error, networkException.errorMessage)
                } else null

                // Falls back to the challenge captured when the call began, so the current form
                // stays in state while loading or after a failure.
                copy(
                    pendingRequest = statusAsync,
                    verified = statusAsync()?.verified ?: false,
                    challenge = statusAsync()?.challenge ?: state.challenge,
                    challengeResponse = challengeResponse
                )
            }
        }
    }

    /**
     * Retries a veritae challenge.
     * @param retryKey The type of retry. This should be a unique key found in the retry
     * dictionary found in the verification challenge object. See [VerificationChallenge.retry].
     */
    fun retryChallenge(retryKey: String) {
        // Returns silently if the challenge has no retry link under retryKey. Only the
        // phone-verify type has a retry content type, so getValue throws for any other type. The
        // key is also sent in the body as "method", e.g. {"method": "phone_verify"}. Unlike
        // submit, this leaves any existing challengeResponse untouched.
        withState { state ->
            val retryChallengeLink = state.challenge?.retry?.get(retryKey) ?: return@withState

            val contentType = RETRY_CONTENT_TYPES.getValue(state.challenge.type)

            val singleNetworkRequest = verificationRepository.retryChallenge(retryChallengeLink, contentType, mapOf("method" to retryKey))
                .andThen(verificationRepository.fetchVerificationStatus(VERITAE_ACCEPT_VERSION))

            singleNetworkRequest.execute { statusAsync ->
                copy(pendingRequest = statusAsync, verified = statusAsync()?.verified ?: false, challenge = if (statusAsync is Success) statusAsync().challenge else state.challenge)
            }
        }
    }

    /**
     * Returns silently without a skip link. Only phone-ask, postcard and geo challenges map to a
     * skip content type; other types make getValue throw. The body is always {"skip": true}.
     */
    fun skipChallenge() {
        withState { state ->
            val skipChallengeLink = state.challenge?.skip ?: return@withState

            val contentType = SKIP_CONTENT_TYPES.getValue(state.challenge.type)

            val singleNetworkRequest = verificationRepository.skipChallenge(skipChallengeLink, contentType, mapOf("skip" to true))
                .andThen(verificationRepository.fetchVerificationStatus(VERITAE_ACCEPT_VERSION))

            singleNetworkRequest.execute { statusAsync ->
                copy(pendingRequest = statusAsync, verified = statusAsync()?.verified ?: false, challenge = if (statusAsync is Success) statusAsync().challenge else state.challenge)
            }
        }
    }


    /**
     * Holds the media-type strings, retry keys and tracking keys used above, plus the MvRx
     * factory.
     */
    companion object : MvRxViewModelFactory<VerificationViewModel, VerificationState> {

        /**
         * Sent as the accept version on every status fetch, including the ones chained after
         * submit, retry and skip.
         */
        const val VERITAE_ACCEPT_VERSION = "application/vnd.veritae.verification.v8+json"
        const val IP_ACTION = "ip_action"
        const val PHONE_ASK_RETRY_KEY = "phone_ask"
        /**
         * Passed as retryKey to retryChallenge and used to look up the link in the challenge's
         * retry map.
         */
        const val PHONE_VERIFY_RETRY_KEY = "phone_verify"

        /**
         * Compared against state.challenge.type; these are the keys of the three content-type maps
         * below.
         */
        const val IP_CHALLENGE_TYPE = "application/vnd.veritae.challenge.ip.v2+json"
        const val PHONE_ASK_CHALLENGE_TYPE = "application/vnd.veritae.challenge.phone.v2+json"
        const val PHONE_VERIFY_CHALLENGE_TYPE = "application/vnd.veritae.challenge.phone-verify.v2+json"
        const val POSTCARD_CHALLENGE_TYPE = "application/vnd.veritae.challenge.postcard.v2+json"
        const val GEO_CHALLENGE_TYPE = "application/vnd.veritae.challenge.geo.v2+json"
        const val TERMINAL_CHALLENGE_TYPE = "application/vnd.veritae.challenge.terminal.v2+json"

        private const val PHONE_ASK_SKIP_TYPE = "application/vnd.veritae.skip.phone.v2+json"
        private const val POSTCARD_SKIP_TYPE = "application/vnd.veritae.skip.postcard.v2+json"
        private const val GEO_SKIP_TYPE = "application/vnd.veritae.skip.geo.v2+json"

        private const val PHONE_VERIFY_RETRY_TYPE = "application/vnd.veritae.retry.phone-verify.v2+json"

        private const val IP_RESULT_TYPE = "application/vnd.veritae.result.ip.v2+json"
        private const val PHONE_ASK_RESULT_TYPE = "application/vnd.veritae.result.phone.v2+json"
        private const val PHONE_VERIFY_RESULT_TYPE = "application/vnd.veritae.result.phone-verify.v2+json"
        private const val POSTCARD_RESULT_TYPE = "application/vnd.veritae.result.postcard.v2+json"
        private const val GEO_RESULT_TYPE = "application/vnd.veritae.result.geo.v2+json"
        private const val TERMINAL_RESULT_TYPE = "application/vnd.veritae.result.terminal.v2+json"

        /**
         * Keys passed to trackClick and trackView and resolved through the challenge's
         * trackingTags.
         */
        const val PHONE_ASK_VIEW = "phone_ask_view"
        const val PHONE_ASK_SUBMIT = "phone_ask_click"
        const val PHONE_ASK_SKIP = "phone_ask_skip_click"
        const val PHONE_VERIFY_VIEW = "phone_verify_view"
        const val PHONE_VERIFY_SUBMIT = "phone_verify_click"
        const val PHONE_VERIFY_RETRY = "phone_verify_retry_click"
        const val PHONE_VERIFY_RETRY_PHONE = "phone_verify_retry_phone_click"
        const val POSTCARD_VIEW = "postcard_view"
        const val POSTCARD_SUBMIT = "postcard_click"
        const val POSTCARD_SKIP = "postcard_skip_click"
        const val GEO_VIEW = "geo_view"
        const val GEO_SUBMIT= "geo_attempt_click"
        const val GEO_SKIP = "geo_skip_click"
        const val TERMINAL_VIEW = "terminal_view"
        const val TERMINAL_PHONE_CLICK = "terminal_phone_click"
        const val TERMINAL_POSTCARD_CLICK = "terminal_postcard_click"
        const val TERMINAL_GEO_CLICK = "terminal_geo_click"
        const val TERMINAL_VERIFICATION_BYPASS_CLICK = "terminal_verification_bypass_click"
        const val TERMINAL_BOTTOMSHEET_VERIFY_CLICK = "unverified_feed_terminal_bottomsheet_verify_click"
        const val TERMINAL_BOTTOMSHEET_SKIP_CLICK = "unverified_feed_terminal_bottomsheet_skip_click"
        const val TERMINAL_VERIFY_LATER_CLICK = "unverified_feed_terminal_verify_later_click"

        /**
         * Challenge types absent here make skipChallenge throw once a skip link is present.
         */
        val SKIP_CONTENT_TYPES = mapOf(
            PHONE_ASK_CHALLENGE_TYPE to PHONE_ASK_SKIP_TYPE,
            POSTCARD_CHALLENGE_TYPE to POSTCARD_SKIP_TYPE,
            GEO_CHALLENGE_TYPE to GEO_SKIP_TYPE
        )

        val RETRY_CONTENT_TYPES = mapOf(
            PHONE_VERIFY_CHALLENGE_TYPE to PHONE_VERIFY_RETRY_TYPE
        )


        /**
         * Covers all six challenge types, so submitChallenge only throws for a type outside this
         * set.
         */
        val RESULT_CONTENT_TYPES : Map<String, String> =
            mapOf(
                IP_CHALLENGE_TYPE to IP_RESULT_TYPE,
                PHONE_ASK_CHALLENGE_TYPE to PHONE_ASK_RESULT_TYPE,
                PHONE_VERIFY_CHALLENGE_TYPE to PHONE_VERIFY_RESULT_TYPE,
                POSTCARD_CHALLENGE_TYPE to POSTCARD_RESULT_TYPE,
                GEO_CHALLENGE_TYPE to GEO_RESULT_TYPE,
                TERMINAL_CHALLENGE_TYPE to TERMINAL_RESULT_TYPE
            )

        /**
         * Ignores viewModelContext and wraps the state MvRx supplies. The result is never null.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: VerificationState
        ): VerificationViewModel? {
            val coreInjector = CoreInjectorProvider.injector()
            val verificationInjector = VerificationComponent.injector()

            return VerificationViewModel(state,
                verificationInjector.verificationRepository(),
                coreInjector.tracking(),
                coreInjector.contentStore(),
                coreInjector.appConfigStore(),
                coreInjector.nuxFlowHelper()
            )
        }
    }
}
