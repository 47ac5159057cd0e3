/*
 * Dispatches breadcrumbs to registered BreadcrumbLogger instances. A linked set ignores duplicate
 * registrations and keeps registration order. log forwards each entry to every logger and
 * substitutes an empty Bundle for a null one.
 */
package com.welrotra.libraries.logger.breadcrumb

import android.os.Bundle

object Breadcrumb {

    private val loggers: MutableSet<BreadcrumbLogger> = linkedSetOf()

    fun addLogger(logger: BreadcrumbLogger) {
        loggers.add(logger)
    }

    fun removeLogger(logger: BreadcrumbLogger) {
        loggers.remove(logger)
    }

    fun log(
        tag: String,
        message: String,
        category: Category = Category.DEFAULT,
        bundle: Bundle? = null
    ) {
        loggers.forEach { it.log(tag, message, category, bundle ?: Bundle()) }
    }

    enum class Category(
        val tag: String
    ) {
        DEFAULT("default"),
        VIEW("ui.view"),
        CLICK("ui.click"),
        HTTP("http"),
        EXCEPTION("exception"),
    }
}
