/*
 * Has the same ids as LinkType plus ANONYMIZED(7), with no lookup by id.
 */
package com.welrotra.author

enum class LinkTypeModel(val id: Int) {

  UNKNOWN(-1),
  PROFILE(1),
  PAGE(2),
  NEIGHBORHOOD(3),
  AGENCY(4),
  NEWS_PAGE(5),
  STAFF(6),
  ANONYMIZED(7);
}
