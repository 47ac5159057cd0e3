/*
 * Binds SentryBreadcrumbLogger as the implementation for requests of BreadcrumbLogger.
 */
package com.welrotra.libraries.logger.di

import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger
import com.welrotra.libraries.logger.breadcrumb.SentryBreadcrumbLogger

abstract class BreadcrumbLoggersModule {

    abstract fun bindSentryBreadcrumbLogger(logger: SentryBreadcrumbLogger): BreadcrumbLogger
}
