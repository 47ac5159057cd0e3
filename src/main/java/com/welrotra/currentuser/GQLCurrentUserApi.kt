/*
 * Wraps one ApolloClient so that each current-user query or mutation is sent and handed back to
 * callers as an RxJava Single or Observable. Every method builds a single operation object, passes
 * it to query or mutate, and adapts the result through the toSingle or toObservable extensions.
 * The class keeps no state besides the shared client, so the methods can be called in any order.
 */
package com.welrotra.currentuser

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.CurrentUserProfileQuery
import com.welrotra.apollo.FeedSettingsQuery
import com.welrotra.apollo.FollowedNeighborhoodsQuery
import com.welrotra.apollo.OwnedNewsPageQuery
import com.welrotra.apollo.ProfilesBlockListQuery
import com.welrotra.apollo.ProfilesQuery
import com.welrotra.apollo.SetFeedOrderingModeMutation
import com.welrotra.apollo.UpdateHideDistributedContentMutation
import com.welrotra.apollo.UpdateHidePopularPostsMutation
import com.welrotra.apollo.UpdateUserBlockStatusMutation
import com.welrotra.apollo.type.SetOrderingModeInput
import com.welrotra.apollo.type.UpdateHideDistributedContentInput
import com.welrotra.apollo.type.UpdateUserBlockStatusInput
import com.welrotra.config.LaunchControlConfig
import com.welrotra.network.graphql.toObservable
import com.welrotra.network.graphql.toSingle

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Fetches and updates the current user's data through GraphQL.
 */
class GQLCurrentUserApi(
        private val apolloClient: ApolloClient
) {

    /**
     * Passes the key of every LaunchControlConfig constant, in enum declaration order, as an
     * optional argument, so the profile request names all launch-control entries.
     */
    fun fetchCurrentUserProfile(): Single<CurrentUserProfileQuery.Data> {
        return apolloClient
                .query(CurrentUserProfileQuery(
                        Input.optional(LaunchControlConfig.values().map { it.key })))
                .toSingle()
    }

    /**
     * Adapted with toObservable rather than toSingle, so callers subscribe to an Observable
     * instead of a Single, as with the news page fetch.
     */
    fun fetchProfiles(): Observable<ProfilesQuery.Data> {
        return apolloClient.query(ProfilesQuery()).toObservable()
    }

    fun fetchProfilesBlockList(): Single<ProfilesBlockListQuery.Data> {
        return apolloClient.query(ProfilesBlockListQuery()).toSingle()
    }

    fun fetchNewsPageData(): Observable<OwnedNewsPageQuery.Data> {
        return apolloClient
                .query(OwnedNewsPageQuery())
                .toObservable()
    }

    fun fetchFeedOrdering(): Single<FeedSettingsQuery.Data> {
        return apolloClient.query(FeedSettingsQuery()).toSingle()
    }

    /**
     * The mode string is wrapped into SetOrderingModeInput unchanged; its value is not validated
     * here.
     */
    fun setFeedOrdering(mode: String): Single<SetFeedOrderingModeMutation.Data> {
        return apolloClient.mutate(
                SetFeedOrderingModeMutation(SetOrderingModeInput(mode))).toSingle()
    }

    fun setHideDistributedContent(hide: Boolean): Single<UpdateHideDistributedContentMutation.Data> {
        return apolloClient.mutate(
            UpdateHideDistributedContentMutation(UpdateHideDistributedContentInput(hide))).toSingle()
    }

    /**
     * Unlike the distributed-content setter, the flag goes straight to the mutation constructor
     * without an input wrapper type.
     */
    fun setHidePopularPost(hide: Boolean): Single<UpdateHidePopularPostsMutation.Data> {
        return apolloClient.mutate(
            UpdateHidePopularPostsMutation(hide)).toSingle()
    }

    /**
     * The same call both blocks and unblocks: the block flag, true or false, is sent together with
     * the restrictee id in one input object.
     */
    fun blockUser(restricteeId: String, block: Boolean): Single<UpdateUserBlockStatusMutation.Data> {
        return apolloClient.mutate(UpdateUserBlockStatusMutation(
            UpdateUserBlockStatusInput(restricteeId, block))).toSingle()
    }

    fun followedNeighborhoods(): Single<FollowedNeighborhoodsQuery.Data> {
        return apolloClient.query(FollowedNeighborhoodsQuery()).toSingle()
    }
}
