// Stand-in for the outside video SDK (no registry serves it): picks the playback quality from the
// network the device is on (unmetered: high, metered: medium, none: low).
package io.video.videokit.internal.impl

import android.content.Context
import android.net.ConnectivityManager

internal fun interface QualitySelector {

    enum class Quality { HIGH, MEDIUM, LOW }

    fun select(context: Context): Quality

    companion object {
        var selector: QualitySelector = QualitySelector { context ->
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            when {
                connectivity?.activeNetwork == null -> Quality.LOW
                connectivity.isActiveNetworkMetered -> Quality.MEDIUM
                else -> Quality.HIGH
            }
        }
    }
}
