/*
 * Shows an email consent screen. The screen logs a view event as soon as its layout is inflated.
 * Its body text ends in a tappable link to the notification settings page, and its OK button logs
 * a dismissal and closes the host activity. The body is filled during inflation, but the button
 * listener is only attached in onActivityCreated, which reads the fragment's view and so needs
 * onCreateView to have returned a view first.
 */
package com.welrotra.newsfeed.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.LinkableTextView
import com.welrotra.feed.R
import com.welrotra.newsfeed.tracking.EmailConsentTracking
import com.welrotra.web.TextLinkUtils

/**
 * Asks the user to consent to email notifications and links to the notification settings.
 */
class EmailConsentFragment : LoggedInRootFragment() {

    /**
     * Both lateinit fields must be assigned before onCreateView, which calls tracking first; an
     * unassigned field throws on first access.
     */
    lateinit var tracking: EmailConsentTracking
    lateinit var textLinkUtils: TextLinkUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fires each time the view is created, not once per fragment instance.
        tracking.trackEmailConsentView()
        return inflater.inflate(R.layout.fragment_email_consent, container, false).apply {
            setupBody(findViewById<LinkableTextView>(R.id.body))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActions()
    }

    private fun setupBody(textView: TextView) {
        // The text reads as body string, a space, the link span, then a period. The span opens the
        // embedded notification settings page and passes the settings screen title as its last
        // argument.
        textView.text = SpannableStringBuilder()
            .append(getString(R.string.email_consent_body))
            .append(" ")
            .append(
                textLinkUtils.createInternalLinkSpan(
                    getString(R.string.email_settings),
                    "/settings/notifications/?embedded_webview=true&push_status=authorized",
                    R.color.blocks_accent_blue,
                    getString(R.string.title_activity_notifications_settings)
                )
            )
            .append(".")
    }

    private fun setupActions() {
        // By onActivityCreated the view from onCreateView is set, so this lookup expects ok_button
        // in fragment_email_consent.
        view?.findViewById<Button>(R.id.ok_button)!!.setOnClickListener {
            tracking.trackDismiss()
            // If the fragment is already detached, the activity is null and the tap only logs the
            // dismissal.
            lifecycleActivity?.finishAfterTransition()
        }
    }

    companion object {
        operator fun invoke(): EmailConsentFragment = EmailConsentFragment()
    }
}
