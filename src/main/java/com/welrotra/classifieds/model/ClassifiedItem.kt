/*
 * Wraps one Classified as a ClassifiedOrAd and uses its id, converted to text, as the id.
 */
package com.welrotra.classifieds.model

data class ClassifiedItem(
    val classified: Classified
): ClassifiedOrAd() {
  override fun id(): String {
    return classified.id.toString()
  }
}
