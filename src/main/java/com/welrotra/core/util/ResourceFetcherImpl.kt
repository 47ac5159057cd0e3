/*
 * Answers ResourceFetcher calls from the Context given at construction, so strings, plurals,
 * colors and sizes follow that Context's configuration. Only getLocalizedDate ignores the Context
 * and formats with the JVM default locale.
 */
package com.welrotra.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.util.Date

class ResourceFetcherImpl(private val context: Context) : ResourceFetcher {
    override fun getString(id: Int): String = context.getString(id)

    /**
     * The spread operator passes formatArgs on as separate arguments, so each value fills its own
     * placeholder instead of the array filling the first one.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    override fun getDimension(id: Int): Float = context.resources.getDimension(id)

    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getLocalizedDate(timeMs: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timeMs))
}
