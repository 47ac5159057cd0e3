/*
 * Builds Apollo queries and mutations for the welcome-message screen and chat, and turns each
 * Apollo call into an RxJava Observable of its raw response data. Nullable arguments are wrapped
 * with Input.optional, and no mapping to app models happens here.
 */
package com.welrotra.moderators

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.UpdateWelcomeMessageIntroSeenMutation
import com.welrotra.apollo.UpdateWelcomeMessageMutation
import com.welrotra.apollo.WelcomeMessageScreenQuery
import com.welrotra.apollo.WelcomeMessageToChatQuery
import com.welrotra.apollo.type.UpdateWelcomeMessageInput
import com.welrotra.gql.toGQLInput
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

class LeadsGraphQLApi(private val apolloClient: ApolloClient) {

    /**
     * currentState is converted with toGQLInput only when it is non-null; otherwise null is passed
     * to Input.optional.
     */
    fun fetchWelcomeMessageScreen(
        trySuggestion: Boolean?,
        currentState: WelcomeMessageScreenStateInputModel?,
    ): Observable<WelcomeMessageScreenQuery.Data> =
        apolloClient.query(WelcomeMessageScreenQuery(Input.optional(trySuggestion), Input.optional(currentState?.toGQLInput()))).toObservable()

    /**
     * Each field is wrapped on its own, so the mutation input can carry any mix of subject, body
     * and autofill.
     */
    fun updateWelcomeMessage(subject: String?, body: String?, autoFill: Boolean?): Observable<UpdateWelcomeMessageMutation.Data> =
        apolloClient.mutate(
            UpdateWelcomeMessageMutation(
                UpdateWelcomeMessageInput(
                    subject = Input.optional(subject),
                    body = Input.optional(body),
                    autofill = Input.optional(autoFill)
                )
            )
        ).toObservable()

    fun updateWelcomeMessageIntroSeen(): Observable<UpdateWelcomeMessageIntroSeenMutation.Data> =
        apolloClient.mutate(UpdateWelcomeMessageIntroSeenMutation()).toObservable()

    fun fetchWelcomeMessageToChat(recipientId: Int): Observable<WelcomeMessageToChatQuery.Data> =
        apolloClient.query(WelcomeMessageToChatQuery(recipientId)).toObservable()

}
