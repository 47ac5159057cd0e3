package com.welrotra.classifieds.mainFeed

/**
 * Whether search suggestions are offered while typing in the classified feed's search bar.
 */
enum class AutocompleteStatus {
  ENABLED,
  DISABLED
}
