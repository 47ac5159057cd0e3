/*
 * Runs a video-capture screen on CameraView. It asks for camera and microphone access, sets the
 * camera to video mode, and uses one capture button to start and stop recording, while a progress
 * bar tracks elapsed time against a 15-second limit. When a clip is recorded, or a video comes
 * back from the gallery picker, the state switches to PREVIEW, the camera views are hidden and an
 * ExoPlayer plays the clip in a loop. Post hands the clip's URI to the composition screen and
 * finishes the activity. Cancel either finishes the activity or returns to the camera and releases
 * the player.
 */
package com.welrotra.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.camera.R
import com.welrotra.camera.databinding.FragmentRecorderBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Configures and controls CameraView. Allows a user to record video with sound for up to 15 seconds, pick a video from
 * gallery or preview/post video.
 */
@SuppressLint("CheckResult")
class RecorderFragment : LoggedInRootFragment(R.layout.fragment_recorder), Player.EventListener {

    /**
     * State of the video that is being recorded
     */
    private var state: VideoState = VideoState.CAMERA

    @Inject
    lateinit var compositionNavigator: CompositionNavigator

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var tracking: Tracking

    private val options = object : CameraOptions() {}

    /**
     * Stays null until setupCamera runs, so the resume and pause hooks do nothing before the
     * camera has been configured.
     */
    private var cameraListener: CameraListener? = null

    private val binding: FragmentRecorderBinding by viewBinding(FragmentRecorderBinding::bind)

    /**
     * Ticker subscription that drives the progress bar; it is disposed when the user stops
     * recording, when recording ends and in onDestroy.
     */
    private var timer: Disposable? = null

    /**
     * Built in setupCamera and attached to the preview view. Cancel from the preview releases it
     * and sets it to null, and setupPreview then builds a new one.
     */
    private var mediaPlayer: SimpleExoPlayer? = null

    /**
     * Each capture tap flips this flag to choose between starting and stopping.
     * onVideoRecordingEnd resets it to false, so the next tap always starts a new recording.
     */
    private var recording = false

    /**
     * Stops the denial message from stacking, since both permission checks in handlePermissions
     * can report a denial in the same pass.
     */
    private var permissionsModalDisplayed = false

    /**
     * Sent with the click event that is tracked when post is tapped.
     */
    val trackingMap = hashMapOf("scope" to "post_media_flow")

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so any permission that is still missing goes back to
        // Permission.requestOrHandleDenied each time the screen returns.
        handlePermissions()

        // Removing before adding keeps the listener from being registered twice, since
        // addListeners already registered it on first setup.
        cameraListener?.let {
            binding.camera.removeCameraListener(it)
            binding.camera.addCameraListener(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the camera sends no events to this fragment while it is paused.
        cameraListener?.let {
            binding.camera.removeCameraListener(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCancelListener()

        // With both grants in place the camera is configured at once; otherwise setup waits for
        // onRequestPermissionsResult with request code 16.
        if (MediaUtil.hasCameraAndAudioPermissions(requireActivity())) {
            setupCamera()
        } else {
            handlePermissions()
        }
    }

    /**
     * Each missing permission is requested on its own, both under request code 16. A denial of
     * either one leads to handleDeniedPermissions.
     */
    private fun handlePermissions() {
        if (!Permission.isAlreadyGranted(requireActivity(), Manifest.permission.CAMERA)) {
            Permission.requestOrHandleDenied(this, Manifest.permission.CAMERA, 16) {
                handleDeniedPermissions()
            }
        }

        if (!Permission.isAlreadyGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            Permission.requestOrHandleDenied(this, Manifest.permission.RECORD_AUDIO, 16) {
                handleDeniedPermissions()
            }
        }
    }

    /**
     * Setup camera view
     */
    @SuppressLint("CheckResult")
    private fun setupCamera() {
        // Binding CameraView to the view lifecycle lets it open and close along with the
        // fragment's view.
        binding.camera.setLifecycleOwner(viewLifecycleOwner)
        binding.camera.mode = Mode.VIDEO
        // The maximum is in milliseconds because the timer adds one unit per 1 ms tick, so 15000
        // ticks fill the bar.
        binding.progress.max = MAX_VIDEO_DURATION_MS
        mapGestures()
        addListeners()

        // The player is built in advance so the preview view already has a player before any clip
        // exists.
        mediaPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding.videoPreview.player = mediaPlayer
    }

    private fun mapGestures() {
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
    }

    /**
     * Set video preference flip listener
     */
    private fun setFlipListener() {
        binding.flip.setOnClickListener {
            binding.camera.apply {
                if (facing == Facing.BACK) {
                    facing = Facing.FRONT
                } else {
                    facing = Facing.BACK
                }
            }
        }
    }

    /**
     * Set video preference gallery listener
     */
    private fun setGalleryListener() {
        binding.gallery.setOnClickListener {
            // The picked video is handled in onActivityResult, which accepts only request code 1.
            MediaUtil.selectVideosFromGallery(this, allowMultiple = false)
        }
    }

    /**
     * Set cancel controls listener
     */
    private fun setCancelListener() {
        binding.cancel.setOnClickListener {
            // In CAMERA, cancel closes the whole activity. In PREVIEW, it goes back to the camera
            // and leaves mediaPlayer null, so setupPreview builds a fresh player next time.
            when (state) {
                VideoState.CAMERA -> {
                    requireActivity().finish()
                }
                VideoState.PREVIEW -> {
                    state = VideoState.CAMERA
                    showCamera(show = true)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        }
    }

    /**
     * Present preview of video that's just been recorded with play controls
     */
    private fun setupPreview(output: Uri) {
        if (mediaPlayer == null) {
            // The player is released when leaving the preview, so build a fresh one
            mediaPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            binding.videoPreview.player = mediaPlayer
        }
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "Welrotra"))
        val mediaItem = MediaItem.fromUri(output)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        mediaPlayer?.setMediaSource(mediaSource)
        mediaPlayer?.prepare()
        // The clip loops until the user leaves the preview.
        mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        mediaPlayer?.playWhenReady = true
        mediaPlayer?.addListener(this)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        // Passing true lets the player manage audio focus for the media usage set above.
        mediaPlayer?.setAudioAttributes(audioAttributes, true)
    }

    /**
     * Set post control listener
     */
    private fun setPostListener(url: String?) {
        // The URL is captured when the listener is set, so each new preview replaces the click
        // handler with that clip's URI.
        binding.post.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_DONE, trackingMap)
            context?.let {
                // A null or empty URL gives an empty media list rather than a list holding a blank
                // entry.
                val mediaUrls = if (!url.isNullOrEmpty()) listOf(url) else listOf()
                val intent = compositionNavigator.getIntentForPrompt(
                    it,
                    title = it.getString(R.string.share_title),
                    subject = it.getString(R.string.subject),
                    body = it.getString(R.string.add_a_caption),
                    bodyHintText = null,
                    hashtag = null,
                    category = null,
                    campaignId = null,
                    promoId = null,
                    containerId = null,
                    intentExtraKey = null,
                    source = null,
                    mediaUrls = mediaUrls
                )
                startActivity(intent)
                // The recorder activity closes once the composition screen starts, so back does
                // not return here.
                requireActivity().finish()
            }
        }
    }

    /**
     * Shows/hides [CameraView] and preview/control views
     */
    private fun showCamera(show: Boolean) {
        // True shows the camera, capture, flip and gallery views and hides the preview and post
        // views; false does the reverse. Cancel stays visible either way.
        binding.camera.visibility = if (show) View.VISIBLE else View.GONE
        binding.capture.visibility = if (show) View.VISIBLE else View.GONE
        binding.flip.visibility = if (show) View.VISIBLE else View.GONE
        binding.gallery.visibility = if (show) View.VISIBLE else View.GONE
        binding.videoPreview.visibility = if (show) View.GONE else View.VISIBLE
        binding.post.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Hides gallery, flip and cancel during a recording so the user cannot switch camera, pick a
     * file or leave mid-capture.
     */
    private fun showControls(show: Boolean) {
        binding.gallery.visibility = if (show) View.VISIBLE else View.GONE
        binding.flip.visibility = if (show) View.VISIBLE else View.GONE
        binding.cancel.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Add listeners for setup and [CameraView] capture events
     */
    private fun addListeners() {
        setFlipListener()
        setGalleryListener()
        // The target file is created once here and passed to every recording started from this
        // button.
        val file = MediaUtil.createVideoFile(context)

        binding.capture.setOnClickListener {
            recording = !recording
            if (recording) {
                // The duration argument makes CameraView stop the snapshot by itself at 15000 ms
                // if the user never taps again.
                binding.camera.takeVideoSnapshot(file, MAX_VIDEO_DURATION_MS)
            } else {
                binding.camera.stopVideo()
                timer?.dispose()
            }
        }

        cameraListener = object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                // The state is set first so that cancel acts on the preview. The player is loaded
                // before the camera views are hidden.
                state = VideoState.PREVIEW
                val uri = Uri.fromFile(result.file)
                setupPreview(uri)
                showCamera(show = false)
                // The player uses the plain file URI, while post gets a FileProvider content URI
                // for the same file so that other components can read it.
                val publicUri = FileProvider.getUriForFile(
                    requireContext(),
                    MediaUtil.getFileAuthority(requireContext()),
                    result.file
                )
                setPostListener(publicUri.toString())
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                // Recording may also end on its own at the maximum duration
                recording = false
                binding.progress.visibility = View.GONE
                showControls(show = true)
                timer?.dispose()
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                // Resetting to 0 clears the bar left from an earlier recording.
                binding.progress.progress = 0
                binding.progress.visibility = View.VISIBLE
                showControls(show = false)
                // The ticks are delivered on the main thread because they update the view, and
                // each tick adds one to the progress. After 5000 ticks, for example, the bar reads
                // 5000 of 15000, or one third full.
                timer = Observable.interval(1, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            logger.i(it.toString())
                            binding.progress.incrementProgressBy(1)
                    }, {
                        logger.w(it, "Failed to update progress")
                    }
                )
            }

            // Camera failures show a generic error toast and are logged with the exception.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)

                Toast(
                    requireContext(),
                    resources.getString(R.string.generic_error_message),
                    type = Toast.ToastType.ERROR
                ).show()

                logger.e(exception, exception.message)
            }
        }

        cameraListener?.let {
            binding.camera.addCameraListener(it)
        }
    }

    /**
     * Handle video picked from the gallery
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 1 with RESULT_OK and a non-null intent is handled, and a null data URI
        // is ignored. The picked URI is played and posted as received, with no FileProvider
        // conversion.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                state = VideoState.PREVIEW
                setupPreview(it)
                showCamera(show = false)
                setPostListener(it.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the ticker and releases the player so neither outlives the fragment.
        timer?.dispose()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun handleDeniedPermissions() {
        // The flag is cleared by the callback passed to showPermissionDeniedMessage, so a new
        // message can appear only after that callback runs.
        if (!permissionsModalDisplayed) {
            permissionsModalDisplayed = true
            MediaUtil.showPermissionDeniedMessage(
                requireActivity(),
                R.string.camera_and_microphone_access,
                R.string.camera_and_microphone_access_description
            ) {
                permissionsModalDisplayed = false
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Checks both permissions rather than only grantResults, because each request under code
        // 16 covers a single permission.
        if (requestCode == 16 && grantResults.isNotEmpty() &&
            MediaUtil.hasCameraAndAudioPermissions(requireContext())
        ) {
            // Opens the camera before configuring it, since setup was skipped when the view was
            // first created.
            binding.camera.open()
            setupCamera()
        }
    }

    companion object {
        /**
         * Used both as the progress bar maximum and as the length limit passed to
         * takeVideoSnapshot.
         */
        private const val MAX_VIDEO_DURATION_MS = 15_000
    }

    /**
     * CAMERA while capturing and PREVIEW while a clip plays; the cancel button branches on it.
     */
    enum class VideoState {
        CAMERA, PREVIEW
    }
}
