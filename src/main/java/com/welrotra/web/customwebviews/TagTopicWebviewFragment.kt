/*
 * Opens a modal web page where a post is tagged with a topic, and returns the outcome to the
 * caller as an activity result. open builds a relative URL from the post id and the optional is
 * and s values, registers a TagTopicInterface, and adds the editing flag and post id as intent
 * extras. When the fragment is created, onCreate copies those extras into the ChannelsViewModel.
 * tagTopic then tags the topic through the view model and closes the activity with a result that
 * carries the stored post id.
 */
package com.welrotra.web.customwebviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welrotra.channels.viewmodel.ChannelsViewModel
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory
import com.welrotra.feed.R
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.TagTopicInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TagTopicWebviewFragment : GenericWebviewFragment() {

    @Inject
    lateinit var viewModelFactory: ChannelsViewModelFactory
    lateinit var viewModel: ChannelsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is lateinit, so it must be injected before this line runs, or reading
        // it throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChannelsViewModel::class.java)
        // A missing activity, intent or extra all fall back to false.
        viewModel.isEditingTopic = lifecycleActivity?.intent?.getBooleanExtra(IS_EDITING_TOPIC, false) ?: false
        // Null when the extra is absent; tagTopic later returns this value in its OK result.
        viewModel.postId = lifecycleActivity?.intent?.getStringExtra(POST_ID)
    }

    companion object {
        const val IS_EDITING_TOPIC = "is_editing_topic"
        const val POST_ID = "post_id"
        /**
         * Request code used only when open is given an Activity context.
         */
        const val TAG_TOPIC_REQUEST_CODE = 999

        @JvmStatic
        @JvmOverloads
        fun open(
            context: Context,
            postId: String,
            isEditing: Boolean,
            initSource: String? = null,
            source: String? = null,
            browser: Browser,
            webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
        ) {
            // Example: postId "abc", initSource "feed" and no source give
            // "channels/tag_with_interest/?embedded_webview=true&post_id=abc&is=feed".
            val url = StringBuilder()
            url.append("channels/tag_with_interest/?embedded_webview=true")
            url.append("&post_id=").append(postId)

            if (initSource != null) {
                url.append("&is=").append(initSource)
            }

            if (source != null) {
                url.append("&s=").append(source)
            }

            val webviewConfig = WebviewConfig.withPathSegment(url.toString(), R.string.option_tag_topic, false)
                .apply {
                    type = TagTopicWebviewFragment::class.java
                    // The TagTopicInterface is registered on the registry that was passed in, not
                    // on the config.
                    webviewJavascriptInterfaceRegistry.register(TagTopicInterface())
                    showAsModal = true

                }

            // These extras are what onCreate reads back into the view model.
            val intent = browser
                .getIntentForInternalLink(webviewConfig)
                .putExtra(IS_EDITING_TOPIC, isEditing)
                .putExtra(POST_ID, postId)

            // Only an Activity can start for a result; any other context starts the page plainly,
            // so no result comes back.
            when (context) {
                is Activity -> context.startActivityForResult(intent, TAG_TOPIC_REQUEST_CODE)
                else -> context.startActivity(intent)
            }
        }
    }

    fun tagTopic(channelId: String) {
        // Results are handled on the main thread, and autoDispose ties the subscription to this
        // fragment's lifecycle. Success sets RESULT_OK with the post id, failure sets
        // RESULT_CANCELED, and both finish the activity.
        viewModel.tagTopic(channelId).observeOn(AndroidSchedulers.mainThread()).autoDispose(this).subscribe(
            {
                lifecycleActivity?.setResult(Activity.RESULT_OK, Intent().putExtra(POST_ID, viewModel.postId))
                lifecycleActivity?.finish()
            },
            {
                lifecycleActivity?.setResult(Activity.RESULT_CANCELED)
                lifecycleActivity?.finish()
            }
        )
    }
}
