/*
 * Binds one video attachment to a VideoPresenter holder and ties playback to scrolling. On bind,
 * the presenter observes the given lifecycle and renders the attachment with the services it
 * needs. Leaving the screen pauses it, and gaining focus starts it only when autoPlay is on.
 * Unbind releases the player and removes the observer, undoing bind.
 */
package com.welrotra.newsfeed.model.epoxy

import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.VisibilityState
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.newsfeed.presenters.VideoPresenter
import com.uber.autodispose.ScopeProvider

@EpoxyModelClass
abstract class PostVideoEpoxyModel : EpoxyModelWithHolder<VideoPresenter>() {

    @EpoxyAttribute lateinit var video: MediaAttachmentModel
    @EpoxyAttribute var isComment = false
    @EpoxyAttribute var isDetail = false
    @EpoxyAttribute var contentId: String = ""
    @EpoxyAttribute var postId: String = ""
    @EpoxyAttribute var autoPlay = false
    @EpoxyAttribute var position: Int = 0

    /**
     * DoNotHash leaves these services out of equals and hashCode, so a new service instance alone
     * does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(DoNotHash) lateinit var tracking: Tracking
    @EpoxyAttribute(DoNotHash) lateinit var welrotraServer: WelrotraServer
    @EpoxyAttribute(DoNotHash) lateinit var appConfigurationStore: AppConfigurationStore
    @EpoxyAttribute(DoNotHash) lateinit var audioManager: AudioManager
    @EpoxyAttribute(DoNotHash) lateinit var lifecycle: Lifecycle
    @EpoxyAttribute(DoNotHash) lateinit var scopeProvider: ScopeProvider

    override fun bind(holder: VideoPresenter) {

        lifecycle.addObserver(holder)
        holder.render(video, contentId, postId, autoPlay, isDetail, isComment, position,
                audioManager, welrotraServer, tracking, appConfigurationStore, lifecycle,
                scopeProvider)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: VideoPresenter) {
        when (visibilityState) {
            VisibilityState.INVISIBLE -> holder.pauseVideo("scroll")
            VisibilityState.FOCUSED_VISIBLE -> {
                // Any other state, such as visible without focus, leaves playback as it is.
                if (autoPlay) {
                    holder.startMediaPlayer()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.expanded_video_list_item

    /**
     * A recycled holder keeps no player and no lifecycle link from this row.
     */
    override fun unbind(holder: VideoPresenter) {
        super.unbind(holder)
        holder.releaseMediaPlayer()
        lifecycle.removeObserver(holder)
    }
}
