/*
 * Builds a feedback-report mutation from a description and a list of media paths, sends it through
 * the Apollo client, and exposes only its completion or failure as a Completable.
 */
package com.welrotra.developersettings

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.ReportFeedbackMutation
import com.welrotra.apollo.type.ReportFeedbackInput
import com.welrotra.config.AppConfigurationStore
import com.welrotra.media.MediaPath
import com.welrotra.network.graphql.toCompletable
import com.welrotra.newsfeed.createMediaAttachments
import io.reactivex.Completable

/**
 * Submits the reported feedback and media attachments.
 */
class FeedbackReporterApi(
  private val apolloClient: ApolloClient,
  private val appConfigStore: AppConfigurationStore
) {
  fun submitFeedback(
    description: String,
    media: List<MediaPath>
  ): Completable {
    // The testing flag comes from the app configuration, so reports sent from debug builds are
    // marked as tests; attachments are wrapped as an optional input.
    val mutation = ReportFeedbackMutation(
        ReportFeedbackInput(
            body = description,
            attachments = Input.optional(media.createMediaAttachments()),
            isTesting = appConfigStore.isDebugBuild()
        )
    )

    // A Completable carries no value, so callers learn only whether the request finished or
    // failed.
    return apolloClient.mutate(mutation).toCompletable()
  }
}
