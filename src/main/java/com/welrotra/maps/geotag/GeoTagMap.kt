/*
 * Extends BaseMap and sets the default style URL on its MapboxMap as soon as it is built.
 */
package com.welrotra.maps.geotag

import android.content.Context
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrotra.maps.BaseMap
import com.welrotra.maps.StyleUrls

class GeoTagMap(context: Context, mapboxMap: MapboxMap) :
    BaseMap(context, mapboxMap) {

    init {
        mapboxMap.setStyle(StyleUrls.DEFAULT.url)
    }

}
