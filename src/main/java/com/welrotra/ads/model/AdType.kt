package com.welrotra.ads.model

/**
 * The placement of an ad, passed into carousel click events as adType.
 */
enum class AdType {
  NEWSFEED,
  FSF,
  DIGEST,
  POPULAR
}
