package com.welrotra.dagger

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.LogLaunchControlExposuresMutation
import com.welrotra.apollo.type.LaunchControlExposureEventInput
import com.welrotra.apollo.type.LogLaunchControlExposuresInput
import com.welrotra.navigation.GQLReposNavigator
import com.welrotra.navigation.LaunchControlExposureEvent
import com.welrotra.network.graphql.toCompletable

import io.reactivex.Completable

/**
 * Reports one launch-control exposure to the server as a GraphQL mutation. It copies the
 * experiment, revision and treatment names from the event into the mutation input. The mutation is
 * adapted with toCompletable, so callers only see completion or an error.
 */
class GQLReposNavigatorImpl(
    private val apolloClient: ApolloClient
) : GQLReposNavigator {
    override fun logLaunchControlExposure(event: LaunchControlExposureEvent): Completable {
        return apolloClient.mutate(
            LogLaunchControlExposuresMutation(
                LogLaunchControlExposuresInput(
                    exposureEvents = listOf(
                        LaunchControlExposureEventInput(
                            experimentName = event.experimentName,
                            experimentRevisionName = event.experimentRevisionName,
                            treatmentGroupName = event.treatmentGroupName
                        )
                    )
                )
            )
        ).toCompletable()
    }
}
