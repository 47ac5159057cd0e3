/*
 * Declares a private TAG string naming UserListingFragment, visible only in this file.
 */
package com.welrotra.classifieds.userListing

private const val TAG = "UserListingFragment"
