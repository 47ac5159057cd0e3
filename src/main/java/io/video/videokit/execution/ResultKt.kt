/*
 * Adds a lambda-based onSuccess helper for observables and keeps the lazily created main-thread
 * handler used as the default.
 */
@file:PublicApi

package io.video.videokit.execution

import android.os.Handler
import io.video.videokit.internal.PublicApi

fun <T: Any> Result.Observable<T>.onSuccess(
    handler: Handler? = defaultHandler(),
    observer: (result: T) -> Unit
): Result.Observable<T> {
    observe(handler, object : Result.SuccessObserver<T>() {
        override fun onSuccess(result: T) {
            observer(result)
        }
    })
    // Returning the receiver lets several onSuccess calls be chained on one observable.
    return this
}

/**
 * Kotlin's default lazy is synchronized, so the Handler is created once on first use and then
 * shared.
 */
private val defaultHandlerLazy =  lazy(MainHandlerFactory)

internal fun defaultHandler(): Handler {
    return defaultHandlerLazy.value
}
