/*
 * Hosts a video recording screen. It configures the recorder held by RecordViewModel, wires the
 * on-screen buttons to recorder calls, and keeps the controls' visibility in step with the
 * recorder's integer state and whether a record exists. A finished record reaches onResult. That
 * callback turns the record's file path into a FileProvider URI, opens the composition prompt with
 * it and finishes the activity. Activity and permission results are forwarded to the recorder. The
 * lateinit fields tracking, compositionNavigator and launchControlStore must be assigned before
 * any click or callback reads them, or access throws.
 */
package com.welrotra.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.camera.R
import com.welrotra.camera.databinding.FragmentRecordBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.util.MediaUtil
import com.welrotra.viewmodel.RecordViewModel
import io.video.videokit.VideoError
import io.video.videokit.VideoKit
import io.video.videokit.common.addListener
import io.video.videokit.recorder.Record
import io.video.videokit.recorder.RecorderListener
import io.video.videokit.upload.Upload
import io.video.videokit.upload.UploadListener
import io.video.videokit.video.Video
import java.io.File

class RecordFragment : LoggedInRootFragment(R.layout.fragment_record) {

  private val binding by viewBinding(FragmentRecordBinding::bind)

  /**
   * The recorder comes from this view model rather than the fragment, so the view model holds the
   * single recorder instance that every handler and callback below reads again through
   * viewModel.recorder.
   */
  val viewModel: RecordViewModel by viewModels()

  /**
   * Shared as the extra parameters of every trackClick call on this screen.
   */
  val trackingMap = hashMapOf("scope" to "post_media_flow")

  lateinit var tracking: Tracking
  lateinit var compositionNavigator: CompositionNavigator
  lateinit var launchControlStore: LaunchControlStore

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val recorder = viewModel.recorder

    // Binding comes first so the properties set next apply to a recorder already attached to this
    // fragment and its view.
    recorder.bind(this, binding.recorderView)
    recorder.saveToGallery = true
    recorder.maxDuration = 120L * 1000L
    recorder.camera.facing = 0
    recorder.camera.flash = 0
    recorder.upload = null
    binding.recorderControls.setRecorder(recorder)
    binding.progress.max = recorder.maxDuration.toInt()

    binding.gallery.setOnClickListener {
      tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_GALLERY, trackingMap)
      recorder.import()
    }

    binding.preview.setOnClickListener {
      tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_PREVIEW, trackingMap)
      recorder.enterPreview()
    }

    // Confirming needs no tracking here; the done event is tracked when onResult fires.
    binding.post.setOnClickListener {
      recorder.confirm()
    }

    // Toggles between the two camera facings
    binding.flip.setOnClickListener {
      when (recorder.camera.facing) {
        0 -> recorder.camera.facing = 1
        1 -> recorder.camera.facing = 0
      }
    }

    binding.cancel.setOnClickListener {
      when (recorder.state) {
        -1 -> {
          lifecycleActivity?.finish()
        }
        0 -> {
          if (recorder.record != null) {
            recorder.reset()
          } else {
            tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_CANCEL, trackingMap)
            lifecycleActivity?.finish()
          }
        }
        2 -> {
          recorder.reset()
        }
      }
    }

    binding.flashButton.setOnClickListener {
      // The flag and the icon are switched together so the button image always shows the value
      // just set.
      when (recorder.camera.flash) {
        0 -> {
          recorder.camera.flash = 1
          binding.flashButton.setImageResource(R.drawable.videokit_av_flash_on_24dp)
        }
        1 -> {
          recorder.camera.flash = 0
          binding.flashButton.setImageResource(R.drawable.videokit_av_flash_off_24dp)
        }
      }
    }

    recorder.addListener(
      viewLifecycleOwner,
      object : RecorderListener {

        // Remembers the last state other than -1. A sequence 1 → -1 → 0 therefore still counts as
        // arriving from 1.
        private var previousState: Int? = null
        override fun onStateChanged(state: Int) {
          super.onStateChanged(state)
          val recorderVm = viewModel.recorder
          val isVideoClipsEnabled = launchControlStore.isVideoClipsEnabled()

          // With video clips disabled, reaching state 0 from 1 while a record exists jumps
          // straight into preview. With clips enabled, the user stays on the recorder and can use
          // the preview button.
          if (!isVideoClipsEnabled &&
            state == 0 &&
            recorderVm.record != null
          ) {
            if (previousState == 1) {
              recorderVm.enterPreview()
            }
          }

          if (state != -1) {
            previousState = state
          }

          // isInvisible keeps the view's layout space while hidden, whereas isVisible = false
          // removes it. Example: state 0 with no record shows flip and gallery and hides preview;
          // state 2 shows only post plus cancel.
          binding.flip.isInvisible = !(state == 0 && recorderVm.record == null)
          binding.progress.isInvisible = state != 1 && state != 0
          binding.gallery.isVisible = state == 0 && recorderVm.record == null
          binding.preview.isVisible = state == 0 && recorderVm.record != null
          binding.cancel.isInvisible =
            state == 1 || (state == -1 && recorderVm.record != null)
          binding.flashButton.isVisible = state == 0
          binding.post.isVisible = state == 2
        }

        override fun onDurationChanged(duration: Long) {
          binding.progress.progress = duration.toInt()
        }

        override fun onRecordChanged(record: Record?) {
          super.onRecordChanged(record)
          val recorderVm = viewModel.recorder

          // The record can change without a state change, so the controls that depend on the
          // record are recomputed here as well.
          binding.flip.isInvisible = !(recorderVm.state == 0 && record == null)
          binding.gallery.isVisible = recorderVm.state == 0 && record == null
          binding.preview.isVisible = recorderVm.state == 0 && recorderVm.record != null
        }

        override fun onResult(record: Record) {
          tracking.trackClick(StaticTrackingAction.POST_MEDIA_RECORDER_DONE, trackingMap)
          val uri = record.uri.path?.let { path ->
            FileProvider
              .getUriForFile(requireContext(), MediaUtil.getFileAuthority(requireContext()),
                File(path)
              ).toString()
          }
          context?.apply {
            val title = getString(R.string.share_title)
            val subject = getString(R.string.subject)
            val hint = getString(R.string.add_a_caption)
            val videoFiles = uri?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: listOf()
            // Launched from the fragment, then the hosting activity finishes so the recorder
            // screen is not left on the back stack.
            this@RecordFragment.startActivity(
              compositionNavigator.getIntentForPrompt(
                this,
                title,
                null,
                subject,
                null,
                hint,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                mediaUrls = videoFiles
              )
            )
            lifecycleActivity?.finish()
          }
        }

        override fun onError(error: VideoError) {
          // Code 4 shows the camera and microphone access message; code 2 shows nothing. Every
          // other code shows an error toast whose close action finishes the activity.
          when (error.code) {
            2 -> {
            }
            4 -> {
              MediaUtil.showPermissionDeniedMessage(
                requireActivity(),
                R.string.camera_and_microphone_access,
                R.string.camera_and_microphone_access_description
              )
            }
            else -> {
              Toast(
                requireContext(),
                resources.getString(R.string.camera_error),
                type = Toast.ToastType.ERROR
              ).setAction(
                requireView(),
                resources.getString(R.string.close),
                onClick = View.OnClickListener {
                  lifecycleActivity?.finish()
                }
              )
                .show()
            }
          }
        }
      }
    )

    VideoKit.uploads().addListener(viewLifecycleOwner, object : UploadListener {
      override fun onUploadStarted(upload: Upload) {
      }

      override fun onUploadProgress(upload: Upload) {
      }

      override fun onUploadError(upload: Upload, error: VideoError) {
      }

      override fun onUploadCompleted(upload: Upload, video: Video) {
      }
    })
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel.recorder.onActivityResult(requestCode, resultCode, data)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the request code is forwarded; the recorder is given neither the permissions nor the
    // grant results.
    viewModel.recorder.onRequestPermissionsResult(requestCode)
  }
}
