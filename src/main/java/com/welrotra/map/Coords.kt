package com.welrotra.map

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Marks a [com.google.android.gms.maps.model.PolygonOptions] read from GeoJSON polygon coordinates */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Coords
