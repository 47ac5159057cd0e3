/*
 * Holds the listing form for creating or editing a classified and turns it into repository calls.
 * Setters reduce user input into PostClassifiedState. Subscriptions started in init keep derived
 * fields (donation amount, PayPal prompt, photo progress, upload error) in step with the fields
 * they read. Photo uploads are run by a SelectableMediaViewModel whose media list is merged back
 * through PhotoUploadProgressUpdate. Posting, editing, category prediction and the sell-for-good
 * preference are async requests whose results land in state through execute.
 */
package com.welrotra.classifieds.postClassified

import android.net.Uri
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.fragmentViewModel
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.R
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.mainFeed.redesign.CoachMarkIntroStatus
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.Topic
import com.welrotra.classifieds.model.TopicModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.CountryConfig
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.MediaPath
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.store.ContentStore
import java.text.NumberFormat
import java.util.Currency

private const val ONE_TIME_INTRO = "classified_first_time_sell_for_good_intro"
private const val OPTED_OUT_SELL_FOR_GOOD_FREE_PROMPT =
  "classified_sell_for_good_free_item_prompt"

/** Options offered for a partial donation. */
val PARTIAL_DONATION_OPTIONS: List<Int> = listOf(
  0, 10, 50, 100
)

@Suppress("CyclomaticComplexMethod")
class PostClassifiedViewModel(
  initialState: PostClassifiedState,
  private val uploadPhotoViewModel: SelectableMediaViewModel,
  private val classifiedRepository: ClassifiedRepository,
  internal val resourceFetcher: ResourceFetcher,
  private val appConfigurationStore: AppConfigurationStore,
  private val prefStore: PreferenceStore,
  private val contentStore: ContentStore,
  private val currencyCode: String,
  internal val currency: String
) : MvRxViewModel<PostClassifiedState>(initialState) {

  // Builds the view model from the hosting PostClassifiedFragment. The upload view model is scoped
  // to that fragment, so anything else using it on the same fragment sees the same uploads; the
  // other dependencies come from the injectors.
  companion object : MvRxViewModelFactory<PostClassifiedViewModel, PostClassifiedState> {

    @Suppress("OverridingDeprecatedMember", "MaxLineLength")
    override fun create(
      viewModelContext: ViewModelContext,
      state: PostClassifiedState
    ): PostClassifiedViewModel {
      // The cast throws ClassCastException unless this view model is created from a fragment
      // context.
      val fragment = (viewModelContext as FragmentViewModelContext).fragment<PostClassifiedFragment>()
      val model: SelectableMediaViewModel by fragment.fragmentViewModel()
      val currency = CountryConfig.getCountryConfig().currency
      // Currency.getInstance throws IllegalArgumentException for a code it does not know, and
      // symbol is resolved for the default locale.
      val currencyCode = Currency.getInstance(currency).symbol
      return PostClassifiedViewModel(
          state,
          model,
          ClassifiedsComponent.injector().classifiedRepository(),
          CoreInjectorProvider.injector().resourceFetcher(),
          CoreInjectorProvider.injector().appConfigStore(),
          CoreInjectorProvider.injector().preferenceStore(),
          CoreInjectorProvider.injector().contentStore(),
          currency,
          currencyCode
      )
    }
  }

  // Subscriptions are registered once, at construction, so the derived fields follow every later
  // change of the fields they watch.
  init {
    subscribePhotoUploadProgress()
    updateDonationAmount()
    updateNeedToConnectPayPal()
  }

  // Read from the config store on each access, so a changed flag applies on the next call.
  val isFSFCategoryPredictionEnabled: Boolean
    get() = appConfigurationStore.isFSFCategoryPredictionEnabled

  /**
   * Requests the predicted categories for the photos of the given state that finished uploading.
   *
   * Predictions are only requested in the creation flow (blank [classifiedId]), when at least one
   * photo has been uploaded and no prediction has been requested yet. Loaded predictions are passed
   * to [onLoaded], again only in the creation flow.
   *
   * @param classifiedId: id of the classified being edited. When this value is present, no
   * predictions are requested or exposed.
   */
  fun getPredictedCategoriesIfNeeded(
    classifiedId: String?,
    state: PostClassifiedState,
    onLoaded: (List<Topic>) -> Unit
  ) {
    if (!isFSFCategoryPredictionEnabled) {
      return
    }

    // A photo counts as uploaded only at Success, where its media path must be set; requireNotNull
    // throws otherwise.
    val uploadedPhotoPaths = state.selectedPhotoList.filterIsInstance<StoredMediaWithProgress>()
        .filter { it.mediaPathState.uploadProgress == UploadProgress.Success }
        .map { requireNotNull(it.mediaPathState.mediaPath) }

    // Requiring Uninitialized sends the request at most once, because execute moves
    // predictedCategories to Loading straight away.
    val canGetPredictions = uploadedPhotoPaths.isNotEmpty() &&
        state.predictedCategories == Uninitialized &&
        (classifiedId.isNullOrBlank())

    if (canGetPredictions) {
      getPredictedCategories(uploadedPhotoPaths)
    }

    // Expose the predicted topics only if the user is in creation flow.
    if (classifiedId.isNullOrBlank() &&
        state.predictedCategories !is Loading &&
        state.predictedCategories is Success
    ) {
      onLoaded(state.predictedCategories())
    }
  }

  // toIndex is a position in the list after the photo has been taken out, so moving a in [a, b, c]
  // to 2 gives [b, c, a]. An index past the shortened list's size throws, and an unknown uri
  // leaves state unchanged.
  fun changePhotoIndex(
    uri: Uri,
    toIndex: Int
  ) = setState {
    val photo = selectedPhotoList.firstOrNull { it.uri == uri } ?: return@setState this
    val reorderedPhotos = selectedPhotoList.toMutableList().apply {
      remove(photo)
      add(toIndex, photo)
    }
    copy(selectedPhotoList = reorderedPhotos)
  }

  // The upload view model is told to drop the uri even when the photo is not in this list.
  // hasEnoughPhoto goes false once the last photo is gone, and validateInput reports that first.
  fun removePhoto(imageUri: Uri) = setState {
    uploadPhotoViewModel.removeMedia(imageUri)
    val photoIndex = selectedPhotoList.indexOfFirst { it.uri == imageUri }
    if (photoIndex < 0) {
      return@setState this
    }
    // minus removes only the first element equal to the found photo.
    val remainingPhotos = selectedPhotoList.minus(selectedPhotoList[photoIndex])
    copy(
        selectedPhotoList = remainingPhotos,
        hasEnoughPhoto = remainingPhotos.isNotEmpty()
    )
  }

  fun setAudienceType(audienceType: AudienceTypeModel) =
    setState { copy(postAudience = audienceType) }

  // execute stores Loading, then Success with the topics or Fail, into predictedCategories, which
  // getPredictedCategoriesIfNeeded reads on later calls.
  private fun getPredictedCategories(imagePaths: List<MediaPath>) = classifiedRepository.predictCategories(imagePaths).execute {
    copy(predictedCategories = it)
  }

  // The coach-mark preference is written before the guards, so it is written on every call, even
  // when no request is sent. A request already Loading or Success, or any stored photo not yet
  // uploaded, stops the call. The listing is posted with s3ImageList, and a topic must be set or
  // requireNotNull throws.
  fun createClassifiedPosting() = withState { state ->
    // Make the user eligible for the coach mark unless it has already been seen
    val status: String? = prefStore.getString(
        "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro",
        CoachMarkIntroStatus.ELIGIBLE.name)
    val coachMarkIntroStatus = CoachMarkIntroStatus.valueOf(status ?: CoachMarkIntroStatus
          .ELIGIBLE.name)

    // Only a status other than SEEN is overwritten, so a stored SEEN is never reset.
    if (coachMarkIntroStatus != CoachMarkIntroStatus.SEEN) {
      prefStore.putString(
          "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro",
          CoachMarkIntroStatus.ELIGIBLE.name)
          .commit()
    }

    if (state.postClassifiedRequest is Loading || state.postClassifiedRequest is Success) {
      return@withState
    }

    if (!state.selectedPhotoList.isPhotosUploaded()) {
      return@withState
    }
    // With sell-for-good enabled but no donation (null or 0), no charity is sent. In every other
    // case, including sell-for-good disabled, the selected charity is sent as is.
    val maybeSelectedCharity =
      if ((state.sellForGoodStatus == SellForGoodStatus.ENABLED) &&
          ((state.donationPercentage ?: 0) == 0)
      ) {
        null
      } else {
        state.selectedCharity
      }
    // A 0% donation is sent as null, and null stays null.
    val donationPercentage = if (state.donationPercentage == 0) {
      null
    } else {
      state.donationPercentage
    }

    // Reduces the displayed price to digits; the free label becomes "0".
    val price = getPrice(state.formattedPrice)
    classifiedRepository.createClassified(
            title = state.title,
            description = state.description,
            topicId = requireNotNull(state.topic?.id),
            currency = currencyCode,
            price = price,
            imageS3Paths = state.s3ImageList,
            audienceType = state.postAudience,
            charityId = maybeSelectedCharity?.id,
            donationPercentage = donationPercentage
        ).execute {
      copy(postClassifiedRequest = it)
    }
  }

  // Charity rules differ from creation: a charity is sent only when sell-for-good is enabled and
  // the donation is above 0. version falls back to 0 when the loaded listing had none. Photos keep
  // their order: remote ones go as existing uris, stored ones as uploaded paths.
  fun editPosting(classifiedID: String) = withState {
    if (it.postClassifiedRequest is Loading || it.postClassifiedRequest is Success) {
      return@withState
    }
    val maybeSelectedCharity = if ((it.sellForGoodStatus == SellForGoodStatus.ENABLED)) {
      if ((it.donationPercentage ?: 0) > 0) {
        it.selectedCharity
      } else {
        null // clear charity
      }
    } else {
      null
    }
    val donationPercentage = if (it.donationPercentage == 0) {
      null
    } else {
      it.donationPercentage
    }
    val price = getPrice(it.formattedPrice)

    // Every stored photo must already have a media path, or requireNotNull throws. Any media that
    // is neither remote nor stored throws as well.
    val photos = it.selectedPhotoList.map { media ->
      when (media) {
        is RemoteMedia ->
          ClassifiedRepository.ClassifiedPhoto.ExistingClassifiedPhoto(media.uri.toString())
        is StoredMediaWithProgress ->
          ClassifiedRepository.ClassifiedPhoto.UploadedClassifiedPhoto(
              requireNotNull(media.mediaPathState.mediaPath))
        else -> throw RuntimeException("Unhandled photo type")
      }
    }

    classifiedRepository.editClassified(
            classifiedId = classifiedID,
            title = it.title,
            description = it.description,
            topicId = requireNotNull(it.topic?.id),
            price = price,
            classifiedPhotoList = photos,
            audienceType = it.postAudience,
            version = it.version ?: 0,
            charityId = maybeSelectedCharity?.id,
            donationPercentage = donationPercentage
        ).execute {
      copy(postClassifiedRequest = it)
    }
  }

  fun setTopic(topic: TopicModel) = setState { copy(topic = topic) }

  // Replaces the whole selection and hands it to the upload view model, whose progress flows back
  // through the media subscription. hasEnoughPhoto follows whether the list is empty.
  fun setSelectedPhotos(photos: List<SelectableMedia>) = setState {
    uploadPhotoViewModel.addMedia(photos)
    copy(
        selectedPhotoList = photos,
        hasEnoughPhoto = photos.isNotEmpty()
    )
  }

  fun setCameraPhotos(photos: List<SelectableMedia>) = setState {
    copy(cameraPhotoList = photos)
  }

  fun setTitle(title: String) = setState { copy(title = title) }

  fun setDescription(description: String) = setState { copy(description = description) }

  fun setPrice(price: String) = setState(SetPriceReducer(price, this))

  // The localized free label is stored as the price text, and getPrice maps it to "0"; turning
  // free off clears the price.
  fun setIsFree(isFree: Boolean) = setState {
    copy(
        isFree = isFree,
        formattedPrice = if (isFree) resourceFetcher.getString(R.string.free) else ""
    )
  }

  // Returns the message for the first failed check in this order, or null when the form can be
  // posted. The price and billing checks apply only when sell-for-good is enabled and a donation
  // above 0 goes to a chosen charity. For example, with a photo and a title, a price of "0" at a
  // 10% donation returns the add-price message.
  fun validateInput(state: PostClassifiedState): String? {
    // Keeps only digit characters, so separators and the currency symbol drop out before the
    // number is read.
    val rawInput = state.formattedPrice.filter { it.isDigit() }.toString()
    val stripped = rawInput.trim()
    val shouldValidatePrice =
      (state.sellForGoodStatus == SellForGoodStatus.ENABLED) &&
          (state.selectedCharity != null) &&
          ((state.donationPercentage ?: 0) > 0)
    return when {
      !state.hasEnoughPhoto -> resourceFetcher.getString(R.string.add_a_photo)
      state.title.isBlank() -> resourceFetcher.getString(R.string.classified_add_a_title)
      shouldValidatePrice &&
          (stripped.isBlank() || stripped.toInt() <= 0) ->
        resourceFetcher.getString(R.string.classified_item_add_price)
      state.description.isBlank() -> resourceFetcher.getString(R.string.classified_add_details)
      state.topic == null -> resourceFetcher.getString(R.string.item_category_title)
      shouldValidatePrice && !state.hasBillingAgreement ->
        resourceFetcher.getString(R.string.warning_no_billing_agreement_sfg)
      else -> null
    }
  }

  // True when every stored photo has reached Success. Remote photos are not checked, and an empty
  // list counts as uploaded.
  @SuppressWarnings("TooGenericExceptionCaught")
  private fun List<SelectableMedia>.isPhotosUploaded(): Boolean {
    val uploadedPhotos = filterIsInstance<StoredMediaWithProgress>()
        .all { it.mediaPathState.uploadProgress is UploadProgress.Success }

    return uploadedPhotos
  }

  // Progress of the retried upload comes back through the media subscription.
  fun retryUpload(uri: Uri) {
    uploadPhotoViewModel.retry(uri)
  }

  // Each async step of the request, Loading included, is passed with the current state to
  // PopulatePageForEditReducer.
  fun populatePageForEdit(classifiedID: String) {
    classifiedRepository.getUserClassified(classifiedID).execute {
      PopulatePageForEditReducer(this, it)
    }
  }

  // Derives the sell-for-good flags from config and preferences. The intro shows until its
  // dismissal flag is stored. The free-item prompt needs the feature, its own config flag and no
  // stored opt-out. Both flags are false when the feature is off.
  fun getSellForGoodStatus() = setState {
    val isFsfSellForGoodEnabled = appConfigurationStore.isFSFSellForGoodEnabled
    val sellForGoodStatus =
      if (isFsfSellForGoodEnabled) SellForGoodStatus.ENABLED else SellForGoodStatus.DISABLED
    val isSFGBannerDismissed = prefStore.getBoolean("classified_first_time_sell_for_good_intro")
    val requireSellForGoodIntro = sellForGoodStatus != SellForGoodStatus.DISABLED &&
        !isSFGBannerDismissed
    val requireSellForGoodFreePrompt = sellForGoodStatus != SellForGoodStatus.DISABLED &&
        appConfigurationStore.isSFGFreePromptEnabled &&
        !prefStore.getBoolean("classified_sell_for_good_free_item_prompt")
    copy(
        sellForGoodStatus = sellForGoodStatus,
        showSellForGoodIntro = requireSellForGoodIntro,
        promptSellForGoodForFreeItem = requireSellForGoodFreePrompt
    )
  }

  // A missing user session counts as no billing agreement.
  fun getBillingAgreementStatus() = setState {
    val userSession = contentStore.currentUserSession
    copy(hasBillingAgreement = userSession?.hasPayPalBillingAgreement ?: false)
  }

  // Persists the status through the content store from inside the reducer and mirrors it in state.
  fun updateBillingAgreement(status: Boolean) = setState {
    contentStore.storePayPalBillingAgreementStatus(status)
    copy(hasBillingAgreement = status)
  }

  @SuppressWarnings("TooGenericExceptionCaught")
  private fun getPrice(price: String): String = when {
    price.isBlank() -> ""
    price == resourceFetcher.getString(R.string.free) -> "0"
    else -> {
      if (price.split(" ").size > 1) {
        val rawInput = price.split(" ")[1].filter { it.isDigit() }.toString()
        rawInput
      } else {
        logger.e("Unhandled formatted price $price")
        ""
      }
    }
  }

  // Runs only with sell-for-good enabled, and results are reduced by SellForGoodPreferenceReducer.
  // The request's disposable is kept in state so cancelPendingRecommendedCharityRequest and
  // setSelectedCharity can stop it.
  fun getSellForGoodPreference() = withState {
    if (it.sellForGoodStatus != SellForGoodStatus.ENABLED) {
      return@withState
    }
    val disposable = classifiedRepository.getSellForGoodPreference().execute(SellForGoodPreferenceReducer)
    setState { copy(sellForGoodPreferenceDisposable = disposable) }
  }

  fun cancelPendingRecommendedCharityRequest() = withState {
    it.sellForGoodPreferenceDisposable?.dispose()
  }

  // Disposing first stops a still-running preference request from delivering its result after the
  // user's own choice is stored.
  fun setSelectedCharity(selectedCharity: Charity?) = withState {
    it.sellForGoodPreferenceDisposable?.dispose()
    setState { copy(selectedCharity = selectedCharity) }
  }

  // Only writes the preference without touching state; getSellForGoodStatus reads the flag on its
  // next call.
  fun optOutSellForGoodPrompt() {
    prefStore.putBoolean(
        "classified_sell_for_good_free_item_prompt", true
    ).commit()
  }

  fun seenSellForGoodPrompt() {
    setState { copy(promptSellForGoodForFreeItem = false) }
  }

  // Stores the dismissal so getSellForGoodStatus keeps the intro hidden later, and hides it now.
  fun markSellForGoodIntroAsSeen() = setState {
    prefStore.putBoolean("classified_first_time_sell_for_good_intro", true)
        .commit()
    copy(showSellForGoodIntro = false)
  }

  //region Donation and Charity Amount

  fun setDonationPercentage(percent: Int) = setState {
    copy(donationPercentage = percent)
  }

  // Recomputes donationAmount whenever the price or the percentage changes. Integer math
  // truncates: 250 at 10% gives 25, shown as the currency prefix plus the locale-formatted 25,
  // while 5 at 10% gives 0 and clears the amount. A free, blank or unparsable price, or no
  // percentage, also clears it.
  private fun updateDonationAmount() {
    selectSubscribe(
        PostClassifiedState::formattedPrice,
        PostClassifiedState::donationPercentage
    ) { priceStr, donationPtc ->
      val price = getPrice(priceStr).toIntOrNull()
      if (price == null || price == 0 || donationPtc == null) {
        setState { copy(donationAmount = null) }
        return@selectSubscribe
      }
      val donationAmount = price * donationPtc / 100
      if (donationAmount == 0) {
        setState { copy(donationAmount = null) }
        return@selectSubscribe
      }
      // use localized number while keeping same precision
      val formatted = NumberFormat.getInstance().format(donationAmount.toDouble())
      setState { copy(donationAmount = "$currency$formatted") }
    }
  }

  //endregion

  //region Billing agreement and post button state

  /**
   * Dynamically updates [PostClassifiedState.needToConnectPayPal] based on the billing agreement,
   * [PostClassifiedState.sellForGoodStatus], [PostClassifiedState.selectedCharity], the donation
   * percentage and the pending charity request.
   */
  private fun updateNeedToConnectPayPal() = selectSubscribe(
      PostClassifiedState::hasBillingAgreement,
      PostClassifiedState::sellForGoodStatus,
      PostClassifiedState::selectedCharity,
      PostClassifiedState::pendingCharityRequest,
      PostClassifiedState::donationPercentage
  ) { billingAgreement, sfgStatus, charity, chosenCharity, percentage ->
    val needToConnectPayPal = !billingAgreement &&
        sfgStatus == SellForGoodStatus.ENABLED &&
        charity != null &&
        (percentage ?: 0) > 0 &&
        !chosenCharity
    // True only when every condition holds: no agreement, sell-for-good on, a charity chosen, a
    // donation above 0 and no pending charity request.
    setState { copy(needToConnectPayPal = needToConnectPayPal) }
  }

  //endregion

  //region Item Listing photo uploads

  @Suppress("DEPRECATION")
  private fun subscribePhotoUploadProgress() {
    // Each change of the media view model's error is copied into uploadPhotoErrorMessage.
    selectSubscribe(uploadPhotoViewModel, SelectableMediaState::error) { message ->
      setState { copy(uploadPhotoErrorMessage = message) }
    }

    selectSubscribe(
        uploadPhotoViewModel,
        SelectableMediaState::selectableMedia
    ) {
      // Only stored media carry upload progress, so other media in the list are left out of the
      // merge.
      val storedMedia = it.filterIsInstance<StoredMediaWithProgress>()
      updatePhotoUploadProgress(storedMedia)
    }
  }

  /**
   * Photos are matched by uri. Media present only in the upload view model is not added, and local
   * photos with no match are kept unchanged. The uploaded paths are what a new listing is posted
   * with.
   */
  private fun updatePhotoUploadProgress(
    updatedPhotos: List<StoredMediaWithProgress>
  ) = setState(PhotoUploadProgressUpdate(updatedPhotos))

  //endregion
}
