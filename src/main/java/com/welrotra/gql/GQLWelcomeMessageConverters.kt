/*
 * Maps Apollo results for the welcome-message screen, its two update mutations and the
 * welcome-message-to-chat query onto leads model classes, and maps the screen-state input model
 * back to a GraphQL input. Each public Data.toModel extension unwraps the response root down to a
 * named fragment and hands it to a private fragment converter, so callers get model types and not
 * Apollo types. The chat conversion returns null when the query has no welcomeMessageToChat.
 */
package com.welrotra.gql

import com.welrotra.apollo.UpdateWelcomeMessageIntroSeenMutation
import com.welrotra.apollo.UpdateWelcomeMessageMutation
import com.welrotra.apollo.WelcomeMessageScreenQuery
import com.welrotra.apollo.WelcomeMessageToChatQuery
import com.welrotra.apollo.fragment.WelcomeMessageFragment
import com.welrotra.apollo.fragment.WelcomeMessageScreenFragment
import com.welrotra.apollo.type.WelcomeMessageScreenStateInput
import com.welrotra.leads.model.WelcomeMessageModel
import com.welrotra.leads.model.WelcomeMessageScreenModel
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import com.welrotra.leads.model.WelcomeMessageToChatModel

/**
 * Returns the raw updated value from the mutation payload, not a model object.
 */
fun UpdateWelcomeMessageIntroSeenMutation.Data.toModel() =
    updateWelcomeMessageIntroSeen.updated

fun UpdateWelcomeMessageMutation.Data.toModel() =
    updateWelcomeMessage.welcomeMessage.fragments.welcomeMessageFragment.toModel()

fun WelcomeMessageScreenQuery.Data.toModel() =
    welcomeMessageScreen.fragments.welcomeMessageScreenFragment.toModel()

/**
 * The field names differ only in case: the model's autoFill goes to the input's autofill. A rename
 * on either side must be mirrored here and in WelcomeMessageFragment.toModel below.
 */
fun WelcomeMessageScreenStateInputModel.toGQLInput() =
    WelcomeMessageScreenStateInput(
        subject = subject,
        body = body,
        autofill = autoFill
    )

/**
 * A missing welcomeMessageToChat gives null instead of throwing, and the nullable return type
 * passes that on to the caller.
 */
fun WelcomeMessageToChatQuery.Data.toModel(): WelcomeMessageToChatModel? =
    welcomeMessageToChat?.toModel()

/**
 * Recipient, subject and body all come from the same welcomeMessageToChatFragment; the recipient
 * is a user fragment converted to its own model.
 */
private fun WelcomeMessageToChatQuery.WelcomeMessageToChat.toModel(): WelcomeMessageToChatModel {
    return WelcomeMessageToChatModel(
        recipient = fragments.welcomeMessageToChatFragment.recipient.fragments.userFragment.toModel(),
        subject = fragments.welcomeMessageToChatFragment.subject,
        body = fragments.welcomeMessageToChatFragment.body
    )
}

private fun WelcomeMessageFragment.toModel(): WelcomeMessageModel =
    WelcomeMessageModel(
        id = id,
        subject = subject,
        body = body,
        autoFill = autofill
    )

/**
 * Navbar, subject and body are read without null checks. The bottom sheets, switch, banner and
 * suggestion text use safe calls, so each of those is null in the model when its field or its
 * fragment is absent.
 */
private fun WelcomeMessageScreenFragment.toModel(): WelcomeMessageScreenModel {
    return WelcomeMessageScreenModel(
        navBar = navbar.fragments.navBarFragment.toModel(),
        subject = subject.fragments.textInputFragment.toModel(),
        body = body.fragments.textInputFragment.toModel(),
        initBottomSheet = initBottomSheet?.fragments?.bottomSheetNoSecondaryButtonFragment?.toModel(),
        autoFillSwitch = autoFillSwitch?.fragments?.switchFragment?.toModel(),
        topBanner = topBanner?.fragments?.bannerFragment?.toModel(),
        suggestionText = suggestionText?.fragments?.styledTextFragment?.toModel(),
        cancelBottomSheet = cancelBottomSheet?.fragments?.bottomSheetNoImageFragment?.toModel()
    )
}
