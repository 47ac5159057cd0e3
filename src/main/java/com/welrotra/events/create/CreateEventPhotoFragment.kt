/*
 * Runs the cover-photo step of the event create/edit flow: a ListView shows an "add photo" header
 * row above the photos held in a ChooseCoverPhotoAdapter. When the flow makes this step current,
 * an empty adapter is filled with stock photos, plus the existing photo in edit mode. Tapping a
 * row selects a photo, while the header opens a bottom sheet offering gallery or camera. Its
 * result passes a storage-permission check before a picker or camera is launched, and
 * onActivityResult adds the returned URI to the adapter. validateInput holds the flow while a
 * custom photo is loading, and updateFlowBundle writes the selection back under "photo" or
 * "stock_photo".
 */
package com.welrotra.events.create

import com.welrotra.timber.getLogger
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.Observer
import com.google.common.base.Strings
import com.google.common.collect.ImmutableMap
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.event.repository.EventRepository
import com.welrotra.events.R
import com.welrotra.fragment.FlowFragment
import com.welrotra.media.MediaManager
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import java.io.IOException

/**
 * Step of creating/editing an event
 *
 * In this step, the user selects or uploads a cover photo for the event
 */
class CreateEventPhotoFragment : FlowFragment(), AdapterView.OnItemClickListener {

    /**
     * Current state
     */

    // Most recently taken cover photo URI
    private var cameraPhotoUri: Uri? = null

    /**
     * Bindings and injections
     */
    lateinit var eventRepository: EventRepository

    /**
     * Must be assigned before onActivityCreated, which builds the adapter with it; otherwise that
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var mediaManager: MediaManager

    /**
     * Only used when trackingContext is non-null, so it may stay unset in flows that never pass
     * one.
     */
    lateinit var tracking: Tracking

    /**
     * Views
     */
    private lateinit var listViewCoverPhotos: ListView

    /**
     * Created once and kept in this field, so the photos and selection survive when the view is
     * rebuilt and the adapter is reattached.
     */
    private var chooseCoverPhotoAdapter: ChooseCoverPhotoAdapter? = null

    private lateinit var linearLayoutAddPhotoButton: LinearLayout

    /**
     * Set from the flow bundle in onMakeCurrent; while it is null, neither the add-photo click nor
     * the cancel is tracked.
     */
    private var trackingContext: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.create_event_photo, container, false)
        listViewCoverPhotos = view.findViewById(R.id.listViewEventCoverPhotos)
        // The list is passed as parent only for layout params; addHeaderView attaches the row,
        // which shifts every adapter position by one.
        val addPhotoButton = inflater.inflate(R.layout.event_upload_cover_photo_header, listViewCoverPhotos, false)
        linearLayoutAddPhotoButton = addPhotoButton.findViewById(R.id.linearLayoutAddPhotoButton)
        // Added here in onCreateView, so the header is in place before onActivityCreated sets the
        // adapter.
        listViewCoverPhotos.addHeaderView(addPhotoButton)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reusing an existing adapter keeps user-added photos across view recreation.
        if (chooseCoverPhotoAdapter == null) {
            chooseCoverPhotoAdapter = ChooseCoverPhotoAdapter(
                requireContext(),
                this,
                mediaManager
            )
        }

        listViewCoverPhotos.adapter = chooseCoverPhotoAdapter
        listViewCoverPhotos.onItemClickListener = this

        linearLayoutAddPhotoButton.setOnClickListener { showAddEventPhotoBottomSheet() }
    }

    /**
     * Only a selected custom photo that is still loading fails; no selection, a stock photo or a
     * loaded custom photo all pass.
     */
    override fun validateInput(): Boolean {
        val currentSelectedPhoto = chooseCoverPhotoAdapter?.selectedItem
        if (currentSelectedPhoto != null) {
            return if (currentSelectedPhoto.isCustomPhoto) {
                !currentSelectedPhoto.isLoading
            } else true
        }
        return true
    }

    override fun onMakeCurrent(flowBundle: Bundle) {
        val adapter = chooseCoverPhotoAdapter
        // Filling only an empty adapter keeps the user's additions when the step is revisited; if
        // the view is not yet created the adapter is null and nothing is loaded.
        if (adapter != null && adapter.count <= 0) {
            adapter.clear()
            adapter.setData(eventRepository.stockEventPhotos)
            // In edit mode the event's current photo string is added as an existing photo next to
            // the stock ones.
            if (flowBundle.getBoolean("IS_EDIT")) {
                flowBundle.getString("photo")?.let {
                    if (!Strings.isNullOrEmpty(it)) {
                        adapter.addExistingPhoto(it)
                    }
                }
            }
        }

        trackingContext = flowBundle.getString("tracking_context")
    }

    /**
     * Both keys are cleared first, so switching from a custom to a stock photo leaves no stale
     * entry behind.
     */
    override fun updateFlowBundle(flowBundle: Bundle) {
        if (flowBundle.containsKey("photo")) {
            flowBundle.remove("photo")
        }
        if (flowBundle.containsKey("stock_photo")) {
            flowBundle.remove("stock_photo")
        }

        // Set the selected photo back in the flow bundle
        chooseCoverPhotoAdapter?.selectedItem?.let {
            // An existing photo writes neither key, so the bundle then carries no photo.
            if (!it.isExistingPhoto) {
                if (it.isCustomPhoto) {
                    flowBundle.putParcelable("photo", it.imagePath)
                } else {
                    flowBundle.putString("stock_photo", it.photoEnum)
                }
            }
        }
    }

    /**
     * Listen for clicks on the custom gallery images.  Manage our [chooseCoverPhotoAdapter].
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // Position 0 is the add photo header
        val correctedPosition = position - 1
        // Position 0 is the header and is ignored; for example, tapping position 3 selects adapter
        // item 2.
        if (position > 0) {
            chooseCoverPhotoAdapter?.selectItem(view, correctedPosition)
        }
    }

    private fun showAddEventPhotoBottomSheet() {
        trackingContext?.let {
            tracking.trackClick(StaticTrackingAction.ADD_PHOTO_TO_POST_CLICK, ImmutableMap.of("context", it))
        }

        // The camera option is offered only if the device reports the camera feature.
        val vm = CreateEventPhotoOptionsViewModel(requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA))

        val config = BaseBottomSheetConfig(CreateEventPhotoOptionsViewModel::class.java)
        config.vm = vm

        val baseBottomSheet = BaseBottomSheet.newInstance(config)
        baseBottomSheet.show(parentFragmentManager, TAG)

        // The observer uses the fragment as lifecycle owner and is registered on a fresh view
        // model each time the sheet opens.
        vm.emittedEvents.observe(
            this,
            Observer { event ->
                handleBottomSheetEvent(event)
            }
        )
    }

    /**
     * Both the take and choose paths need READ_EXTERNAL_STORAGE; when it is missing, a request is
     * made with a distinct code that onRequestPermissionsResult maps back to the same action.
     */
    fun handleBottomSheetEvent(event: BottomSheetViewModel.Event) {
        val result = event.result
        if (result is CreateEventPhotoOptionsViewModel.TakePhotoResult) {
            // A null context means the fragment is detached, so the result is dropped.
            context?.let {
                if (Permission.isAlreadyGranted(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    takePhoto()
                } else {
                    Permission.requestOrHandleDenied(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        REQUEST_TAKE_PHOTO_PERMISSION,
                        R.string.permission_read_storage,
                        linearLayoutAddPhotoButton
                    )
                }
            }
        } else if (result is CreateEventPhotoOptionsViewModel.ChoosePhotoResult) {
            context?.let {
                if (Permission.isAlreadyGranted(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    findPhoto()
                } else {
                    Permission.requestOrHandleDenied(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        REQUEST_FIND_PHOTO_PERMISSION,
                        R.string.permission_read_storage,
                        linearLayoutAddPhotoButton
                    )
                }
            }
        } else if (result is BottomSheetViewModel.CancelResult) {
            trackingContext?.let {
                tracking.trackClick(StaticTrackingAction.ADD_PHOTO_CANCEL_CLICK, ImmutableMap.of("context", it))
            }
        }
    }

    private fun findPhoto() {
        MediaUtil.getPhoto(this)
    }

    private fun takePhoto() {
        try {
            // The returned URI is kept until onActivityResult; on IOException the error is logged
            // and the user sees a toast.
            cameraPhotoUri = MediaUtil.takePhoto(this, REQUEST_TAKE_PHOTO)
        } catch (e: IOException) {
            getLogger().e(e, "TakePhoto")

            notifyUserProblemWithGettingPhoto()
        }
    }

    private fun notifyUserProblemWithGettingPhoto() {
        Toast.make(requireContext(), R.string.error_retrieving_photo, Toast.Duration.SHORT).show()
    }

    /**
     * Handle the result of taking a photo via our camera with the [handleCameraOnActivityResult]
     * directive or as a result of choosing a photo from picture content with the
     * [handleGalleryKitkatOnActivityResult].  Will handle
     * its own errors and bubble up a Toast to let the user know an error has occurred.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK are ignored. cameraPhotoUri is cleared only after this
            // dispatch, because handleCameraOnActivityResult reads it, and clearing it earlier
            // would always show the error toast.
            when (requestCode) {
                REQUEST_TAKE_PHOTO -> handleCameraOnActivityResult()
                REQUEST_GET_PHOTO -> handleGalleryKitkatOnActivityResult(data)
            }
        }

        // Clear memory
        cameraPhotoUri = null
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleCameraOnActivityResult() {
        val photoUri = cameraPhotoUri
        val adapter = chooseCoverPhotoAdapter
        // A missing camera URI or adapter ends in the error toast instead of an empty entry.
        if (photoUri != null && adapter != null) {
            // Make the new photo visible in the gallery
            context?.let {
                // The photo is registered with the gallery before it is added to the adapter; it
                // is skipped if the context is gone.
                MediaUtil.galleryAddPhoto(it, photoUri)
            }
            adapter.addCustomPhoto(photoUri)
        } else {
            notifyUserProblemWithGettingPhoto()
        }
    }

    /**
     * Handles a photo chosen from the gallery and adds it to the adapter as a custom photo.
     */
    private fun handleGalleryKitkatOnActivityResult(data: Intent?) {
        // A null intent does nothing, with no toast.
        if (data != null) {
            val contentResolver = requireActivity().contentResolver
            // KitKat returns the photo URI in a different place
            val photoUri = MediaUtil.getPhotoUriForKitkat(contentResolver, data)
            val adapter = chooseCoverPhotoAdapter
            if (photoUri != null && adapter != null) {
                context?.let {
                    // The adapter receives both the content URI and the file path resolved by
                    // MediaUtil.getPath.
                    adapter.addCustomPhoto(photoUri, MediaUtil.getPath(it, photoUri))
                }
            } else {
                notifyUserProblemWithGettingPhoto()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, and an empty array counts as denied. Any other
        // request code goes to MediaUtil.isCameraGrantedPermissions, which can also start the
        // camera.
        if (requestCode == REQUEST_FIND_PHOTO_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findPhoto()
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            }
        } else if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
            takePhoto()
        }
    }

    companion object {

        private const val TAG = "CreateEventPhotoFragment"

        /**
         * Request codes for taking a photo and for choosing an existing photo from a user's gallery
         */
        private const val REQUEST_TAKE_PHOTO = 2
        /**
         * Request codes 2 and 3 are matched in onActivityResult; 3 is handled as a gallery pick.
         */
        private const val REQUEST_GET_PHOTO = 3

        /**
         * Permission request codes are kept apart from the activity result codes, so the two kinds
         * of callback cannot be confused.
         */
        private const val REQUEST_FIND_PHOTO_PERMISSION = 200
        private const val REQUEST_TAKE_PHOTO_PERMISSION = 201
    }
}
