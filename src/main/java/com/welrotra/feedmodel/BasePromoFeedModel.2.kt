package com.welrotra.feedmodel

val FeedModel.isSponsoredPost: Boolean
    get() = (this as? BasicPostFeedModel)?.promo != null

val FeedModel.isSocialAd: Boolean
    get() = (this as? BasePromoFeedModel)?.isSocialAd ?: false

/**
 * False for any model that is neither a third-party BasePromoFeedModel ad nor a post with a promo.
 */
val FeedModel.isSponsoredContent: Boolean
    get() = ((this as? BasePromoFeedModel)?.isThirdPartyAd ?: false) || isSponsoredPost
