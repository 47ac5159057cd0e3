/*
 * Walks the user through adding a profile photo during profile completion. The user can pick one
 * from the gallery or take one with the camera through a bottom sheet, then upload it or go on
 * without one. onViewCreated loads neighbors and the session from the stores and sets up the sheet
 * and click handlers. onActivityCreated then shows any photo already stored or the current one.
 * The photo comes back through onActivityResult into photoUri, and Continue sends it as a command
 * whose result arrives on handleAddProfilePhotoCommand. Every step that moves forward, shows
 * progress or shows the skip button goes through the host activity cast to IProfileUpdater.
 */
package com.welrotra.profile.completer.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.command.Commander
import com.welrotra.core.view.image.safeGlide
import com.welrotra.fragment.BaseFragment
import com.welrotra.model.UserLiteModel
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.profile.ProfilePhotoBottomSheetViewModel
import com.welrotra.profile.ProfileTracking
import com.welrotra.profile.R
import com.welrotra.profile.command.AddPhotoFromProfileCompleterCommand
import com.welrotra.profile.completer.IProfileUpdater
import com.welrotra.profile.databinding.ProfileCompleterAddPhotoBinding
import com.welrotra.store.ContentStore
import com.welrotra.store.ProfileCompleterStore
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.squareup.otto.Subscribe
import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutionException
import javax.inject.Inject

/**
 * Fragment for adding a photo to a user's profile
 */
class ProfileCompleterAddPhotoFragment : BaseFragment(R.layout.profile_completer_add_photo) {

  @Inject lateinit var commander: Commander
  @Inject lateinit var contentStore: ContentStore
  @Inject lateinit var profileCompleterStore: ProfileCompleterStore
  @Inject lateinit var tracking: Tracking
  /**
   * Holds the photo to upload. The camera path sets it before the camera opens; an album pick sets
   * it from the result intent. Continue refuses to upload while it is null.
   */
  @JvmField var photoUri: Uri? = null

  private val binding: ProfileCompleterAddPhotoBinding by viewBinding(ProfileCompleterAddPhotoBinding::bind)
  /**
   * Copy of photoUri taken once in onActivityCreated, put back when a picker or camera returns
   * anything but a handled OK result, so a cancelled capture does not leave a dangling target uri.
   */
  private var originalPhotoUri: Uri? = null
  private var profileTracking: ProfileTracking? = null
  private var profilePhotoBottomSheetConfig: BaseBottomSheetConfig? = null
  private var profilePhotoBottomSheetViewModel: ProfilePhotoBottomSheetViewModel? = null
  private var currentUserSession: CurrentUserSession? = null
  private var neighborList: List<UserLiteModel> = emptyList()
  /**
   * Passed to showNextStep on a successful upload; becomes "continue_with_update" once a photo is
   * shown.
   */
  var transitionTrigger = "continue_without_update"

  /**
   * Cleared once a photo is displayed or already stored, so onResume and showPhotoInUserInterface
   * hide the host's skip button from then on.
   */
  private var shouldShowSkipButton = true

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Stores are read only while neighborList is still empty. currentUserSession is therefore set
    // only on that pass and otherwise keeps its earlier value.
    if (neighborList.isEmpty()) {
      val userProfileCompleterData = profileCompleterStore.userProfileCompleterData
      currentUserSession = contentStore.currentUserSession
      if (userProfileCompleterData != null) {
        neighborList = userProfileCompleterData.neighborList ?: emptyList()
      }
    }

    // With no session, profileTracking stays null and photo-selection tracking below is silently
    // skipped.
    if (currentUserSession != null) {
      profileTracking = ProfileTracking(tracking, currentUserSession!!.id)
    }

    // The bottom sheet must exist before setOnClickListeners runs, because the add-photo click
    // reads its view model and config.
    setupBottomSheet()
    showPhotosNamesAndNeighborhoods()
    setOnClickListeners()
    (requireActivity() as IProfileUpdater).dismissProgressBar()
    setupStepForOneStepCompleter()
  }

  private fun setupStepForOneStepCompleter() {
    if ((requireActivity() as IProfileUpdater).isOneStepCompleter) {
      binding.textViewProfileCompleterContinue.text = getString(R.string.completer_done)
    }
  }

  /**
   * Runs after onViewCreated, so currentUserSession is already loaded when setMemberFields reads
   * it.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setMemberFields()
    // Captured after setMemberFields, so it already reflects a photo restored from the store.
    originalPhotoUri = photoUri
  }

  private fun setMemberFields() {
    // Everything here depends on the session; with no session the name, neighborhood and picture
    // stay as the layout left them.
    if (currentUserSession != null) {
      val photoString =
        profileCompleterStore.getProfileCompleterValueForKey(
          PHOTO_URL
        )
      // A non-empty PHOTO_URL in the store wins over the session photo and immediately switches
      // the screen into its "photo chosen" state. The session photo is fetched at 500x500 only
      // when nothing is stored and no photo was picked yet.
      if (photoString != null && photoString.isNotEmpty()) {
        photoUri = Uri.parse(photoString)
        showPhotoInUserInterface(photoUri)
      } else if (photoUri == null) {
        val url = currentUserSession!!.getPhoto().getPhotoURLWithSize(
            PROFILE_PICTURE_SIZE,
            PROFILE_PICTURE_SIZE
          )
        try {
          setImageBitmap(binding.imageViewProfilePicture, url)
        } catch (e: ExecutionException) {
          logger.e(e, "Error setting user's profile picture")
        } catch (e: InterruptedException) {
          logger.e(e, "Error setting user's profile picture")
        }
      }
      binding.textViewMemberFirstName.text = currentUserSession!!.firstName
      binding.textViewMemberHood.text = currentUserSession!!.residence.route
    }
  }

  /**
   * Set the photos, names and neighborhoods of the first three neighbors
   */
  private fun showPhotosNamesAndNeighborhoods() {
    try {
      // An empty list hides the row and shows the heading spacer instead. Exactly one or two
      // neighbors hide the row with no spacer.
      if (neighborList.isNotEmpty()) {
        val neighborCount = neighborList.size

        // If there are less than three neighbors, don't show list of neighbor photos
        if (neighborCount < MIN_NEIGHBOR_PHOTOS_SHOWN) {
          binding.linearLayoutNeighborPhotos.visibility = View.GONE
          return
        }

        // Set the photos of the three neighbors and then set their names and hood
        for (i in 0 until neighborCount) {
          val neighborUserProfile = neighborList[i]
          val url = neighborUserProfile.getUserPhoto().getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE)

          when (i) {
            ZERO -> {
              setImageBitmap(binding.imageViewExampleNeighborZero, url)
              setNameAndNeighborhood(
                binding.textViewFirstNameExampleNeighborZero,
                binding.textViewHoodNeighborZero,
                neighborUserProfile
              )
            }
            ONE -> {
              setImageBitmap(binding.imageViewExampleNeighborOne, url)
              setNameAndNeighborhood(
                binding.textViewFirstNameExampleNeighborOne,
                binding.textViewHoodExampleNeighborOne,
                neighborUserProfile
              )
            }
            TWO -> {
              setImageBitmap(binding.imageViewExampleNeighborTwo, url)
              setNameAndNeighborhood(
                binding.textViewFirstNameExampleNeighborTwo,
                binding.textViewHoodExampleNeighborTwo,
                neighborUserProfile
              )
            }
          }
        }
      } else {
        binding.linearLayoutNeighborPhotos.visibility = View.GONE
        binding.viewHeadingSpacer.visibility = View.VISIBLE
      }
    } catch (e: ExecutionException) {
      logger.e(e, "Setting image bitmap failed")
    } catch (e: InterruptedException) {
      logger.e(e, "Setting image bitmap failed")
    }
  }

  @Throws(ExecutionException::class, InterruptedException::class)
  private fun setImageBitmap(imageView: Avatar, url: URL?) {
    // A missing URL leaves the avatar as it was instead of clearing it.
    if (url != null) {
      imageView.setProfilePhoto(url.toString())
    }
  }

  private fun setNameAndNeighborhood(
    textViewName: TextView,
    textViewNeighborhood: TextView,
    userProfile: UserLiteModel
  ) {
    textViewName.text = userProfile.firstName
    textViewNeighborhood.text = userProfile.residence.route
  }

  private fun setOnClickListeners() {
    binding.textViewProfileCompleterAddPhotoFromPhone.setOnClickListener {
      // The view model update flags and the "profile_photo" tag must be in place before the sheet
      // is shown. Its Gallery or Camera choice comes back through the observer set up in
      // setupBottomSheet.
      if (fragmentManager != null) {
        profilePhotoBottomSheetViewModel?.let { model ->
          model.update(true, true, false)
          profilePhotoBottomSheetConfig?.run {
            requireFragmentManager().showBottomSheet("profile_photo", this)
          }
        }
      }
    }

    binding.textViewProfileCompleterContinue.setOnClickListener {
      // Uploading needs a chosen photo. Without one, the user gets the retrieval error toast
      // instead.
      if (lifecycleActivity != null && photoUri != null) {
        val photoSource =
          profileCompleterStore.getProfileCompleterValueForKey(
            PHOTO_SOURCE
          )
        photoUri?.let {
          // The command receives a device file path resolved from the uri, plus the source stored
          // as "album" or "camera" and the host's mode. The progress bar stays up until
          // handleAddProfilePhotoCommand reports back.
          val photoPath = MediaUtil.getPath(requireActivity(), it)
          val addPhotoFromProfileCompleterCommand = AddPhotoFromProfileCompleterCommand(
            photoPath,
            photoSource,
            (requireActivity() as IProfileUpdater).getMode()
          )
          commander.execute(addPhotoFromProfileCompleterCommand)
        }
        (requireActivity() as IProfileUpdater).showProgressBar()
      } else {
        notifyUserProblemWithGettingPhoto()
      }
    }

    binding.profileCompleterContinueWithoutUpdate.setOnClickListener {
      (requireActivity() as IProfileUpdater).showNextStep("continue_without_update")
    }
  }

  /**
   * Show photo that has been selected.
   */
  private fun showPhotoInUserInterface(photoUri: Uri?) {
    if (photoUri == null) {
      return
    }

    // Local file and content uris are loaded with Glide straight into the avatar's image view. Any
    // other uri, including a bare path with no scheme, goes to setProfilePhoto as a string.
    if (photoUri.scheme == "file" || photoUri.scheme == "content") {
      safeGlide(lifecycleActivity) {
        load(photoUri)
          .into(binding.imageViewProfilePicture.image)
      }
    } else {
      binding.imageViewProfilePicture.setProfilePhoto(photoUri.toString())
    }

    // Set up buttons
    transitionTrigger = "continue_with_update"
    binding.textViewProfileCompleterContinue.visibility = View.VISIBLE
    binding.profileCompleterContinueWithoutUpdate.visibility = View.GONE

    binding.linearLayoutNeighborPhotos.visibility = View.GONE
    binding.textViewProfileCompleterAddPhotoFromPhone.text =
      getString(R.string.completer_choose_another_photo)

    shouldShowSkipButton = false
    (requireActivity() as IProfileUpdater).showSkipButton(shouldShowSkipButton)
  }

  fun notifyUserProblemWithGettingPhoto() {
    val context = lifecycleActivity
    if (context != null) {
      (
        com.welrotra.blocks.alerts.Toast.make(
            context,
            R.string.error_retrieving_photo,
            Toast.Duration.SHORT
          )
        ).show()
    }
  }

  override fun onResume() {
    super.onResume()
    val photoString =
      profileCompleterStore.getProfileCompleterValueForKey(
        PHOTO_URL
      )

    // A stored PHOTO_URL restores the chosen-photo state on every resume, including after
    // returning from the picker or camera.
    if (photoString != null && photoString.isNotEmpty()) {
      shouldShowSkipButton = false
      binding.textViewProfileCompleterAddPhotoFromPhone.text =
        getString(R.string.completer_choose_another_photo)

      binding.textViewProfileCompleterContinue.visibility =
        if (shouldShowContinue()) View.VISIBLE else View.GONE

      binding.imageViewProfilePicture.setProfilePhoto(photoString)
    }

    (requireActivity() as IProfileUpdater).showSkipButton(shouldShowSkip())

    // shouldShowContinueNoUpdate always returns false, so this hides continue-without-update on
    // each resume regardless of the stored photo.
    binding.profileCompleterContinueWithoutUpdate.visibility =
      if (shouldShowContinueNoUpdate()) View.VISIBLE else View.GONE
  }

  private fun shouldShowContinue(): Boolean {
    return true
  }

  private fun shouldShowContinueNoUpdate(): Boolean {
    return false
  }

  private fun shouldShowSkip(): Boolean {
    return shouldShowSkipButton
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Code 2 is the camera request used by takePhoto; photoUri was set before capture.
    // PHOTO_SOURCE is recorded as camera even if photoUri is null.
    if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      if (photoUri != null) {
        // Show the photo and add it to the device gallery
        showPhotoInUserInterface(photoUri)
        MediaUtil.galleryAddPhoto(requireActivity(), photoUri)
      }
      profileCompleterStore.storeProfileCompleterAddedData(
            PHOTO_SOURCE,
            CAMERA
          )
    } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        data.data?.let { uri ->
          photoUri = uri
          profileCompleterStore.storeProfileCompleterAddedData(
                PHOTO_SOURCE,
                ALBUM
              )

          // Get the real path to photo on device
          var photoPath: String? = null

          photoUri?.let {
            photoPath = MediaUtil.getPath(requireActivity(), it)
          }

          if (photoPath != null) {
            showPhotoInUserInterface(Uri.parse(photoPath))
          } else {
            notifyUserProblemWithGettingPhoto()
          }
        }
      }
    } else {
      // Covers cancellation and any other request code, undoing a photoUri set before the camera
      // opened.
      photoUri = originalPhotoUri
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun getPhoto() {
    MediaUtil.getPhoto(this)
  }

  private fun takePhoto() {
    try {
      // The returned uri is where the camera writes, which is why it is stored before any result
      // arrives.
      photoUri = MediaUtil.takePhoto(this, 2)
    } catch (e: IOException) {
      logger.e(e, "Take Photo")
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Code 200 leads to the gallery and 201 to the camera. Both show the read-storage denial
    // message. An empty grantResults array for either code falls through to the camera-permission
    // check below.
    if (requestCode == 200 &&
      grantResults.isNotEmpty()
    ) {
      if (grantResults.firstOrNull() == (PackageManager.PERMISSION_GRANTED)) {
        getPhoto()
      } else {
        Permission.showPermissionDeniedMessage(
          this,
          R.string.permission_read_storage,
          binding.imageViewProfilePicture
        )
      }
    } else if (requestCode == 201 &&
      grantResults.isNotEmpty()
    ) {
      if (grantResults.firstOrNull() == (PackageManager.PERMISSION_GRANTED)) {
        takePhoto()
      } else {
        Permission.showPermissionDeniedMessage(
          this,
          R.string.permission_read_storage,
          binding.imageViewProfilePicture
        )
      }
    } else if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
      takePhoto()
    }
  }

  /**
   * Handles the result of adding a photo from the profile completer
   *
   * @param updateCommandResult result of the command, with the new photo URL on success
   */
  @Subscribe
  fun handleAddProfilePhotoCommand(updateCommandResult: AddPhotoFromProfileCompleterCommand.Result?) {
    // Work on views and the host is moved to the UI thread, since the handler can be invoked off
    // it.
    requireActivity().runOnUiThread {

      // A null result or a null or empty photoUrl counts as failure. The toast is shown and the
      // progress bar from Continue is dismissed so the user can try again.
      if (updateCommandResult?.photoUrl == null || updateCommandResult.photoUrl!!.isEmpty()) {
        notifyUserProblemWithGettingPhoto()
        (requireActivity() as IProfileUpdater).dismissProgressBar()
      } else {
        // On success the host is marked RESULT_OK and moves on using transitionTrigger, which is
        // "continue_with_update" once a photo has been shown.
        lifecycleActivity?.setResult(Activity.RESULT_OK)

        // Mark the photo as changed
        isPhotoChanged = true
        (requireActivity() as IProfileUpdater).showNextStep(transitionTrigger)
      }
    }
  }

  /**
   * Sets the configuration of the profile sheet
   */
  private fun setupBottomSheet() {
    // A new view model is made for each view and observed with viewLifecycleOwner, so events stop
    // when the view is destroyed.
    profilePhotoBottomSheetViewModel = ProfilePhotoBottomSheetViewModel()
    profilePhotoBottomSheetViewModel?.emittedEvents?.observe(
        viewLifecycleOwner,
        Observer { event: BottomSheetViewModel.Event ->
          when (val result = event.component1()) {
            is ProfilePhotoBottomSheetViewModel.Gallery,
            is ProfilePhotoBottomSheetViewModel.Camera
            -> {
              // Selections are acted on only while attached to a BaseWelrotraActivity; otherwise
              // the event is dropped.
              if (lifecycleActivity != null && lifecycleActivity is BaseWelrotraActivity) {
                // MediaUtil opens the camera itself and hands back the uri the photo goes to.
                val takePhotoCallback = object : MediaUtil.TakePhotoCallback {
                  override fun onUriCreated(uri: Uri?) { photoUri = uri }
                }
                // Both Gallery and Camera are handled as a Selection here, so their option reaches
                // tracking and MediaUtil.selectPhoto unchanged.
                val option = (result as ProfilePhotoBottomSheetViewModel.Selection).option
                profileTracking?.trackProfilePhotoAction(option)
                MediaUtil.selectPhoto(
                  this@ProfileCompleterAddPhotoFragment,
                  option,
                  binding.imageViewProfilePicture,
                  takePhotoCallback
                )
              }
            }
          }
        }
      )
    // The config carries this same view model instance, so the sheet it shows emits into the
    // observer above rather than a fresh one.
    profilePhotoBottomSheetConfig = BaseBottomSheetConfig(ProfilePhotoBottomSheetViewModel::class.java).apply {
      profilePhotoBottomSheetViewModel?.let {
        vm = it
      }
    }
  }

  companion object {

    const val TAG = "ProfileCompleterAddPhotoFragment"
    /**
     * Key in profileCompleterStore for a photo URL already chosen, read by setMemberFields and
     * onResume.
     */
    const val PHOTO_URL = "PHOTO_URL"
    /**
     * Key in profileCompleterStore whose value is ALBUM or CAMERA, passed along with the upload
     * command.
     */
    private const val PHOTO_SOURCE = "PHOTO_SOURCE"
    private const val ALBUM = "album"
    private const val CAMERA = "camera"

    /**
     * Slot indices for the three neighbor example views in showPhotosNamesAndNeighborhoods.
     */
    private const val ZERO = 0
    private const val ONE = 1
    private const val TWO = 2
    private const val PHOTO_SIZE = 150 // const val for the size of a thumbnail
    private const val PROFILE_PICTURE_SIZE = 500 // const val for the size of a profile picture

    private const val MIN_NEIGHBOR_PHOTOS_SHOWN = 3
    /**
     * Lives in the companion object, so it is shared by every instance for the life of the
     * process. It is set after a successful upload and never cleared here.
     */
    var isPhotoChanged = false
  }
}
