package com.welrotra.settings.feed

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.ShowModerationActionsQuery
import com.welrotra.apollo.UpdateShowModerationActionsMutation
import com.welrotra.apollo.type.UpdateShowModerationActionsInput
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

/**
 * Wrapper for getting and updating user moderation settings.
 */
class ShowModerationActionsApi(
  private val apolloClient: ApolloClient
) {

  /** Fetch boolean for showing Moderation Activity List. */
  fun fetchShowModerationActions(): Observable<ShowModerationActionsQuery.Data> =
    apolloClient.query(ShowModerationActionsQuery()).toObservable()

  /** Update whether a user has enabled Moderation Activity List. */
  fun updateShowModerationActions(show: Boolean): Observable<UpdateShowModerationActionsMutation.Data> =
    apolloClient.mutate(
      UpdateShowModerationActionsMutation(
        UpdateShowModerationActionsInput(showModerationActions = show)
      )
    )
      .toObservable()
}
