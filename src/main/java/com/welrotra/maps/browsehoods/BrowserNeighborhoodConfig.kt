/*
 * Constants for the browse map: the zoom levels below which shapes and labels are hidden, source
 * ID strings matching the Source values, and the property keys written on neighborhood features;
 * the label layer reads NAME.
 */
package com.welrotra.maps.browsehoods

public object BrowserNeighborhoodConfig {

  public const val STYLE_URL: String = "mapbox://styles/example-account/STYLE_ID_PLACEHOLDER"
  public const val MIN_ZOOM_LABEL: Float = 10.6f
  public const val ZOOM_START: Double = 13.5
  public const val MIN_ZOOM_SHAPE: Float = 10.6f

  public const val FOCUSED_HOOD: String = "focused neighborhood"
  public const val FOLLOWED_HOODS: String = "followed neighorhoods"
  public const val HOME_POINT: String = "home centroid"
  public const val OTHER_HOODS: String = "other neighborhoods"
  public const val HOOD_CENTROIDS: String = "hood centroids"
  public const val IS_HOOD: String = "IS_HOOD"
  public const val NAME: String = "NAME"
}
