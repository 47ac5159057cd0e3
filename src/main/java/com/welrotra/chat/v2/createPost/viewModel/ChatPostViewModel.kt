/*
 * Holds the state behind composing a private chat message and sends it. Callers first fill
 * PostChatState through the setters (message text, recipient context, selected user,
 * welcome-message interaction id); checkCanSendPrivateMessage and sendPrivateMessageToNeighbor
 * then read that state. Both resolve the recipient the same way: the selected user's id first,
 * then profileId, then 0. Each send attempt records its outcome in createChatRequest, and every
 * failure also sets requestError with a new random errorId. The two network reads return early
 * while their request is still Loading.
 */
package com.welrotra.chat.v2.createPost.viewModel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.chat.Participant
import com.welrotra.chat.R
import com.welrotra.chat.dagger.ChatComponent
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.repository.PrivateMessageRepository
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.SponsoredPromoModel
import com.welrotra.model.UserLiteModel
import com.welrotra.moderators.LeadsGQLRepository
import com.welrotra.navigation.ChatNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import java.util.UUID

/**
 * Receives its starting state and its repositories from the companion factory, so tests can build
 * it with other implementations.
 */
class ChatPostViewModel(
    postChatState: PostChatState,
    private val chatCollectionApi: ChatCollectionRepository,
    private val contentStore: ContentStore,
    private val privateMessageRepository: PrivateMessageRepository,
    private val leadsGQLRepository: LeadsGQLRepository
) : MvRxViewModel<PostChatState>(postChatState) {

    /**
     * A missing session counts as not limited, so hasLimitedAccess is false until a session
     * reports otherwise.
     */
    fun getUserStatus() {
        setState {
            copy(
                hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: false
            )
        }
    }

    /**
     * Updates only subject, body and flow, so any recipient context set earlier stays as it was.
     */
    fun setMessageParameters(
        postFlow: ChatNavigator.PostFlow,
        subject: String,
        body: String
    ) {
        setState {
            copy(
                messageSubject = subject,
                messageBody = body,
                postFlow = postFlow
            )
        }
    }

    /**
     * Replaces the whole recipient context in one state update and refreshes hasLimitedAccess the
     * same way getUserStatus does.
     */
    fun setPrivateMessageParams(
        postFlow: ChatNavigator.PostFlow,
        messageSubject: String,
        messageBody: String,
        source: String?,
        feedModelId: String?,
        classifiedId: String?,
        profileId: String?,
        postId: String?,
        pageOwner: String?,
        realEstatePromo: Boolean,
        sponsoredPostPromo: SponsoredPromoModel?,
        recipientAuthorType: ApiConstants.APIAuthorType
    ) {
        setState {
            copy(
                messageSubject = messageSubject,
                messageBody = messageBody,
                source = source,
                feedModelId = feedModelId,
                classifiedId = classifiedId,
                profileId = profileId,
                postId = postId,
                pageOwner = pageOwner,
                sponsoredPostPromo = sponsoredPostPromo,
                realEstatePromo = realEstatePromo,
                recipientAuthorType = recipientAuthorType,
                postFlow = postFlow,
                hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: false
            )
        }
    }

    /**
     * The model set here takes precedence over profileId when checkCanSendPrivateMessage and
     * sendPrivateMessageToNeighbor resolve the recipient.
     */
    fun setSelectedUserLiteModel(userLiteModel: UserLiteModel) {
        setState {
            copy(
                selectedUserLiteModel = userLiteModel
            )
        }
    }

    fun checkCanSendPrivateMessage() {
        withState { currentState ->
            val uuid =
                currentState.selectedUserLiteModel?.id ?: currentState.profileId?.toLong() ?: 0L
            // pageOwner overrides the resolved id. For example, with no selected user, profileId
            // "42" and no pageOwner, page is "42"; with none of the three set, page is "0".
            val page = currentState.pageOwner ?: uuid.toString()
            // Skips the call while a check is in flight, so repeated taps start only one request.
            if (currentState.canReceivePrivateMessageRequest is Loading) return@withState
            // execute writes each stage of the request (Loading, then Success or Fail) into
            // canReceivePrivateMessageRequest.
            privateMessageRepository.canReceivePrivateMessage(page).execute {
                copy(canReceivePrivateMessageRequest = it)
            }
        }
    }

    fun sendPrivateMessageToNeighbor() {
        withState { currentState ->
            val requestUUID = UUID.randomUUID().toString()
            // Uses the same fallback as checkCanSendPrivateMessage, but pageOwner plays no part
            // here.
            val neighborId = currentState.selectedUserLiteModel?.id
                ?: currentState.profileId?.toLong() ?: 0L

            // 0 means no recipient was picked. createChatRequest is set to Fail so observers see the send
            // as failed, not just idle.
            if (neighborId == 0L) {
                setState {
                    val requestError = RequestError(
                        errorId = requestUUID,
                        message = R.string.need_to_pick_neighbor
                    )
                    copy(requestError = requestError, createChatRequest = Fail(Throwable()))
                }
                return@withState
            }
            // neighborId is non-zero at this point, but a negative id still fails validation and
            // ends in the subject-or-body error branch.
            if (isValidPrivateMessage(
                    neighborId,
                    currentState.messageSubject,
                    currentState.messageBody
                )
            ) {

                // A missing postId is sent as 0. The stored welcome-message interaction id goes
                // along as the referring id, so setWelcomeMessageInteractionId has to run before
                // the send for it to be included.
                chatCollectionApi.createNewChat(
                        message = currentState.messageBody,
                        subject = currentState.messageSubject,
                        recipientId = neighborId,
                        recipientAuthorType = mapAPIAuthorType(currentState.recipientAuthorType),
                        postId = currentState.postId?.toLong() ?: 0,
                        classifiedId = currentState.classifiedId,
                        referringWelcomeMessageInteractionId = currentState.welcomeMessageInteractionId
                    ).execute {
                    // Only a failure raises an alert. Loading and Success only update createChatRequest.
                    if (it is Fail) {
                        copy(
                            requestError = RequestError(
                                errorId = requestUUID,
                                message = R.string.generic_error_message
                            ), createChatRequest = it
                        )
                    } else {
                        copy(createChatRequest = it)
                    }
                }
            } else {
                // Reached when the subject or body is blank, or when the id is negative. The call
                // fails at once, and no request is made.
                setState {
                    copy(
                        createChatRequest = Fail(Throwable()),
                        requestError = RequestError(
                            errorId = requestUUID,
                            message = R.string.error_subject_or_body_missing
                        )
                    )
                }
            }
        }
    }

    /**
     * A null recipientId stores Success(null) without any network call, so observers treat it as a
     * finished fetch with no message. Like the permission check, it skips while a fetch is already
     * Loading.
     */
    fun fetchWelcomeMessageToChat(recipientId: Int?) {
        withState {
            if (it.welcomeMessageToChatModelRequest is Loading) {
                return@withState
            }
            if (recipientId != null) {
                leadsGQLRepository.fetchWelcomeMessageToChat(recipientId).execute {
                    copy(welcomeMessageToChatModelRequest = it)
                }
            } else {
                setState {
                    copy(welcomeMessageToChatModelRequest = Success(null))
                }
            }
        }
    }

    /**
     * This value is read only by sendPrivateMessageToNeighbor, at the time of the send.
     */
    fun setWelcomeMessageInteractionId(interactionId: String?) {
        setState {
            copy(welcomeMessageInteractionId = interactionId)
        }
    }

    /**
     * Only AUTHOR_TYPE_PAGES maps to pages. Every other value, including null, becomes a user
     * participant.
     */
    private fun mapAPIAuthorType(authorType: ApiConstants.APIAuthorType?): Participant.ParticipantType {
        return if (authorType == ApiConstants.APIAuthorType.AUTHOR_TYPE_PAGES) {
            Participant.ParticipantType.PARTICIPANT_TYPE_PAGES
        } else {
            Participant.ParticipantType.PARTICIPANT_TYPE_USER
        }
    }

    private fun isValidPrivateMessage(
        profileId: Long,
        messageSubject: String,
        messageBody: String
    ): Boolean {
        // isNotBlank rejects whitespace-only text, so a subject of "  " is treated as missing.
        return profileId > 0L && messageSubject.isNotBlank() && messageBody.isNotBlank()
    }

    companion object : MvRxViewModelFactory<ChatPostViewModel, PostChatState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: PostChatState
        ): ChatPostViewModel {
            // viewModelContext is unused. Each dependency comes from the chat or core injector
            // when the view model is created.
            return ChatPostViewModel(
                state,
                ChatComponent.injector().chatCollectionRepository(),
                CoreInjectorProvider.injector().contentStore(),
                ChatComponent.injector().privateMessageRepository(),
                ChatComponent.injector().leadsGQLRepository()
            )
        }
    }
}
