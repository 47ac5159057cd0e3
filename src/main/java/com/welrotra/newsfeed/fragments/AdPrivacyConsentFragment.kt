/*
 * A consent screen that turns the view model's state into views and turns user input into
 * view-model calls. onCreateView inflates the layout and fills the body and the two agreement
 * labels with text that mixes string resources and link spans. onActivityCreated then attaches
 * listeners, because they look controls up through view!!, which only exists once onCreateView has
 * returned. Each listener forwards the change to the view model and sometimes to tracking. The
 * view model's new state comes back through invalidate, which redraws every control, including the
 * save outcome in validateAsync.
 */
package com.welrotra.newsfeed.fragments

import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.LinkableTextView
import com.welrotra.feed.R
import com.welrotra.newsfeed.tracking.AdPrivacyConsentTracking
import com.welrotra.newsfeed.viewmodel.AdPrivacyConsentViewModel
import com.welrotra.web.TextLinkUtils

/**
 * Screen on which the member accepts the privacy and ad agreements and can adjust the
 * activity-based and interest-based ad settings.
 */
class AdPrivacyConsentFragment : LoggedInRootFragment() {

    /**
     * Used in the first line of onCreateView, so it must be assigned before the view is created or
     * that access throws.
     */
    lateinit var tracking: AdPrivacyConsentTracking

    /**
     * All three text setup methods call it from onCreateView, so it must be assigned before then
     * as well.
     */
    lateinit var textLinkUtils: TextLinkUtils

    // ViewModel
    private val viewModel: AdPrivacyConsentViewModel by fragmentViewModel()

    // The failed save whose error toast has already been shown.
    private var shownSaveError: Any? = null

    /**
     * A null or empty firstname falls back to the generic header, so "" gives the default text
     * rather than a greeting with a blank name. It reads view!!, so it is only called from
     * invalidate.
     */
    private fun setupHeader(firstname: String?) {
        val bodyView = view!!.findViewById<TextView>(R.id.header)
        bodyView.text =
            if (firstname.isNullOrEmpty()) {
                getString(R.string.privacy_consent_header_default)
            } else {
                getString(R.string.privacy_consent_header, firstname)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs on every call to onCreateView, so a recreated view records the view event
        // again.
        tracking.trackAdPrivacyConsentView()
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_ad_privacy_consent, container, false)

        val bodyView = view.findViewById<LinkableTextView>(R.id.body)
        setupBody(bodyView)

        val privacyAgreementView = view.findViewById<LinkableTextView>(R.id.privacy_agreement_label)
        setupPrivacyAgreement(privacyAgreementView)

        val adAgreementView = view.findViewById<LinkableTextView>(R.id.ad_agreement_label)
        setupAdAgreement(adAgreementView)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // super runs first so the lifecycle is set up before setupActions looks up controls in the
        // already inflated view.
        setupActions()
    }

    override fun invalidate() {
        withState(viewModel) { state ->

            when {
                // The continue button is disabled only while a save is Loading, so a second submit
                // cannot start while one is in flight.
                state.validateAsync is Uninitialized -> view!!.findViewById<Button>(R.id.continue_button).isEnabled = true
                state.validateAsync is Loading -> view!!.findViewById<Button>(R.id.continue_button).isEnabled = false
                state.validateAsync is Fail -> {
                    view!!.findViewById<Button>(R.id.continue_button).isEnabled = true
                    // invalidate runs on every state change, so without this identity check one
                    // failure would show its toast again on each later redraw, such as a checkbox
                    // toggle. A retry that fails yields a new Fail object, which is not identical
                    // to the stored one, so it shows its own toast.
                    if (state.validateAsync !== shownSaveError) {
                        shownSaveError = state.validateAsync
                        Toast(requireContext(), resources.getString(R.string.privacy_consent_save_error), type = Toast.ToastType.ERROR).show()
                    }
                }
                // Success closes the hosting activity. If no activity is attached the call is
                // skipped.
                state.validateAsync is Success -> getLifecycleActivity()?.finishAfterTransition()
            }

            setupHeader(state.firstname)

            // toggle ads section
            var shouldScrollToBottom = view!!.findViewById<View>(R.id.ad_settings).visibility != View.VISIBLE && state.expandedAdsSection

            view!!.findViewById<CheckedTextView>(R.id.edit_settings_selector).apply {
                isChecked = state.expandedAdsSection
            }
            view!!.findViewById<View>(R.id.ad_settings).visibility =
                if (state.expandedAdsSection) View.VISIBLE else View.GONE

            if (shouldScrollToBottom) {
                // The 200 ms delay gives the newly shown settings time to lay out before
                // fullScroll. The view?. call skips the scroll if the fragment's view is gone by
                // the time it runs.
                val handler = Handler()
                handler.postDelayed({
                    view?.findViewById<ScrollView>(R.id.scrollview)?.apply {
                        fullScroll(View.FOCUS_DOWN)
                    }
                }, 200)
            }

            // Setting isChecked fires the listener from setupActions only when the value differs
            // from the widget's current one. In that case the view model is sent the value it
            // already holds.
            view!!.findViewById<CheckBox>(R.id.privacy_agreement_checkbox).apply {
                isChecked = state.privacyAgreementAccepted
            }
            // One flag drives both the separate error view and the checkbox's own error text
            // below, so the two always appear and clear together.
            view!!.findViewById<View>(R.id.privacy_agreement_error).apply {
                visibility = if (state.privacyAgreementShowError) View.VISIBLE else View.GONE
            }
            view!!.findViewById<CheckBox>(R.id.privacy_agreement_checkbox).apply {
                error = if (state.privacyAgreementShowError) getString(R.string.privacy_consent_error) else null
            }

            view!!.findViewById<CheckBox>(R.id.ad_agreement_checkbox).apply {
                isChecked = state.adAgreementAccepted
            }
            view!!.findViewById<View>(R.id.ad_agreement_error).apply {
                visibility = if (state.adAgreementShowError) View.VISIBLE else View.GONE
            }
            view!!.findViewById<CheckBox>(R.id.ad_agreement_checkbox).apply {
                error = if (state.adAgreementShowError) getString(R.string.privacy_consent_error) else null
            }

            view!!.findViewById<Switch>(R.id.ad_based_activity_switch).apply {
                isChecked = state.activityBasedAdsAccepted
            }
            view!!.findViewById<Switch>(R.id.ad_based_interests_switch).apply {
                isChecked = state.interestsBasedAdsAccepted
            }
        }
    }

    /**
     * The body text is built in this order: intro, privacy link, "and", terms link, a full stop
     * and blank line, the second paragraph, then a help link to a fixed article name, closed by a
     * full stop.
     */
    private fun setupBody(textView: TextView) {
        val builder = SpannableStringBuilder()
        // This is a color resource id, not a resolved color, and it is handed unchanged to each
        // link span.
        val color = R.color.blocks_accent_blue
        builder
            .append(getString(R.string.privacy_consent_body_1))
            .append(" ")
            .append(
                textLinkUtils.createPrivacyLinkSpan(getString(R.string.privacy_policy), color)
            )
            .append(" ")
            .append(getString(R.string.and))
            .append(" ")
            .append(
                textLinkUtils.createTermsLinkSpan(getString(R.string.member_agreement), color)
            )
            .append(".\n\n")
            .append(getString(R.string.privacy_consent_body_2))
            .append(" ")
            .append(
                textLinkUtils.createHelpLinkSpan(getString(R.string.help_center), "Personalized-Ads-and-Privacy-Controls")
            )
            .append(".")
        textView.text = builder
    }

    /**
     * The privacy label links the member agreement, the privacy policy and the cookie policy in
     * that order. It uses the same accent color id as the body.
     */
    private fun setupPrivacyAgreement(textView: TextView) {
        val builder = SpannableStringBuilder()
        val color = R.color.blocks_accent_blue
        builder
            .append(getString(R.string.privacy_consent_agreement_privacy_1))
            .append(" ")
            .append(
                textLinkUtils.createTermsLinkSpan(getString(R.string.member_agreement), color)
            )
            .append(getString(R.string.privacy_consent_agreement_privacy_2))
            .append(" ")
            .append(
                textLinkUtils.createPrivacyLinkSpan(getString(R.string.privacy_policy), color)
            )
            .append(" ")
            .append(getString(R.string.and))
            .append(" ")
            .append(
                textLinkUtils.createCookiePolicyLinkSpan(getString(R.string.cookie_policy), color)
            )
            .append(".")
        textView.text = builder
    }

    /**
     * The help link here gets no color argument, unlike the spans in the other two setup methods.
     */
    private fun setupAdAgreement(textView: TextView) {
        val builder = SpannableStringBuilder()
        builder
            .append(getString(R.string.privacy_consent_agreement_ad_truncated))
            .append(" ")
            .append(
                textLinkUtils.createHelpLinkSpan(getString(R.string.learn_more), "Personalized-Ads-and-Privacy-Controls")
            )
        textView.text = builder
    }

    /**
     * The listeners change no views directly. Every change goes to the view model, and the views
     * are updated only through invalidate.
     */
    private fun setupActions() {
        view!!.findViewById<CheckedTextView>(R.id.edit_settings_selector).setOnClickListener {
            viewModel.toggleAdsSection()
            tracking.trackEditSettings()
        }
        // A submit is tracked on each click, before the result of saveSettings is known.
        view!!.findViewById<Button>(R.id.continue_button).setOnClickListener {
            viewModel.saveSettings()
            tracking.trackSubmit()
        }
        view!!.findViewById<CheckBox>(R.id.privacy_agreement_checkbox).setOnCheckedChangeListener { _, isChecked ->
            viewModel.acceptPrivacyAgreement(isChecked)
        }
        view!!.findViewById<CheckBox>(R.id.ad_agreement_checkbox).setOnCheckedChangeListener { _, isChecked ->
            viewModel.acceptAdAgreement(isChecked)
        }
        // Each switch change is passed to the view model and then tracked as a settings change.
        view!!.findViewById<Switch>(R.id.ad_based_activity_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.acceptActivityBasedAds(isChecked)
            tracking.trackChangeAdActivitySetting()
        }
        view!!.findViewById<Switch>(R.id.ad_based_interests_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.acceptInterestsBasedAds(isChecked)
            tracking.trackChangeAdInterestSetting()
        }
    }

    companion object {
        /**
         * Takes no arguments and returns a new fragment with no arguments bundle set.
         */
        operator fun invoke(): AdPrivacyConsentFragment {
            return AdPrivacyConsentFragment()
        }
    }
}
