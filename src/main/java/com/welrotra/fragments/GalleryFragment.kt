/*
 * Lists the device's images and videos from the media store, newest first, and shows them in a
 * grid whose controller also receives the view model's current selection. `onViewCreated` creates
 * the controller and wires the buttons before it calls `fetchMedia`, which fills `mediaList` in
 * place. `invalidate` reads that list together with the view model state. The list is not view
 * model state, so changing it does not by itself cause a re-render. The next button hands the
 * selected media to a composition screen and closes this activity.
 */
package com.welrotra.fragments

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.camera.R
import com.welrotra.camera.databinding.FragmentGalleryBinding
import com.welrotra.epoxy.GalleryEpoxyController
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.viewmodel.GalleryViewModel

class GalleryFragment : LoggedInRootFragment(R.layout.fragment_gallery) {

  /**
   * Replaced in every `onViewCreated`. `invalidate` dereferences it, so it must be assigned before
   * the first state render.
   */
  lateinit var galleryEpoxyController: GalleryEpoxyController
  /**
   * Never assigned in this class, so it must be set from outside before the next button is tapped.
   */
  lateinit var compositionNavigator: CompositionNavigator
  lateinit var tracking: Tracking

  private val viewModel: GalleryViewModel by fragmentViewModel()
  private val binding by viewBinding(FragmentGalleryBinding::bind)

  /**
   * `thumbnailUrl` holds the string form of `uri`. `duration` is non-null only when the row's type
   * matches the check in `fetchMedia`.
   */
  data class Media(
    val uri: Uri,
    val name: String,
    val duration: Int?,
    val size: Int,
    val thumbnailUrl: String?
  )

  /**
   * Owned by the fragment. `fetchMedia` clears and refills it, and `invalidate` passes the same
   * instance to the controller.
   */
  private val mediaList: MutableList<Media> = mutableListOf()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    galleryEpoxyController = GalleryEpoxyController(viewModel)
    // Lets the view drop its adapter when detached, so a detached view stops referring to the
    // controller.
    binding.images.setRemoveAdapterWhenDetachedFromWindow(true)
    binding.images.setController(galleryEpoxyController)
    setClickListeners()
    // Runs after the controller is set, because list contents reach the screen only through
    // `invalidate`.
    fetchMedia()
  }

  override fun invalidate() = withState(viewModel) {
    galleryEpoxyController.setData(mediaList, it.selectedMedia)
  }

  private fun setClickListeners() {
    binding.cancel.setOnClickListener {
      requireActivity().finish()
    }

    binding.next.setOnClickListener {
      withState(viewModel) {
        // Either branch yields the selection's contents. An empty selection still opens the
        // composition screen, with no media.
        val combinedSelectedMediaList = if (it.selectedMedia.isNotEmpty()) it.selectedMedia else emptyList()
        val intent = compositionNavigator.getIntentForPrompt(
          context = requireContext(),
          title = requireContext().getString(R.string.share_title),
          subject = null,
          subjectHintText = requireContext().getString(R.string.subject),
          bodyHintText = requireContext().getString(R.string.add_a_caption),
          hashtag = null,
          category = null,
          campaignId = null,
          promoId = null,
          containerId = null,
          intentExtraKey = null,
          source = null,
          mediaUrls = combinedSelectedMediaList
        )
        startActivity(intent)
        // Finishing right after `startActivity` means the new screen replaces this one in the back
        // stack.
        requireActivity().finish()
      }
    }
  }

  private fun handleDeniedPermissions() {
    val accessButton = binding.enable
    accessButton.visibility = View.VISIBLE
  }

  private fun fetchMedia() {
    // Clearing first keeps repeated calls from appending the same rows twice.
    mediaList.clear()
    // Move a lot of this out of the fragment and into a GalleryRepository and
    // just have the ViewState hydrate the re-render upon subscribing
    try {
      val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Files.FileColumns.MEDIA_TYPE
      )

      // From API Q the volume name comes from the platform constant. Older versions pass the
      // literal volume name.
      val collection = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
          MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }
        else -> {
          MediaStore.Files.getContentUri("external")
        }
      }

      // Builds a raw WHERE clause with no bound arguments, keeping rows whose media type is image
      // or video and skipping other files.
      val selection =
        MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
          " OR " +
          MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

      // `DATE_ADDED DESC` puts the newest items first. A null cursor skips the loop and leaves the
      // list empty.
      val cursor = requireContext().contentResolver
        .query(collection, projection, selection, null, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")

      cursor?.use {
        // Each `OrThrow` lookup raises if a projected column is missing. That exception lands in
        // the catch below, leaving only the rows already added.
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val displayNameColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
        val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
        val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        val typeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)

        while (it.moveToNext()) {
          val id = it.getLong(idColumn)
          val name = it.getString(displayNameColumn)
          val size = it.getInt(sizeColumn)
          // Read for every row, but the value is kept only for the type tested when `Media` is
          // built.
          val duration = it.getInt(durationColumn)
          val type = it.getInt(typeColumn)
          // Left uninitialized for any other media type, which throws on access below
          lateinit var contentUri: Uri
          // Rebuilds a type-specific content URI from the shared file ID. For example, image ID 42
          // is appended to the images collection URI.
          when (type) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ->
              contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ->
              contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
          }

          // TODO: See if we can easily filter out unsupported media types?

          // TODO: See if duration is off for larger videos due to int overflow
          mediaList.add(
            Media(
              uri = contentUri,
              name,
              if (type == 3) duration else null,
              size,
              contentUri.toString(),
            )
          )
        }
      }
    } catch (e: Exception) {
      // Only unexpected errors in obtaining access to the gallery should end up here.
      logger.e(e, "Issue fetching media from user device")
    }
  }
}
