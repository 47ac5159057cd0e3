/*
 * Runs the create-chat screen, which hosts a nested navigation graph whose start screen is picked
 * at runtime. On view creation it copies the fragment arguments into the view model and then
 * requests a welcome message. Only after that request fails or succeeds does it inflate the
 * chat-post graph and start on either the message screen or the neighbour chooser. invalidate
 * draws the view model state: the banner, the spinner, error toasts, and closing the activity once
 * the chat is created. Back handling moves up the host's nav controller and closes the activity
 * when nothing is left to pop.
 */
package com.welrotra.chat.v2.createPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.chat.R
import com.welrotra.chat.databinding.FragmentPostChatBinding
import com.welrotra.chat.v2.createPost.viewModel.ChatPostViewModel
import com.welrotra.chat.v2.createPost.viewModel.PostChatState
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.directory.epoxy.UserProfileEpoxyModel
import com.welrotra.exception.NetworkException
import com.welrotra.feedmodel.SponsoredPromoModel
import com.welrotra.leads.model.WelcomeMessageToChatModel
import com.welrotra.model.UserLiteModel
import com.welrotra.navigation.ChatNavigator.PostFlow
import com.welrotra.network.ApiConstants.APIAuthorType
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.web.Browser

/**
 * Implements the directory listener so that picking a neighbour in the chooser moves on to the
 * message screen.
 */
open class ChatPostFragment :
    LoggedInRootFragment(),
    UserProfileEpoxyModel.NeighbourhoodDirectoryListener {

    /**
     * Read only inside the banner click handler, so it must be assigned before the banner can be
     * tapped.
     */
    lateinit var browser: Browser

    private val viewModel: ChatPostViewModel by fragmentViewModel()
    private val binding: FragmentPostChatBinding by viewBinding(FragmentPostChatBinding::bind)
    /**
     * Slide animations used only for the move from the neighbour chooser to the message screen:
     * new screens come in from the right, and going back brings the previous one in from the left.
     */
    private val navOption = navOptions {
        anim {
            enter = com.welrotra.core.R.anim.slide_in_from_right
            exit = com.welrotra.core.R.anim.slide_out_to_left
            popEnter = com.welrotra.core.R.anim.slide_in_from_left
            popExit = com.welrotra.core.R.anim.slide_out_to_right
        }
    }

    /**
     * Looked up again on each access from the activity's nav_host_fragment view. It is the host's
     * controller, not this fragment's own, and requireActivity throws once the fragment is
     * detached.
     */
    private val navController: NavController
        get() {
            val fragment = requireActivity().findViewById<View>(R.id.nav_host_fragment)
            return fragment.findNavController()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_post_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupArguments runs first, so the welcome-message result handled later in
        // validateWelcomeMessage can replace the flow, subject and body taken from the arguments.
        viewModel.getUserStatus()
        setupArguments()
        fetchWelcomeMessageToChat()

        (lifecycleActivity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        }

        setPageTitle()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Runs again on every state change, so every toast and finish below can fire each time a
     * matching state is rendered.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.limitedAccessBanner.isVisible = state.hasLimitedAccess
        // The click handler is attached again on every render; it opens the read-only-mode help
        // page.
        binding.limitedAccessBanner.onClick(
            object : LimitedAccessHandler {
                override fun onLimitedAccessBannerClick() {
                    browser.openHelpLink("read-only-mode")
                }
            }
        )

        // The spinner stays up while either request is loading.
        binding.loadingIndicator.isVisible = (state.createChatRequest is Loading ||
            state.canReceivePrivateMessageRequest is Loading)

        when (val createChatRequest = state.createChatRequest) {
            is Fail -> {
                // The text comes from state.requestError, not from the failure's throwable.
                // backPress is false, so the user stays on the screen.
                showErrorToast(resources.getString(state.requestError.message), false)
            }

            is Success -> {
                // A created chat closes the whole activity rather than popping a single screen.
                requireActivity().finish()
            }
            else -> {}
        }

        when (val canReceivePrivateMessageRequest = state.canReceivePrivateMessageRequest) {
            is Fail -> {
                val error = canReceivePrivateMessageRequest.error
                // Only a NetworkException with a non-blank errorMessage supplies its own text.
                // Every other error passes null, which showErrorToast turns into the generic
                // message before going back.
                val errorMessage = if (error is NetworkException) {
                    if (error.errorMessage.isNullOrBlank()) {
                        null
                    } else {
                        error.errorMessage
                    }
                } else {
                    null
                }
                showErrorToast(text = errorMessage)
            }

            is Success -> {
                val response = canReceivePrivateMessageRequest()
                // Only an explicit false shows the toast; a null response or null flag counts as
                // allowed. With the default backPress, the screen is left afterwards.
                if (response?.canReceivePrivateMessage == false) {
                    showErrorToast(resources.getString(R.string.account_disabled_receive_message))
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * The keyboard is hidden before navigating. navigateUp returns false at the graph's start
     * screen, and the activity is then closed. The method always returns true to mark the back
     * press as handled.
     */
    override fun onBackPressed(): Boolean {
        view?.let {
            it.hideKeyboard()
        }

        if (!navController.navigateUp()) {
            requireActivity().finish()
        }
        return true
    }

    /**
     * The chosen profile is stored in the view model before navigating to the message screen.
     */
    override fun onNeighbourProfileSelected(profile: UserLiteModel) {
        viewModel.setSelectedUserLiteModel(profile)
        navController.navigate(R.id.chatPostMessageFragment, null, navOption)
    }

    /**
     * The flow is read again from the arguments, and a missing or wrongly typed value falls back
     * to DEFAULT_FLOW. For example, PRIVATE_MESSAGE starts on chatPostMessageFragment, while
     * DEFAULT_FLOW or any other flow starts on chooseNeighbourFragment. setGraph replaces the
     * current graph, so each call restarts the nested navigation.
     */
    private fun switchStartFragment() = withState(viewModel) { state ->
        val post_flow = (
            arguments?.getSerializable("post_flow") as? PostFlow
            )
            ?: PostFlow.DEFAULT_FLOW

        val graph = navController.navInflater.inflate(R.navigation.navigation_chat_post)
        val startFragment = when (post_flow) {
            PostFlow.PRIVATE_MESSAGE -> R.id.chatPostMessageFragment
            else -> R.id.chooseNeighbourFragment
        }

        graph.setStartDestination(startFragment)
        navController.setGraph(graph, null)
    }

    /**
     * Sets up the ARGUMENTS for this fragment
     */
    private fun setupArguments() {
        // When the fragment has no arguments, the view model keeps its existing message
        // parameters.
        arguments?.let { args ->
            val post_flow = (
                args.getSerializable("post_flow") as? PostFlow
                )
                ?: PostFlow.DEFAULT_FLOW

            // A missing key defaults to the neighbour id. An id that getType cannot map also falls
            // back to AUTHOR_TYPE_NEIGHBOR.
            val recipientAuthorType =
                APIAuthorType.getType(
                    args.getInt(
                        "recipient_author_type",
                        APIAuthorType.AUTHOR_TYPE_NEIGHBOR.id
                    )
                )
                    ?: APIAuthorType.AUTHOR_TYPE_NEIGHBOR

            // A present subject is wrapped in the subject_reply format, while a missing one
            // becomes "" without formatting.
            val subject = args.getString("subject")?.let {
                getString(R.string.subject_reply, it)
            }
                ?: ""
            val message = args.getString("body") ?: ""
            val source = args.getString("source")

            val privateMessagePostId = args.getString("privateMessagePostId")
            val pageOwnerId = args.getString("pageOwnerId")
            val isFromRealEstatePromo = args.getBoolean("isFromRealEstatePromo")
            val privateMessagePromo =
                args.getSerializable("privateMessagePromo") as? SponsoredPromoModel
            val feedModelId = args.getString("feed_model_id")

            viewModel.setPrivateMessageParams(
                post_flow,
                subject,
                message,
                source,
                feedModelId,
                args.getString("privateMessageClassifiedId") ?: "",
                args.getString("profileId"),
                privateMessagePostId,
                pageOwnerId,
                isFromRealEstatePromo,
                privateMessagePromo,
                recipientAuthorType
            )
        }
    }

    private fun setPageTitle() {
        binding.toolbarLayout.title = getString(R.string.new_message)
    }

    private fun fetchWelcomeMessageToChat() {
        // The id is parsed as an Int: "42" gives 42, while a missing or non-numeric value such as
        // "abc" gives null.
        val recipientId = arguments?.getString("welcome_message_recipient_id")?.toIntOrNull()
        with(viewModel) {
            fetchWelcomeMessageToChat(recipientId)

            // UniqueOnly with this fixed key stops a result from being delivered again to a later
            // subscription under the same key. A failed request is handled the same way as having
            // no welcome message.
            asyncSubscribe(
                PostChatState::welcomeMessageToChatModelRequest,
                UniqueOnly("welcome_message_to_chat_model_request"),
                onFail = {
                    validateWelcomeMessage(recipientId, null)
                },
                onSuccess = {
                    validateWelcomeMessage(
                        recipientId,
                        welcomeMessageToChat = it
                    )
                }
            )
        }
    }

    /**
     * There are three cases. With no recipient, only the arguments decide the start screen. With a
     * recipient but a missing or invalid message, the flow is set to private message with an empty
     * subject and body. With a valid message, the interaction id, recipient, subject and body are
     * set. In every case, the start screen itself still comes from the post_flow argument.
     */
    private fun validateWelcomeMessage(recipientId: Int?, welcomeMessageToChat: WelcomeMessageToChatModel?) {
        if (recipientId == null) {
            switchStartFragment()
        } else if (welcomeMessageToChat == null || !welcomeMessageToChat.isValid()) {
            with(viewModel) {
                setMessageParameters(PostFlow.PRIVATE_MESSAGE, "", "")
                switchStartFragment()
            }
        } else {
            viewModel.setWelcomeMessageInteractionId(
                arguments?.getString("welcome_message_interaction_id")
            )
            viewModel.setSelectedUserLiteModel(
                UserLiteModel(
                    id = welcomeMessageToChat.recipient.id ?: 0L,
                    firstName = welcomeMessageToChat.recipient.firstName
                )
            )
            with(viewModel) {
                setMessageParameters(
                    PostFlow.PRIVATE_MESSAGE,
                    subject = welcomeMessageToChat.subject,
                    body = welcomeMessageToChat.body
                )
                switchStartFragment()
            }
        }
    }

    private fun showErrorToast(
        text: String? = null,
        backPress: Boolean = true
    ) {
        // A null text falls back to the generic error string. By default it then calls the
        // activity's onBackPressed, which leaves the screen.
        val toastText = text ?: resources.getString(R.string.generic_error_message)
        Toast.make(requireContext(), toastText, Toast.Duration.LONG).show()

        if (backPress) {
            requireActivity().onBackPressed()
        }
    }
}
