/*
 * Lists the load states a third-party promo story can be in.
 */
package com.welrotra.thirdparty

enum class ThirdPartyPromoStoryState {
    NOT_LOADED,
    REQUESTED,
    LOADED,
    INVALID
}
