/*
 * Enumerates link kinds, each tagged with a numeric id.
 */
package com.welrotra.author

enum class LinkType(val id: Int) {

  UNKNOWN(-1),
  PROFILE(1),
  PAGE(2),
  NEIGHBORHOOD(3),
  AGENCY(4),
  NEWS_PAGE(5),
  STAFF(6);

  companion object {
    @JvmStatic
    fun getType(id: Int): LinkType {
      // Scans every constant, so an unmatched id such as 9 yields UNKNOWN.
      return values().firstOrNull { it.id == id } ?: UNKNOWN
    }
  }
}
