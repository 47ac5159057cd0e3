/*
 * Asks the server to validate the current business profile, and reports only success or failure.
 */
package com.example.businessonboarding.repository

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.ValidateBusinessProfileMutation
import com.welrotra.network.graphql.toCompletable
import io.reactivex.Completable

class ValidateBusinessProfileRepository(private val client: ApolloClient) {

    /**
     * The mutation's response data is discarded, and only completion or an error is emitted.
     */
    fun validateBusinessProfile(): Completable =
        client.mutate(ValidateBusinessProfileMutation())
            .toCompletable()
}
