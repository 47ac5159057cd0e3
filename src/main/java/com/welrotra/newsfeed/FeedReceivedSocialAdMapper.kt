/*
 * Rx flat-map function for promo models that arrive for one captured feed. A model outside that
 * feed maps to an empty stream. A model in the feed is first written into the view model's feed
 * state. It then goes either to processSocialAd, whose stream becomes the result, or to a
 * NOT_SOCIAL_ADS feed event, after which the stream completes empty.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.isSocialAd
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedEventType
import com.welrotra.feedmodel.FeedEventTypeState
import com.welrotra.feedmodel.Interactable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("LongParameterList")
internal class FeedReceivedSocialAdMapper(
    private val currentFeed: Feed,
    private val viewModel: FeedViewModel
) : Function<BasePromoFeedModel, ObservableSource<out Interactable>> {
    override fun apply(feedModel: BasePromoFeedModel): ObservableSource<out Interactable> =
        // We only care about models in the current feed
        if (currentFeed.contains(feedModel)) {
            // This runs before the branch, so the state holds the new model even when no social
            // stream follows.
            viewModel.feedState.mutate(FeedModelReplaceMutation(feedModel))
            // The social path needs both the config flag and the model's isSocialAd check to be
            // true.
            if (viewModel.appConfigStore.isGAMSocialEnabled && feedModel.isSocialAd) {
                viewModel.processSocialAd(feedModel)
            } else {
                viewModel.feedEvent.postValue(
                        FeedEventTypeState(FeedEventType.NOT_SOCIAL_ADS, feedModel.id)
                )
                Observable.empty()
            }
        } else {
            Observable.empty()
        }
}
