/*
 * Builds the Mapbox style layers for the browse-neighborhoods map, each tied to a GeoJSON source
 * by that source's ID string. The layers are returned detached; the caller adds them to a loaded
 * style after adding the sources they name. Layer IDs must be unique within a style, so each
 * result should be added once per style. Shape layers are hidden below MIN_ZOOM_SHAPE and the
 * label layer below MIN_ZOOM_LABEL.
 */
package com.welrotra.maps

import android.content.Context
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.HOME_POINT
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.MIN_ZOOM_LABEL
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.MIN_ZOOM_SHAPE
import com.welrotra.maps.browsehoods.BrowserNeighborhoodConfig.NAME

public class LayerFactory(context: Context) {
  /**
   * Built once per factory and shared by every layer this factory creates.
   */
  private val colors: Colors = Colors(context)

  /**
   * Faint 10% black fill over the neighborhoods the user does not follow.
   */
  fun getNeighborhoodPolygonLayer(): FillLayer {
    val layer =
        FillLayer("neighborhood polygon", Source.OTHER_HOODS.value)
            .withProperties(
                PropertyFactory.fillColor(colors.blackHex),
                PropertyFactory.fillOpacity(0.1f)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  /**
   * Followed neighborhoods get a 50% fill, so they stand out against the 10% fill used for the
   * others.
   */
  fun getFollowPolygonLayer(): FillLayer {
    val layer =
        FillLayer("followed polygon", Source.FOLLOWED_HOODS.value)
            .withProperties(
                PropertyFactory.fillColor(colors.limeHex),
                PropertyFactory.fillOpacity(0.5f)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  /**
   * Despite the method name, this fills the focused-neighborhood source, not the home point.
   */
  fun getHomePolygon(): FillLayer {
    val layer =
        FillLayer("focused polygon", Source.FOCUSED_HOOD.value)
            .withProperties(
                PropertyFactory.fillColor(colors.blueHex),
                PropertyFactory.fillOpacity(0.5f)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  /**
   * Outlines the unfollowed neighborhoods; it matches the followed outline below except for its
   * source.
   */
  fun getNeighborhoodLineLayer(): LineLayer {
    val layer =
        LineLayer("neighborhood line", Source.OTHER_HOODS.value)
            .withProperties(
                PropertyFactory.lineColor(colors.darkLimeHex),
                PropertyFactory.lineWidth(3.0f),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  fun getFollowedNeighborhoodLineLayer(): LineLayer {
    val layer =
        LineLayer("followed neighborhood line", Source.FOLLOWED_HOODS.value)
            .withProperties(
                PropertyFactory.lineColor(colors.darkLimeHex),
                PropertyFactory.lineWidth(3.0f),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  /**
   * The source ID comes from the config constant HOME_POINT, whose string equals
   * Source.HOME_POINT.value, so this draws the point set by updateHomeSource. The "home marker"
   * image must already be added to the style. The offset of (0, -8) shifts the icon upward.
   * Overlap and ignore-placement keep the icon drawn without hiding other symbols.
   */
  fun getHomPointLayer(): Layer {
    val layer =
        SymbolLayer("home point", HOME_POINT)
            .withProperties(
                PropertyFactory.iconImage("home marker"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconOffset(arrayOf(0f, -8f)),
                PropertyFactory.iconIgnorePlacement(true)
            )
    layer.minZoom = MIN_ZOOM_SHAPE
    return layer
  }

  fun getHoodCentroidsLayer(): SymbolLayer {
    val layer = SymbolLayer("text layer", Source.HOOD_CENTROIDS.value)
    // withProperties applies the properties to this same layer, so its return value is not needed.
    // Text size ramps linearly from 9 at zoom 10.6 (MIN_ZOOM_SHAPE) to 16 at zoom 15; at zoom
    // 12.8, halfway along, it is 12.5. Above zoom 15 it stays at 16. The label text is each
    // centroid feature's NAME property.
    layer
        .withProperties(
            PropertyFactory.textSize(
                interpolate(
                    linear(),
                    zoom(),
                    stop(MIN_ZOOM_SHAPE, 9),
                    stop(15.0f, 16)
                )
            ),
            PropertyFactory.textField(Expression.get(NAME)),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.textHaloWidth(2.0f),
            PropertyFactory.textHaloColor(colors.whiteHex),
            PropertyFactory.textFont(arrayOf("Roboto Medium"))
        )
    // The size ramp starts at MIN_ZOOM_SHAPE, but the labels only appear from MIN_ZOOM_LABEL; both
    // are currently 10.6.
    layer.minZoom = MIN_ZOOM_LABEL
    return layer
  }
}
