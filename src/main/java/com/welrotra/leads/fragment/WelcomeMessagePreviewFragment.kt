/*
 * Loads a welcome message preview through an activity-scoped view model and renders it, along with
 * a switch that controls whether the message is live. onViewCreated caches the views, requests the
 * message, then sets up two state subscriptions: one fills the text and wires the edit action, the
 * other syncs the switch and enables or dims the preview. Turning the switch off as a co-lead, or
 * editing a live message as a co-lead, first opens a confirmation bottom sheet whose result is
 * observed before anything changes. onResume fetches again when the view model reports a posted
 * message.
 */
package com.welrotra.leads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.mvrx.activityViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.switches.Switch
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.TextViewLink
import com.welrotra.core.util.createLinks
import com.welrotra.leads.R
import com.welrotra.leads.bottomsheet.WelcomeMessageChangeSender
import com.welrotra.leads.bottomsheet.WelcomeMessageTurnOff
import com.welrotra.leads.databinding.WelcomeMessagePreviewFragmentBinding
import com.welrotra.leads.viewmodel.Author
import com.welrotra.leads.viewmodel.WelcomeMessagePreviewState
import com.welrotra.leads.viewmodel.WelcomeMessagePreviewViewModel
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.ProfileNavigator

/**
 * Shows a preview of the welcome message, with a switch that turns sending it on or off.
 */
public class WelcomeMessagePreviewFragment : LoggedInRootFragment() {

    lateinit var resourceFetcher: ResourceFetcher
    lateinit var leadsNavigator: LeadsNavigator
    lateinit var tracking: Tracking
    lateinit var profileNavigator: ProfileNavigator

    private val binding: WelcomeMessagePreviewFragmentBinding by viewBinding(
        WelcomeMessagePreviewFragmentBinding::bind
    )
    /**
     * Scoped to the hosting activity, so this fragment shares its state with other screens in that
     * activity.
     */
    internal val viewModel: WelcomeMessagePreviewViewModel by activityViewModel()

    /**
     * These fields are assigned only in setupView, so any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var detail: TextView
    private lateinit var message: TextView
    private lateinit var subject: TextView
    private lateinit var subjectHeader: TextView
    private lateinit var sendSwitch: Switch
    private lateinit var edit: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.welcome_message_preview_fragment, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // Must run before the subscriptions below, because their callbacks read the cached view
        // fields.
        setupView()
        toolbar.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }
        viewModel.getWelcomeMessage()

        // Runs when preview content, live state or author changes, so the edit listener set inside
        // always reflects the latest values of all three.
        viewModel.selectSubscribe(
            WelcomeMessagePreviewState::previewState,
            WelcomeMessagePreviewState::isLiveState,
            WelcomeMessagePreviewState::author
        ) { previewState, isLiveState, author ->
            if (!previewState.loading) {
                // An error wins over content, and the previous text and listener stay as they
                // were; while loading, nothing is touched.
                previewState.error?.let {
                    Toast(
                        requireContext(),
                        it,
                        type = Toast.ToastType.ERROR
                    ).show()
                } ?: run {
                    updateDetail(previewState.detail,author)
                    updateSubject(previewState.subject)
                    updateMessage(previewState.message)
                    // Re-set on every emission. For example, a live message with a co-lead author
                    // opens the change-sender sheet, while an inactive message or a non-co-lead
                    // author goes straight to the form.
                    edit.setOnClickListener {
                        if (isLiveState.isLive && author.coLead) {
                            launchChangeSenderBottomSheet(author.name)
                        } else {
                            launchWelcomeMessageForm()
                        }
                    }
                }
            }
        }

        // Kept apart from the preview subscription so the switch and enabled state update even
        // when the preview content has not changed.
        viewModel.selectSubscribe(
            WelcomeMessagePreviewState::isLiveState,
            WelcomeMessagePreviewState::author
        ) { isLiveState, author ->
            if (!isLiveState.loading) {
                isLiveState.error?.let {
                    Toast(
                        requireContext(),
                        it,
                        type = Toast.ToastType.ERROR
                    ).show()
                } ?: run {
                    // Update the switch without emitting a checked change event (setCheckedSilent)
                    sendSwitch.setCheckedSilent(isLiveState.isLive)
                    if (isLiveState.isLive) {
                        enablePreview()
                    } else {
                        disablePreview()
                    }
                    // Attached after the silent sync, so restoring state from the view model never
                    // calls updateIsLive by itself.
                    sendSwitch.setOnCheckedChangeListener { _, isChecked ->
                        if (!isChecked) {
                            // A co-lead must confirm turning the message off, and the switch stays
                            // unchecked until the sheet answers. Turning it on, or turning it off
                            // as a non-co-lead, takes effect immediately.
                            if (author.coLead) {
                                launchTurnOffBottomSheet(author)
                            } else {
                                viewModel.updateIsLive()
                            }
                        } else {
                            viewModel.updateIsLive()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again only when the view model reports a post, for example after coming back
        // from the form.
        if (viewModel.getMessagePosted()) {
            viewModel.getWelcomeMessage()
        }
    }

    private fun updateSubject(subjectStr: String?) {
        subject.text = subjectStr
    }

    private fun updateMessage(messageStr: String?) {
        message.text = messageStr
    }

    /**
     * Sets the plain text first, then makes the author's name inside it a link to that author's
     * profile. The link step is skipped when the fragment is detached.
     */
    private fun updateDetail(detailStr: String?, author: Author) {
        detail.text = detailStr
        context?.let { context ->
            detail.createLinks(
                TextViewLink(
                    author.name,
                    { startActivity(profileNavigator.getProfileIntent(context, author.id)) }
                )
            )
        }
    }

    /**
     * Dims the text and hides the detail line. enablePreview reverses exactly these five views.
     */
    private fun disablePreview() {
        title.isEnabled = false
        detail.visibility = View.GONE
        subjectHeader.isEnabled = false
        subject.isEnabled = false
        message.isEnabled = false
    }

    private fun enablePreview() {
        title.isEnabled = true
        detail.visibility = View.VISIBLE
        subjectHeader.isEnabled = true
        subject.isEnabled = true
        message.isEnabled = true
    }

    internal fun launchTurnOffBottomSheet(author: Author) {
        // Does nothing when there is no activity or fragment manager.
        lifecycleActivity?.supportFragmentManager?.also { fragmentManager ->
            val turnOffBottomSheetVM = WelcomeMessageTurnOff(
                resourceFetcher=resourceFetcher,
                authorName=author.name
            )
            val config = BaseBottomSheetConfig(WelcomeMessageTurnOff::class.java).apply {
                vm = turnOffBottomSheetVM
            }
            BaseBottomSheet.newInstance(config).show(fragmentManager, TAG)
            // Each sheet gets its own view model instance, so a new observer is attached on every
            // launch. It is tied to this fragment's lifecycle.
            observerTurnOff(turnOffBottomSheetVM)
        }
    }

    private fun observerTurnOff(welcomeMessageTurnOff: WelcomeMessageTurnOff) {
        welcomeMessageTurnOff.emittedEvents.observe(this) {
            val result = it.result
            // Confirming commits the turn-off, and cancelling silently puts the switch back on so
            // the listener does not fire again. Any other result does nothing here.
            when (result) {
                is BottomSheetViewModel.AffirmativeResult -> viewModel.updateIsLive()
                is BottomSheetViewModel.CancelResult -> sendSwitch.setCheckedSilent(true)
            }
        }
    }

    internal fun launchChangeSenderBottomSheet(authorName: String?) {
        lifecycleActivity?.supportFragmentManager?.also { fragmentManager ->
            val bottomSheetVM = WelcomeMessageChangeSender(
                resourceFetcher=resourceFetcher,
                authorName=authorName
            )
            val config = BaseBottomSheetConfig(WelcomeMessageChangeSender::class.java).apply {
                vm = bottomSheetVM
            }
            BaseBottomSheet
                .newInstance(config)
                .show(fragmentManager, TAG)
            observeChangeSender(bottomSheetVM)
        }
    }

    private fun observeChangeSender(welcomeMessageChangeSender: WelcomeMessageChangeSender) {
        welcomeMessageChangeSender.emittedEvents.observe(this) {
            val result = it.result
            // Only a confirmation leads to the form. Dismissing the sheet leaves the screen
            // unchanged.
            when (result) {
                is BottomSheetViewModel.AffirmativeResult -> launchWelcomeMessageForm()
            }
        }
    }

    internal fun launchWelcomeMessageForm() {
        // The page view is tracked only when a context exists and the form is actually started.
        context?.let {
            startActivity(leadsNavigator.getWelcomeMessageFormIntent(it))
            tracking.trackView(StaticTrackingView.LEADS_WELCOME_MESSAGE_PAGE_VIEW)
        }
    }

    /**
     * Copies the views from the nested preview layout into the cached fields.
     */
    private fun setupView() = with(binding) {
        sendSwitch = preview.sendSwitch
        title = preview.title
        edit = preview.edit
        detail = preview.detail
        subjectHeader = preview.subjectHeader
        subject = preview.subject
        message = preview.message
    }

    internal companion object {
        /**
         * Shared by both bottom sheets when they are shown.
         */
        private const val TAG = "WelcomeMessagePreviewFragment"
    }
}
