package com.welrotra.newsfeed

import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.PostActionsModel

import io.reactivex.functions.Function

/**
 * This is a RxJava mapping operator that extracts the first item in a [Pair] - which
 * in this case is [BusinessModel]
 */
internal object BusinessModelOfPair : Function<Pair<BusinessModel, PostActionsModel>, BusinessModel> {
  override fun apply(pair: Pair<BusinessModel, PostActionsModel>): BusinessModel {
    // The PostActionsModel half is dropped, and only the business continues down the stream.
    return pair.first
  }
}
