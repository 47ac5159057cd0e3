/*
 * Shows the terminal step of a verification flow, where the user chooses how to verify (geo, phone
 * or postcard) or, when allowed, skips verification. onViewCreated builds a footer with a tappable
 * address and help icon, and wires each button. Challenge buttons pass a payload from the
 * fragment-scoped VeritaeTerminalViewModel to the activity-scoped VerificationViewModel, which
 * submits it. invalidate re-runs on state changes: it shows the buttons the current challenge
 * lists and disables all of them while a request is Loading. The bypass button either launches the
 * virality flow and finishes the activity, or opens a bottom sheet whose skip action restarts the
 * app into the feed.
 */
package com.welrotra.verification.challenge.terminal

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.styledText.FontType
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.databinding.TerminalFragmentBinding
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.nuxReskin.LanguageCountryWebviewUtils

class VeritaeTerminalFragment : WelrotraMvRxFragment(R.layout.terminal_fragment) {

    /**
     * Must be assigned before onViewCreated runs, because that method reads it to decide whether
     * postcard copy is shown.
     */
    lateinit var configurationStore: AppConfigurationStore

    /**
     * Passed to the change-address webview that the footer's address link opens.
     */
    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    /**
     * Used only by the bypass path, which launches it and then finishes the hosting activity.
     */
    lateinit var viralityNavigator: ViralityNavigator

    /**
     * Supplies the feed intent that the bottom sheet's skip action starts with a cleared task.
     */
    lateinit var feedNavigator: FeedNavigator

    private val binding by viewBinding(TerminalFragmentBinding::bind)
    /**
     * Scoped to the activity, so it is shared with the other verification steps; it holds the
     * current challenge and pendingRequest that invalidate reads.
     */
    internal val verificationViewModel: VerificationViewModel by activityViewModel()
    /**
     * Scoped to this fragment; it builds challenge payloads and answers the bypass and
     * unverified-feed checks.
     */
    private val viewModel: VeritaeTerminalViewModel by fragmentViewModel()

    /**
     * Shows a confirmation sheet for users who tapped "verify later" with the unverified feed
     * enabled; the sheet's rows are built lazily through renderCallback.
     */
    private fun launchVerificationBottomsheet() {
        val activity = requireActivity()
        val sheet = BaseMvRxBottomSheet.newInstance(true)
        // The tag is built from the sheet's class name, so every sheet of the same class shares
        // it.
        sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
        sheet.renderCallback = { bottomsheet, controller, _ ->
                controller.linearLayout {
                    id("verify sheet")
                    padding(Spacing(left = 20.dpToPx(), top = 20.dpToPx(), right = 20.dpToPx(), bottom = 20.dpToPx()))
                    add(
                        TextEpoxyModel_()
                            .id("are you sure")
                            .text(
                                buildText(
                                    bottomsheet.requireContext(),
                                    null,
                                    bottomsheet.requireContext().getString(R.string.are_you_sure),
                                    FontType.SECTION_TITLE
                                )
                            )
                            .padding(Spacing(bottom = 16.dpToPx()))
                    )
                    add(
                        TextEpoxyModel_()
                            .id("verify subtitle")
                            .text(
                                buildText(
                                    bottomsheet.requireContext(),
                                    null,
                                    bottomsheet.requireContext().getString(R.string.verification_bottomsheet_subtitle),
                                    FontType.BODY
                                )
                            )
                            .padding(Spacing(bottom = 16.dpToPx()))
                    )
                    add(
                        ButtonEpoxyModel_()
                            .id("verify button")
                            .text(bottomsheet.requireContext().getString(R.string.verify))
                            .type(Button.Type.BRAND)
                            .variant(Button.Variant.FILLED)
                            .size(Button.Size.LARGE)
                            .fullWidth(true)
                            .onClickListener {
                                // Verify only records the click and dismisses, which leaves the
                                // user on this terminal screen to pick a method.
                                verificationViewModel.trackClick("unverified_feed_terminal_bottomsheet_verify_click")
                                bottomsheet.dismiss()
                            }

                    )
                    add(
                        ButtonEpoxyModel_()
                            .id("skip verify button")
                            .text(bottomsheet.requireContext().getString(R.string.skip_verification))
                            .type(Button.Type.BRAND)
                            .variant(Button.Variant.TEXT)
                            .size(Button.Size.LARGE)
                            .fullWidth(true)
                            .onClickListener {
                                verificationViewModel.trackClick("unverified_feed_terminal_bottomsheet_skip_click")
                                // The sheet starts the feed itself; the click is tracked first so
                                // the event is logged before the activity goes away.
                                bottomsheet.startActivity(
                                    feedNavigator.getFeedIntent(bottomsheet.requireContext()).apply {
                                        // CLEAR_TASK together with NEW_TASK empties the back
                                        // stack, so the feed becomes the root and back cannot
                                        // return to verification.
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    },
                                )
                                // activity may already be null if the sheet has detached; the safe
                                // call then skips the finish.
                                bottomsheet.activity?.finish()
                                bottomsheet.dismiss()
                            }
                    )

                }
            }
        sheet.dismissCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            verificationViewModel.trackView("terminal_view")
            // Falls back to en_US when there is no session or no language; the value ends up in
            // the help link's query.
            var lang = verificationViewModel.currentUserSession?.language ?: "en_US"
            var address = verificationViewModel.currentUserSession?.residence?.shortAddress ?: getString(R.string.default_address)
            // The formatted text gets two trailing spaces. The last one becomes the icon slot:
            // with length n, the icon spans n-1..n, and the other space separates it from the
            // text.
            val footerText = String.format(
                getString(R.string.verification_terminal_footer_format),
                address
            ) + "  "

            val spannable = SpannableString(footerText)

            val icon = ImageSpan(requireContext(), R.drawable.icon_help)
            // Sizing the icon to the footer's line height keeps it level with the surrounding
            // text.
            icon.drawable.setBounds(0, 0, terminalFooter.lineHeight, terminalFooter.lineHeight)

            // indexOf returns the first match, so the link and underline land on the first place
            // the address text occurs in the footer.
            val clickStart = spannable.indexOf(address)
            val clickEnd = clickStart + address.length

            // Tapping the address opens the change-address webview so the user can correct where
            // they live.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(
                        LanguageCountryWebviewUtils.launchChangeAddressWebview(
                            context,
                            webviewJavascriptInterfaceRegistry
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs after the default link styling, so the address keeps its link behaviour
                    // but is drawn gray instead of the link color.
                    ds.color = Color.GRAY
                }
            }

            // Opens the address-verification help article in a browser, passing the session
            // language as a query parameter.
            val help = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.app.example/s/article/How-to-verify-your-address?language=$lang")
                        )
                    )
                }
            }

            spannable.apply {
                setSpan(clickableSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The icon and the help link cover the same last character, so tapping the icon
                // opens help.
                setSpan(icon, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(help, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.terminalFooter.text = spannable
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, and neither
            // link would respond.
            binding.terminalFooter.movementMethod = LinkMovementMethod.getInstance()

            // Each challenge button tracks its click and submits a payload for its own challenge
            // media type; the shared view model takes the flow from there.
            terminalGeoButton.setOnClickListener {
                verificationViewModel.trackClick("terminal_geo_click")
                verificationViewModel.submitChallenge(
                    payload = viewModel.createPayload(
                        "application/vnd.veritae.challenge.geo.v2+json",
                    ),
                )
            }

            terminalPhoneButton.setOnClickListener {
                verificationViewModel.trackClick("terminal_phone_click")
                verificationViewModel.submitChallenge(
                    payload = viewModel.createPayload(
                        "application/vnd.veritae.challenge.phone.v2+json",
                    ),
                )
            }

            terminalPostcardButton.setOnClickListener {
                verificationViewModel.trackClick("terminal_postcard_click")
                verificationViewModel.submitChallenge(
                    payload = viewModel.createPayload(
                        "application/vnd.veritae.challenge.postcard.v2+json",
                    )
                )
            }

            // Back returns to the introduction through the shared view model instead of popping
            // the fragment.
            terminalBackButton.setOnClickListener {
                verificationViewModel.showIntroduction()
            }

            // Eligibility is checked first. If both checks fail, the tap does nothing, but
            // invalidate hides the button in that case anyway.
            terminalVerificationBypassButton.setOnClickListener {
                if (viewModel.verificationBypassEligible()) {
                    verificationViewModel.trackClick("terminal_verification_bypass_click")
                    viralityNavigator.launch(requireContext())
                    getLifecycleActivity()?.finish()
                } else if (viewModel.isUnverifiedFeedEnabled) {
                    verificationViewModel.trackClick("unverified_feed_terminal_verify_later_click")
                    launchVerificationBottomsheet()
                }
            }

            // With auto-verification postcards off, the footer and its divider are hidden and the
            // postcard button is relabelled as an invite.
            if (!configurationStore.isAutoVerificationPostcardsEnabled) {
                // Postcard-related copy is hidden when auto-verification postcards are disabled.
                terminalFooterDivider.visibility = View.GONE
                terminalFooter.visibility = View.GONE
                terminalPostcardButton.setText(R.string.verification_terminal_invite_button)
            }
        }
    }

    /**
     * MvRx calls this on each state change. It reads this fragment's state and then the shared
     * verification state nested inside it.
     */
    override fun invalidate(): Unit = withState(viewModel) {
        binding.apply {
            terminalSubheader.setText(getString(R.string.verification_terminal_subheader))
            // Visible whenever either skip path exists, matching the two branches of the bypass
            // click handler.
            terminalVerificationBypassButton.isVisible =
                viewModel.isUnverifiedFeedEnabled || viewModel.verificationBypassEligible()
            withState(verificationViewModel) { verificationState ->
                verificationState.challenge?.let { challenge ->
                    if (challenge.type == "application/vnd.veritae.challenge.terminal.v2+json") {
                        val challengeOptions = challenge.parameters?.get("options")
                        // Each listed option turns on its matching button. This loop only sets
                        // buttons visible, so a button that is not listed keeps its previous
                        // visibility, and unknown options are ignored.
                        for (option in (challengeOptions as ArrayList<*>)) {
                            if (option == "application/vnd.veritae.challenge.geo.v2+json") {
                                terminalGeoButton.isVisible = true
                            } else if (option == "application/vnd.veritae.challenge.phone.v2+json") {
                                terminalPhoneButton.isVisible = true
                            } else if (option == "application/vnd.veritae.challenge.postcard.v2+json") {
                                terminalPostcardButton.isVisible = true
                            }
                        }
                    }
                }
                // All four buttons are disabled while a submission is Loading, which stops repeat
                // taps from sending a second challenge request.
                terminalGeoButton.isEnabled = verificationState.pendingRequest !is Loading
                terminalPhoneButton.isEnabled = verificationState.pendingRequest !is Loading
                terminalPostcardButton.isEnabled = verificationState.pendingRequest !is Loading
                terminalVerificationBypassButton.isEnabled = verificationState.pendingRequest !is Loading
            }
        }
    }

}
