/*
 * Builds share click analytics. Content types become lowercase class names, and every click goes
 * to the tracking service as a map of scope, id, type, package and source.
 */
package com.welrotra.share

import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.application.AppContext

import kotlin.jvm.JvmStatic

/**
 * Utility class for sharing tracking functions.
 */
internal object ShareTracking {
    /**
     * For example, Page becomes post and Classified becomes classified.
     */
    fun getContentType(type: ShareableContentType): String =
        type::class.simpleName!!.toLowerCase().replace("page", "post")

    @JvmStatic
    fun trackClick(action: TrackingAction, content: ShareContent) =
        trackClick(action, content.id, getContentType(content.postType))

    /**
     * Parameters left null are still put in the map under their keys.
     */
    @JvmStatic
    fun trackClick(
        action: TrackingAction,
        id: String,
        type: String,
        packageName: String? = null,
        initSource: String? = null,
        scope: String? = null
    ) = (AppContext.getService(AppContext.ServiceType.TRACKING) as Tracking).trackClick(action, hashMapOf(
        "scope_name" to scope,
        "content_id" to id,
        "content_type" to type,
        "app_package_name" to packageName,
        "source" to initSource
    ))
}
