package com.welrotra.business

/**
 * Where a recommendation was made, sent with it as [value].
 */
enum class RecommendationSource(val value: Int) {
    /** The member tagged the business after writing a post or comment. */
    TAG_AFTER_COMPOSITION(1),

    /** The member was prompted to tag a business that the post or comment seemed to name. */
    SAGE_PROMPT(2)
}
