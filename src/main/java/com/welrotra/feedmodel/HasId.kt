package com.welrotra.feedmodel

/**
 * A model with an id
 */
interface HasId {
    /**
     * Non-nullable, so every implementing model must supply an id.
     */
    val id: String
}
