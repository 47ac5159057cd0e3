/*
 * Lists the two feed types a classified feed can take: ALL and FREE.
 */
package com.welrotra.classifieds.model

enum class ClassifiedFeedType {
  ALL,
  FREE,
}
