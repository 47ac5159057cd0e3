/*
 * Marks whether the neighbour list is searching or showing everything.
 */
package com.welrotra.directory.viewModel

enum class SearchStatus {
    OFF_SEARCH,
    SEARCHING
}
