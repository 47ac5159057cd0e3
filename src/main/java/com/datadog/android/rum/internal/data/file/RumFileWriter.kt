/*
 * Writes each serialized RUM event through the inherited immediate file writer and, for view
 * events only, also writes the same bytes to a separate last_view_event file inside the given
 * directory. The directory is created once, at construction, before any write can need it.
 */
package com.datadog.android.rum.internal.data.file

import com.datadog.android.core.internal.data.Orchestrator
import com.datadog.android.core.internal.data.file.ImmediateFileWriter
import com.datadog.android.core.internal.domain.Serializer
import com.datadog.android.rum.internal.domain.event.RumEvent
import com.datadog.android.rum.model.ViewEvent
import java.io.File

/**
 * A implementation for [ImmediateFileWriter], suited for [RumEvent].
 */

internal class RumFileWriter(
    ndkCrashDataDirectory: File,
    fileOrchestrator: Orchestrator,
    serializer: Serializer<RumEvent>,
    separator: CharSequence
) : ImmediateFileWriter<RumEvent>(
    fileOrchestrator,
    serializer,
    separator
) {

    init {
        // The return value of mkdirs is ignored, so an existing directory or a failure to create
        // it does not stop construction.
        ndkCrashDataDirectory.mkdirs()
    }

    private val lastViewEventFile = File(ndkCrashDataDirectory, LAST_VIEW_EVENT_FILE_NAME)

    override fun writeData(data: ByteArray, model: RumEvent) {
        // The event goes to the regular writer first, so a view event still reaches the normal
        // batch even if the separate file step fails.
        super.writeData(data, model)
        // the last view event is also kept in its own file; recreate it if it was deleted.
        when (model.event) {
            is ViewEvent -> {
                // The file is created only when missing, for example after it was deleted between
                // two view events.
                if (!lastViewEventFile.exists()) {
                    @Suppress("UnsafeThirdPartyFunctionCall") // NPE cannot happen
                    lastViewEventFile.createNewFile()
                }
                writeDataToFile(lastViewEventFile, data, false)
            }
        }
    }

    companion object {
        internal const val LAST_VIEW_EVENT_FILE_NAME = "last_view_event"
    }
}
