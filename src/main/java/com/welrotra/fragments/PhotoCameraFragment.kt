/*
 * Runs a photo capture screen: it checks camera and microphone permissions, sets up a camera view
 * in picture mode, takes a snapshot, writes it to an image file and shows that file as a preview.
 * Posting opens a composition screen with the file's content URI, then finishes the activity. The
 * `state` field switches between CAMERA and PREVIEW and decides what cancel does. The camera
 * listener is attached in addListeners, detached in onPause and attached again in onResume. Both
 * permissions are requested one at a time under request code 16, and the result handler then opens
 * the camera, asks for the next permission or shows a denied message.
 */
package com.welrotra.fragments

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.camera.R
import com.welrotra.camera.databinding.FragmentPhotoCameraBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.view.image.safeGlide
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import io.reactivex.CompletableSource
import javax.inject.Inject

class PhotoCameraFragment : LoggedInRootFragment(R.layout.fragment_photo_camera) {

  internal val binding by viewBinding(FragmentPhotoCameraBinding::bind)

  /**
   * Stays null until addListeners runs, so the null checks in onResume and onPause do nothing
   * before the camera is set up.
   */
  private var cameraListener: CameraListener? = null
  private val options = object : CameraOptions() {}
  /**
   * CAMERA while the live view shows; PREVIEW after a picture is taken, until cancel resets it.
   */
  private var state = CameraState.CAMERA
  /**
   * Keeps the denied-permission message from being shown more than once at a time.
   */
  private var permissionsModalDisplayed: Boolean = false

  @Inject lateinit var tracking: Tracking
  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject lateinit var compositionNavigator: CompositionNavigator

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the user is asked again for whichever permission is still missing
    // after coming back to the screen.
    handlePermissions()
    cameraListener?.let {
      // Removing the listener before adding it keeps it from being registered twice when
      // addListeners has already attached it.
      binding.camera.removeCameraListener(it)
      binding.camera.addCameraListener(it)
    }
  }

  override fun onPause() {
    super.onPause()
    cameraListener?.let { binding.camera.removeCameraListener(it) }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setCancelListener()
    if (MediaUtil.hasCameraAndAudioPermissions(requireActivity())) {
      setupCamera()
    } else {
      handlePermissions()
    }
  }

  private fun handlePermissions() {
    // CAMERA is checked first, and RECORD_AUDIO is requested only once CAMERA is granted. Both use
    // code 16, so onRequestPermissionsResult tells them apart by the permissions array.
    if (!Permission.isAlreadyGranted(requireActivity(), CAMERA)) {
      Permission.requestOrHandleDenied(
        this, CAMERA,
        16
      ) {
        handleDeniedPermissions()
      }
    } else if (!Permission.isAlreadyGranted(requireActivity(), RECORD_AUDIO)) {
      Permission.requestOrHandleDenied(
        this, RECORD_AUDIO,
        16
      ) {
        handleDeniedPermissions()
      }
    }
  }

  private fun setupCamera() {
    // Ties opening and closing the camera to the fragment's view lifecycle.
    binding.camera.setLifecycleOwner(viewLifecycleOwner)
    binding.camera.setMode(Mode.PICTURE)
    mapGestures()
    addListeners()
  }

  private fun mapGestures() {
    binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM) // Pinch to zoom!
    binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS) // Tap to focus!
  }

  private fun setFlipListener() {
    binding.flip.setOnClickListener {
      // Any facing other than BACK switches to BACK.
      binding.camera.facing =
        if (binding.camera.facing == Facing.BACK) Facing.FRONT else Facing.BACK
    }
  }

  private fun setFlashListener() {
    binding.flash.setOnClickListener {
      // Any flash mode other than OFF, AUTO for example, switches to OFF.
      binding.camera.flash = if (binding.camera.flash == Flash.OFF) Flash.ON else Flash.OFF
    }
  }

  private fun setCancelListener() {
    binding.cancel.setOnClickListener {
      when (state) {
        CameraState.CAMERA -> requireActivity().finish()
        CameraState.PREVIEW -> {
          // State is reset before the controls are shown again, so a second cancel finishes the
          // activity.
          state = CameraState.CAMERA
          showCamera(true)
        }
      }
    }
  }

  private fun setupPreview(uri: Uri) {
    requireActivity().safeGlide { load(uri.toString()).into(binding.imagePreview) }
  }

  private fun setPostListener(url: String?) {
    // A new listener replaces the old one for each picture, so post always sends the latest file.
    binding.post.setOnClickListener {
      tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_DONE, trackingMap)
      val addACaption = requireContext().getString(R.string.add_a_caption)
      startActivity(
        compositionNavigator.getIntentForPrompt(requireContext(),
          requireContext().getString(R.string.share_title),
          subject = null,
          subjectHintText = requireContext().getString(R.string.subject),
          bodyHintText = addACaption,
          hashtag = null,
          category = null,
          campaignId = null,
          promoId = null,
          containerId = null,
          intentExtraKey = null,
          source = null,
          mediaUrls = if (url.isNullOrEmpty()) emptyList() else listOf(url)
        )
      )
      // The activity finishes right after the composition screen starts, so the user does not come
      // back to this camera.
      requireActivity().finish()
    }
  }

  /**
   * true shows the live camera controls and hides the preview, bottom bar and post button; false
   * does the reverse.
   */
  private fun showCamera(
    boolean: Boolean
  ) {
    binding.camera.isVisible = boolean
    binding.capture.isVisible = boolean
    binding.flip.isVisible = boolean
    binding.flash.isVisible = boolean
    binding.imagePreview.isVisible = !boolean
    binding.bottom.isVisible = !boolean
    binding.post.isVisible = !boolean
  }

  private fun addListeners() {
    setFlipListener()
    setFlashListener()

    binding.capture.setOnClickListener {
      // The snapshot arrives in the listener's onPictureTaken.
      binding.camera.takePictureSnapshot()
    }

    cameraListener = object : CameraListener() {
      override fun onPictureTaken(
        result: PictureResult
      ) {
        val file = MediaUtil.createImageFile(context)
        state = CameraState.PREVIEW
        val fileUri = Uri.fromFile(file)
        // The write runs with a callback, so the preview loads only once the file exists, while
        // the controls below switch right away.
        result.toFile(
          file
        ) { setupPreview(fileUri) }
        showCamera(false)
        val contentUri = FileProvider.getUriForFile(
          requireContext(),
          MediaUtil.getFileAuthority(requireContext()),
          file
        )
        setPostListener(contentUri.toString())
      }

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
    cameraListener?.let { binding.camera.addCameraListener(it) }
  }

  private fun handleDeniedPermissions() {
    // The flag is set before the message shows and cleared in its callback, so repeated denials
    // show no second message while one is up.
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

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      16 -> {
        // An empty result, such as an interrupted request, is ignored.
        if (grantResults.isNotEmpty()) {
          // CAMERA and RECORD_AUDIO are requested one at a time, so both are rechecked here.
          if (MediaUtil.hasCameraAndAudioPermissions(requireContext())) {
            // Opens the camera directly, then setupCamera wires the lifecycle owner, gestures and
            // listeners.
            binding.camera.open()
            setupCamera()
          } else if (permissions.firstOrNull() == CAMERA &&
            Permission.isAlreadyGranted(requireActivity(), CAMERA)
          ) {
            // CAMERA was just granted but audio is still missing, so handlePermissions now asks
            // for RECORD_AUDIO.
            handlePermissions()
          } else {
            handleDeniedPermissions()
          }
        }
      }
    }
  }

  enum class CameraState {
    CAMERA,
    PREVIEW
  }

  override fun requestScope(): CompletableSource {
    return super.requestScope()
  }

  /**
   * Sent as extra properties with the post click tracking event.
   */
  private val trackingMap = hashMapOf(
    "scope" to "post_media_flow"
  )
}
