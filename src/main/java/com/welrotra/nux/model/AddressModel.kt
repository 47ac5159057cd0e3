package com.welrotra.nux.model

import java.text.Normalizer

/**
 * Helper class to contain address information that would store raw address information and a
 * normalized address used for search comparison.
 */
data class AddressModel(
  val displayAddress: String? = null,
  val residenceId: Long = 0L,
  var normalizedAddress: String? = null
) {
  var filteredAddress: String? = null

  /**
   * Set a normalized address to use for search comparison between two AddressModels.
   */
  fun computeNormalizedAddress(displayAddress: String) {
    // A filtered address, when set, takes precedence over the argument, so call setFilteredAddress
    // first.
    val filteredAddress = filteredAddress ?: displayAddress
    normalizedAddress = DiacriticFilter.instance.pattern
      .matcher(Normalizer.normalize(filteredAddress, Normalizer.Form.NFD))
      .replaceAll("")
  }

  /**
   * Set a filtered address to use for comparison between two AddressModels.
   * Filter out words that commonly appear but are irrelevant.
   */
  fun setFilteredAddress(displayAddress: String, wordsToIgnore: List<String>) {
    val filteredAddress = StringBuilder()
    displayAddress.split(" ").forEach {
      if (!wordsToIgnore.contains(it)) {
        // Kept words are joined without spaces and compared case-sensitively, e.g. "12 Main St"
        // ignoring "St" gives "12Main".
        filteredAddress.append(it)
      }
    }
    this.filteredAddress = filteredAddress.toString()
  }
}
