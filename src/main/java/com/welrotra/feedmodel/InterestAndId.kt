package com.welrotra.feedmodel

/**
 * Implementations must supply both values; neither interestId nor name may be null.
 */
interface InterestAndId {
    /**
     * ID of the interest.
     */
    val interestId: String

    /**
     * User-friendly name of the interest (i.e., what we display to the user).
     */
    val name: String
}
