/*
 * Search modes: closed, opened by setSearchStatus, or keyword request loading.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause

enum class SearchStatus {
    OFF_SEARCH,
    ON_SEARCH,
    SEARCHING
}
