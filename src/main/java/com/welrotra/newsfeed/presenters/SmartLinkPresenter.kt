/*
 * Binds an optional smart-link model to a card view. A null model hides the whole card; otherwise
 * the title, display URL and optional thumbnail are filled in, and a tap opens the link through
 * the deeplink navigator. Views and the Glide request manager are looked up once per presenter, so
 * one instance can be rendered repeatedly, with onRecycle cancelling the image load before the
 * view is reused.
 */
package com.welrotra.newsfeed.presenters

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.feedmodel.SmartLinkModel
import com.welrotra.media.R
import com.welrotra.model.Photo
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

class SmartLinkPresenter(
    private val root: View
) {

    private val context = root.context

    private val tvSmartLinkTitle: TextView = root.findViewById(R.id.smart_link_title)
    private val tvSmartLinkURL: TextView = root.findViewById(R.id.smart_link_body)
    private val ivSmartLinkPhoto: ImageView = root.findViewById(R.id.smart_link_photo)
    /**
     * Tied to the root's context so Glide loads follow that context's lifecycle; onRecycle clears
     * the thumbnail through this same manager.
     */
    private val requestManager: GlideRequests = GlideApp.with(root.context)
    private val logger: NDTimber.Tree = this.getLogger()

    /**
     * Renders smart link layout
     */
    fun render(link: SmartLinkModel?, trackClick: (() -> Unit)?=null) {
        // A null model hides the entire card and skips all binding, so nothing below runs and the
        // old click listener stays attached to the hidden view.
        if (link == null) {
            root.visibility = View.GONE
            return
        }
        root.visibility = View.VISIBLE

        // Null and empty image URLs both hide the thumbnail; otherwise the URL is converted to the
        // smart-link size before loading, and a transparent placeholder shows until the load
        // completes.
        if (link.imageUrl.isNullOrEmpty()) {
            ivSmartLinkPhoto.visibility = View.GONE
        } else {
            val photo = Photo.getPhotoFromURL(link.imageUrl).getProfileSmartLinkSizedUrl().toString()
            requestManager
                .load(photo)
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .into(ivSmartLinkPhoto)

            ivSmartLinkPhoto.visibility = View.VISIBLE
        }
        tvSmartLinkTitle.text = link.title
        tvSmartLinkURL.text = link.displayUrl
        tvSmartLinkURL.visibility = View.VISIBLE

        // The listener is replaced on every render, so it always captures the latest link;
        // trackClick runs before navigation, even when no activity can open the link.
        root.setOnClickListener {
            trackClick?.invoke()
            val deeplinkNavigator = CoreInjectorProvider.injector().deeplinkNavigator()

            val intent = deeplinkNavigator.createDeepLinkIntentWithUri(it.context, Uri.parse(link.url))

            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                logger.e(ex, "No activity found to handle $intent")
                Toast(
                    context,
                    context.getString(R.string.couldnt_open_link),
                    type = Toast.ToastType.ERROR
                ).show()
            }
        }
    }

    fun onRecycle() {
        // Cancels any pending load and clears the thumbnail so a reused view does not receive an
        // image meant for an earlier link.
        requestManager.clear(ivSmartLinkPhoto)
    }
}
