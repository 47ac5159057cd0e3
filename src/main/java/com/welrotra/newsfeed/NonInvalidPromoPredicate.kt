/*
 * Rx filter that passes promo models whose ad context state is not INVALID; a model with a null ad
 * context also passes, because null differs from INVALID.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.thirdparty.ThirdPartyPromoStoryState

import io.reactivex.functions.Predicate

internal object NonInvalidPromoPredicate : Predicate<BasePromoFeedModel> {
    override fun test(it: BasePromoFeedModel) = it.adContext?.state != ThirdPartyPromoStoryState.INVALID
}
