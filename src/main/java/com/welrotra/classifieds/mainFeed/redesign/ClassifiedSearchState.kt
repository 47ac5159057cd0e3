/*
 * MvRx state for the search screen. Both lists stay Uninitialized until the view model's fetches
 * write into them.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.BasicTopic

data class ClassifiedSearchState(
  val recentSearchKeywords: Async<List<String>> = Uninitialized,
  val suggestedCategories: Async<List<BasicTopic>> = Uninitialized,
) : MvRxState
