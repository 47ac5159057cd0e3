/*
 * Source IDs; layers and the config constants must use these exact strings.
 */
package com.welrotra.maps

public enum class Source(val value: String) {
  FOCUSED_HOOD("focused neighborhood"),
  FOLLOWED_HOODS("followed neighorhoods"),
  HOME_POINT("home centroid"),
  OTHER_HOODS("other neighborhoods"),
  HOOD_CENTROIDS("hood centroids")
}
