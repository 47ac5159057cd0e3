/*
 * Receives taps on a keyword row: selection with its position, or removal.
 */
package com.welrotra.classifieds.mainFeed.redesign

interface ClassifiedSearchKeywordHandler {
  fun onKeywordSelected(keyword: String, position: Int)

  fun onKeywordClear(keyword: String)
}
