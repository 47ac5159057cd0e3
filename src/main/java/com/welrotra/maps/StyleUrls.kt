/*
 * Mapbox style URIs passed to Style.Builder when loading a map.
 */
package com.welrotra.maps

public enum class StyleUrls(val url: String) {
  DEFAULT("mapbox://styles/mapbox/streets-v11"),
  BROWSE_AND_FOLLOW("mapbox://styles/example-account/STYLE_ID_PLACEHOLDER")
}
