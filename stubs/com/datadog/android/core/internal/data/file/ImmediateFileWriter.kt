/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android.core.internal.data.file

import com.datadog.android.core.internal.data.Orchestrator
import com.datadog.android.core.internal.data.Writer
import com.datadog.android.core.internal.domain.Serializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Serializes each model and appends it, followed by the separator, to the orchestrator's file.
 */
internal open class ImmediateFileWriter<T : Any>(
    private val fileOrchestrator: Orchestrator,
    private val serializer: Serializer<T>,
    private val separator: CharSequence
) : Writer<T> {

    override fun write(model: T) {
        val data = serializer.serialize(model)?.toByteArray(Charsets.UTF_8) ?: return
        writeData(data, model)
    }

    override fun write(models: List<T>) {
        models.forEach { write(it) }
    }

    internal open fun writeData(data: ByteArray, model: T) {
        val file = fileOrchestrator.getWritableFile(data.size) ?: return
        writeDataToFile(file, data, true)
    }

    internal fun writeDataToFile(file: File, data: ByteArray, append: Boolean): Boolean {
        return try {
            FileOutputStream(file, append).use { stream ->
                stream.write(data)
                if (append) stream.write(separator.toString().toByteArray(Charsets.UTF_8))
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}
