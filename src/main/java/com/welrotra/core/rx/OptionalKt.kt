@file:JvmName("OptionalKt")

package com.welrotra.core.rx

import io.reactivex.Maybe
import io.reactivex.Observable

fun <T : Any> T?.toOptional(): Optional<T> = Optional(this)

/**
 * Absent entries are dropped, not emitted as null.
 */
fun <T : Any> Observable<Optional<T>>.mapPresent(): Observable<T> = mapNotNull { it.value }

/**
 * Convenience extension function to perform mapping with [Maybe.empty] emission for null values.
 */
fun <T, R : Any> Observable<out T>.mapNotNull(mapper: (T) -> R?): Observable<R> = flatMapMaybe {
    // A null result emits nothing and the stream moves on to the next item.
    mapper(it)?.let { Maybe.just(it) } ?: Maybe.empty()
}
