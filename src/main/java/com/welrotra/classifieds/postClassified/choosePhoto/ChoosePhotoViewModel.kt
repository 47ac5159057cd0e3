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
   * The capture goes to the front of the gallery, camera and selected lists with selectedOrder 1.
   * Existing selections pass through updateElementOrder with increase = true before it is
   * prepended.
   */
  fun captureCameraPhoto(uri: Uri) = setState {
    val cameraPhoto = StoredMediaWithProgress(uri = uri, selectedOrder = 1)
    val newSelectedPhotoList =
      listOf(cameraPhoto) + selectedPhotoList.updateElementOrder(uri, increase = true)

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
   * Appends to the end without passing a selectedOrder.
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
    // minusElement removes only the first element equal to a new StoredMediaWithProgress built
    // from uri, so matching depends on that type's equality.
    val newSelectedPhotoList = selectedPhotoList
      .minusElement(StoredMediaWithProgress(uri = uri))
      .updateElementOrder(uri, increase = false)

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
