/*
 * Sends NUX state changes to the GraphQL backend as Apollo mutations and returns each one as an
 * RxJava Completable built by toCompletable. trackNuxImpression and markNuxSeen build the same
 * seen mutation, while markNuxComplete sends the complete mutation. In every method, name is
 * passed as given and contentId, which may be null, is wrapped with Input.optional.
 */
package com.welrotra.networking.nux

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.SetNUXStateCompleteMutation
import com.welrotra.apollo.SetNuxStateSeenMutation
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.SetNUXStateCompleteInput
import com.welrotra.apollo.type.SetNUXStateSeenInput
import com.welrotra.network.graphql.toCompletable
import io.reactivex.Completable

class NuxNameApi(private val apolloClient: ApolloClient) {

    /**
     * Sends exactly the same seen mutation and input as markNuxSeen below.
     */
    fun trackNuxImpression(name: NUXName, contentId: String?): Completable {
        return apolloClient.mutate(
            SetNuxStateSeenMutation(
                SetNUXStateSeenInput(
                    name,
                    Input.optional(contentId)
                )
            )
        ).toCompletable()
    }

    fun markNuxSeen(name: NUXName, contentId: String?): Completable {
        return apolloClient.mutate(
            SetNuxStateSeenMutation(
                SetNUXStateSeenInput(
                    name,
                    Input.optional(contentId)
                )
            )
        ).toCompletable()
    }

    /**
     * Same input shape as the seen calls, but it uses the complete mutation and input type.
     */
    fun markNuxComplete(name: NUXName, contentId: String?): Completable {
        return apolloClient.mutate(
            SetNUXStateCompleteMutation(
                SetNUXStateCompleteInput(
                    name,
                    Input.optional(contentId)
                )
            )
        ).toCompletable()
    }
}
