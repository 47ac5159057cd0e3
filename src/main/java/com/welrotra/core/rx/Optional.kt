/*
 * Wraps a maybe-null value; invoke turns null into Absent, anything else into Present.
 */
package com.welrotra.core.rx

sealed class Optional<out T> {
    abstract val value: T?

    companion object {
        @JvmStatic operator fun <T : Any> invoke(value: T?): Optional<T> = if (value == null) Absent else Present(value)
    }
}
