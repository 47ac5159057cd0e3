/*
 * Opens the classifieds section list, or the grid section when the redesign flag is on and
 * view_mode is "grid". Before that, each query parameter of the link is written into the filter
 * repository's applied filters. The chosen intent always gets FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

internal class ViewClassifiedSectionDeepLinkAction constructor(
    uri: Uri
) : DeepLinkAction(uri) {

    override fun execute(context: Context) {

        var initSource = uri.getQueryParameter("init_source")
        // Lowercasing makes the check case-insensitive, so "GRID" and "Grid" both pick the grid
        // screen.
        val viewMode = uri.getQueryParameter("view_mode")?.lowercase(Locale.getDefault())
        if (initSource == null || initSource.isEmpty()) {
            initSource = "deep_link"
        }

        val filterRepository = classifiedRepository?.filterRepository
        if (filterRepository != null ) {
            // Every parameter is copied, init_source and view_mode included. For a repeated key,
            // only the first value is stored, since getQueryParameter returns the first.
            uri.queryParameterNames.forEach { key: String? ->
                uri.getQueryParameter(key)?.let { queryValue: String ->
                    (filterRepository.appliedFilters as MutableMap).put(key!!, queryValue)
                }
            }
        }

        // When the redesign flag is off, view_mode is ignored.
        var detailIntent = if (launchControlStore.isFsfRedesignEnabled()) {
            if (viewMode == "grid") {
                classifiedsNavigator.getIntentForGridSection(context, initSource)
            } else {
                classifiedsNavigator.getIntentForSection(context, initSource)
            }
        } else {
            classifiedsNavigator.getIntentForSection(context, initSource)
        }
        detailIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        detailIntent?.let { startActivityForDeepLink(context, it) }
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_classified_section"
    }
}
