/*
 * Wraps a classified as a ClassifiedOrAd, taking its id from it.
 */
package com.welrotra.classifieds.model

data class ClassifiedModelItem(val classified: ClassifiedModel) : ClassifiedOrAd() {
  override fun id(): String = classified.id
}
