/*
 * Defines the scope=classified pair that both analytics base classes append to params.
 */
@file:JvmName("ClassifiedAnalyticsKt")

package com.welrotra.classifieds.analytics

internal val CLASSIFIED_SCOPE: Pair<String, String> = "scope" to "classified"
