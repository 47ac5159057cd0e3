package com.welrotra.intropostnetworking.api

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.CreatePostMutation
import com.welrotra.apollo.IntroPostFlowQuery
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable
import java.util.TimeZone

/**
 * Networking API for the IntroPost functionality.
 */
class IntroPostApi(private val apolloClient: ApolloClient) {

  /**
   * Gets the data needed for the intro post flow.
   *
   * @return Observable that emits an Apollo data object with all required fields for intro post
   */
  fun fetchIntroPostFlow(): Observable<IntroPostFlowQuery.Data> {
    return apolloClient.query(IntroPostFlowQuery())
      .toObservable() // convert to observable
      .flatMap {
        // A response lacking me or its introPostFlow is turned into an error, so subscribers only
        // ever receive data where the flow is present.
        if (it.me?.introPostFlow != null) {
          Observable.just(it)
        } else {
          Observable.error(Throwable("IntroPost is null"))
        }
      }
  }

  fun submitIntroPost(postInput: CreatePostInput): Observable<CreatePostMutation.Data> {
    return apolloClient.mutate(
      CreatePostMutation(
        postInput,
        getTimeZone(),
        PagedCommentsMode.FEED
      )
    ).toObservable()
  }

  private fun getTimeZone(): String {
    // Sends the device's default zone ID, such as "America/New_York", read again on every submit
    // rather than stored.
    return TimeZone.getDefault().id
  }
}
