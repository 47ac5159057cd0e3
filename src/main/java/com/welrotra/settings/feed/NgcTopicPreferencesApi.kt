package com.welrotra.settings.feed

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.NgcTopicPreferencesQuery
import com.welrotra.apollo.UpdateNgcTopicPreferenceMutation
import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType
import com.welrotra.apollo.type.UpdateNgcTopicPreferenceInput
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

/**
 * This class holds APIs for NGC Topic Preferences.
 *
 */
class NgcTopicPreferencesApi(private val apolloClient: ApolloClient) {
  /*
   * Fetches the list of NGC topic preferences from backend.
   *
   * @return An Observable that emits the data.
   */
  fun fetchNgcTopicPreferences(): Observable<NgcTopicPreferencesQuery.Data> {
    return apolloClient.query(NgcTopicPreferencesQuery()).toObservable()
  }

  /*
   * This API updates NgcTopicPreference on backend, and makes a call to BE.
   *
   * @param topicType - Topic type to update.
   * @param subscriptionState - Subscription state to set for the topic.
   */
  fun updateNgcTopicPreference(topicType: NgcTopicType, subscriptionState: NgcSubscriptionState): Observable<UpdateNgcTopicPreferenceMutation.Data> {
    // The mutation sends an absolute state rather than a toggle. The caller picks the target, and
    // repeating the same arguments asks for the same state again.
    return apolloClient.mutate(
      UpdateNgcTopicPreferenceMutation(
        UpdateNgcTopicPreferenceInput(
          topicType = topicType,
          subscriptionState = subscriptionState,
        ),
      ),
    ).toObservable()
  }
}
