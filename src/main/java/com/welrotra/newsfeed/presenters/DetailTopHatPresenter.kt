/*
 * Shows an optional banner, the top hat, above a post's detail view. A ViewStub is inflated on the
 * first render that needs the banner and is reused afterwards. render hides the banner when the
 * post has no top hat or the presenter is not for a detail screen. The banner text gets clickable
 * actions routed to the StandardActionHandler, and an optional icon can open a deep link. Factory
 * holds the shared navigator and handler, so callers supply only the view, the mode and the
 * listener.
 */
package com.welrotra.newsfeed.presenters

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.TopHatModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.view.holder.ViewStubHolder

class DetailTopHatPresenter(
    view: View,
    private val isForDetail: Boolean,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val standardActionHandler: StandardActionHandler,
    private val actionListener: OnActionListener
) {
    private val viewStubHolder =
        ViewStubHolder<View>(view.findViewById<ViewStub>(R.id.detail_top_hat_stub))

    private fun renderTopHat(topHat: TopHatModel) {
        // Reuses the banner if it is already inflated; otherwise inflates the stub once and stores
        // the result so later renders skip inflation.
        val view = viewStubHolder.view?.apply {
            visibility = View.VISIBLE
        } ?: viewStubHolder.viewStub.inflate().apply {
            visibility = View.VISIBLE
            viewStubHolder.view = this
        }

        view.findViewById<TextView>(R.id.bannerDescription).let {
            // Needed so the clickable spans in the rendered text react to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<TextView>(R.id.bannerDescription).let {
            it.text = topHat.text.render(view.context, deeplinkNavigator, object : StandardActionListener {
                override fun onActionClicked(standardAction: StandardActionModel) {
                    standardActionHandler.handle(standardAction, actionListener)
                }
            })
        }

        // With no color the background is left as it was, so a reused banner keeps an earlier
        // color.
        topHat.backgroundColor?.let {
            view.setBackgroundColor(it.toColor(view.context.resources))
        }

        topHat.icon?.let {
            val iconRes = it.getDrawableRes()
            view.findViewById<ImageView>(R.id.moreInfo).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.moreInfo).setImageResource(iconRes)
        } ?: run {
            view.findViewById<ImageView>(R.id.moreInfo).visibility = View.GONE
        }

        // Without a link the listener is cleared, so a reused banner does not open an old link.
        topHat.link?.let { link ->
            view.findViewById<ImageView>(R.id.moreInfo).setOnClickListener {
                view.context.startActivity(
                    deeplinkNavigator.createDeepLinkIntentWithUri(
                        view.context, Uri.parse(link)
                    )
                )
            }
        } ?: run {
            view.findViewById<ImageView>(R.id.moreInfo).setOnClickListener(null)
        }
    }

    fun render(feedModel: BasicPostFeedModel) {
        feedModel.feedFeatures.detailTopHat?.let {
            // A top hat on a non-detail screen is hidden just like a missing one.
            if (isForDetail) {
                renderTopHat(it)
            } else {
                viewStubHolder.hide()
            }
        } ?: viewStubHolder.hide()
    }

    class Factory(
        private val deeplinkNavigator: DeeplinkNavigator,
        private val standardActionHandler: StandardActionHandler
    ) {
        fun create(view: View, isForDetail: Boolean, actionListener: OnActionListener): DetailTopHatPresenter {
            return DetailTopHatPresenter(
                view, isForDetail, deeplinkNavigator, standardActionHandler, actionListener
            )
        }
    }
}
