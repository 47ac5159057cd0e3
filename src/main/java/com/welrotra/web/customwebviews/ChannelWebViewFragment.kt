/*
 * Shows a channel page in the generic webview and titles the toolbar with the channel's name. The
 * static open builds the channel path with optional source and post query parameters, marks the
 * config with this fragment type, and hands it to the browser. The fragment gets its view model in
 * onCreate, so viewModelFactory must be set before then. Once the activity exists, it reads the
 * channel id back out of the path, asks the view model for that channel, and retitles the toolbar
 * whenever the observed channel changes.
 */
package com.welrotra.web.customwebviews

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrotra.channels.Channel
import com.welrotra.channels.viewmodel.ChannelsViewModel
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory
import com.welrotra.feed.R
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ChannelWebViewFragment : GenericWebviewFragment() {

    /**
     * Not set in this class; it must be assigned before onCreate or the lookup below throws.
     */
    lateinit var viewModelFactory: ChannelsViewModelFactory

    lateinit var viewModel: ChannelsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider( this, viewModelFactory).get(ChannelsViewModel::class.java)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)



        // The channel id is the third segment of the path, e.g. "/channels/<id>/..."
        val channel = (webviewConfig.pathSegment?.split("/")?.get(2))?.toLong() ?: 0L

        // A null path segment makes the request for channel 0.
        viewModel.getChannel(channel)



        // The observer is tied to the view's lifecycle, so it stops with the view, and a null
        // channel leaves an empty title.
        viewModel.liveChannel.observe(viewLifecycleOwner, Observer<Channel> { channel ->


            pageTitle = channel?.name ?: ""



            refreshToolbar()



        })

    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(
            channelId: Long,
            context: Context,
            initSource: String? = null,
            postId: Long? = null,
            requestCode: Int? = null,
            browser: Browser
        ) {
            // The base path already carries a query, so the extras join with "&", giving for
            // example "/channels/7/?embedded_webview=true&is=feed&post=3" before formatting.
            val urlBuilder = StringBuilder(WebUrlBuilder.format("/channels/%s/?embedded_webview=true", channelId))

            if (initSource != null) {
                urlBuilder.append("&is=")
                urlBuilder.append(initSource)
            }

            postId?.let {
                urlBuilder.append("&post=")
                urlBuilder.append(it.toString())
            }

            // The type tells the browser to host the page in this fragment rather than the generic
            // one.
            val webviewConfig = WebviewConfig.withPathSegment(urlBuilder.toString(), R.string.topics, false)
            webviewConfig.type = ChannelWebViewFragment::class.java

            // Without a request code the link opens plainly; with one, the context-based variant
            // is used so a result can come back.
            if (requestCode == null) {
                browser.openInternalLink(webviewConfig)
            } else {
                browser.openInternalLinkWithRequestCode(webviewConfig, requestCode, context)
            }
        }
    }

}
