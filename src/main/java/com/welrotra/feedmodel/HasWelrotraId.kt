package com.welrotra.feedmodel

/**
 * A model that carries the welrotra-id HTTP header.
 */
interface HasWelrotraId {
    /**
     * Nullable; callers must handle a model with no header value.
     */
    val welrotraId: String?
}
