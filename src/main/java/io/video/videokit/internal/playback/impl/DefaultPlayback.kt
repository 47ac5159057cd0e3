/*
 * Plays a Playable through an ExoPlayer that draws into the SurfaceController input named by tag.
 * Assigning playable runs updatePlayable, which keeps the current URL, tears playback down, or
 * swaps URLs. A swap goes through updatePreparedUrl, which hands the old URL back to the preloader
 * and acquires the new one, and then through prepare. Player listeners turn ExoPlayer states into
 * numeric state codes, notify listeners, claim the surface input once playback is ready and
 * playing, and re-prepare after behind-live-window errors.
 */
package io.video.videokit.internal.playback.impl

import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.video.VideoListener
import io.video.videokit.VideoError
import io.video.videokit.VideoKit
import io.video.videokit.internal.Field
import io.video.videokit.internal.FieldFactory
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.exo.ExoComponents
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.internal.preload.PreloadRequest
import io.video.videokit.internal.playback.Flag
import io.video.videokit.internal.playback.Playable
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Subclasses can override prepare and undoPrepare, which this class also calls from its error
 * handling and updatePlayable.
 */
@PublicApi
open class DefaultPlayback<P : Playable>(
    fieldFactory: FieldFactory,
    val surfaceController: SurfaceController,
    val tag: String,
    private val cacheEnabled: Boolean = true
) : BasePlayback<P>(tag) {

    // ExoPlayer built from the shared renderers, extractors and controls in ExoComponents.
    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(
        context,
        ExoComponents.renderers,
        ExoComponents.extractors
    )
        .setLoadControl(ExoComponents.loadControl)
        .setTrackSelector(ExoComponents.trackSelector)
        .setLivePlaybackSpeedControl(ExoComponents.livePlaybackSpeedControl)
        .build()
    /**
     * Wraps the controller's input surface for this tag, and release() frees it together with the
     * player.
     */
    private val surface = Surface(surfaceController.getInputSurface(tag))
    private val period = Timeline.Period()

    /**
     * Playing is read from and written to the player's playWhenReady, so pausing keeps the loaded
     * media.
     */
    override val isPlaying: Flag = object : Flag("isPlaying($tag)", false) {
        override var value: Boolean
            get() = player.playWhenReady
            set(value) {
            log.i { "isPlaying changed to $value." }
            player.playWhenReady = value
            // Without this seek, setting true after a non-looping video ended would leave the
            // player stuck in STATE_ENDED, so playback restarts from the default position.
            if (value && !loop && player.playbackState == Player.STATE_ENDED) seekToDefault()
        }
    }

    private val playableField: Field<P?> by fieldFactory.field(null)
    /**
     * Id of the last playable that reached prepare, which updatePlayable compares against to
     * decide whether to reset the position.
     */
    private var playableId: String? = null
    /**
     * URL currently prepared and acquired from the preloader, and null after teardown or a
     * playback error.
     */
    private var url: String? = null

    override val duration: Long
        get() = player.duration

    override val position: Long
        get() = player.contentPosition

    override val bufferedPosition: Long
        get() = player.contentBufferedPosition

    /**
     * Volume is rounded, so 0.4 counts as muted and 0.6 as unmuted, and the setter only writes and
     * notifies when the muted state actually changes.
     */
    override var mute: Boolean
        get() = player.volume.roundToInt() == 0
        set(value) {
            if (value != mute) {
                player.volume = if (value) 0f else 1f
                listeners.forEach { it.onPlaybackMuteChanged(value) }
            }
        }

    /**
     * Any repeat mode other than OFF counts as looping, while the setter only ever uses
     * REPEAT_MODE_ONE.
     */
    override var loop: Boolean
        get() = player.repeatMode != Player.REPEAT_MODE_OFF
        set(value) {
            player.repeatMode = if (value) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }

    /**
     * Holds 0 for idle or ended, 1 for buffering while playing, 4 for buffering while paused, 2
     * for ready and playing, and 3 for ready and paused, and listeners hear only real changes.
     */
    final override var state: Int = 0
        private set(value) {
            if (value != field) {
                field = value
                listeners.forEach { it.onPlaybackStateChanged(value) }
            }
        }

    init {
        player.setVideoSurface(surface)
        player.addVideoListener(object : VideoListener {
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                log.i { "onRenderedFirstFrame! isPlaying=${this@DefaultPlayback.isPlaying}" }
            }

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                log.i { "onVideoSizeChanged! width=$width height=$height" }
                // Keeps the controller's input size in step with the decoded video size.
                surfaceController.setInputSize(tag, width, height)
            }
        })
        player.addListener(object : Player.EventListener {
            // Remembers the last ExoPlayer state, so the finished and ready callbacks fire on
            // transitions and not on every playWhenReady change.
            private var previousState = Player.STATE_IDLE

            // Walks the whole cause chain of a source error, because the live-window exception may
            // be wrapped.
            private fun ExoPlaybackException.isBehindLiveWindow(): Boolean {
                if (type != ExoPlaybackException.TYPE_SOURCE) return false
                var cause: Throwable? = sourceException
                while (cause != null) {
                    if (cause is BehindLiveWindowException) return true
                    cause = cause.cause
                }
                return false
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                if (error.isBehindLiveWindow()) {
                    log.w { "BehindLiveWindowException found. Preparing again... ${this@DefaultPlayback.playable}" }
                    // Prepares the same URL again with the position reset, which jumps back into
                    // the live window, and this throws if playable is null.
                    prepare(this@DefaultPlayback.playable!!, true)
                } else {
                    log.e(error) { "Playback error! url=$url playable=${this@DefaultPlayback.playable}" }
                    // Clearing url first releases the preloader entry, and it also means that
                    // setting the same URL later is prepared again rather than swallowed as
                    // unchanged.
                    updatePreparedUrl(null)
                    undoPrepare()
                    val videoError = VideoError(10, "Playback error.", error)
                    listeners.forEach { it.onPlaybackError(videoError) }
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Maps ExoPlayer's playback state to this playback's state.
                state = when (playbackState) {
                    Player.STATE_IDLE, Player.STATE_ENDED -> 0
                    // For example, STATE_BUFFERING with playWhenReady false gives 4, and
                    // STATE_READY with playWhenReady true gives 2.
                    Player.STATE_BUFFERING -> if (playWhenReady) 1 else 4
                    Player.STATE_READY -> if (playWhenReady) 2 else 3
                    else -> state
                }
                log.v {
                    "onPlayerStateChanged: NEW=$state " +
                            "playWhenReady=$playWhenReady " +
                            "playbackState=$playbackState " +
                            "position=${this@DefaultPlayback.position}."
                }
                // This runs on every ready callback while playing, not only on transitions, so the
                // input can be acquired again after a pause and resume.
                if (playbackState == Player.STATE_READY && this@DefaultPlayback.isPlaying.get()) {
                    log.i {
                        "onPlayerStateChanged: " +
                                "${this@DefaultPlayback} acquiring $tag input. " +
                                "state=$state playbackState=$playbackState playWhenReady=$playWhenReady"
                    }
                    surfaceController.acquireInput(tag)
                    BasePlayback.claim(this@DefaultPlayback)
                }
                if (playbackState != previousState) {
                    when (playbackState) {
                        Player.STATE_ENDED -> listeners.forEach { it.onPlaybackFinished() }
                        Player.STATE_READY -> listeners.forEach { it.onPlaybackReady() }
                    }
                    previousState = playbackState
                }
            }
        })
        player.addListener(object : Player.EventListener {
            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
                log.i { "onPositionDiscontinuity(): updating duration=$duration" }
                // Duration is re-sent to listeners after seeks, transitions and timeline updates,
                // because ExoPlayer may only learn it after loading.
                listeners.forEach { it.onPlaybackDurationChanged(duration) }
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                log.i { "onTimelineChanged(): updating duration=$duration" }
                listeners.forEach { it.onPlaybackDurationChanged(duration) }
            }
        })
    }

    /**
     * The setter stores the value in the field first and then runs updatePlayable to sync the
     * player.
     */
    override var playable: P?
        get() = playableField()
        set(value) {
            playableField(value)
            updatePlayable(value)
        }

    /**
     * The media source is built from the url field and not from playable.url, so updatePreparedUrl
     * must run first, and url!! throws when nothing is prepared.
     */
    open fun prepare(playable: P, resetPosition: Boolean) {
        log.i { "prepare(resetPosition=$resetPosition, url=${playable.url}, preparedUrl=$url)" }
        // Local file URLs skip the cache, and every other URL is cached only when cacheEnabled is
        // true.
        val isFileSource = url!!.startsWith("file")
        val source: MediaSource = ExoComponents.mediaSourceFactory(
            cacheEnabled && !isFileSource
        ).createMediaSource(MediaItem.fromUri(url!!))
        player.setMediaSource(source, resetPosition)
        player.prepare()
    }

    /**
     * Stops the player, drops its media and forces state to 0 even when the ExoPlayer callback
     * would not change it.
     */
    open fun undoPrepare() {
        log.w { "undoPrepare() called." }
        player.stop()
        player.clearMediaItems()
        state = 0
    }

    override fun seek(position: Long) {
        log.i { "seek($position)" }
        // Seeks are ignored while the duration is unknown or zero, and otherwise they are clamped,
        // so with a duration of 10000, seek(15000) goes to 10000 and seek(-5) goes to 0.
        if (duration > 0L) {
            player.seekTo(position.coerceIn(0L, duration))
        }
    }

    override fun seekToDefault() {
        log.i { "seekToDefault()" }
        player.seekToDefaultPosition()
    }

    override fun release() {
        log.i { "release() called." }
        // Setting playable to null runs updatePlayable, which releases the preloader URL and stops
        // the player before it is released.
        playable = null
        player.release()
        surface.release()
    }

    // Hands the previous prepared URL back to the preloader and reserves the new one.
    private fun updatePreparedUrl(newUrl: String?) {
        // The old URL is released before the new one is acquired, so passing the current URL
        // releases it and then acquires it again.
        val previousUrl = url
        if (previousUrl != null) {
            VideoKit.preloader().release(PreloadRequest(previousUrl))
        }
        url = newUrl
        if (newUrl != null) {
            VideoKit.preloader().acquire(PreloadRequest(newUrl))
        }
    }

    /*
     * Updating player.
     */
    private fun updatePlayable(playable: P?) {
        log.i { "update(url=${playable?.url})" }
        // The position resets when the id differs, including a switch between null and a real
        // playable, while a quality change within the same id keeps the position.
        val resetPosition = playable?.id != playableId
        val newUrl = playable?.url
        val previousUrl = url
        when {
            // Maintain the old URL when swapping qualities... if we need to.
            resetPosition.not() && previousUrl != null && newUrl == null -> {
                log.w { "update(): swallowing - no URL for the new quality, re-using the old one." }
            }
            // A null playable, or a new id without a URL, tears playback down.
            newUrl == null -> {
                log.i { "update(): URL is now null." }
                updatePreparedUrl(null)
                undoPrepare()
            }
            newUrl == previousUrl -> {
                log.i { "update(): swallowing - URL hasn't changed." }
            }
            else -> {
                // The prepared URL must be updated before prepare, which reads it, and the surface
                // is blackened only for new content, so a quality swap does not flash black.
                updatePreparedUrl(newUrl)
                playableId = playable!!.id
                if (resetPosition) surfaceController.blacken()
                prepare(playable, resetPosition)
            }
        }
    }
}
