package com.welrotra.libraries.logger.breadcrumb

import android.os.Bundle
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumActionType
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.util.toMap

/**
 * Sends only CLICK breadcrumbs to Datadog RUM, as tap actions named by the tag. The bundle is
 * converted to a map and scrubbed, then sent as the action's attributes. Every breadcrumb is
 * dropped while datadogRumEnabled is false.
 */
class DatadogRumBreadcrumbLogger(
    private val datadogFeature: DatadogFeature,
    private val scrubber: Scrubber
) : BreadcrumbLogger {
    override fun log(
        tag: String,
        message: String,
        category: Breadcrumb.Category,
        bundle: Bundle
    ) {
        // The flag is read on every call, so the current value decides each breadcrumb.
        if (!datadogFeature.datadogRumEnabled) return

        when (category) {
            Breadcrumb.Category.CLICK -> GlobalRum.get().addUserAction(
                RumActionType.TAP,
                tag,
                scrubber.scrubMap(bundle.toMap())
            )
            else -> { }
        }
    }
}
