/*
 * Collects a subject, a message, attached media and an optional geotag for one step of a
 * multi-step crime and safety posting flow, then checks the combined text with a remote validation
 * call before the flow may advance. Views are bound in onViewCreated and filled either at once
 * (first step) or when the flow makes this step current through onMakeCurrent, which reads saved
 * text from the shared flow bundle. Picked media goes into a selectable-media view model, and
 * invalidate reads its state to refresh the grid and rebuild the photo list that updateFlowBundle
 * writes back. The geotag arrives through a cached location stream subscribed in onCreate and
 * cleared in onDestroy or on removal.
 */
package com.welrotra.composition.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.composition.R
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity.CrimeFlowType
import com.welrotra.composition.api.CrimeAndSafetyApi
import com.welrotra.composition.model.CrimeTermPresent
import com.welrotra.config.AppConfigurationStore
import com.welrotra.contentCreation.crimeandsafety.view.TipView
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.rx.Optional
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.fragment.FlowFragment
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.navigation.FeedNavigator
import com.welrotra.util.MediaUtil
import com.welrotra.web.Browser
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Fragment of the Crime & Safety flow where the user is able to
 * choose media and enter text related to the post.
 *
 * @see CreateCrimeAndSafetyActivity
 */
class CrimeAndSafetyIncidentsFragment : FlowFragment() {
  @Inject
  lateinit var crimeAndSafetyApi: CrimeAndSafetyApi
  @Inject
  lateinit var tracking: Tracking
  @Inject
  lateinit var selectablePhotoEpoxyController: SelectableMediaEpoxyController
  @Inject
  lateinit var browser: Browser
  /**
   * Shared cache: its stream updates the geotag label, its selectedLocation decides whether the
   * reminder sheet appears, and it is cleared on destroy and on removal.
   */
  @Inject
  lateinit var geoTagPickerLocationCache: GeoTagPickerLocationCache
  @Inject
  lateinit var feedNavigator: FeedNavigator

  /**
   * Holds the media list and any error; invalidate reads this state to refresh the grid and the
   * uploaded photo list.
   */
  private val selectablePhotoViewModel: SelectableMediaViewModel by fragmentViewModel()

  private lateinit var subject: EditText
  private lateinit var message: EditText
  private lateinit var photoRecyclerView: EpoxyRecyclerView
  private lateinit var describeIncident: View
  private lateinit var describePeople: View
  private lateinit var otherLanguage: View
  private lateinit var askYourself: TipView
  private lateinit var descriptionNotice: TextView

  /**
   * Null until unbundleArguments or onMakeCurrent sets it; while null, showViewsBasedOnType leaves
   * every view as it is.
   */
  private var crimeFlowType: CrimeFlowType? = null
  /**
   * Filled from the flow bundle in onMakeCurrent and copied into the fields by handleViews; typing
   * does not update them.
   */
  private var subjectString = ""
  private var messageString = ""
  lateinit var appConfigStore: AppConfigurationStore
  /**
   * True when the arguments mark this as the flow's first step, so onViewCreated fills the views
   * without waiting for onMakeCurrent.
   */
  private var firstFragment: Boolean = false
  /**
   * Capture targets from the last picker launch; onActivityResult falls back to them when the
   * result intent yields no media.
   */
  private var videoUri: Uri? = null
  private var photoUri: Uri? = null

  /**
   * Holds only stored media whose upload succeeded plus remote media; rebuilt in invalidate and
   * written to the flow bundle.
   */
  private var photos: List<SelectableMedia> = listOf()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    unbundleArguments()
    // Emissions are handled on the main thread and disposed with this fragment's lifecycle; an
    // empty Optional is ignored.
    geoTagPickerLocationCache.observableStream
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable<Optional<PostGeoTagModel>>(this))
        .subscribe { optional ->
          optional.value?.let {
            addGeoTag(it)
          }
        }
  }

  /**
   * Text is trimmed before saving, and the photo list is copied into an ArrayList because
   * putParcelableArrayList takes that type.
   */
  override fun updateFlowBundle(flowBundle: Bundle) {
    flowBundle.putString(SUBJECT, subject.text.toString().trim())
    flowBundle.putString(MESSAGE, message.text.toString().trim())
    flowBundle.putParcelableArrayList(PHOTOS, ArrayList(photos))
  }

  private fun getSpannableDescription(): Spannable {
    val policeArticleValue = getString(R.string.see_what_police_consider_reportable)

    val askYourselfDescription = getString(R.string.ask_yourself_description)
    val askYourselDescriptionFormatted = String.format(
        askYourselfDescription,
        policeArticleValue
    )
    // The article text is expected right before the last character of the description
    val spanStart = askYourselDescriptionFormatted.length - policeArticleValue.length - 1
    // Example: formatted length 60 and article length 20 give start 39 and end 59, so indices 39
    // to 58, the 20 characters before the final one, are underlined.
    val spanEnd = askYourselDescriptionFormatted.length - 1

    val spanned = SpannableString(askYourselDescriptionFormatted)
    spanned.setSpan(UnderlineSpan(), spanStart, spanEnd, 0)

    return spanned
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.crime_and_safety_incidents, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    findViews(view)

    // Later steps leave filling the views to onMakeCurrent.
    if (firstFragment) handleViews()

    // The geotag button is shown and wired only when this config flag is on.
    if (appConfigStore.isGeotaggingComposerEnabled) {
      val geoTagButton = view.findViewById<View>(R.id.geo_tag_in_composer)
      geoTagButton.visibility = View.VISIBLE
      addMapListener()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
      // Preference order: media read from the intent, then the stored photoUri, then videoUri; if
      // all are absent, nothing is added. Only request code 5 with RESULT_OK reaches here.
      val newMedia = data?.let { getMedia(it) }

      if (!newMedia.isNullOrEmpty()) {
        selectablePhotoViewModel.addMedia(newMedia)
      } else if (photoUri != null) {
        selectablePhotoViewModel.addMedia(listOf(StoredMediaWithProgress(photoUri!!)))
      } else if (videoUri != null) {
        selectablePhotoViewModel.addMedia(listOf(StoredMediaWithProgress(videoUri!!)))
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the shared selection so it is not kept once this fragment is destroyed.
    geoTagPickerLocationCache.clear()
  }

  /**
   * Returns false on every path, so the flow never advances here; it advances only when
   * IncidentsSubscriber.onSuccess calls handleSuccessfulNetworkResponse. With the reminder flag
   * on, no location picked and both fields filled, the reminder sheet runs validation from its
   * callback; with an empty field nothing happens.
   */
  public override fun validateInput(): Boolean {
    if (appConfigStore.isGeotaggingSafetyReminderEnabled &&
        geoTagPickerLocationCache.selectedLocation == null &&
        hasNoEmptyFields()
    ) {
      CompositionFragment.launchGeotagReminderBottomSheet(
          requireActivity(),
          feedNavigator,
          R.string.add_a_location_safety_prompt,
          false
      ) {
        validateContentWithApi()
      }
    } else if (hasNoEmptyFields()) {
      validateContentWithApi()
    }

    return false
  }

  override fun onMakeCurrent(flowBundle: Bundle) {
    // Flow type and saved text are read again each time this step becomes current, then the views
    // are refilled.
    crimeFlowType = flowBundle.getSerializable("crimeAndSafetyFlow") as CrimeFlowType
    subjectString = flowBundle.getString(SUBJECT).orEmpty()
    messageString = flowBundle.getString(MESSAGE).orEmpty()

    handleViews()

    tracking.trackView(StaticTrackingView.POST_COMPOSE, mapOf("context" to "global_post_flow_crime_and_safety"))
  }

  override fun invalidate() {
    withState(selectablePhotoViewModel) {
      selectablePhotoEpoxyController.setData(selectablePhotoViewModel)
      // A non-empty error is shown as a toast on every invalidate while it stays in the state.
      if (!it.error.isNullOrEmpty()) Toast(requireContext(), it.error!!, type = Toast.ToastType.ERROR).show()
      // Example: stored A (Success), stored B (still uploading) and remote C give photos = [A, C],
      // stored items first and then remote ones.
      photos = it.selectableMedia
          .filterIsInstance<StoredMediaWithProgress>().filter { media -> media.mediaPathState.uploadProgress == UploadProgress.Success } +
          it.selectableMedia.filterIsInstance<RemoteMedia>()
    }
  }

  private fun unbundleArguments() {
    // Without arguments the flow type stays null and firstFragment stays false.
    val args = arguments ?: return

    crimeFlowType = args.getSerializable("crimeAndSafetyFlow") as CrimeFlowType
    firstFragment = args.getBoolean("incidentsActivityFirstFragment")
  }

  private fun findViews(view: View) {
    subject = view.findViewById(R.id.compose_subject)
    message = view.findViewById(R.id.compose_text_field)
    photoRecyclerView = view.findViewById(R.id.uploadable_media_recycler_view)
    describeIncident = view.findViewById(R.id.describe_the_incident)
    otherLanguage = view.findViewById(R.id.other_language)
    describePeople = view.findViewById(R.id.describe_people)
    askYourself = view.findViewById(R.id.ask_yourself)
    descriptionNotice = view.findViewById(R.id.description_notice)
  }

  private fun handleViews() {
    subject.setText(subjectString)
    message.setText(messageString)
    // Next is enabled explicitly here, because the text watchers are attached only after the text
    // has been set.
    shouldEnableNext(hasNoEmptyFields())

    addTextWatchers(subject)
    addTextWatchers(message)
    addPhotoListener()

    tracking.trackView(StaticTrackingView.INCIDENTS_VIEW)
    tracking.trackClick(StaticTrackingAction.TO_INCIDENTS_CLICK)

    setTitle(CreateCrimeAndSafetyActivity.getCrimeFlowTypeId(crimeFlowType))

    askYourself.setDescription(getSpannableDescription())

    askYourself.setOnClickListener {
      browser.openHelpLink(POLICE_ARTICLE)
    }

    showViewsBasedOnType()

    subject.requestFocus()
    showNextButton(true)
  }

  private fun showViewsBasedOnType() {
    // CRIME and SUSPICIOUS differ only in showing the ask-yourself tip; OTHER hides all five
    // views.
    when (crimeFlowType) {
      CrimeFlowType.CRIME -> {
        describeIncident.visibility = View.VISIBLE
        askYourself.visibility = View.GONE
        otherLanguage.visibility = View.GONE
        describePeople.visibility = View.GONE
        descriptionNotice.visibility = View.VISIBLE
      }
      CrimeFlowType.SUSPICIOUS -> {
        describeIncident.visibility = View.VISIBLE
        askYourself.visibility = View.VISIBLE
        otherLanguage.visibility = View.GONE
        describePeople.visibility = View.GONE
        descriptionNotice.visibility = View.VISIBLE
      }
      CrimeFlowType.OTHER -> {
        describeIncident.visibility = View.GONE
        askYourself.visibility = View.GONE
        otherLanguage.visibility = View.GONE
        describePeople.visibility = View.GONE
        descriptionNotice.visibility = View.GONE
      }
      else -> {
      }
    }
  }

  private fun addGeoTag(geoTag: PostGeoTagModel) {
    // Shows the picked location's name and reveals the remove button; requireView throws if no
    // view exists yet.
    requireView().findViewById<TextView>(R.id.geo_tag_in_composer_text).text = geoTag.name
    val removeGeoTag = requireView().findViewById<View>(R.id.geo_tag_in_composer_remove)
    removeGeoTag.visibility = View.VISIBLE
  }

  private fun validateContentWithApi() {
    val subject = subject.text.toString()
    val message = message.text.toString()

    showLoadingOverlay()

    // Subject and message are joined by one space and left untrimmed: "Theft" and "bike taken"
    // become "Theft bike taken".
    val dataToValidate = String.format("%s %s", subject, message)
    getValidationReference(dataToValidate)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable<CrimeTermPresent>(this))
        .subscribe(IncidentsSubscriber())
  }

  /**
   * The OTHER flow validates the text against both key and action terms.
   */
  private fun getValidationReference(dataToValidate: String): Single<CrimeTermPresent> {
    // The two branches differ only in the search mode string passed to validatePost.
    return if (crimeFlowType == CrimeFlowType.OTHER) {
      crimeAndSafetyApi.validatePost(
          dataToValidate,
          "search_key_and_action_terms"
      )
    } else {
      crimeAndSafetyApi.validatePost(dataToValidate, "search_key_terms")
    }
  }

  /**
   * Replaces the tip with a notice: the language notice for OTHER, the people notice for every
   * other type.
   */
  fun showIncidentsError() {
    tracking.trackView(StaticTrackingView.CRIME_ERROR_MESSAGE_VIEW)
    tracking.trackView(StaticTrackingView.CRIME_INCIDENTS_ERROR_VIEW)
    askYourself.visibility = View.GONE
    if (crimeFlowType == CrimeFlowType.OTHER) {
      otherLanguage.visibility = View.VISIBLE
      describePeople.visibility = View.GONE
    } else {
      otherLanguage.visibility = View.GONE
      describePeople.visibility = View.VISIBLE
    }
  }

  /**
   * Restores the per-type layout, undoing what showIncidentsError changed.
   */
  private fun hideIncidentsError() {
    showViewsBasedOnType()
  }

  private fun addPhotoListener() {
    // Attached media is shown in a three-column grid driven by the epoxy controller.
    photoRecyclerView.layoutManager = GridLayoutManager(context, 3)
    photoRecyclerView.setController(selectablePhotoEpoxyController)
    requireView().findViewById<View>(R.id.add_media_attachment).setOnClickListener {
      // The returned URIs are kept so onActivityResult can fall back to them.
      MediaUtil.selectMediaFromGalleryOrCamera(this@CrimeAndSafetyIncidentsFragment, true).let {
        photoUri = it.photoUri
        videoUri = it.videoUri
      }
    }
  }

  private fun addMapListener() {
    // Does nothing if the view is gone; it is called from onViewCreated, where the view exists.
    view?.run {
      val addGeoTag = findViewById<View>(R.id.geo_tag_in_composer)
      addGeoTag.setOnClickListener {
        feedNavigator.launchMapPicker(requireContext())
        tracking.trackClick(StaticTrackingAction.GEO_TAG_ADD_MAP)
      }

      val removeGeoTag = findViewById<View>(R.id.geo_tag_in_composer_remove)
      removeGeoTag.setOnClickListener {
        val geoTagText = findViewById<TextView>(R.id.geo_tag_in_composer_text)
        geoTagText.text = requireContext().getString(R.string.add_location)
        // Hides the remove button and clears the cache, so validateInput sees no selected location
        // again.
        it.visibility = View.GONE
        geoTagPickerLocationCache.clear()
      }
    }
  }

  /**
   * Checks the raw text, so whitespace alone counts as filled even though updateFlowBundle stores
   * trimmed text.
   */
  private fun hasNoEmptyFields(): Boolean {
    val subjectString = subject.text.toString()
    val messageString = message.text.toString()

    return subjectString.isNotEmpty() && messageString.isNotEmpty()
  }

  private fun addTextWatchers(editText: EditText?) {
    // A null EditText is skipped; each edit re-evaluates whether Next is enabled.
    editText?.onTextChanged {
      shouldEnableNext(hasNoEmptyFields())
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Once camera permission is granted, the picker is launched again and its capture URIs replace
    // the old ones.
    if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
      MediaUtil.selectMediaFromGalleryOrCamera(this@CrimeAndSafetyIncidentsFragment, true).let {
        photoUri = it.photoUri
        videoUri = it.videoUri
      }
    }
  }

  /**
   * Receives the validation result on the main thread; both outcomes hide the loading overlay
   * first.
   */
  private inner class IncidentsSubscriber : BaseSingleObserver<CrimeTermPresent>() {
    /**
     * A failed request only shows a connection toast and leaves the user on this step to retry.
     */
    override fun onError(e: Throwable) {
      hideLoadingOverlay()
      Toast(
          requireContext(),
          resources.getString(R.string.error_trouble_connecting),
          type = Toast.ToastType.ERROR
      ).show()
    }

    override fun onSuccess(crimeTermPresent: CrimeTermPresent) {
      hideLoadingOverlay()
      // A found term keeps the user here with the error notices; otherwise the per-type layout
      // comes back and the flow advances.
      if (crimeTermPresent.isTermPresent) {
        showIncidentsError()
      } else {
        hideIncidentsError()
        handleSuccessfulNetworkResponse()
      }
    }
  }

  companion object {
    /**
     * Keys in the shared flow bundle: all three are written in updateFlowBundle, and SUBJECT and
     * MESSAGE are read back in onMakeCurrent.
     */
    const val MESSAGE = "message"
    const val PHOTOS = "photos"
    const val SUBJECT = "subject"

    /**
     * Help article opened through the browser when the ask-yourself tip is tapped.
     */
    private const val POLICE_ARTICLE = "How-to-communicate-a-crime"
    private const val SPACE = 1
  }
}
