/*
 * Three string constants for analytics source values, usable wherever a String is expected.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

object ChooseCharityEventSourceType {
    const val searchResult = "search_result"
    const val empty = "empty"
    const val search = "search"
}
