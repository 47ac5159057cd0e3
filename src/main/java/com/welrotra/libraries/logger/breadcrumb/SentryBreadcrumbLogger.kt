package com.welrotra.libraries.logger.breadcrumb

import android.os.Bundle
import com.welrotra.libraries.logger.scrubber.Scrubber
import io.sentry.Sentry

/**
 * Turns each breadcrumb into a Sentry breadcrumb with scrubbed message text, a category string and
 * the scrubbed bundle entries as data. It then adds the breadcrumb through the Sentry static API.
 */
class SentryBreadcrumbLogger(
    private val scrubber: Scrubber
) : BreadcrumbLogger {

    override fun log(
        tag: String,
        message: String,
        category: Breadcrumb.Category,
        bundle: Bundle
    ) {
        val breadcrumb = io.sentry.Breadcrumb()

        // For example, tag MainActivity with message onCreated() becomes "MainActivity -
        // onCreated()" before scrubbing.
        breadcrumb.message = scrubber.scrubString("$tag - $message")
        breadcrumb.category = when (category) {
            // HTTP breadcrumbs are reported under the "fetch" category
            Breadcrumb.Category.HTTP -> HTTP_CATEGORY
            else -> category.tag
        }

        val scrubbedBundle = scrubber.scrubBundle(bundle)

        scrubbedBundle.keySet().forEach { key ->
            val value = scrubbedBundle.get(key)
            // Null values are skipped rather than passed to setData.
            if (value == null) {
                return@forEach
            }

            breadcrumb.setData(key, value)
        }

        Sentry.addBreadcrumb(breadcrumb)
    }

    private companion object {
        @Deprecated("Hard coded key based on FetchInstrumentation tags within SentryOfflineService.")
        const val HTTP_CATEGORY = "fetch"
    }
}
