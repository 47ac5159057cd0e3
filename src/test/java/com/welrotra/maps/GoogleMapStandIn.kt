/*
 * Stand-in for Google Play services' map service (not the real one): Robolectric has no Play services,
 * so the availability check answers SUCCESS and a SupportMapFragment or MapView hands its callers a
 * GoogleMap over an in-memory map: nothing is drawn; the camera, markers and shapes that the code adds
 * are held, and a test taps a marker or its info window as a member does. A test class that opens a
 * map names them: @Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class,
 * ShadowMapView::class]) (with Play services present the feed also registers for push messages).
 */
package com.welrotra.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.internal.maps.zzw
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzab
import com.google.android.gms.maps.internal.zzaj
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.pow

/** The in-memory map behind one GoogleMap. */
class GoogleMapStandIn {
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 15f)
    private val listeners = mutableMapOf<String, Any?>()
    private val markers = linkedMapOf<zzt, Marker>()
    private val polygons = mutableListOf<zzw>()
    val map = GoogleMap(remote(IGoogleMapDelegate::class.java) { _, method, args -> mapCall(method, args) })

    /** The markers on the map now, in the order they were added. */
    fun markers(): List<Marker> = markers.values.toList()

    /** The polygons on the map now, in the order they were added. */
    fun polygons(): List<Polygon> = polygons.map { Polygon(it) }

    /** Taps [marker]: the click listener, and where it does not consume the tap, the info window opens. */
    fun tap(marker: Marker) {
        val delegate = markers.entries.first { it.value == marker }.key
        val consumed = (listeners["setOnMarkerClickListener"] as? zzar)?.zza(delegate) ?: false
        if (!consumed) marker.showInfoWindow()
    }

    fun tapInfoWindow(marker: Marker) =
        (listeners["setOnInfoWindowClickListener"] as? zzab)?.zze(markers.entries.first { it.value == marker }.key)

    fun tapMap(point: LatLng) = (listeners["setOnMapClickListener"] as? zzaj)?.onMapClick(point)

    private fun mapCall(method: Method, args: Array<Any?>): Any? = when {
        method.name == "getCameraPosition" -> camera
        method.name == "moveCamera" || method.name.startsWith("animateCamera") -> {
            move(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as List<*>)
            (args.lastOrNull() as? com.google.android.gms.maps.internal.zzc)?.onFinish()
            (listeners["setOnCameraMoveListener"] as? com.google.android.gms.maps.internal.zzr)?.onCameraMove()
            (listeners["setOnCameraIdleListener"] as? com.google.android.gms.maps.internal.zzn)?.onCameraIdle()
        }
        method.name == "addMarker" -> {
            val options = args[0] as MarkerOptions
            val delegate = remote(zzt::class.java, mutableMapOf("Position" to options.position, "Title" to options.title,
                "Snippet" to options.snippet, "Visible" to options.isVisible, "Alpha" to options.alpha)) { self, m, _ ->
                if (m.name == "remove") markers.remove(self) else NOT_HANDLED
            }
            delegate.also { markers[it] = Marker(it) }
        }
        method.name == "addPolygon" -> {
            val options = args[0] as PolygonOptions
            remote(zzw::class.java, mutableMapOf("Points" to options.points, "FillColor" to options.fillColor,
                "StrokeColor" to options.strokeColor)) { _, _, _ -> NOT_HANDLED }.also { polygons += it }
        }
        method.name == "clear" -> { markers.clear(); polygons.clear() }
        method.name == "getProjection" -> remote(IProjectionDelegate::class.java) { _, m, _ ->
            if (m.name == "getVisibleRegion") visibleRegion() else NOT_HANDLED
        }
        method.name.startsWith("setOn") || method.name == "setInfoWindowAdapter" -> listeners.put(method.name, args[0])
        method.returnType.isInterface -> remote(method.returnType) { _, _, _ -> NOT_HANDLED }
        else -> NOT_HANDLED
    }

    /** A camera update, as the stand-in's CameraUpdateFactory wrapped it: its name and arguments. */
    private fun move(update: List<*>) {
        val args = update.drop(1)
        val target = args.firstOrNull { it is LatLng } as LatLng?
            ?: (args.firstOrNull { it is LatLngBounds } as LatLngBounds?)?.center
            ?: (args.firstOrNull { it is CameraPosition } as CameraPosition?)?.target ?: camera.target
        val zoom = (args.firstOrNull { it is CameraPosition } as CameraPosition?)?.zoom
            ?: when (update[0]) { "zoomTo" -> args[0] as Float; "zoomIn" -> camera.zoom + 1; "zoomOut" -> camera.zoom - 1
                "zoomBy", "zoomByWithFocus" -> camera.zoom + args[0] as Float; "newLatLngZoom" -> args[1] as Float; else -> camera.zoom }
        camera = CameraPosition.fromLatLngZoom(target, zoom)
    }

    /** What a 400-px-wide screen shows around the camera's target at its zoom. */
    private fun visibleRegion(): VisibleRegion {
        val half = 360.0 / 2.0.pow(camera.zoom.toDouble()) * 400 / 256 / 2
        val target = camera.target
        val bounds = LatLngBounds(LatLng(target.latitude - half, target.longitude - half), LatLng(target.latitude + half, target.longitude + half))
        return VisibleRegion(bounds.southwest, LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
            LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds)
    }

    companion object {
        val NOT_HANDLED = Any()

        /** The maps made, last one last. */
        val made = mutableListOf<GoogleMapStandIn>()

        init {
            // The factories hand the map their arguments, named, as the updates and icons it reads.
            CameraUpdateFactory.zza(remote(ICameraUpdateFactoryDelegate::class.java) { _, m, a -> ObjectWrapper.wrap(listOf(m.name) + a) })
            BitmapDescriptorFactory.zza(remote(com.google.android.gms.internal.maps.zze::class.java) { _, m, a -> ObjectWrapper.wrap(listOf(m.name) + a) })
        }

        /** Hands [callback] the map of [held] (a map view's own, asked again) or a new one. */
        fun make(callback: OnMapReadyCallback, held: GoogleMapStandIn? = null): GoogleMapStandIn {
            val standIn = held ?: GoogleMapStandIn().also { made += it }
            // The map is ready after the caller returns, as Play services' is.
            Handler(Looper.getMainLooper()).post { callback.onMapReady(standIn.map) }
            return standIn
        }

        /**
         * A remote object of [type]: [handle] answers what it knows (else NOT_HANDLED); the rest reads and writes the
         * object's properties (setX/getX/isX) in [properties]; an obfuscated equals and hash code
         * compare identity; anything else answers its type's zero.
         */
        fun <T> remote(type: Class<T>, properties: MutableMap<String, Any?> = mutableMapOf(), handle: (Any, Method, Array<Any?>) -> Any?): T {
            val self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, arguments ->
                val args = arguments ?: emptyArray()
                val name = method.name
                val handled = if (method.declaringClass == Any::class.java) NOT_HANDLED else handle(proxy, method, args)
                when {
                    handled !== NOT_HANDLED -> handled
                    name == "equals" -> proxy === args[0]
                    name == "hashCode" || (name.startsWith("zz") && args.isEmpty() && method.returnType == Int::class.javaPrimitiveType) -> System.identityHashCode(proxy)
                    name == "toString" -> "${type.simpleName}@${System.identityHashCode(proxy)}"
                    name.startsWith("zz") && args.size == 1 && method.returnType == Boolean::class.javaPrimitiveType && args[0] is java.lang.reflect.Proxy -> proxy === args[0]
                    name.startsWith("set") && args.size == 1 -> properties.put(name.removePrefix("set"), args[0]).let { null }
                    name.startsWith("get") && args.isEmpty() && properties.containsKey(name.removePrefix("get")) -> properties[name.removePrefix("get")]
                    name.startsWith("is") && args.isEmpty() && properties.containsKey(name.removePrefix("is")) -> properties[name.removePrefix("is")]
                    name == "zze" && args.size == 1 -> properties.put("Tag", args[0]).let { null }
                    name == "zzk" && args.isEmpty() && method.returnType == IObjectWrapper::class.java -> properties["Tag"]
                    else -> zero(method.returnType)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return self as T
        }

        private fun zero(type: Class<*>): Any? = when (type) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            Float::class.javaPrimitiveType -> 0f
            Double::class.javaPrimitiveType -> 0.0
            else -> null
        }
    }
}

/** Play services' availability: present. */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/** A map fragment lays out an empty frame and hands on a stand-in map. */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) { GoogleMapStandIn.make(callback) }
}

/** A map view stays an empty frame and hands on a stand-in map, the same one each time it is asked. */
@Implements(MapView::class)
class ShadowMapView : org.robolectric.shadows.ShadowViewGroup() {
    private var standIn: GoogleMapStandIn? = null

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {}

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) { standIn = GoogleMapStandIn.make(callback, standIn) }
}
