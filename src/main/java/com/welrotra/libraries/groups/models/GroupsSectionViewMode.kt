package com.welrotra.libraries.groups.models

/**
 * Determine how a group list should be rendered for a given presentation.
 */
enum class GroupsSectionViewMode {
  NORMAL,
  /**
   * A new value breaks every exhaustive when over this enum.
   */
  SEARCH
}
