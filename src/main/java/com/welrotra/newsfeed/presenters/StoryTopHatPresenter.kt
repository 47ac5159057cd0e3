/*
 * Shows or hides an optional banner above a story, inflated lazily from a view stub: either an
 * informational top hat with rendered rich text, an optional icon and link, or an urgent-alert
 * label. render picks the branch from the feed model and the isForDetail flag. Both branches share
 * the single inflated view through viewStubHolder and toggle which banner child is visible.
 * Actions tapped in the top-hat text go to the StandardActionHandler with the caller's action
 * listener, while Factory supplies the navigator and handler so callers pass only the view, mode
 * and listener.
 */
package com.welrotra.newsfeed.presenters

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welrotra.adapter.OnActionListener
import com.welrotra.author.LinkTypeModel
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.TopHatModel
import com.welrotra.media.getImages
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.view.holder.ViewStubHolder

class StoryTopHatPresenter(
    view: View,
    private val isForDetail: Boolean,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val standardActionHandler: StandardActionHandler,
    private val actionListener: OnActionListener
) {

    /**
     * Holds the shared dependencies so a presenter can be created for each view with only the
     * view-specific arguments.
     */
    class Factory(
        private val deeplinkNavigator: DeeplinkNavigator,
        private val standardActionHandler: StandardActionHandler
    ) {
        fun create(
            view: View,
            isForDetail: Boolean,
            actionListener: OnActionListener
        ): StoryTopHatPresenter =
            StoryTopHatPresenter(view, isForDetail, deeplinkNavigator, standardActionHandler, actionListener)
    }

    /**
     * Holds the stub and, once inflated, the inflated view; both render branches read and store
     * the view here, so each branch inflates only when no view is stored yet.
     */
    private val viewStubHolder: ViewStubHolder<View> = ViewStubHolder(view.findViewById(R.id.story_tophat_stub))

    private fun renderTopHat(topHat: TopHatModel) {
        // Show the existing top hat view, inflating it from the stub on first use
        val topHatView = viewStubHolder.view?.apply { visibility = View.VISIBLE }
            ?: viewStubHolder.viewStub.inflate().also {
                it.visibility = View.VISIBLE
                viewStubHolder.view = it
            }

        // The same inflated view serves both banners, so the urgent banner must be hidden here in
        // case an earlier render showed it.
        topHatView.findViewById<TextView>(R.id.urgentAlertBanner).visibility = View.GONE
        topHatView.findViewById<TextView>(R.id.infoBanner).visibility = View.VISIBLE

        // Makes links in the banner clickable
        topHatView.findViewById<TextView>(R.id.infoBanner).movementMethod =
            LinkMovementMethod.getInstance()

        // Actions tapped inside the rendered banner text are forwarded to the handler together
        // with this row's action listener.
        val standardActionListener = object : StandardActionListener {
            override fun onActionClicked(standardAction: StandardActionModel) {
                standardActionHandler.handle(standardAction, actionListener)
            }
        }

        topHatView.findViewById<TextView>(R.id.infoBanner).text =
            topHat.text.render(topHatView.context, deeplinkNavigator, standardActionListener)

        // A null icon hides the image, so a reused view does not keep the icon from an earlier top
        // hat.
        topHat.icon?.let {
            topHatView.findViewById<ImageView>(R.id.infoImage).setImageResource(it.getDrawableRes())
            topHatView.findViewById<ImageView>(R.id.infoImage).visibility = View.VISIBLE
        } ?: run {
            topHatView.findViewById<ImageView>(R.id.infoImage).visibility = View.GONE
        }

        // The tap target is the icon image; the listener is set only when a link exists and is
        // cleared otherwise, so an earlier top hat's link is never reused.
        topHat.link?.let { link ->
            topHatView.findViewById<ImageView>(R.id.infoImage).setOnClickListener {
                try {
                    topHatView.context.startActivity(
                        deeplinkNavigator.createDeepLinkIntentWithUri(
                            topHatView.context,
                            Uri.parse(link)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No installed activity can open this link; the tap is ignored.
                }
            }
        } ?: run {
            topHatView.findViewById<ImageView>(R.id.infoImage).setOnClickListener(null)
        }
    }

    private fun renderUrgentAlert(feedModel: BasicPostFeedModel) {
        // Urgent alerts require an author; a null author throws NullPointerException here.
        val author = feedModel.author!!
        // Show the existing top hat view, inflating it from the stub on first use
        val existingView = viewStubHolder.view
        if (existingView == null) {
            val inflatedView = viewStubHolder.viewStub.inflate()
            inflatedView.visibility = View.VISIBLE
            viewStubHolder.view = inflatedView
        } else {
            existingView.visibility = View.VISIBLE
        }
        viewStubHolder.view?.let { view ->
            view.findViewById<TextView>(R.id.urgentAlertBanner).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.infoBanner).visibility = View.GONE
            view.findViewById<ImageView>(R.id.infoImage).visibility = View.GONE

            // Agency authors get the red emergency label, and every other author type gets the
            // orange urgent label.
            if (author.type == LinkTypeModel.AGENCY) {
                view.findViewById<TextView>(R.id.urgentAlertBanner).text = view.resources.getString(R.string.emergency_alert)
                view.findViewById<TextView>(R.id.urgentAlertBanner).setBackgroundResource(R.drawable.rounded_background_red)
            } else {
                view.findViewById<TextView>(R.id.urgentAlertBanner).text = view.resources.getString(R.string.urgent_alert_subject)
                view.findViewById<TextView>(R.id.urgentAlertBanner).setBackgroundResource(R.drawable.rounded_background_orange)
            }

            // If story has media attached, update layout margins
            val imageAttachments = feedModel.mediaAttachments.getImages()
            // The bottom margin is set to nd_space_12 only in detail mode when the story has at
            // least one image attachment.
            if (!imageAttachments.isNullOrEmpty() && isForDetail) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = view.context.resources.getDimensionPixelSize(R.dimen.nd_space_12)
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * A top hat takes priority over an urgent alert, but only outside detail mode. For example, a
     * model with a top hat and urgentAlert true shows the top hat in the feed and the urgent alert
     * in detail; with neither, the banner is hidden.
     */
    fun render(feedModel: BasicPostFeedModel) {
        val topHat = feedModel.feedFeatures.feedTopHat
        if (topHat != null && !isForDetail) {
            renderTopHat(topHat)
        } else if (feedModel.feedFeatures.urgentAlert) {
            renderUrgentAlert(feedModel)
        } else {
            viewStubHolder.hide()
        }
    }
}
