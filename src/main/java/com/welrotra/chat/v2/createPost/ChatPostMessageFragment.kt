/*
 * Builds a compose-message screen whose subject, body and send button mirror a ChatPostViewModel
 * shared with the parent fragment. onViewCreated seeds the fields from state, then attaches
 * watchers that push every edit back through updateMessageParams. invalidate re-derives which
 * controls are enabled from the latest state. The send button checks connectivity, records
 * analytics chosen by which source fields the state holds, and then asks the view model to send.
 */
package com.welrotra.chat.v2.createPost

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.chat.R
import com.welrotra.chat.analytics.ChatAnalytics
import com.welrotra.chat.analytics.ClassifiedPrivateMessageClick
import com.welrotra.chat.analytics.SponsoredPostMessageSubmit
import com.welrotra.chat.databinding.ChatPostMessageFragmentLayoutBinding
import com.welrotra.chat.model.ChatResource
import com.welrotra.chat.v2.createPost.viewModel.ChatPostViewModel
import com.welrotra.chatplugin.ChatPluginRegistry
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.util.ConnectivityManagerUtil

class ChatPostMessageFragment : WelrotraMvRxFragment(R.layout.chat_post_message_fragment_layout) {
    /**
     * These lateinit fields are not assigned here, so they must be set before onViewCreated or
     * onResume reads them, or access throws.
     */
    lateinit var chatAnalytics: ChatAnalytics

    lateinit var connectivityManagerUtil: ConnectivityManagerUtil

    lateinit var pluginRegistry: ChatPluginRegistry

    /**
     * Scoped to the parent fragment, so other children of that parent read and write the same
     * message state.
     */
    private val viewModel: ChatPostViewModel by parentFragmentViewModel()
    /**
     * Looked up again on every access, so it only works while the activity has a view with the
     * nav_host_fragment id.
     */
    private val navController: NavController get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission to send is rechecked after returning to this
        // screen.
        viewModel.checkCanSendPrivateMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withState(viewModel) { state ->
            binding.newMessageTitle.text = state.selectedUserLiteModel?.let {
                getString(R.string.send_private_message_to, it.firstName.toString().capitalize())
            } ?: kotlin.run {
                getString(R.string.write_message)
            }
            // The texts are set before the watchers below are attached, so seeding the fields does
            // not echo back through updateMessageParams.
            binding.messageSubject.setText(state.messageSubject)
            binding.messageBody.setText(state.messageBody)

            // An empty classified id is treated like null: the subject and title stay visible and
            // no preview is drawn.
            state.classifiedId?.let {
                if (it.isNotEmpty()) {
                    binding.messageSubjectLayout.visibility = View.GONE
                    binding.newMessageTitle.visibility = View.GONE

                    pluginRegistry.get(ChatResource.Meta.LinkedDataType.CLASSIFIED)
                        .headerPresenter
                        .renderClassifiedPreview(
                            container = binding.previewLayout,
                            classifiedId = it,
                            promptStringId = R.string.classified_selling_chat_header_prompt,
                            viewProvider = this
                        )
                }
            }
        }

        // Each edit sends the current text of both fields, so the view model always holds a
        // matching subject and body pair.
        binding.messageSubject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateMessageParams()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.messageBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateMessageParams()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.sendChatMessageBtn.setOnClickListener {
            // When offline, only the toast is shown: no analytics are recorded and nothing is
            // sent.
            if (!connectivityManagerUtil.isConnected()) {
                Toast.make(requireContext(), R.string.error_no_connectivity, Toast.Duration.LONG).show()
            } else {
                withState(viewModel) { state ->
                    state.classifiedId?.let {
                        chatAnalytics.trackClick(ClassifiedPrivateMessageClick(it, state.source))
                    }
                    state.feedModelId?.let {
                        chatAnalytics.trackFeedAction(it, "message_submit")
                    }
                    state.pageOwner?.let {
                        // The event uses profileId rather than the owner, and the double-bang
                        // means a non-null pageOwner requires a non-null profileId.
                        chatAnalytics.trackRealEstatePromo(state.profileId!!)
                    }
                    state.sponsoredPostPromo?.let {
                        chatAnalytics.trackSponsoredPost(
                            it.id,
                            it.impressionTicket,
                            it.campaignId,
                            SponsoredPostMessageSubmit(state.postId)
                        )
                    }
                    // The generic submit event fires only when none of the four sources is
                    // present. For example, a classified id with everything else null records only
                    // ClassifiedPrivateMessageClick.
                    if (
                        state.classifiedId == null &&
                        state.feedModelId == null &&
                        state.pageOwner == null &&
                        state.sponsoredPostPromo == null
                    ) {
                        chatAnalytics.trackClick(StaticTrackingAction.PRIVATE_MESSAGE_SUBMIT)
                    }
                    // A non-numeric id such as "abc" gives null from toIntOrNull, so no
                    // welcome-message event is recorded.
                    state.welcomeMessageInteractionId?.toIntOrNull()?.let {
                        chatAnalytics.trackWelcomeMessageV2(it)
                    }
                }
                // Runs after the analytics block, so the events are recorded from the state as it
                // was before sending.
                viewModel.sendPrivateMessageToNeighbor()
            }
        }
    }

    /**
     * MvRx calls this on state changes. Send is enabled only when this fragment is the current
     * destination, both texts are non-blank and access is not limited. For example, a subject of "
     * " keeps the button disabled.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.messageSubject.isEnabled = !state.hasLimitedAccess
            binding.messageBody.isEnabled = !state.hasLimitedAccess
            binding.sendChatMessageBtn.isEnabled =
                navController.currentDestination?.id == R.id.chatPostMessageFragment &&
                    state.messageSubject.isNotBlank() &&
                    state.messageBody.isNotBlank() && !state.hasLimitedAccess
        }
    }

    /**
     * postFlow is read from the state and passed back unchanged; only the subject and body come
     * from the views.
     */
    private fun updateMessageParams() {
        withState(viewModel) { state ->
            viewModel.setMessageParameters(
                postFlow = state.postFlow,
                subject = binding.messageSubject.text.toString(),
                body = binding.messageBody.text.toString()
            )
        }
    }

    /**
     * Binds to this fragment's inflated layout, so it is only usable while the fragment's view
     * exists.
     */
    private val binding: ChatPostMessageFragmentLayoutBinding by viewBinding(
        ChatPostMessageFragmentLayoutBinding::bind
    )
}
