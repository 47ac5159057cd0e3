/*
 * Wraps two Apollo GraphQL calls about video settings and exposes each as an RxJava Observable.
 * One reads the current video preferences; the other sends a new autoplay choice.
 */
package com.welrotra.settings.feed

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.UpdateVideoAutoplayPreferenceMutation
import com.welrotra.apollo.VideoPreferencesQuery
import com.welrotra.apollo.type.UpdateVideoAutoplayPreferenceInput
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

class VideoPreferencesApi(
    private val apolloClient: ApolloClient
) {

    fun fetchVideoPreferences(): Observable<VideoPreferencesQuery.Data> {
        // Nothing is sent until the returned Observable is subscribed.
        return apolloClient.query(VideoPreferencesQuery()).toObservable()
    }

    fun updateVideoAutoplayPreference(option: String): Observable<UpdateVideoAutoplayPreferenceMutation.Data> {
        // The option string goes into the mutation input unchanged, without any check here.
        return apolloClient.mutate(
            UpdateVideoAutoplayPreferenceMutation(
                UpdateVideoAutoplayPreferenceInput(option)
            )
        ).toObservable()
    }
}
