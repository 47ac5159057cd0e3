/*
 * Opens a sponsored post's detail screen from a deep link whose promo query value names the post.
 * It marks the post as sponsored and passes the impression ticket when one is present.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.welrotra.activity.DetailFeedActivity

class ViewSponsoredPostDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    /**
     * An empty promo value counts as missing, so isValid rejects it, and that check is what the
     * non-null assertion in execute depends on.
     */
    private fun getPromoId() = uri.getQueryParameter("promo").let { if (it.isNullOrEmpty()) null else it }
    /**
     * The it value is read only when promo is non-empty, and is otherwise null.
     */
    private fun getImpressionTicket() = uri.getQueryParameter("promo").let { if (it.isNullOrEmpty()) null else uri.getQueryParameter("it") }

    override fun execute(context: Context) {
        val extras = Bundle()
        extras.putBoolean("IS_SPONSORED_POST", true)

        if (getImpressionTicket() != null) {
            extras.putString("it", getImpressionTicket())
        }

        extras.putString("PROMO_ID", getPromoId())

        startActivityForDeepLink(context, DetailFeedActivity.getIntentForDetail(context, getPromoId()!!, extras))
    }

    override fun isValid(): Boolean {
        return super.isValid() && getPromoId() != null
    }

    override fun getDeepLinkActionDescription() = "view_sponsored_post"
}
