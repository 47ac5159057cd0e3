/*
 * Maps a variant string to a constant by exact, case-sensitive match; fromVariant returns null
 * when nothing matches, so "Covid" gives null.
 */
package com.welrotra.network.graphql

enum class GQLErrorVariant(private val variant: String) {
    EDIT_SUGGESTION_KR_V0(variant = "kind_replies_make_a_difference"),
    EDIT_SUGGESTION_KR(variant = "kindness"),
    EDIT_SUGGESTION_CV(variant = "covid"),
    EDIT_SUGGESTION_ELECTION(variant = "election");

    companion object {
        fun fromVariant(variant: String): GQLErrorVariant? {
            return values().find { it.variant == variant }
        }
    }
}
