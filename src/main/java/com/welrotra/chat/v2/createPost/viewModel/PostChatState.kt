/*
 * Holds the immutable screen state for composing a chat message: the draft subject and body,
 * optional ids for whatever the message concerns, recipient and flow settings, and the status of
 * three network requests.
 */
package com.welrotra.chat.v2.createPost.viewModel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.chat.ChatSummary
import com.welrotra.chat.model.PrivateMessageCanReceiveMessageResponse
import com.welrotra.feedmodel.SponsoredPromoModel
import com.welrotra.leads.model.WelcomeMessageToChatModel
import com.welrotra.model.UserLiteModel
import com.welrotra.navigation.ChatNavigator
import com.welrotra.network.ApiConstants

/**
 * Every field has a default, so PostChatState() is a blank draft: empty text, null ids, a default
 * RequestError and each Async request Uninitialized; since all fields are val, changes come from
 * copy().
 */
data class PostChatState(
  val messageSubject: String = "",
  val messageBody: String = "",
  val source: String? = null,
  val feedModelId: String? = null,
  val classifiedId: String? = null,
  val profileId: String? = null,
  val postId: String? = null,
  val pageOwner: String? = null,
  val sponsoredPostPromo: SponsoredPromoModel? = null,
  val realEstatePromo: Boolean = false,
  val recipientAuthorType: ApiConstants.APIAuthorType = ApiConstants.APIAuthorType.AUTHOR_TYPE_NEIGHBOR,
  val postFlow: ChatNavigator.PostFlow = ChatNavigator.PostFlow.DEFAULT_FLOW,
  val requestError: RequestError = RequestError(),
  val selectedUserLiteModel: UserLiteModel? = null,
  val createChatRequest: Async<ChatSummary> = Uninitialized,
  val canReceivePrivateMessageRequest: Async<PrivateMessageCanReceiveMessageResponse> =
      Uninitialized,
  val welcomeMessageToChatModelRequest: Async<WelcomeMessageToChatModel?> = Uninitialized,
  val welcomeMessageInteractionId: String? = null,
  val hasLimitedAccess: Boolean = false
) : MvRxState
