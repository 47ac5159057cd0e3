/*
 * Puts plain text on the system clipboard as the primary clip, labeled "link" or "text" depending
 * on which public method is called. A null input is copied as an empty string.
 */
package com.welrotra.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipDataUtil {
    private const val LINK_LABEL = "link"
    private const val TEXT_LABEL = "text"

    @JvmStatic
    fun copyLinkToClipboard(context: Context, link: String?) = copy(context, LINK_LABEL, link.orEmpty())

    @JvmStatic
    fun copyToClipboard(text: String?, context: Context) = copy(context, TEXT_LABEL, text.orEmpty())

    private fun copy(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever primary clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
