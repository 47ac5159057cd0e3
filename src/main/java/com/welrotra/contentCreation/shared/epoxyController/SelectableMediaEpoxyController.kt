/*
 * Builds one Epoxy row for each selectable media item in the view model's current state. Taps on a
 * row's remove and retry controls call back into the view model with that item's URI. Each item's
 * upload state is turned into a row progress value and an optional error message. Items that are
 * not StoredMediaWithProgress are shown as SUCCESS with no message.
 */
package com.welrotra.contentCreation.shared.epoxyController

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.selectablePhoto.SelectableMediaEpoxyModel
import com.welrotra.selectablePhoto.SelectableMediaEpoxyModel_

class SelectableMediaEpoxyController : TypedEpoxyController<SelectableMediaViewModel>() {
  override fun buildModels(viewModel: SelectableMediaViewModel) {
    withState(viewModel) { state: SelectableMediaState ->
      state.selectableMedia.forEach { sp: SelectableMedia ->
        SelectableMediaEpoxyModel_()
          .id(sp.uri.toString())
          .uri(sp.uri)
          .preview(sp.attachment?.previewImage?.url)
          .clickListener(View.OnClickListener { viewModel.removeMedia(sp.uri) })
          .retryClickListener(View.OnClickListener { viewModel.retry(sp.uri) })
          .progress(getProgress(sp))
          .errorMessage(getErrorMessage(sp))
          .addTo(this@SelectableMediaEpoxyController)
      }
    }
  }

  /**
   * Each UploadProgress subtype maps to its own row progress value; media without upload tracking
   * counts as SUCCESS.
   */
  private fun getProgress(sp: SelectableMedia): SelectableMediaEpoxyModel.Progress {
    return if (sp is StoredMediaWithProgress) {
      return when (val uploadProgress = sp.mediaPathState.uploadProgress) {
        // LOADING
        is UploadProgress.Loading -> SelectableMediaEpoxyModel.Progress.LOADING
        // SUCCESS
        is UploadProgress.Success -> SelectableMediaEpoxyModel.Progress.SUCCESS
        // RETRYABLE ERROR
        is UploadProgress.RetryableError -> SelectableMediaEpoxyModel.Progress.RETRYABLE_ERROR
        // NON RETRYABLE ERROR
        is UploadProgress.Error -> SelectableMediaEpoxyModel.Progress.ERROR
      }
    } else {
      SelectableMediaEpoxyModel.Progress.SUCCESS
    }
  }

  /**
   * Only the two error states carry a message; Loading, Success and untracked media all yield
   * null.
   */
  private fun getErrorMessage(sp: SelectableMedia): String? {
    return if (sp is StoredMediaWithProgress) {
      return when (val uploadProgress = sp.mediaPathState.uploadProgress) {
        // RE-TRYABLE ERROR
        is UploadProgress.RetryableError -> uploadProgress.message

        // NON-RE-TRYABLE ERROR
        is UploadProgress.Error -> uploadProgress.message
        else -> null
      }
    } else {
      null
    }
  }
}
