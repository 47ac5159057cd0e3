/*
 * Shows a suspension screen built from a UI model supplied by a view model. When the view is
 * created it logs a view event, gets the view model from the injected factory, wires the back
 * button, observes the view model's events and requests content. Events toggle the progress bar,
 * fill the layout, show a toast, or show a toast and close the host activity. The model decides
 * which sections appear and whether the footer button agrees and continues (gated by a checkbox)
 * or opens a contact page through the injected browser.
 */
package com.welrotra.nuxReskin.selfservesuspension

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.util.TextViewLink
import com.welrotra.core.util.createLinks
import com.welrotra.core.viewmodel.Loading
import com.welrotra.fragment.BaseFragment
import com.welrotra.nux.R
import com.welrotra.nux.databinding.FragmentSelfServeSuspensionBinding
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

class SelfServeSuspensionFragment : BaseFragment(R.layout.fragment_self_serve_suspension) {

    internal val binding by viewBinding(FragmentSelfServeSuspensionBinding::bind)

    /**
     * These lateinit fields are assigned from outside, and they must be set before onViewCreated
     * runs, because reading an unassigned one throws.
     */
    lateinit var tracking: Tracking
    lateinit var selfServeSuspensionViewModelFactory: SelfServeSuspensionViewModelFactory
    lateinit var selfServeSuspensionRepository: SelfServeSuspensionRepository
    lateinit var browser: Browser

    /**
     * Assigned in onViewCreated, and setup and every event handler read it afterwards.
     */
    internal lateinit var selfServeSuspensionViewModel: SelfServeSuspensionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracking.trackView(StaticTrackingView.SSS_VIEW)

        // ViewModelProvider returns the instance already held for this fragment if there is one,
        // so the factory only builds a view model the first time.
        selfServeSuspensionViewModel = ViewModelProvider(this, selfServeSuspensionViewModelFactory).get(
            SelfServeSuspensionViewModel::class.java)

        // Must come after the view model is assigned, since setupViewModels reads it.
        setup()
    }

    /**
     * Sets up the back button, the view model and its observables.
     **/
    internal fun setup() {
        binding.buttonBack.setOnClickListener {
            lifecycleActivity?.finish()
        }

        setupViewModels()
    }

    /**
     * Observes the view model events and fetches the content.
     */
    private fun setupViewModels() {
        // The observer is tied to the view's lifecycle owner, so handlers that touch binding only
        // run while the view exists.
        selfServeSuspensionViewModel.event.observe(
            viewLifecycleOwner,
            { event ->
                when (event) {
                    is Loading -> {
                        // GONE rather than INVISIBLE, so the spinner takes no space while nothing
                        // is loading.
                        binding.progressBar.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                    }
                    is SelfServeSuspensionViewModel.Update -> updateView(event.model)
                    is SelfServeSuspensionViewModel.Error -> Toast(this.requireContext(), event.message).show()
                    is SelfServeSuspensionViewModel.Finish -> {
                        Toast(this.requireContext(), event.message).show()
                        lifecycleActivity?.finish()
                    }
                }
            }
        )
        // Requested once the observer is registered, so the Loading and Update events it produces
        // are handled.
        selfServeSuspensionViewModel.fetchContent()
    }

    /**
     * Uses the data model to update the view with the new data.
     */
    private fun updateView(model: SelfServeSuspensionUiModel) {
        with(binding) {
            sssTitle.text = model.title
            // The title text is always written, but the view is hidden when the title is blank.
            sssTitle.visibility = if (model.title.isNotBlank()) View.VISIBLE else View.GONE
            sssBodyParagraph2.visibility = if (!model.bodyParagraph2.isNullOrBlank()) View.VISIBLE else View.GONE
            sssGuidelines.visibility = if (model.guideline != null) View.VISIBLE else View.GONE
            sssFooter.visibility = if (model.footer != null) View.VISIBLE else View.GONE

            // When the paragraph is blank, the view is GONE and keeps whatever text it had before.
            if (!model.bodyParagraph2.isNullOrBlank()) {
                sssBodyParagraph2.text = model.bodyParagraph2
            }

            model.guideline?.let {
                sssGuidelinesTitle.text = it.title
                sssGuidelinesBody.text = it.body

                if (!it.urlDescription.isNullOrBlank()) {
                    // Without a description, the link keeps the text it already had and only its
                    // visibility changes.
                    sssGuidelinesLink.text = getString(R.string.sss_guideline_learn_more, it.urlDescription)
                }
                sssGuidelinesLink.visibility = if (it.link.isNullOrBlank()) View.GONE else View.VISIBLE

                if (!it.link.isNullOrBlank() && sssGuidelinesLink.visibility == View.VISIBLE) {
                    // The link text passed is the learn-more string formatted with an empty
                    // argument, that is, the sentence without the description.
                    sssGuidelinesLink.createLinks(
                        TextViewLink(
                            text = getString(R.string.sss_guideline_learn_more, ""),
                            onClickListener = object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // A reason of -1 or lower means there is no restriction id.
                                    // For example, 5 is tracked with restriction_id 5, while -1 is
                                    // tracked with no extra data.
                                    if (model.suspendedReason > -1L) {
                                        tracking.trackClick(
                                            StaticTrackingAction.SSS_LEARN_MORE, mapOf(
                                                "restriction_id" to model.suspendedReason
                                            )
                                        )
                                    } else {
                                        tracking.trackClick(StaticTrackingAction.SSS_LEARN_MORE)
                                    }
                                    // Here it is the guideline, so this opens the guideline link.
                                    // goToLink returns without doing anything if the link is null.
                                    goToLink(it.link)
                                }
                            }
                        )
                    )
                }
            }

            model.footer?.let {
                // The checkbox and its label are shown or hidden together.
                sssCheckbox.visibility = if (it.showAgreeCheckbox) View.VISIBLE else View.GONE
                sssFooterBodyCheckbox.visibility = if (it.showAgreeCheckbox) View.VISIBLE else View.GONE
                sssFooterBodyDurationNotComplete.visibility = if (!it.body.isNullOrBlank()) View.VISIBLE else View.GONE
                sssFooterBodyDurationNotComplete.text = it.body
                // If showContinueButton is false and showContactUsButton is true, the button shows
                // as contact us. If both are false, it is hidden, but the else branch below still
                // gives it a listener.
                sssButtonContinue.visibility = if (it.showContinueButton || it.showContactUsButton) View.VISIBLE else View.GONE
                horizontalLine.visibility = if (it.showContinueButton || !it.body.isNullOrBlank()) View.VISIBLE else View.GONE

                // the button agrees and continues, enabled only while the checkbox is checked
                if (it.showContinueButton) {
                    if (it.checkboxCopy != null) {
                        sssFooterBodyCheckbox.text = it.checkboxCopy
                    }

                    sssButtonContinue.text = getString(R.string.sss_continue_button)
                    // Mirrors the checkbox as it is at render time, because the change listener
                    // below only fires on later changes.
                    sssButtonContinue.isEnabled = sssCheckbox.isChecked
                    sssButtonContinue.setOnClickListener {
                        // Only a checked agreement is tracked, but agreeAndContinue receives the
                        // current state either way.
                        if (sssCheckbox.isChecked) {
                            if (model.suspendedReason > -1L) {
                                tracking.trackClick(
                                    StaticTrackingAction.SSS_CONTINUE, mapOf(
                                        "restriction_id" to model.suspendedReason
                                    )
                                )
                            } else {
                                tracking.trackClick(StaticTrackingAction.SSS_CONTINUE)
                            }
                        }
                        selfServeSuspensionViewModel.agreeAndContinue(sssCheckbox.isChecked)
                    }
                    // Setting this again on each render replaces the previous listener rather than
                    // adding another.
                    sssCheckbox.setOnCheckedChangeListener { _, isChecked ->
                        sssButtonContinue.isEnabled = isChecked
                    }
                    // Tapping the label toggles the checkbox, which fires the change listener and
                    // so updates the button.
                    sssFooterBodyCheckbox.setOnClickListener {
                        sssCheckbox.isChecked = !sssCheckbox.isChecked
                    }
                } else {
                    // otherwise the button opens a contact us link
                    sssButtonContinue.text = getString(R.string.contact_us)
                    sssButtonContinue.setOnClickListener {
                        if (model.suspendedReason > -1L) {
                            tracking.trackClick(
                                StaticTrackingAction.SSS_CONTACT_US, mapOf(
                                    "restriction_id" to model.suspendedReason
                                )
                            )
                        } else {
                            tracking.trackClick(StaticTrackingAction.SSS_CONTACT_US)
                        }
                        // The URL is read from model.footer because it is shadowed here by the
                        // context let. A null or blank URL falls back to the browser's auth
                        // contact link, opened inside the app.
                        if (model.footer?.contactSupportUrl.isNullOrBlank()) {
                            // Skipped when the fragment has no context, for example after it is
                            // detached.
                            context?.let {
                                browser.openAuthContactLink(openExternalLink = false) {
                                    dismissAllPagesOnButtonPressed = true
                                }
                            }
                        } else {
                            // otherwise use the contact support url
                            goToLink(model.footer?.contactSupportUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the internal Webview with the given [link] parameter.
     */
    private fun goToLink(link: String?) {
        // A null link returns before any config is built. Every page opened here sets
        // dismissAllPagesOnButtonPressed.
        val config = WebviewConfig.withFullUrl(link ?: return).apply {
            this.dismissAllPagesOnButtonPressed = true
        }
        // Nothing opens when the fragment has no context.
        context?.let {
            browser.openInternalLink(config)
        }
    }
}
