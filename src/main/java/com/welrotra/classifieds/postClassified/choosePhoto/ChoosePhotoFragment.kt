package com.welrotra.classifieds.postClassified.choosePhoto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.databinding.FragmentClassifiedChoosePhotoBinding
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.classifieds.postClassified.choosePhoto.analytics.ChoosePhotoViewEvent
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.util.MediaUtil
import javax.inject.Inject

private const val SPAN_COUNT = 3
private const val CAMERA_URI = "camera_uri"

/**
 * Photo step of the listing flow: a grid of the camera tile and the device's photos, where taps
 * select and unselect photos in order. The selection is handed to the parent's
 * [PostClassifiedViewModel], which uploads it; the parent's Next button moves on.
 */
class ChoosePhotoFragment :
  WelrotraMvRxFragment(R.layout.fragment_classified_choose_photo),
  PhotoSelectorListener {

  @Inject
  lateinit var photoEpoxyController: PhotoEpoxyController

  @Inject
  lateinit var choosePhotoListener: ChoosePhotoListener

  @Inject
  lateinit var classifiedAnalytics: ClassifiedAnalytics

  private val viewModel: ChoosePhotoViewModel by fragmentViewModel()

  internal val postClassifiedViewModel: PostClassifiedViewModel by parentFragmentViewModel()

  private val binding by viewBinding(FragmentClassifiedChoosePhotoBinding::bind)

  private lateinit var glideRequests: GlideRequests

  /**
   * Where the camera writes the photo being taken; kept across recreation while the camera runs.
   */
  private var cameraUri: Uri? = null

  private var confirmOnSelect = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    glideRequests = GlideApp.with(this)
    cameraUri = savedInstanceState?.getParcelable(CAMERA_URI)

    // Starts from what the listing already holds, so coming back to this step keeps the choice.
    withState(postClassifiedViewModel) { state ->
      viewModel.selectPhotoList(state.selectedPhotoList)
      viewModel.setCameraPhotoList(state.cameraPhotoList)
    }
    viewModel.setHasCamera(
      requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    )
    viewModel.getPhotos()

    viewModel.selectSubscribe(ChoosePhotoState::selectedPhotoList) { photos ->
      postClassifiedViewModel.setSelectedPhotos(photos)
      // A photo from the system gallery confirms the step once the listing holds it.
      if (confirmOnSelect && photos.isNotEmpty()) {
        confirmOnSelect = false
        choosePhotoListener.onPhotoConfirmed()
      }
    }
    viewModel.selectSubscribe(ChoosePhotoState::cameraPhotoList) { photos ->
      postClassifiedViewModel.setCameraPhotos(photos)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.photoRecyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
    binding.photoRecyclerView.setController(photoEpoxyController)
  }

  override fun onResume() {
    super.onResume()
    val isReselect = findNavController().currentDestination?.id == R.id.choosePhotoFromItemFragment
    classifiedAnalytics.trackView(ChoosePhotoViewEvent(isReselect))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(CAMERA_URI, cameraUri)
  }

  override fun invalidate() = withState(viewModel) { state ->
    photoEpoxyController.setData(state, glideRequests)
  }

  override fun onPhotoSelected(uri: Uri) = viewModel.selectPhoto(uri)

  override fun onPhotoUnselected(uri: Uri) = viewModel.unselectPhoto(uri)

  override fun onOtherSourceSelected(sourceType: SourceType) {
    when (sourceType) {
      SourceType.CAMERA -> cameraUri = MediaUtil.takePhoto(this, MediaUtil.REQUEST_CODE_CAMERA)
      SourceType.GALLERY -> MediaUtil.selectPhotosFromGallery(this, false)
    }
  }

  /**
   * A taken photo joins the selection; a photo picked from the system gallery is selected and
   * confirms the step, as the device's own photos could not be listed here.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
      MediaUtil.REQUEST_CODE_CAMERA -> cameraUri?.let {
        viewModel.captureCameraPhoto(it)
        cameraUri = null
      }
      MediaUtil.REQUEST_CODE_GALLERY -> data?.data?.let {
        viewModel.addPhotoFromGallery(it)
        viewModel.selectPhoto(it)
        confirmOnSelect = true
      }
    }
  }
}
