package com.welrotra.map

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

/** Marks a [com.google.android.gms.maps.model.PolygonOptions] read from a flat list of points */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
// On a property it goes to the field, where the generated adapter reads it (Types.getFieldJsonQualifierAnnotations).
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class Points
