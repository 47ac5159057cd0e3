package com.welrotra.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks a request as interactive.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class InteractiveRequest
