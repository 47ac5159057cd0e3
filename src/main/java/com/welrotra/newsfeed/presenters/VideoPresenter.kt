/*
 * Binds one expanded video list item and plays its video with a MediaPlayer drawn onto the item's
 * TextureView, reporting playback events through VideoTracking. render stores the item's data and
 * collaborators, wires the click handlers, loads a thumbnail and then tries to prepare the player.
 * Preparation needs both render's data and an available texture surface, so
 * onSurfaceTextureAvailable retries it when the surface arrives later. The VideoState field gates
 * start, pause and release. Autoplay items loop and show a countdown, while other items show play,
 * fullscreen and sound controls and reset to the start when playback completes; surface loss,
 * errors and audio focus loss mute or release the player.
 */
package com.welrotra.newsfeed.presenters

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.epoxy.EpoxyHolder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.JodaTimeUtil
import com.welrotra.core.view.image.GlideApp
import com.welrotra.feed.R
import com.welrotra.feed.databinding.ExpandedVideoListItemBinding
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.newsfeed.activities.FullscreenVideoActivity
import com.welrotra.newsfeed.tracking.VideoTracking
import com.welrotra.timber.getLogger
import com.welrotra.util.MediaUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import org.joda.time.Period
import java.util.concurrent.TimeUnit

/** Manages video playback for an expanded video list item. */
class VideoPresenter : EpoxyHolder(), TextureView.SurfaceTextureListener, LifecycleObserver {
    private val logger = getLogger()
    /**
     * Every playback transition checks and updates this; see VideoState for the order in which the
     * methods move it.
     */
    private var state: VideoState = VideoState.INITIALIZED
    /**
     * The listener object must stay the same across calls, because releaseMediaPlayer abandons
     * focus with it after setVolume requested focus with it.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Mute playback when audio focus is lost
            setVolume(true)
        }
        // Other focus changes are ignored
    }
    private lateinit var audioManager: AudioManager
    lateinit var itemView: View
    /**
     * Saved playback offset in milliseconds. pauseVideo writes it, startMediaPlayer seeks to it,
     * and a thumbnail without a preview URL is taken from this frame.
     */
    private var currentPosition: Long = 0
    /**
     * True only while the TextureView has a SurfaceTexture; prepareVideo refuses to run without
     * it.
     */
    private var textureAvailable = false
    private var mediaPlayer: MediaPlayer? = null
    private var videoSurface: Surface? = null
    private lateinit var videoTracking: VideoTracking
    private lateinit var welrotraServer: WelrotraServer
    private lateinit var appConfigurationStore: AppConfigurationStore
    private lateinit var lifecycle: Lifecycle
    private lateinit var scopeProvider: ScopeProvider

    // Default State
    private var autoPlay = false
    private var isDetail = false
    private var isMuted = true
    /**
     * Set while the fullscreen activity is showing the video, so the autoplay timer does not
     * report loop end or restart events for the hidden inline copy.
     */
    private var isFullscreenOpen = false
    /**
     * The empty defaults stand until render overwrites them for the bound item.
     */
    private var contentId = ""
    private var contentType = ""
    private var postId = ""
    private var resourceId = ""
    private var position = 0

    /**
     * Countdown subscription for autoplay items; it is disposed on pause, on release and before a
     * new one replaces it.
     */
    private var timer: Disposable? = null
    lateinit var binding: ExpandedVideoListItemBinding
    lateinit var url: String

    /**
     * Releases are idempotent: once state is RELEASED, further calls return without touching the
     * player, so surface destruction and error handling can both call this.
     */
    fun releaseMediaPlayer() {
        // With the trampoline scheduler the callable runs on the calling thread during subscribe,
        // so the player is already released when this method returns.
        Completable.fromCallable {
            when (state) {
                VideoState.RELEASED -> return@fromCallable Unit
                else -> {
                    audioManager.abandonAudioFocus(focusListener)
                    timer?.dispose()
                    // stop can throw IllegalStateException in states such as preparing; catching
                    // it here lets release and the state change still happen.
                    try {
                        mediaPlayer?.stop()
                    } catch (e: IllegalStateException) {
                        logger.w(e, "Failed to stop media player")
                    }
                    mediaPlayer?.release()
                    mediaPlayer = null
                    videoSurface?.release()
                    videoSurface = null
                    state = VideoState.RELEASED
                }
            }
        }
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
                .subscribe({}, { e ->
                    logger.w(e, "Failed to release media player")
                })
    }

    /**
     * Pauses and mutes, so an autoplay item that restarts on resume comes back muted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPaused() {
        pauseVideo(mute = true)
    }

    /**
     * Only autoplay items restart by themselves; returning from the fullscreen activity also lands
     * here, which is why the flag is cleared before playback resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResumed() {
        when {
            autoPlay && state == VideoState.PAUSED -> {
                isFullscreenOpen = false
                startMediaPlayer()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateThumbnail(imageUrl: String? = null) {
        when {
            !imageUrl.isNullOrEmpty() -> {
                // With aspect-ratio handling on, the thumbnail view is stretched to fill its
                // parent and center-cropped.
                if (appConfigurationStore.isVideoAspectRatioEnabled) {
                    binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.thumbnail.layoutParams = (binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }

                try {
                    // load an image to the thumbnail
                    GlideApp.with(binding.thumbnail)
                            .load(imageUrl)
                            .centerInside()
                            .into(binding.thumbnail)

                    // then load the thumbnail again, but apply transformation to make it used as a blurry background
                    GlideApp.with(binding.thumbnail)
                            .load(imageUrl)
                            .transform(MultiTransformation(BlurTransformation(25), CenterCrop()))
                            .into(binding.backgroundImage)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.backgroundImage.visibility = View.VISIBLE
            }
            else -> {
                // There is no blurred backdrop in this case, so the background image is hidden.
                binding.backgroundImage.visibility = View.GONE
                // If there's no thumbnail available, set a frame at the currentPosition as thumbnail
                Single.fromCallable {
                    MediaUtil.createVideoThumbnail(url, 800, currentPosition)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            binding.thumbnail.setImageBitmap(it)
                        }
                        .doOnError { e ->
                            logger.w(e, "Failed to set video thumbnail")
                        }
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribe({}, {})
            }
        }
    }

    override fun bindView(itemView: View) {
        this.itemView = itemView
        binding = ExpandedVideoListItemBinding.bind(itemView)
    }

    @Suppress("LongParameterList")
    fun render(
            video: MediaAttachmentModel,
            contentId: String,
            postId: String,
            autoPlay: Boolean,
            isDetail: Boolean,
            isComment: Boolean,
            position: Int,
            audioManager: AudioManager,
            welrotraServer: WelrotraServer,
            tracking: Tracking,
            appConfigurationStore: AppConfigurationStore,
            lifecycle: Lifecycle,
            scopeProvider: ScopeProvider
    ) {
        val contentSource = if (isDetail) "detail" else "feed"
        this.contentId = contentId
        this.contentType = if (isComment) "comment" else "post"
        this.resourceId = video.resourceId ?: ""
        this.position = position
        // A comment's video points back to the supplied postId; for a post, the content id is the
        // post id.
        this.postId = if (isComment) postId else contentId
        this.audioManager = audioManager
        this.welrotraServer = welrotraServer
        this.appConfigurationStore = appConfigurationStore
        this.videoTracking = VideoTracking(tracking, contentSource, contentType, contentId, resourceId, position)
        this.autoPlay = autoPlay
        this.isDetail = isDetail
        this.lifecycle = lifecycle
        this.scopeProvider = scopeProvider

        // url is assigned only when the helper returns a value; otherwise it keeps any earlier
        // value.
        MediaUtil.ensureAbsoluteUrl(video.url, welrotraServer)?.let {
            url = it
        }

        setupUi()
        setupActions()
        updateThumbnail(video.previewImage?.url)
        prepareVideo()
    }

    private fun setupUi() {
        // Registering as the listener lets the presenter learn of the surface later. isAvailable
        // covers the case where the surface already exists, since its callback may have fired
        // before this.
        with(binding.textureView) {
            surfaceTextureListener = this@VideoPresenter
            textureAvailable = isAvailable
        }
    }

    private fun setupActions() {
        // Tapping anywhere on the item opens fullscreen in both modes.
        itemView.setOnClickListener {
            launchFullscreenVideo()
        }

        binding.soundIcon.setOnClickListener {
            // setVolume stores the new value in isMuted, so the branch below reports mute when the
            // item is now muted and unmute otherwise.
            setVolume(!isMuted)

            when (isMuted) {
                true -> videoTracking.trackVideoMute(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
                else -> videoTracking.trackVideoUnmute(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
            }
        }

        binding.soundIcon.visibility = View.VISIBLE

        // Autoplay items drop the play and fullscreen buttons and show the countdown instead;
        // manual items get tap handlers for both.
        when (autoPlay) {
            false -> {
                binding.fullscreenIcon.setOnClickListener { launchFullscreenVideo() }

                binding.playIcon.setOnClickListener {
                    videoTracking.trackVideoStart(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
                    startMediaPlayer()
                }
            }
            else -> {
                binding.fullscreenIcon.visibility = View.GONE
                binding.playIcon.visibility = View.GONE
                binding.timeRemaining.visibility = View.VISIBLE
            }
        }
    }

    private fun launchFullscreenVideo() {
        // The pause passes no source, so no pause event is tracked. The position read afterwards
        // is handed to the fullscreen activity so it can continue from there.
        pauseVideo()
        videoTracking.trackVideoFullscreen(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
        isFullscreenOpen = true
        FullscreenVideoActivity.startWith(
                itemView.context,
                url,
                contentId,
                contentType,
                mediaPlayer?.currentPosition?.toLong(),
                autoPlay,
                resourceId,
                position,
                postId,
                null,
                isDetail
        )
    }

    /**
     * A player is built only from INITIALIZED or RELEASED, so repeated calls from render, the
     * surface callback or startMediaPlayer cannot create a second player while one exists.
     */
    private fun prepareVideo() {
        when {
            state != VideoState.INITIALIZED && state != VideoState.RELEASED -> return
        }

        if (!textureAvailable || binding.textureView.surfaceTexture == null) {
            return
        }

        // PREPARING blocks startMediaPlayer until the asynchronous prepare finishes.
        state = VideoState.PREPARING
        showPlayIcon(false)
        showLoading(true)
        mediaPlayer = MediaPlayer()
        with(mediaPlayer!!) {
            videoSurface = Surface(binding.textureView.surfaceTexture)
            setSurface(videoSurface)
            setDataSource(url)
            // Runs when prepareAsync finishes. It applies the current mute state, fits the video
            // to the view and loops autoplay items; then it either starts playback or reveals the
            // play button.
            setOnPreparedListener {
                state = VideoState.PREPARED
                setVolume(isMuted)
                adjustAspectRatio(mediaPlayer!!.videoWidth, mediaPlayer!!.videoHeight)
                mediaPlayer?.isLooping = autoPlay
                showLoading(false)
                when (autoPlay) {
                    true -> {
                        videoTracking.trackVideoAutoPlay(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
                        startMediaPlayer()
                    }
                    else -> showPlayIcon(true)
                }
            }

            // Non-autoplay items reach here when playback ends. isPlaying is then false, so
            // resetPosition forces pauseVideo to switch to PAUSED and store 0, and the next play
            // starts from the beginning.
            setOnCompletionListener {
                when {
                    !autoPlay -> pauseVideo(resetPosition = true)
                }
                videoTracking.trackVideoEnd(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. handleError releases the player.
            setOnErrorListener { _, what, extra ->
                handleError()
                logger.w("Failed to prepare video", mapOf<String, Any>(
                        "url" to url,
                        "what" to what,
                        "extra" to extra
                ))
                true
            }
            prepareAsync()
        }
    }

    private fun showLoading(visible: Boolean) {
        binding.loading.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Autoplay items keep their controls hidden. For other items the play button and the
     * fullscreen and sound buttons show opposite to each other.
     */
    private fun showPlayIcon(visible: Boolean) {
        if (!autoPlay) {
            with(binding) {
                playIcon.visibility = when (visible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                fullscreenIcon.visibility = when (visible) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
                soundIcon.visibility = when (visible) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    /**
     * From RELEASED this call only starts a new preparation and leaves the state at PREPARING, so
     * nothing plays yet; the prepared listener starts autoplay items, and manual items wait for
     * another tap.
     */
    fun startMediaPlayer() {
        when {
            state == VideoState.PREPARING -> return
            state == VideoState.RELEASED -> prepareVideo()
        }

        when {
            state == VideoState.PREPARED || state == VideoState.PAUSED -> {
                try {
                    // Resumes at the saved offset; this is the presenter's currentPosition,
                    // because this line is outside the apply block.
                    mediaPlayer?.seekTo(currentPosition.toInt())

                    when (autoPlay) {
                        true -> {
                            mediaPlayer?.apply {
                                // Inside this apply block, currentPosition and duration resolve to
                                // the MediaPlayer's own properties in milliseconds. For example, a
                                // duration of 90000 and a position of 30000 show a remaining
                                // Period of 60000 ms.
                                val duration = duration.toLong()
                                binding.timeRemaining.text = JodaTimeUtil.printTimeFromPeriod(Period(duration - currentPosition))
                                start()
                                state = VideoState.STARTED
                                showPlayIcon(false)

                                timer?.dispose()
                                // Ticks every second and recomputes the remaining time from the
                                // player's live position, on the main thread so the text view can
                                // be updated.
                                timer = Observable.interval(1, TimeUnit.SECONDS)
                                        .map { duration - currentPosition }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ time ->
                                            binding.timeRemaining.text = JodaTimeUtil.printTimeFromPeriod(Period(time))

                                            // Less than a second left on a looping item means a
                                            // loop is ending, so an end and a fresh autoplay are
                                            // tracked. This is skipped while fullscreen owns
                                            // playback.
                                            if (!isFullscreenOpen && time < 1_000) {
                                                videoTracking.trackVideoEnd(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
                                                videoTracking.trackVideoAutoPlay(mediaPlayer?.currentPosition?.toLong(), mediaPlayer?.duration?.toLong())
                                            }
                                        }, { e ->
                                            logger.w(e, "Failed to update timer")
                                        })
                            }
                        }
                        else -> {
                            mediaPlayer?.start()
                            state = VideoState.STARTED
                            showPlayIcon(false)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while seeking or starting is treated like a playback error,
                    // which releases the player.
                    handleError()
                }
            }
        }
    }

    private fun handleError() {
        showPlayIcon(true)
        Toast.make(itemView.context, itemView.resources.getString(R.string.video_error), Toast.Duration.SHORT).show()
        // UI and toast come first; release then runs on the calling thread.
        releaseMediaPlayer()
        videoTracking.trackVideoError()
    }

    fun pauseVideo(
            pauseSource: String? = null,
            resetPosition: Boolean = false,
            mute: Boolean = false
    ) {
        // Only a STARTED player that is playing, or has completed when resetPosition is set, is
        // paused. Other states leave currentPosition and the icons untouched.
        if (state == VideoState.STARTED) {
            if (mute) setVolume(true)
            try {
                mediaPlayer?.apply {
                    if (isPlaying || resetPosition) {
                        pause()
                        timer?.dispose()
                        state = VideoState.PAUSED
                        showPlayIcon(true)
                        pauseSource?.let {
                            videoTracking.trackVideoPause(
                                    pauseSource,
                                    mediaPlayer?.currentPosition?.toLong(),
                                    mediaPlayer?.duration?.toLong()
                            )
                        }
                        // The label is needed because inside apply a bare currentPosition would
                        // name the MediaPlayer's property. A reset stores 0; otherwise the
                        // player's position is stored for the next start.
                        this@VideoPresenter.currentPosition = when {
                            resetPosition -> 0L
                            else -> mediaPlayer?.currentPosition?.toLong() ?: 0L
                        }
                    }
                }
            } catch (e: Exception) {
                logger.w(e, "Failed to pause video")
            }
        }
    }

    /**
     * The parameter shadows the field, so the field is written through this. Unmuting requests
     * transient audio focus; muting keeps any focus already held, and releaseMediaPlayer abandons
     * it.
     */
    private fun setVolume(isMuted: Boolean) {
        try {
            this.isMuted = isMuted
            mediaPlayer?.setVolume(if (isMuted) 0f else 1f, if (isMuted) 0f else 1f)
            when (this.isMuted) {
                false -> audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                else -> Unit
            }
            binding.soundIcon.setImageResource(when (this.isMuted) {
                true -> R.drawable.ic_volume_off
                else -> R.drawable.ic_volume_on
            })

        } catch (e: Exception) {
            logger.w(e, "Failed to set mute: $isMuted")
        }
    }

    /**
     * TextureView stretches the video to the view's size, so this matrix rescales it relative to
     * the view and centers it. Example: a 1080x1080 view and 1920x1080 video give a ratio of
     * 0.5625 and a fitted height of 607.
     */
    private fun adjustAspectRatio(videoWidth: Int, videoHeight: Int) {
        val globalVideoWidth: Int
        val globalVideoHeight: Int

        val viewWidth = binding.textureView.width
        val viewHeight = binding.textureView.height

        val containerWidth = viewWidth
        val containerHeight = viewHeight

        val aspectRatio = videoHeight / videoWidth.toDouble()

        val scaleX: Float
        val scaleY: Float

        when (appConfigurationStore.isVideoAspectRatioEnabled) {
            true -> {
                // Enabled mode fills the view and crops the rest. In the example, 1080 > 607, so
                // height stays 1080, width becomes 1920, scaleX is about 1.78 and startX is -420.
                if (containerHeight > (containerWidth * aspectRatio).toInt()) {
                    globalVideoHeight = containerHeight
                    globalVideoWidth = (containerHeight / aspectRatio).toInt()
                } else {
                    globalVideoWidth = containerWidth
                    globalVideoHeight = (containerWidth * aspectRatio).toInt()
                }
            }
            else -> {
                // Disabled mode fits the whole video inside the view. In the example the check
                // fails, so width stays 1080, height becomes 607, scaleY is about 0.56 and startY
                // is 236, leaving bars above and below.
                if (containerHeight <= (containerWidth * aspectRatio).toInt()) {
                    globalVideoHeight = containerHeight
                    globalVideoWidth = (containerHeight / aspectRatio).toInt()
                } else {
                    globalVideoWidth = containerWidth
                    globalVideoHeight = (containerWidth * aspectRatio).toInt()
                }
            }
        }

        val diffHeight = containerHeight - globalVideoHeight
        val diffWidth = containerWidth - globalVideoWidth

        scaleX = globalVideoWidth.toFloat() / viewWidth.toFloat()
        scaleY = globalVideoHeight.toFloat() / viewHeight.toFloat()

        val startX = diffWidth / 2
        val startY = diffHeight / 2

        val matrix = Matrix()
        binding.textureView.getTransform(matrix)
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate(startX.toFloat(), startY.toFloat())
        binding.textureView.setTransform(matrix)
    }

    /**
     * Covers a surface that appears after render; prepareVideo then finds both the data and the
     * surface.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        textureAvailable = true
        prepareVideo()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // NOOP
    }

    /**
     * Without a surface the player cannot render, so it is muted and released; a new surface later
     * triggers a fresh prepareVideo from RELEASED.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        textureAvailable = false
        setVolume(true)
        releaseMediaPlayer()
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // NOOP
    }

    /**
     * The transitions are: prepareVideo moves INITIALIZED or RELEASED to PREPARING, the prepared
     * listener moves it to PREPARED, startMediaPlayer sets STARTED and pauseVideo sets PAUSED.
     * releaseMediaPlayer moves any state to RELEASED, from which prepareVideo can begin again.
     */
    enum class VideoState {
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        RELEASED
    }
}
