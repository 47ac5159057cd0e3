package com.welrotra.virality.model

/**
 * ACTIVE lists neighbors, BASE shows only the header, NONE skips the screen.
 */
enum class NeighborhoodFirstLookType {
    ACTIVE,
    BASE,
    NONE
}
