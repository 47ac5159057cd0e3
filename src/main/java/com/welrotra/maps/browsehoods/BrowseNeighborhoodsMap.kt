/*
 * Shows neighborhoods on a Mapbox map. At construction it creates five GeoJSON sources and asks
 * the map to load the browse style asynchronously. When loading finishes, it adds the sources, the
 * home marker image and the LayerFactory layers in draw order. Callers then push data through the
 * update methods, which replace the contents of those same source objects held in fields.
 */
package com.welrotra.maps.browsehoods

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.maps.BaseMap
import com.welrotra.maps.LayerFactory
import com.welrotra.maps.R
import com.welrotra.maps.Source
import com.welrotra.maps.StyleUrls
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.IS_HOOD
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.NAME

public class BrowseNeighborhoodsMap(context: Context, mapboxMap: MapboxMap) : BaseMap(context, mapboxMap) {
  /**
   * Each source is created once and kept, so the later updates change the data of the same source
   * the style holds.
   */
  private val focusedHoodSource: GeoJsonSource = getGeoJsonSource(Source.FOCUSED_HOOD)
  private val homeSource: GeoJsonSource = getGeoJsonSource(Source.HOME_POINT)
  private val followedHoodsSource: GeoJsonSource = getGeoJsonSource(Source.FOLLOWED_HOODS)
  private val otherHoodsSource: GeoJsonSource = getGeoJsonSource(Source.OTHER_HOODS)
  private val hoodCentroidsSource: GeoJsonSource = getGeoJsonSource(Source.HOOD_CENTROIDS)

  init {
    val layoutFactory = LayerFactory(context)
    // Loading is asynchronous; everything in onStyleLoaded runs only once the style is ready.
    mapboxMap.setStyle(
        Style.Builder().fromUri(StyleUrls.BROWSE_AND_FOLLOW.url),
        object : Style.OnStyleLoaded {
          override fun onStyleLoaded(style: Style) {
            // Add sources
            style.addSource(focusedHoodSource)
            style.addSource(homeSource)
            style.addSource(followedHoodsSource)
            style.addSource(otherHoodsSource)
            style.addSource(hoodCentroidsSource)
            // Add layers
            style.addLayer(layoutFactory.getNeighborhoodPolygonLayer())
            style.addLayer(layoutFactory.getFollowPolygonLayer())
            style.addLayer(layoutFactory.getHomePolygon())
            style.addLayer(layoutFactory.getNeighborhoodLineLayer())
            style.addLayer(layoutFactory.getFollowedNeighborhoodLineLayer())
            // Registered under the ID that the home point layer's iconImage names; if the drawable
            // is null, no image is added and the layer has no icon to show.
            ContextCompat.getDrawable(context, R.drawable.home_marker)?.let {
              style.addImage("home marker", it)
            }
            style.addLayer(layoutFactory.getHomPointLayer())
            style.addLayer(layoutFactory.getHoodCentroidsLayer())
            moveLogo()
            mapDefaultSettings()
          }
        })
  }

  public fun updateHomeSource(longitude: Double, latitude: Double) {
    // Replaces the home source with a single point; note that longitude comes first.
    homeSource.setGeoJson(Point.fromLngLat(longitude, latitude))
  }

  /**
   * Rebuilds three sources from scratch on each call. Each neighborhood adds its polygon to the
   * followed or the other list, depending on isFollowing, and always adds its centroid. For
   * example, three neighborhoods with one followed give 1 followed polygon, 2 other polygons and 3
   * centroids. An empty collection clears all three sources.
   */
  public fun updateSourcesBasedOnHoodInfo(values: Collection<NeighborhoodInfo>) {
    val followedHoodFeatures = ArrayList<Feature>()
    val otherHoodFeatures = ArrayList<Feature>()
    val centroidFeatures = ArrayList<Feature>()

    values.forEach { info ->
      val featureProperties = JsonObject()
      featureProperties.addProperty(IS_HOOD, true)
      featureProperties.addProperty(NAME, info.name)

      // A parse error here propagates out before any setGeoJson call below, so all three sources
      // keep their previous data.
      val point = Point.fromJson(info.centroidGeoJSON)
      val centroidFeature = Feature.fromGeometry(point, featureProperties, info.id)
      val polygon = MultiPolygon.fromJson(info.polygonGeoJSON)
      val polygonFeature = Feature.fromGeometry(polygon, featureProperties, info.id)

      when (info.isFollowing) {
        true -> followedHoodFeatures.add(polygonFeature)
        false -> otherHoodFeatures.add(polygonFeature)
      }
      centroidFeatures.add(centroidFeature)
    }

    followedHoodsSource.setGeoJson(FeatureCollection.fromFeatures(followedHoodFeatures))
    otherHoodsSource.setGeoJson(FeatureCollection.fromFeatures(otherHoodFeatures))
    hoodCentroidsSource.setGeoJson(FeatureCollection.fromFeatures(centroidFeatures))
  }

  public fun updateFocusedHoodSource(polygonGeoJSON: String) {
    // Expects MultiPolygon GeoJSON; the focused source then holds only that one geometry.
    val polygon = MultiPolygon.fromJson(polygonGeoJSON)
    focusedHoodSource.setGeoJson(polygon)
  }
}
