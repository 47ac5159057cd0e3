/*
 * Declares a fixed set of six tracking values, five DIGEST-prefixed plus OTHER.
 */
package com.welrotra.networking.digest.model

enum class TrackingParams {
    DIGEST_BANNER,
    DIGEST_SETTINGS,
    DIGEST_PUSH,
    DIGEST_IN_APP,
    DIGEST_TPD,
    OTHER
}
