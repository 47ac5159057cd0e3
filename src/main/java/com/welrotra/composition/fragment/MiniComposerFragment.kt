/*
 * Runs a small post composer screen. MiniComposerArgs prefill the fields when the view is created,
 * and text edits, taps and picked media are forwarded to the activity-scoped
 * MiniComposerViewModel. invalidate then redraws the screen from that view model's state and
 * finishes the activity once a post succeeds or the state asks to finish. Picked media goes to
 * both view models: SelectableMediaViewModel tracks uploads, and its selectableMedia updates are
 * fed back to the composer as upload progress, which decides whether Post is enabled. Camera and
 * gallery results return through onActivityResult, and cameraUri carries the pending photo
 * location between takePhoto and that callback.
 */
package com.welrotra.composition.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.rows.EpoxyRowBuilder
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.composition.R
import com.welrotra.composition.databinding.FragmentMiniCompositionBinding
import com.welrotra.composition.model.GeotaggingNUXModel
import com.welrotra.composition.utils.showNewScopeCoachmark
import com.welrotra.composition.viewmodel.MiniComposerState
import com.welrotra.composition.viewmodel.MiniComposerViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.contentCreation.shared.epoxyController.PhotoComposerController
import com.welrotra.contentCreation.shared.epoxyController.PhotoListener
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.feedmodel.SmartLinkModel
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.model.SmartLink
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.presenters.PostMediaPresenterUtils
import com.welrotra.newsfeed.presenters.SmartLinkPresenter
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.util.MediaUtil
import com.squareup.moshi.Types
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import javax.inject.Inject

/**
 * A small composer for creating posts.
 */
class MiniComposerFragment : LoggedInRootFragment(R.layout.fragment_mini_composition),
  PhotoListener {

  /**
   * Launch options for the composer; every field is optional, and mediaUrls defaults to an empty
   * list.
   */
  data class MiniComposerArgs(
    val title: String? = null,
    val subject: String? = null,
    val subjectHintText: String? = null,
    val body: String? = null,
    val bodyHintText: String? = null,
    val hashtag: String? = null,
    val category: String? = null,
    val campaignId: String? = null,
    val promoId: String? = null,
    val containerId: String? = null,
    val intentExtraKey: String? = null,
    val source: String? = null,
    val showMediaPicker: Boolean? = false,
    val smartLinkUrl: String? = null,
    val smartLinkDisplayUrl: String? = null,
    val smartLinkImageUrl: String? = null,
    val smartLinkImageKey: String? = null,
    val smartLinkTitle: String? = null,
    val smartLinkDescription: String? = null,
    val contentId: String? = null,
    val scope: String? = null,
    val mediaUrls: List<String>? = emptyList()
  ) : Parcelable {
    /**
     * Field order here must match createFromParcel exactly, because reads are positional; adding,
     * removing or reordering a field on one side only misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(title)
      writeString(subject)
      writeString(subjectHintText)
      writeString(body)
      writeString(bodyHintText)
      writeString(hashtag)
      writeString(category)
      writeString(campaignId)
      writeString(promoId)
      writeString(containerId)
      writeString(intentExtraKey)
      writeString(source)
      // A leading flag marks whether the nullable value is present
      if (showMediaPicker == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (showMediaPicker) 1 else 0)
      }
      writeString(smartLinkUrl)
      writeString(smartLinkDisplayUrl)
      writeString(smartLinkImageUrl)
      writeString(smartLinkImageKey)
      writeString(smartLinkTitle)
      writeString(smartLinkDescription)
      writeString(contentId)
      writeString(scope)
      // Written last so that it pairs with the createStringArrayList call at the end of the
      // reader.
      writeStringList(mediaUrls)
    }

    /**
     * Zero tells Parcelable that no special objects such as file descriptors are contained.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MiniComposerArgs> {
      override fun createFromParcel(parcel: Parcel): MiniComposerArgs {
        // Arguments are positional and read in writer order, so the thirteenth is showMediaPicker:
        // a first int of 0 gives null without reading a second int; a first int of 1 followed by 1
        // gives true, and 1 followed by 0 gives false.
        return MiniComposerArgs(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList()
        )
      }

      /**
       * Needed by the Parcelable.Creator contract; slots start as null.
       */
      override fun newArray(size: Int): Array<MiniComposerArgs?> {
        return arrayOfNulls(size)
      }
    }
  }

  private val binding by viewBinding(FragmentMiniCompositionBinding::bind)

  /**
   * These three view references are assigned in onViewCreated and must be set before invalidate
   * reads photoContainer, photoViewPager and dotsContainer.
   */
  private lateinit var photoContainer: View
  private lateinit var photoViewPager: ViewPager2
  private lateinit var dotsContainer: LinearLayout

  @Inject
  lateinit var deeplinkNavigator: DeeplinkNavigator

  @Inject
  lateinit var launchControlStore: LaunchControlStore

  @Inject
  lateinit var tracking: Tracking

  @Inject
  lateinit var standardActionTracking: StandardActionTracking

  @Inject
  lateinit var appConfigurationStore: AppConfigurationStore

  @Inject
  lateinit var feedNavigator: FeedNavigator

  /**
   * Scoped to the host activity, so other fragments in the same activity get this instance and its
   * state outlives this fragment.
   */
  private val mcViewModel: MiniComposerViewModel by activityViewModel()

  /**
   * Scoped to this fragment; holds per-item upload state and upload errors for the picked media.
   */
  private val uploadMediaViewModel: SelectableMediaViewModel by fragmentViewModel()

  private val photoController = PhotoComposerController()

  /**
   * Location returned by MediaUtil.takePhoto, kept until request code 2 returns to
   * onActivityResult; setMedia resets it to null.
   */
  private var cameraUri: Uri? = null
  private val args: MiniComposerArgs by args()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Handle initialization of geotag views if geotagging experiment is enabled
    if (launchControlStore.isGeotaggingMiniComposerEnabled) {
      binding.geoTagInComposer.visibility = View.VISIBLE
      addMapListener()
    } else {
      binding.geoTagInComposer.visibility = View.GONE
    }

    // Only show the subject when the backend does not fill it in automatically
    binding.subject.visibility =
      if (!launchControlStore.isBackendAutomaticPostSubjectEnabled) {
        View.VISIBLE
      } else {
        View.GONE
      }

    binding.cancel.setOnClickListener {
      mcViewModel.cancel()
    }

    binding.post.setOnClickListener {
      mcViewModel.submit()
    }

    // Initialize state
    binding.title.setText(args.title)
    // Text is set before the watcher is attached, so a prefilled subject is not sent through
    // updateSubject; only later edits are.
    binding.subject.also { subjectEditText ->
      args.subject?.let { subjectEditText.setText(it) }
      args.subjectHintText?.let { subjectEditText.hint = it }
      subjectEditText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // Runs after every edit and sends the whole current text, not just the change.
          mcViewModel.updateSubject(s.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }

    // As with the subject, the prefilled body is set before the watcher, so only user edits reach
    // updateBody.
    binding.body.also { bodyEditText ->
      args.body?.let { bodyEditText.setText(it) }
      args.bodyHintText?.let { bodyEditText.hint = it }
      bodyEditText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          mcViewModel.updateBody(s.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }

    // The view model records the camera action before capture starts; a capture failure is
    // reported by takePhoto itself.
    binding.camera.setOnClickListener {
      mcViewModel.openCamera()
      takePhoto()
    }

    binding.photoLibrary.setOnClickListener {
      mcViewModel.openGallery()
      getGalleryMedia()
    }

    // Each URL becomes a StoredMediaWithProgress and goes through setMedia, so a null or empty
    // list adds nothing.
    args.mediaUrls?.let { urls ->
      setMedia(urls.map { StoredMediaWithProgress(it.toUri()) })
    }

    binding.hashtag.also { hashtag ->
      args.hashtag?.let { hashtag.setText(it) }
      // The hashtag row is hidden when the argument is null or empty and shown otherwise.
      hashtag.visibility = if (args.hashtag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    photoContainer = binding.photoContent.root
    photoViewPager = binding.photoContent.photoViewPager
    dotsContainer = binding.photoContent.pageDotsContainer
    PostMediaPresenterUtils.setupPhotoViewPager(
      photoContainer,
      photoController.adapter,
      true
    )

    // Comparing against true treats a null showMediaPicker like false; when it is true,
    // performClick after 800 ms runs the same gallery handler as a user tap, including
    // openGallery.
    if (true == args.showMediaPicker) {
      // Open the media picker after a short delay
      binding.also { currentBinding ->
        currentBinding.photoLibrary.postDelayed({ currentBinding.photoLibrary.performClick() }, 800)
      }
    }
  }

  /**
   * Subscriptions are made in onCreate rather than with the view, so they are registered once per
   * fragment instance.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Observe post creation results
    mcViewModel.asyncSubscribe(
      MiniComposerState::createPost,
      onFail = {
        val error = getString(R.string.mini_composer_failure_toast)
        showErrorToast(error)
      },
      onSuccess = {
        if (it is SchematizedResponse.Error) {
          // A request can complete successfully yet carry an error response; its message is shown
          // the same way as a failed request.
          showErrorToast(it.error.message)
        }
      }
    )

    // Observe media errors
    uploadMediaViewModel.selectSubscribe(
      SelectableMediaState::error,
      uniqueOnly("error")
    ) {
      // uniqueOnly keeps an error value from being delivered again to a new subscription, and the
      // toast is skipped while the fragment has no view.
      if (it != null && view != null) Toast(requireContext(), it).show()
    }

    // Observe selectableMedia updates
    uploadMediaViewModel.selectSubscribe(
      SelectableMediaState::selectableMedia,
      uniqueOnly("selectableMedia")
    ) {
      // Only StoredMediaWithProgress items are forwarded; any other SelectableMedia type is
      // dropped here.
      mcViewModel.updateMediaUploadProgress(
        it.filterIsInstance<StoredMediaWithProgress>()
      )
    }

    // Observe geotag cache
    mcViewModel.geoTagCache.observableStream.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        it.value?.let { newGeoTag ->
          addGeoTag(newGeoTag)
        }
      }
  }

  /**
   * properties is a JSON string parsed with Moshi into a string-keyed map; a JSON null becomes an
   * empty map, while absent properties pass null to trackView.
   */
  private fun trackViewEvent(viewEvent: ViewEventModel) {
    val viewProperties = viewEvent.properties?.let {
      MoshiProvider.moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
      ).fromJson(it) ?: mapOf()
    }
    tracking.trackView(DynamicTrackingView(viewEvent.name), viewProperties)
  }

  private fun SmartLink.toModel(): SmartLinkModel =
    SmartLinkModel(title, description, url, displayUrl, imageUrl)

  /**
   * Called on every state change, so each step here must be repeatable without side effects piling
   * up.
   */
  override fun invalidate(): Unit = withState(mcViewModel) { state ->
    if (state.createPost is Success || state.finish) {
      val intent = Intent()
      // The extra under intentExtraKey is true only for a successful post; finishing through
      // state.finish alone still returns RESULT_OK, but with false.
      intent.putExtra(args.intentExtraKey, state.createPost is Success)
      lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
      lifecycleActivity?.finish()
    }

    // The audience picker becomes tappable only once audiences are present; it is added over
    // android.R.id.content with a back stack entry, so Back returns to the composer.
    if (state.audiences != null) {
      binding.audienceSelector.setOnClickListener {
        lifecycleActivity?.let { activity ->
          activity.supportFragmentManager.beginTransaction().apply {
            val audienceFragment = ComposerAudienceFragment().apply {
              arguments = activity.intent.extras
            }
            add(android.R.id.content, audienceFragment, "ComposerAudience")
            addToBackStack(null)
            commit()
          }
        }
      }
    }

    state.selectedAudience?.let { audience ->
      binding.audienceTitle.setText(audience.name)

      // Marking seen and tracking happen only for an enabled NUX, but the coachmark call below
      // runs for any non-null NUX model.
      audience.allAudienceNUXStateModel?.also { nux ->
        // If the NUX is enabled, mark it as seen
        if (nux.isEnabled) {
          mcViewModel.markAllAudienceNuxAsSeen(nux.contendId)
          trackViewEvent(nux.viewEvent)
        }

        // Show coachmark.
        val anchorView = binding.audienceSelector
        nux.showNewScopeCoachmark(
          view = anchorView,
          parentFragmentManager = parentFragmentManager,
          deepLinkNavigator = deeplinkNavigator,
          standardActionTracking = standardActionTracking,
          learnMoreButtonClickAction = { url ->
            context?.let {
              val intent = deeplinkNavigator.createDeepLinkIntentWithUri(it, url.orEmpty().toUri())
              startActivity(intent)
            }
          },
          dismissButtonClickAction = { contentId: String? ->
            mcViewModel.markAllAudienceNuxAsCompleted(
              contentId
            )
          },
          coachMarkDismissAction = { mcViewModel.resetNuxState() }
        )
      }
    }

    state.authorName?.let { binding.authorName.setText(it) }
    state.authorAvatar?.let { binding.profilePhoto.setImageResource(it) }

    // Post needs a non-empty body and every selected item uploaded, plus a subject when the
    // backend does not fill it in; an empty media list passes all(), so with autofill on a body of
    // "hi" and no media enables Post.
    val isBackendAutomaticSubjectAutofillEnabled =
      launchControlStore.isBackendAutomaticPostSubjectEnabled

    binding.post.isEnabled = if (isBackendAutomaticSubjectAutofillEnabled) {
      // Each selected item is cast to StoredMediaWithProgress, so the list must hold only that
      // type.
      state.data != null && !state.data.body.isNullOrEmpty() && state.data.selectedMediaList.all {
        (it as StoredMediaWithProgress).mediaPathState.uploadProgress ==
          UploadProgress.Success
      }
    } else {
      state.data != null && !state.data.body.isNullOrEmpty() && !state.data.subject.isNullOrEmpty() &&
        state.data.selectedMediaList.all {
          (
            it as
              StoredMediaWithProgress
            ).mediaPathState.uploadProgress == UploadProgress.Success
        }
    }

    // The preview view is looked up and a new presenter is built on every state change that has a
    // smart link, and the link is rendered again each time.
    state.data?.smartLink?.let { smartLink ->
      val previewLayout = requireView().findViewById<View>(R.id.smart_link_layout)
      val smartLinkPresenter = SmartLinkPresenter(
        root = previewLayout
      )
      previewLayout.setBackgroundResource(R.drawable.rounded_feed_element_background)
      previewLayout.clipToOutline = true
      smartLinkPresenter.render(
        link = smartLink.toModel(),
        trackClick = {
          mcViewModel.openSmartLink()
        }
      )
    }

    // For three items, swiping is enabled and three dots are shown; a single item disables swiping
    // and hides the dots; an empty list or missing data hides the whole photo area.
    state.data?.selectedMediaList?.let { selectedFiles ->
      if (selectedFiles.isEmpty()) {
        photoContainer.visibility = View.GONE
      } else {
        photoContainer.visibility = View.VISIBLE
        photoViewPager.isUserInputEnabled = selectedFiles.size > 1
        dotsContainer.visibility = if (selectedFiles.size > 1) View.VISIBLE else View.GONE
        PostMediaPresenterUtils.ensureDotCount(dotsContainer, selectedFiles.size)
        photoController.setData(selectedFiles, this)
      }
    } ?: run { photoContainer.visibility = View.GONE }

    // Shown on any state where the NUX is enabled, then immediately reported as seen to the view
    // model.
    state.geotagNUX?.let { nux ->
      if (nux.isEnabled) {
        showGeoTagCoachmark(nux)
        mcViewModel.markGeotaggingNuxSeen(nux.contentId)
      }
    }
  }

  /**
   * Show the selected geotag in the add location field.
   */
  private fun addGeoTag(geoTag: PostGeoTagModel) {
    // The remove button is revealed so the tag can be cleared through the handler set in
    // addMapListener.
    binding.geoTagInComposerText.text = geoTag.name
    binding.geoTagInComposerRemove.visibility = View.VISIBLE
  }

  /**
   * Also called again from onRequestPermissionsResult once camera permission is granted.
   */
  private fun takePhoto() {
    try {
      // Request code 2: take a photo
      cameraUri = MediaUtil.takePhoto(this, 2)
    } catch (e: IOException) {
      // The toast is posted to the UI thread, and nothing is shown if the fragment has no
      // activity; cameraUri keeps its previous value on failure.
      lifecycleActivity?.runOnUiThread {
        val error = getString(R.string.an_error_occurred)
        showErrorToast(error)
      }
    }
  }

  /**
   * The video upload setting decides whether the picker offers all media or photos only.
   */
  private fun getGalleryMedia() {
    if (appConfigurationStore.isVideoUploadEnabled) {
      MediaUtil.selectMediaFromGallery(this, true)
    } else {
      MediaUtil.selectPhotosFromGallery(this, true)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Copied to a local so the smart cast to non-null holds inside the when branch.
    val uri = cameraUri
    // Request code 1 attaches gallery media, request code 2 takes a photo
    when {
      // Any other request code, a cancelled result or missing data falls through and is ignored.
      requestCode == 1 && resultCode == Activity.RESULT_OK && data != null -> {
        val media = getMedia(data)
        setMedia(media)
      }
      requestCode == 2 && resultCode == Activity.RESULT_OK && uri != null -> {
        setMedia(listOf(StoredMediaWithProgress(uri)))
      }
    }
  }

  /**
   * An empty list returns early and leaves cameraUri untouched.
   */
  private fun setMedia(media: List<SelectableMedia>) {
    if (media.isEmpty()) return

    // Both view models get the same list: the composer keeps the selection for the post, and the
    // upload model tracks progress, which returns through the selectableMedia subscription.
    mcViewModel.addMedia(media)
    uploadMediaViewModel.addMedia(media)
    cameraUri = null
  }

  /**
   * Removed from both view models so the selection and upload tracking stay in step.
   */
  override fun onRemoveClicked(uri: Uri) {
    mcViewModel.removeMedia(uri)
    uploadMediaViewModel.removeMedia(uri)
  }

  /**
   * Only the upload model retries; the new progress reaches the composer through the
   * selectableMedia subscription.
   */
  override fun onRetryClicked(uri: Uri) {
    uploadMediaViewModel.retry(uri)
  }

  /**
   * The superclass handles the result first; then, if MediaUtil reports the camera permission
   * granted for this request, capture is started.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String?>,
    grantResults: IntArray
  ) = super.onRequestPermissionsResult(requestCode, permissions, grantResults).apply {
    if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
      takePhoto()
    }
  }

  private fun showErrorToast(error: String?) {
    // Shown only while the fragment is attached to a context.
    context?.let { Toast(it, error.orEmpty()).show() }
  }

  /**
   * Add a map listener to the geo tag view.
   */
  private fun addMapListener() = with(binding) {
    geoTagInComposerText.setOnClickListener {
      feedNavigator.launchMapPicker(requireContext())
      tracking.trackClick(StaticTrackingAction.GEO_TAG_ADD_MAP)
    }

    geoTagInComposerRemove.setOnClickListener { view ->
      geoTagInComposerText.text = requireContext().getString(R.string.add_location)
      view.visibility = View.GONE
      mcViewModel.clearGeoTag()
    }
  }

  /**
   * Non-modal overlay anchored on the geotag row; closing it marks the NUX complete in the view
   * model.
   */
  private fun showGeoTagCoachmark(nux: GeotaggingNUXModel) {
    val activity = requireActivity()
    activity.let {
      CoachmarkUtil.showCoachmarkOverlay(
        it,
        binding.geoTagInComposer,
        isModalCoachmark = false,
        onCloseCallback = {
          mcViewModel.markGeotaggingNuxComplete(nux.contentId)
        },
        rowBuilder = GeoTagNuxRowBuilder(nux, this)
      )
    }
  }

  /**
   * Builds the row shown in the geotag coachmark.
   */
  private class GeoTagNuxRowBuilder(
    private val nux: GeotaggingNUXModel,
    private val fragment: MiniComposerFragment
  ) : (EpoxyRowBuilder) -> Unit {
    /**
     * Renders title and description with the fragment's context and navigator, so it must run
     * while the fragment is attached.
     */
    override fun invoke(rowBuilder: EpoxyRowBuilder): Unit = with(rowBuilder) {
      rowTitle(nux.title.render(fragment.requireContext(), fragment.deeplinkNavigator))
      subtitle(nux.description.render(fragment.requireContext(), fragment.deeplinkNavigator))
    }
  }

  /**
   * mcViewModel outlives this fragment, so the geotag is cleared here rather than carried into the
   * next composer.
   */
  override fun onDestroy() {
    super.onDestroy()
    mcViewModel.clearGeoTag()
  }
}
