/*
 * Forwards every welcome-message call unchanged to LeadsGraphQLApi and returns the same Observable
 * of Apollo response data. It adds no caching, threading or error handling.
 */
package com.welrotra.moderators

import com.welrotra.apollo.UpdateWelcomeMessageIntroSeenMutation
import com.welrotra.apollo.UpdateWelcomeMessageMutation
import com.welrotra.apollo.WelcomeMessageScreenQuery
import com.welrotra.apollo.WelcomeMessageToChatQuery
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import io.reactivex.Observable

/**
 * Holds no state beyond the api it is given, which does all the work, so changes to request
 * behaviour belong in LeadsGraphQLApi.
 */
class LeadsGraphQLClient(private val api: LeadsGraphQLApi) {

    fun fetchWelcomeMessageScreen(
        trySuggestion: Boolean?,
        currentState: WelcomeMessageScreenStateInputModel?,
    ):
        Observable<WelcomeMessageScreenQuery.Data> = api.fetchWelcomeMessageScreen(trySuggestion, currentState)

    fun updateWelcomeMessage(subject: String?, body: String?, autoFill: Boolean?):
        Observable<UpdateWelcomeMessageMutation.Data> = api.updateWelcomeMessage(subject, body, autoFill)

    fun updateWelcomeMessageIntroSeen(): Observable<UpdateWelcomeMessageIntroSeenMutation.Data> =
        api.updateWelcomeMessageIntroSeen()

    fun fetchWelcomeMessageToChat(recipientId: Int): Observable<WelcomeMessageToChatQuery.Data> =
        api.fetchWelcomeMessageToChat(recipientId)
}
