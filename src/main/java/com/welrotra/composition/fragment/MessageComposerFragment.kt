/*
 * Hosts the message-writing step of the composition flow, binding the subject, body, audience
 * picker, geotag row and media grid to a MessageComposerViewModel taken from the activity-scoped
 * CompositionMainViewModel. onViewCreated fetches the activity-scoped view models and wires the
 * views. onViewStateRestored runs after it, sets up the audience view model and starts observing,
 * so it depends on mainVm already being assigned. Text edits reach view model LiveData through
 * postValue, and camera and gallery results arrive in onActivityResult as loading media that is
 * forwarded to SelectableMediaViewModel. invalidate then splits that model's state into uploaded
 * and still-loading lists and pushes both back to the composer view model.
 */
package com.welrotra.composition.fragment

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.composition.R
import com.welrotra.composition.databinding.FragmentMessageComposerBinding
import com.welrotra.composition.model.AskANeighborConfig
import com.welrotra.composition.model.GeotaggingNUXModel
import com.welrotra.composition.utils.SubjectAndBody
import com.welrotra.composition.utils.showNewScopeCoachmark
import com.welrotra.composition.viewmodel.AudiencePickerViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory
import com.welrotra.composition.viewmodel.GroupPickerViewModel
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import com.welrotra.composition.viewmodel.NearbyHoodsPickerViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController
import com.welrotra.contentCreation.shared.interfaces.MediaAttachmentCallback
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.SmartLinkModel
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.media.RemoteMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.model.SmartLink
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.presenters.SmartLinkPresenter
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.util.MediaUtil
import com.squareup.moshi.Types
import com.uber.autodispose.autoDispose
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Main fragment to allow user to compose a message **/
class MessageComposerFragment :
    LoggedInRootFragment(R.layout.fragment_message_composer),
    MediaAttachmentCallback {

    /**
     * Read by almost every setup step and listener, so those steps only work while the fragment's
     * view exists.
     */
    private val binding by viewBinding(FragmentMessageComposerBinding::bind)

    @Inject
    lateinit var viewModelFactory: CompositionMainViewModelFactory

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var standardActionTracking: StandardActionTracking

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var tracking: Tracking

    /**
     * Fragment-scoped media selection state, which invalidate reads and splits into uploaded and
     * loading media.
     */
    private val selectableMediaViewModel: SelectableMediaViewModel by fragmentViewModel()

    /**
     * Holds the debounced smart-link subscription. It is cleared rather than disposed, so it can
     * still accept a new subscription when the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by handleCameras before a capture starts, and used by onActivityResult only when the
     * result Intent carries no media.
     */
    private var photoUri: Uri? = null
    private var videoUri: Uri? = null

    /**
     * Assigned only when mainVm's current step is a MessageComposerViewModel. When it is null,
     * every call made through ?. does nothing.
     */
    private var viewModel: MessageComposerViewModel? = null
    private lateinit var selectableMediaRecyclerView: EpoxyRecyclerView

    private lateinit var mainVm: CompositionMainViewModel
    private lateinit var hoodsViewModel: NearbyHoodsPickerViewModel
    private lateinit var groupViewModel: GroupPickerViewModel

    private lateinit var smartLinkPresenter: SmartLinkPresenter

    @Inject
    lateinit var selectablePhotoEpoxyController: SelectableMediaEpoxyController

    /**
     * Assigned in onViewStateRestored rather than onViewCreated, and observeEvents reads it, so
     * observeEvents must run after that assignment.
     */
    private lateinit var audienceVm: AudiencePickerViewModel
    /**
     * Only delegates to the superclass.
     */
    override fun requestScope(): CompletableSource {
        return super.requestScope()
    }

    /**
     * Runs after onViewCreated, so mainVm and the picker view models are already set. The
     * isInitialized guard means audienceVm.init runs once per fragment instance, while observers
     * are registered again for each new view lifecycle.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!::audienceVm.isInitialized) {
            audienceVm = mainVm.audienceVm
            audienceVm.init(hoodsViewModel, groupViewModel)
        }
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the injected factory and the activity as owner, so every step of the flow shares
        // this instance. The hood and group pickers use the default factory.
        mainVm = ViewModelProvider(requireActivity(), viewModelFactory).get(CompositionMainViewModel::class.java)
        hoodsViewModel = ViewModelProvider(requireActivity())[NearbyHoodsPickerViewModel::class.java]
        groupViewModel = ViewModelProvider(requireActivity())[GroupPickerViewModel::class.java]

        setHasOptionsMenu(true)

        (mainVm.currentStepViewModel as? MessageComposerViewModel)?.let { viewModel = it }

        // Smart links and geotagging are wired only when their configuration flags are on.
        if (appConfigurationStore.isSmartLinkInPostFlow) {
            addSmartLinkListener()
        }

        if (appConfigurationStore.isGeotaggingComposerEnabled) {
            binding.geoTagInComposer.visibility = View.VISIBLE
            addMapListener()

            // The NUX is marked seen as soon as it is shown. It is marked complete only from the
            // coachmark's close callback.
            mainVm.geotaggingNuxInfo?.run {
                if (isEnabled) {
                    showGeoTagCoachmark(this)
                    mainVm.markGeotaggingNuxSeen(contentId)
                }
            }
        }

        // Ask-a-neighbor flows only swap the body hint. All other behaviour stays the same.
        if (mainVm.config is AskANeighborConfig) {
            binding.composeTextField.hint = getString(R.string.question)
        }
        addMediaAttachmentListener()

        setupToolbarShadow()

        binding.composeContainer.setOnClickListener {
            // Only give focus to the message if the container is tapped, not its children.
            viewModel?.focusMessage()
        }

        // Comparing with false keeps the views visible when viewModel is null, because null ==
        // false is false. charCounter uses != true, so it is hidden in that case.
        binding.composeSubject.isGone = viewModel?.hasVisibleSubject == false
        binding.composeSubjectDivider.isGone = viewModel?.hasVisibleSubject == false
        // Without a limit the filter allows Integer.MAX_VALUE characters. With a limit of 500, the
        // 501st typed character is rejected.
        binding.composeTextField.filters = arrayOf(InputFilter.LengthFilter(viewModel?.messageField?.limit ?: Integer.MAX_VALUE))

        binding.audiencePickerContainer.isGone = viewModel?.hasAudienceSelection == false
        binding.audiencePickerDivider.isGone = viewModel?.hasAudienceSelection == false

        binding.audiencePicker.setOnClickListener {
            viewModel?.onAudienceClick()
        }

        // Initial text is set before the listener is attached, so restoring the value does not
        // post it back to the view model.
        binding.composeSubject.setText(viewModel?.subject?.value.orEmpty())
        binding.composeSubject.onTextChanged {
            viewModel?.subject?.postValue(it)
        }

        binding.composeTextField.setText(viewModel?.message?.value ?: "")
        binding.composeTextField.onTextChanged {
            viewModel?.message?.postValue(it)
        }

        // The counter text comes entirely from the view model, and the fragment only displays it.
        viewModel?.messageField?.charsRemaining?.observe(viewLifecycleOwner) {
            binding.charCounter.text = it
        }

        binding.charCounter.isGone = viewModel?.messageField?.hasLengthLimit != true

        // Subject bolding is attached only when the view model enables it, and it runs in addition
        // to the message listener above.
        if (viewModel?.isAutomaticSubjectEnabled == true) {
            setupAutomaticSubjectFromBody()
        }
    }

    private fun setupAutomaticSubjectFromBody() {
        // Track the last subject so we don't update the formatting when the subject hasn't changed.
        val textWatcher = object : TextWatcher {
            private var lastSubject = ""
            override fun afterTextChanged(message: Editable) {
                val newSubject = SubjectAndBody.fromMessage(message).subject

                // Returning early keeps spans untouched on edits that leave the subject the same,
                // such as typing further down the body.
                if (lastSubject == newSubject) {
                    return
                }

                lastSubject = newSubject

                // Reusing the first existing StyleSpan means setSpan moves that span instead of
                // stacking a new bold span on each subject change.
                val existingBoldStyles = message.getSpans(
                    0,
                    message.length,
                    StyleSpan::class.java
                )
                val boldStyle = existingBoldStyles.firstOrNull() ?: StyleSpan(Typeface.BOLD)
                // The span starts at the first occurrence of the subject. For a subject "Lost cat"
                // found at index 0, bold covers 0 to 8, and EXCLUSIVE_EXCLUSIVE keeps text typed
                // at either edge unbolded.
                val boldSpanStart = message.indexOf(newSubject)
                message.setSpan(boldStyle, boldSpanStart, boldSpanStart + newSubject.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            override fun beforeTextChanged(message: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(message: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        binding.composeTextField.addTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        // The soft keyboard is requested implicitly against the fragment's root view each time the
        // fragment resumes.
        viewModel?.onResume()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request codes 1 and 2, where 2 is the code handleCameras passes to takePhoto.
        // Cancelled or failed results are ignored.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            val media = data?.run { getMedia(this) }
            // Media in the Intent wins, then photoUri, then videoUri. When selectMediaFromCameras
            // set both URIs and the Intent has nothing, the photo is used.
            if (!media.isNullOrEmpty()) {
                viewModel?.updateLoadingMedia(media)
            } else if (photoUri != null) {
                viewModel?.updateLoadingMedia(listOf(StoredMediaWithProgress(photoUri!!)))
            } else if (videoUri != null) {
                viewModel?.updateLoadingMedia(listOf(StoredMediaWithProgress(videoUri!!)))
            }
        }
    }

    override fun invalidate() {
        // Runs for each selectable media state. The controller gets fresh data, and any non-empty
        // error is shown as an error toast.
        withState(selectableMediaViewModel) { state ->
            selectablePhotoEpoxyController.setData(selectableMediaViewModel)

            state.error?.let { errorMessage ->
                if (errorMessage.isNotEmpty()) {
                    Toast(
                        requireContext(),
                        errorMessage,
                        type = Toast.ToastType.ERROR
                    ).show()
                }
            }

            // For example, one uploaded stored item, one still loading and one remote item give
            // updateMedia two items and updateLoadingMedia one. Stored media in any other upload
            // state goes to neither list.
            val loadingMedia = state.selectableMedia
                .filterIsInstance<StoredMediaWithProgress>()
                .filter { it.mediaPathState.uploadProgress == UploadProgress.Success }
            val remoteMedia = state.selectableMedia.filterIsInstance<RemoteMedia>()
            val stillLoadingMedia = state.selectableMedia
                .filterIsInstance<StoredMediaWithProgress>()
                .filter { it.mediaPathState.uploadProgress == UploadProgress.Loading }

            viewModel?.updateMedia(loadingMedia + remoteMedia)
            viewModel?.updateLoadingMedia(stillLoadingMedia)
        }
    }

    /**
     * Called from onViewCreated, so view is present. Text already in the message creates a smart
     * link at once, without waiting for typing.
     */
    private fun addSmartLinkListener() {
        view?.apply {
            val smartLinkContainerView = findViewById<View>(R.id.smart_link_layout)
            smartLinkPresenter = SmartLinkPresenter(smartLinkContainerView)
            val initialMessageText = (viewModel?.message?.value ?: "").trim()
            if (initialMessageText.isNotEmpty()) {
                getMainVm().createSmartLink(initialMessageText.toString())
            }

            // Debounce expensive smart-link BE calls when text is rapidly updated
            Observable.create<String> { emitter ->
                binding.composeTextField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    // Every keystroke emits the full text. Debounce passes on only the value that
                    // was followed by 500 ms without changes, so typing "abc" quickly makes one
                    // request, for "abc".
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        emitter.onNext(s?.toString().orEmpty())
                    }
                })
            }.debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe {
                    // No observeOn is applied, so createSmartLink is called on the computation
                    // scheduler thread.
                    getMainVm().createSmartLink(it)
                }.let { disposables.add(it) }

            // A state change with a null smart link renders null, and what the presenter does with
            // it decides what the preview shows.
            getMainVm().actionEvents.observe(viewLifecycleOwner) { mainActionEvent ->
                if (mainActionEvent is CompositionMainViewModel.ActionEvent.SmartLinkStateChange) {
                    smartLinkPresenter.render(mainActionEvent.smartLink?.toModel())
                }
            }
        }
    }

    /**
     * Copies the five display fields one to one into the feed model the presenter renders.
     */
    private fun SmartLink.toModel() = SmartLinkModel(
        title = title,
        description = description,
        url = url,
        displayUrl = displayUrl,
        imageUrl = imageUrl
    )

    private fun observeEvents() {
        // Registered with viewLifecycleOwner, so each recreated view gets its own observers, which
        // stop when that view is destroyed.
        viewModel?.emittedEvents?.observe(viewLifecycleOwner) {
            val addMedia = binding.photoLibrary
            when (it) {
                MessageComposerViewModel.ActionEvent.FOCUS_SUBJECT -> binding.composeSubject.requestFocus()
                MessageComposerViewModel.ActionEvent.FOCUS_MESSAGE -> binding.composeTextField.requestFocus()

                // Opens the media picker by clicking the photo library button after 800 ms. This
                // runs the same handler as a user tap, including trackOpenPhotos.
                MessageComposerViewModel.ActionEvent.SHOW_MEDIA_PICKER -> {
                    addMedia.postDelayed({
                        addMedia.performClick()
                    }, 800L)
                }

                MessageComposerViewModel.ActionEvent.SELECT_AUDIENCE -> {
                    getMainVm().showOptionalAudienceSelection()
                }
            }
        }

        // The content description adds the posting-to label before the audience name, so screen
        // readers say where the post goes.
        audienceVm.selectedAudience.observe(viewLifecycleOwner) { model ->
            binding.audiencePicker.text = model.name
            binding.audiencePicker.contentDescription = "${getString(R.string.posting_to)} ${model.name}"

            // When the NUX is enabled, it is marked seen and its view event is tracked.
            // showNewScopeCoachmark is called whenever NUX state exists, whether or not it is
            // enabled.
            model.allAudienceNUXStateModel?.let { scopeNUXState ->
                if (scopeNUXState.isEnabled) {
                    audienceVm.markAllAudienceNuxAsSeen(scopeNUXState.contendId)
                    trackViewEvent(scopeNUXState.viewEvent)
                }

                scopeNUXState.showNewScopeCoachmark(
                    binding.audiencePickerContainer,
                    parentFragmentManager,
                    deeplinkNavigator,
                    standardActionTracking,
                    learnMoreButtonClickAction = { url ->
                        context?.let { context ->
                            startActivity(deeplinkNavigator.createDeepLinkIntentWithUri(context, url.orEmpty().toUri()))
                        }
                    },
                    dismissButtonClickAction = {
                        audienceVm.markAllAudienceNuxAsCompleted(it)
                    },
                    coachMarkDismissAction = {
                        audienceVm.resetNuxState()
                    }
                )
            }
        }

        // Media the composer marks as loading is handed to the selectable media model. Null values
        // are skipped.
        viewModel?.loadingMedia?.observe(viewLifecycleOwner) {
            it?.let {
                selectableMediaViewModel.addMedia(it)
            }
        }

        // Geotag values are delivered on the main thread, and autoDispose ties the subscription to
        // this fragment. Empty values do not clear the row here.
        viewModel?.geotag?.observeOn(AndroidSchedulers.mainThread())?.autoDispose(this)?.subscribe {
            it.value?.let { geoTag ->
                addGeoTag(geoTag)
            }
        }
    }

    /**
     * Reversed by the remove click in addMapListener, which restores the placeholder text and
     * hides the button.
     */
    private fun addGeoTag(geoTag: PostGeoTagModel) {
        binding.geoTagInComposerText.text = geoTag.name
        binding.geoTagInComposerRemove.visibility = View.VISIBLE
    }

    /**
     * Also re-run from onRequestPermissionsResult once camera permission is granted. Without video
     * upload, only photoUri is set, using request code 2, and videoUri keeps its previous value.
     */
    private fun handleCameras() {
        val videoUploadEnabled = appConfigurationStore.isVideoUploadEnabled
        viewModel?.trackOpenCamera()
        if (videoUploadEnabled) {
            MediaUtil.selectMediaFromCameras(this).let { uris ->
                this.photoUri = uris.photoUri
                this.videoUri = uris.videoUri
            }
        } else {
            photoUri = MediaUtil.takePhoto(this, 2)
        }
    }

    /**
     * The media grid has three columns driven by the injected controller. The video flag is read
     * once here, so the gallery choice for this view does not follow later changes to the config.
     */
    override fun addMediaAttachmentListener() {
        view?.apply {
            selectableMediaRecyclerView = findViewById(R.id.uploadable_media_recycler_view)
            selectableMediaRecyclerView.layoutManager = GridLayoutManager(this@MessageComposerFragment.context, 3)
            selectableMediaRecyclerView.setController(selectablePhotoEpoxyController)

            val videoUploadEnabled = appConfigurationStore.isVideoUploadEnabled

            binding.camera.apply {
                setOnClickListener {
                    handleCameras()
                }
            }

            binding.photoLibrary.apply {
                setOnClickListener {
                    viewModel?.trackOpenPhotos()
                    if (videoUploadEnabled) {
                        MediaUtil.selectMediaFromGallery(this@MessageComposerFragment, true)
                    } else {
                        MediaUtil.selectPhotosFromGallery(this@MessageComposerFragment, true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops smart-link lookups for a destroyed view, while the container stays
        // usable if the view is recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        // The geotag is cleared when the fragment itself is destroyed, not just its view.
        viewModel?.clearGeoTag()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for the camera request restarts the capture. Denials do nothing.
        if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
            handleCameras()
        }
    }

    private fun addMapListener() {
        // Tapping the location text opens the map picker, and the chosen tag comes back through
        // viewModel.geotag.
        binding.geoTagInComposerText.setOnClickListener {
            feedNavigator.launchMapPicker(requireContext())
            tracking.trackClick(StaticTrackingAction.GEO_TAG_ADD_MAP)
        }
        binding.geoTagInComposerRemove.setOnClickListener {
            binding.geoTagInComposerText.text = requireContext().getString(R.string.add_location)
            it.visibility = View.GONE
            viewModel?.clearGeoTag()
        }
    }

    private fun showGeoTagCoachmark(nux: GeotaggingNUXModel) {
        // The coachmark is non-modal and anchored to the geotag row. Closing it marks the NUX
        // complete for its content id.
        CoachmarkUtil.showCoachmarkOverlay(
            activity = requireActivity(),
            targetView = binding.geoTagInComposer,
            isModalCoachmark = false,
            onCloseCallback = {
                mainVm.markGeotaggingNuxComplete(nux.contentId)
            },
            rowBuilder = {
                it.rowTitle(nux.title.render(requireContext(), deeplinkNavigator))
                it.subtitle(nux.description.render(requireContext(), deeplinkNavigator))
            }
        )
    }

    /**
     * Shadow animators react to the activated state. The toolbar is activated when content can
     * scroll up (-1), and the bottom bar when it can scroll down (1).
     */
    private fun setupToolbarShadow() {
        // The toolbar belongs to the activity and may be absent, so every toolbar update is
        // null-safe.
        val toolbar: View? = requireActivity().findViewById(R.id.toolbar)
        val bottomBar: View = binding.composeBottomBar

        toolbar?.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(lifecycleActivity, com.welrotra.legacyui.R.animator.scrollview_top_shadow)
        bottomBar.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(lifecycleActivity, com.welrotra.legacyui.R.animator.scrollview_bottom_shadow)

        val scroll: ScrollView = binding.composeScrollInput
        scroll.viewTreeObserver.addOnScrollChangedListener {
            toolbar?.isActivated = scroll.canScrollVertically(-1)
            bottomBar.isActivated = scroll.canScrollVertically(1)
        }

        // Layout changes also update the shadows, so resizing content or the keyboard changes them
        // without any scroll.
        scroll.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            toolbar?.isActivated = view.canScrollVertically(-1)
            bottomBar.isActivated = view.canScrollVertically(1)
        }
    }

    /**
     * Returns the same activity-scoped instance as mainVm, because ViewModelProvider caches one
     * instance per owner and class.
     */
    private fun getMainVm(): CompositionMainViewModel {
        return ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CompositionMainViewModel::class.java)
    }

    private fun trackViewEvent(viewEvent: ViewEventModel) {
        // Properties are parsed from JSON into a map. Missing properties send null, and a JSON
        // null parses to an empty map.
        val properties = viewEvent.properties
            ?.run { MoshiProvider.moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).fromJson(this) ?: emptyMap<String, Any>() }
        tracking.trackView(DynamicTrackingView(viewEvent.name), properties)
    }
}
