/*
 * Long extensions that turn seconds or minutes into milliseconds through TimeUnit, which clamps
 * overflow at Long's limits.
 */
package com.welrotra.core.util

import java.util.concurrent.TimeUnit

fun Long.secondsToMillis(): Long = TimeUnit.SECONDS.toMillis(this)

fun Long.minutesToMillis(): Long = TimeUnit.MINUTES.toMillis(this)
