/*
 * Pairs a filter's display name with its image URL.
 */
package com.welrotra.classifieds.model

data class CharityFilter(
        val name: String,
        val imageUrl: String
)
