package com.welrotra.classifieds.userListing

/**
 * Order of tabs to appears in [UserListingFragment].
 */
internal val TAB_ORDER = arrayListOf(
    ListingType.AVAILABLE,
    ListingType.EXPIRED,
    ListingType.SOLD
)
