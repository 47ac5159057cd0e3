/*
 * Sealed root of classified feed entries; each subclass reports its id through id().
 */
package com.welrotra.feedmodel

sealed class ClassifiedFeed {
    abstract fun id(): String
}
