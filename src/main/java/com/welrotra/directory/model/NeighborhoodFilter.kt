package com.welrotra.directory.model

/**
 * Which neighbours the directory and the neighbourhood map list.
 */
enum class NeighborhoodFilter {
    NEIGHBORHOOD,
    BUILDING,
    LEADS
}
