package com.welrotra.map

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Marks a [com.google.android.gms.maps.model.PolygonOptions] read from a flat list of points */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Points
