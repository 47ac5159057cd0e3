/*
 * Shows a feedback form with a description field, a gallery picker, a three-column grid of
 * selected media and a submit button. Text edits go to FeedbackReporterViewModel and picked media
 * go to SelectableMediaViewModel. A click reads the current media state and passes it to the
 * feedback view model's submit. invalidate redraws from the states of both view models. The
 * request result comes back through an async subscription that shows a toast and, on success,
 * finishes the activity.
 */
package com.welrotra.developersettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentFeedbackReporterBinding
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.isAllUploaded
import com.welrotra.util.MediaUtil

/**
 * Simple fragment for reporting feedback on a bug or general issue in the app.
 */
class FeedbackReporterFragment : WelrotraMvRxFragment(R.layout.fragment_feedback_reporter) {
  /**
   * This must be assigned before the view is created, because the grid binds to it there; reading
   * it while unset throws UninitializedPropertyAccessException.
   */
  lateinit var selectableMediaEpoxyController: SelectableMediaEpoxyController

  private val viewModel: FeedbackReporterViewModel by fragmentViewModel()
  private val uploadMediaViewModel: SelectableMediaViewModel by fragmentViewModel()

  private val binding by viewBinding { FragmentFeedbackReporterBinding.bind(it) }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // An optional Uri in the fragment arguments, under MvRx's key, is handed to the media view
    // model as stored media; if it is absent the media is left untouched.
    val bundleUri: Uri? = arguments?.getParcelable(MvRx.KEY_ARG)

    bundleUri?.let {
      uploadMediaViewModel.setMedia(StoredMediaWithProgress(it))
    }

    binding.submit.setOnClickListener {
      // The media state is read at click time, so the submit carries whatever is selected at that
      // moment.
      withState(uploadMediaViewModel) { state -> viewModel.submit(state.selectableMedia) }
    }

    binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.setDescription(editable.toString())
      }

      override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    binding.mediaLibrary.setOnClickListener {
      // The picked items come back through onActivityResult.
      MediaUtil.selectMediaFromGallery(this@FeedbackReporterFragment, true)
    }
    binding.photoRecyclerView.layoutManager = GridLayoutManager(context, 3)
    binding.photoRecyclerView.setController(selectableMediaEpoxyController)

    // uniqueOnly delivers each distinct request value once, so recreating the view does not repeat
    // the toast or finish the activity again.
    viewModel.asyncSubscribe(
        this,
        FeedbackReporterState::request,
        uniqueOnly(),
        onFail = {
          Toast.make(
              requireContext(),
              "Failed to submit feedback: $it",
              Toast.Duration.SHORT,
              Toast.ToastType.ERROR
          ).show()
        },
        onSuccess = {
          Toast.make(
              requireContext(),
              "Feedback submitted! Thank you for dogfooding.",
              Toast.Duration.SHORT,
              Toast.ToastType.INFO
          ).show()
          requireActivity().finish()
        }
    )

    // Only non-null errors are shown, and uniqueOnly with its own id keeps the same error value
    // from being shown twice.
    uploadMediaViewModel.selectSubscribe(SelectableMediaState::error, uniqueOnly("error")) {
      if (it != null) Toast(requireContext(), it, type = Toast.ToastType.ERROR).show()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Cancelled picks, missing data and other request codes are ignored.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
      addMedia(getMedia(data))
    }
  }

  private fun addMedia(media: List<SelectableMedia>) {
    // An empty pick is dropped, so the media view model is not updated with nothing.
    if (media.isEmpty()) return
    uploadMediaViewModel.addMedia(media)
  }

  /**
   * For example, with no description error but one media item still uploading, isAllUploaded is
   * false and submit stays disabled.
   */
  override fun invalidate() =
    withState(viewModel, uploadMediaViewModel) { state, uploadState ->

      binding.submit.isEnabled = setOf(
          state.descriptionError,
      ).all { it == null } && uploadState.selectableMedia.isAllUploaded()

      // While the request is Loading, the button shows its loading state and "Submitting..."; any
      // other state, failure included, shows "Submit" again.
      binding.submit.loading = state.request is Loading
      binding.submit.text = if (state.request is Loading) "Submitting..." else "Submit"

      binding.descriptionTextInputLayout.error = state.descriptionError

      // The controller receives the media view model itself rather than a state snapshot.
      selectableMediaEpoxyController.setData(uploadMediaViewModel)
    }
}
