package com.welrotra.network.parsing.adapter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Use to annotate fields that need time converted from seconds to millis */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SecondsToMs
