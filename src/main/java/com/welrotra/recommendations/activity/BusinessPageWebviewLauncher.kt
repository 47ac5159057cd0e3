/*
 * Opens business pages inside the shared webview screen. The two public startWith overloads cover
 * a numeric business ID and a string that is either a slug or a ready URL path. Both reduce to one
 * private method that builds a WebviewConfig and starts GenericWebviewActivity with it. An
 * explicit URL path always wins over an ID when the path is chosen.
 */
package com.welrotra.recommendations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.webview.R

/**
 * Launcher for business pages in the webview.
 */
object BusinessPageWebviewLauncher {
    /**
     * Used on businesses that only have an ID
     */
    @JvmStatic
    fun startWith(
        context: Context,
        id: Long,
        name: String? = null,
        extras: Bundle? = null
    ) {
        // The ID is turned into a string so it goes through the same "/pages/<id>/" path as a
        // slug; for example, 42 becomes "/pages/42/".
        startWebView(context, id.toString(), null, name, extras)
    }

    /**
     * Used for business pages that very well can be slugs, or urls.
     */
    fun startWith(
        context: Context,
        slug: String?,
        isUrlPath: Boolean = false
    ) {
        // When isUrlPath is true the string is used as the path itself; otherwise it is formatted
        // into "/pages/<slug>/" like an ID.
        when (isUrlPath) {
            true -> startWebView(context, null, slug, null, null)
            else -> startWebView(context, slug, null, null, null)
        }
    }

    private fun startWebView(
        context: Context,
        businessId: String?,
        businessUrlPath: String?,
        businessName: String?,
        extras: Bundle?
    ) {
        // The title falls back to the business_details string resource when the name is null or
        // empty, as it always is for the slug overload.
        val config = WebviewConfig.withPathSegment(
            businessUrlPath
                ?: WebUrlBuilder.format("/pages/%1\$s/", businessId),
            if (businessName.isNullOrEmpty()) context.getString(R.string.business_details) else businessName,
            false
        )

        val intent =
            Intent(context, GenericWebviewActivity::class.java).apply {
                // NEW_TASK lets this start from a non-Activity context such as an application
                // context.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("extra_config", config)
                // Caller extras are added after the config, so a caller bundle holding
                // "extra_config" would replace it.
                extras?.let { putExtras(extras) }
            }
        context.startActivity(intent)
    }
}
