/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android.core.internal.data

interface Writer<T> {
    fun write(model: T)

    fun write(models: List<T>)
}
