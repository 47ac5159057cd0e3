/*
 * Banner view that inflates the limited-access layout into itself, shows an HTML-formatted
 * restricted-account message, and forwards taps on its root to a handler registered later through
 * onClick.
 */
package com.welrotra.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.welrotra.core.R
import com.welrotra.core.databinding.LayoutLimitedAccessBinding
import com.welrotra.view.epoxy.LimitedAccessHandler

class LimitedAccessBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: LayoutLimitedAccessBinding = LayoutLimitedAccessBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var handler: LimitedAccessHandler? = null

    init {
        val message = context.getString(R.string.restricted_account_banner)
        binding.bannerMessage.text = Html.fromHtml(message)

        binding.root.setOnClickListener {
            // Taps before a handler is registered are ignored, since the handler starts as null.
            handler?.run {
                onLimitedAccessBannerClick()
            }
        }
    }

    /**
     * Only stores the handler; each call replaces the previous one.
     */
    fun onClick(handler: LimitedAccessHandler) {
        this.handler = handler
    }
}
