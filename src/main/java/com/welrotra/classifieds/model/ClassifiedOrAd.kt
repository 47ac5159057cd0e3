/*
 * Common type for mixed list entries, each giving a String id.
 */
package com.welrotra.classifieds.model

sealed class ClassifiedOrAd {
  abstract fun id(): String
}
