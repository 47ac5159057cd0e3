/*
 * Stand-in for the Mapbox map (not the real one): its renderer is native code that the JVM can't
 * load, so a MapView lays out an empty frame and hands its callers a MapboxMap over an in-memory
 * camera: nothing is drawn; a style loads at once, the camera moves where the code (or a test's
 * drag) sends it, and the map's move and idle listeners and its style callbacks run as Mapbox runs
 * them; a style takes the sources, layers and images that the code adds and draws none of them.
 * A test class that opens a map names them: @Config(shadows = [ShadowMapboxMapView::class,
 * ShadowMapboxMap::class, ShadowMapboxStyle::class]); one that adds sources and layers, also
 * ShadowGeoJsonSource::class, ShadowLayer::class, ShadowFillLayer::class, ShadowLineLayer::class, ShadowSymbolLayer::class.
 */
package com.welrotra.maps

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMapOptions
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.UiSettings
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source
import com.mapbox.mapboxsdk.utils.ThreadUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers

/** A map view stays an empty frame and hands on a stand-in map, its camera where the options put it. */
@Implements(MapView::class)
class ShadowMapboxMapView : ShadowViewGroup() {
    private var camera: CameraPosition? = null

    @Implementation
    fun __constructor__(context: Context, options: MapboxMapOptions?) {
        camera = options?.camera
        // As Mapbox's view does: its sources check the thread they are used on.
        ThreadUtils.init(context)
    }

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {}

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = ReflectionHelpers.callConstructor(MapboxMap::class.java, *arrayOf(
            "NativeMap", "Transform", "UiSettings", "Projection", "MapboxMap\$OnGesturesManagerInteractionListener", "CameraChangeDispatcher"
        ).map { ReflectionHelpers.ClassParameter(Class.forName("com.mapbox.mapboxsdk.maps.$it"), null) }.toTypedArray(),
            ReflectionHelpers.ClassParameter.from(List::class.java, null))
        Shadow.extract<ShadowMapboxMap>(map).camera = camera ?: CameraPosition.DEFAULT
        ShadowMapboxMap.made += map
        // The map is ready after the caller returns, as Mapbox's is.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

/** A style holds what the code adds to it without drawing it. */
@Implements(Style::class)
class ShadowMapboxStyle {
    @Implementation
    fun addSource(source: Source) {}

    @Implementation
    fun addLayer(layer: Layer) {}

    @Implementation
    fun addImage(name: String, image: Drawable) {}
}

/** A GeoJSON source takes the shapes that the code sets and keeps none (nothing is drawn). */
@Implements(GeoJsonSource::class)
class ShadowGeoJsonSource {
    @Implementation
    fun initialize(id: String, options: Any?) {}

    @Implementation
    fun nativeSetGeometry(geometry: Geometry) {}

    @Implementation
    fun nativeSetFeature(feature: Feature) {}

    @Implementation
    fun nativeSetFeatureCollection(features: FeatureCollection) {}
}

/** A style layer takes its properties, filter and zoom range and draws nothing. */
@Implements(Layer::class)
open class ShadowLayer {
    @Implementation
    fun nativeSetLayoutProperty(name: String, value: Any?) {}

    @Implementation
    fun nativeSetPaintProperty(name: String, value: Any?) {}

    @Implementation
    fun nativeSetFilter(filter: Array<Any?>) {}

    @Implementation
    fun nativeSetMinZoom(zoom: Float) {}

    @Implementation
    fun nativeSetMaxZoom(zoom: Float) {}
}

@Implements(FillLayer::class)
class ShadowFillLayer : ShadowLayer() {
    @Implementation
    fun initialize(id: String, sourceId: String) {}
}

@Implements(LineLayer::class)
class ShadowLineLayer : ShadowLayer() {
    @Implementation
    fun initialize(id: String, sourceId: String) {}
}

@Implements(SymbolLayer::class)
class ShadowSymbolLayer : ShadowLayer() {
    @Implementation
    fun initialize(id: String, sourceId: String) {}
}

/** The in-memory map behind one MapboxMap. */
@Implements(MapboxMap::class)
class ShadowMapboxMap {
    @RealObject
    lateinit var realMap: MapboxMap
    var camera: CameraPosition = CameraPosition.DEFAULT
    private var style: Style? = null
    private val styleCallbacks = mutableListOf<Style.OnStyleLoaded>()
    private val moveListeners = mutableListOf<MapboxMap.OnCameraMoveListener>()
    private val idleListeners = mutableListOf<MapboxMap.OnCameraIdleListener>()
    private val ornaments: UiSettings by lazy {
        ReflectionHelpers.callConstructor(UiSettings::class.java, *arrayOf("Projection", "FocalPointChangeListener")
            .map { ReflectionHelpers.ClassParameter(Class.forName("com.mapbox.mapboxsdk.maps.$it"), null) }.toTypedArray(),
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 1f), ReflectionHelpers.ClassParameter.from(MapView::class.java, null))
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun getUiSettings(): UiSettings = ornaments

    @Implementation
    fun setStyle(url: String) {
        // The style loads at once; the map then settles (idle) where its camera stands.
        style = ReflectionHelpers.callConstructor(Style::class.java,
            ReflectionHelpers.ClassParameter.from(Style.Builder::class.java, Style.Builder().fromUri(url)),
            ReflectionHelpers.ClassParameter(Class.forName("com.mapbox.mapboxsdk.maps.NativeMap"), null))
        Handler(Looper.getMainLooper()).post {
            styleCallbacks.toList().also { styleCallbacks.clear() }.forEach { it.onStyleLoaded(style!!) }
            idleListeners.toList().forEach { it.onCameraIdle() }
        }
    }

    @Implementation
    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded) {
        styleCallbacks += callback
        setStyle(builder.uri)
    }

    @Implementation
    fun getStyle(): Style? = style

    @Implementation
    fun getStyle(callback: Style.OnStyleLoaded) {
        style?.let { callback.onStyleLoaded(it) } ?: styleCallbacks.add(callback)
    }

    @Implementation
    fun addOnCameraMoveListener(listener: MapboxMap.OnCameraMoveListener) { moveListeners += listener }

    @Implementation
    fun addOnCameraIdleListener(listener: MapboxMap.OnCameraIdleListener) { idleListeners += listener }

    @Implementation
    fun addOnMapClickListener(listener: MapboxMap.OnMapClickListener) {}

    @Implementation
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Implementation
    fun moveCamera(update: CameraUpdate) {
        update.getCameraPosition(realMap)?.let { move(it) }
    }

    /** Moves the camera as a member's drag does: the move listeners run, then, once it settles, the idle ones. */
    fun move(position: CameraPosition) {
        camera = position
        moveListeners.toList().forEach { it.onCameraMove() }
        idleListeners.toList().forEach { it.onCameraIdle() }
    }

    /** Drags the map until [latitude], [longitude] lies under its centre. */
    fun drag(latitude: Double, longitude: Double) = move(CameraPosition.Builder(camera).target(LatLng(latitude, longitude)).build())

    companion object {
        /** The maps made, last one last. */
        val made = mutableListOf<MapboxMap>()

        fun of(map: MapboxMap): ShadowMapboxMap = Shadow.extract(map)
    }
}
