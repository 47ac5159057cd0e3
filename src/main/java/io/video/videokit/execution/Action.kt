/*
 * Declares a unit of work, identified by id, that runs synchronously and may throw IOException.
 */
package io.video.videokit.execution

import java.io.IOException

interface Action<T> {
    @Throws(IOException::class)
    fun execute(): Result<T>

    val id: String
}
