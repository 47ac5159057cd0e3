/*
 * Receiver of every Breadcrumb entry; Breadcrumb supplies an empty bundle when none is given.
 */
package com.welrotra.libraries.logger.breadcrumb

import android.os.Bundle

interface BreadcrumbLogger {
    fun log(
        tag: String,
        message: String,
        category: Breadcrumb.Category = Breadcrumb.Category.DEFAULT,
        bundle: Bundle
    )
}
