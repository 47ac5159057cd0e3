package com.welrotra.classifieds.postClassified.choosePhoto

import android.net.Uri
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.repository.LocalMediaStorage
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress

class ChoosePhotoViewModel(
  initialState: ChoosePhotoState,
  private val localMediaStorage: LocalMediaStorage
) : MvRxViewModel<ChoosePhotoState>(initialState) {

  // Gallery shows the camera photos first, followed by the locally stored photos
  fun getPhotos() {
    // Each emission replaces the gallery with the camera photos followed by the stored ones.
    // Errors are only logged, so the previous gallery stays. The subscription is disposed when the
    // view model is cleared.
    localMediaStorage.getPhotos()
      .map { uriList -> uriList.map { uri -> StoredMediaWithProgress(uri) } }
      .subscribe(
        { photoList ->
          setState { copy(galleryPhotoList = cameraPhotoList + photoList) }
        },
        { throwable ->
          logger.e(throwable)
        }
      )
      .disposeOnClear()
  }

  fun setHasCamera(hasCamera: Boolean) = setState { copy(showCamera = hasCamera) }

  /**
   * The capture goes to the front of the gallery, camera and selected lists, so it becomes the
   * first selected photo; a photo's selection order is its place in the selected list.
   */
  fun captureCameraPhoto(uri: Uri) = setState {
    val cameraPhoto = StoredMediaWithProgress(uri = uri)
    val newSelectedPhotoList = listOf(cameraPhoto) + selectedPhotoList

    copy(
      galleryPhotoList = listOf(cameraPhoto) + galleryPhotoList,
      cameraPhotoList = listOf(cameraPhoto) + cameraPhotoList,
      selectedPhotoList = newSelectedPhotoList
    )
  }

  fun selectPhotoList(storedPhotoList: List<SelectableMedia>) = setState {
    copy(selectedPhotoList = storedPhotoList)
  }

  /**
   * The given list is prepended to the current gallery and nothing is removed from it.
   */
  fun setCameraPhotoList(cameraPhotoList: List<SelectableMedia>) = setState {
    copy(
      cameraPhotoList = cameraPhotoList,
      galleryPhotoList = cameraPhotoList + galleryPhotoList
    )
  }

  /**
   * Appends to the end, so the photo is the last in the selection order.
   */
  fun selectPhoto(uri: Uri) = setState {
    copy(selectedPhotoList = selectedPhotoList + StoredMediaWithProgress(uri = uri))
  }

  /**
   * The added photo leads the gallery but is not selected.
   */
  fun addPhotoFromGallery(uri: Uri) = setState {
    copy(galleryPhotoList = listOf(StoredMediaWithProgress(uri)) + galleryPhotoList)
  }

  fun unselectPhoto(uri: Uri) = setState {
    // Matched by uri, so a photo is unselected whatever its upload state; the photos after it
    // move up one place in the selection order.
    val newSelectedPhotoList = selectedPhotoList.filterNot { it.uri == uri }

    copy(selectedPhotoList = newSelectedPhotoList)
  }

  companion object : MvRxViewModelFactory<ChoosePhotoViewModel, ChoosePhotoState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: ChoosePhotoState
    ): ChoosePhotoViewModel {
      val localMediaStorage = ClassifiedsComponent.injector().localMediaStorage()
      return ChoosePhotoViewModel(state, localMediaStorage)
    }
  }
}
