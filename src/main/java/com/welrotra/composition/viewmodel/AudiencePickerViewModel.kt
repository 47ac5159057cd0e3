/*
 * Loads the audiences for the audience step of a composition and publishes the list and the
 * current choice through LiveData. init fills the two bottom sheet view models from the loaded
 * data. handleHoodsVmSelection and handleGroupVmSelection take the sheets' answers back, and both
 * pass through updateSelectionAudience, so tracking, sheet resets and the isSelected flags are
 * applied in one place. getData turns the chosen audience into the step's string map, and validate
 * fails while nothing is chosen. init must run before the handlers can find any entry, and dispose
 * cancels its load.
 */
package com.welrotra.composition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welrotra.api.common.logger
import com.welrotra.apollo.type.NUXName
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.composition.R
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.styledText.StyledText
import com.welrotra.web.Browser

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/** Groups and the nearby leads group are picked from the group list, not the neighborhood rows. */
fun isTypeGroupOrLead(audienceType: AudienceTypeModel): Boolean =
    audienceType == AudienceTypeModel.GROUP || audienceType == AudienceTypeModel.NEARBYLEADS

class AudiencePickerViewModel(
    val config: CompositionConfig,
    val tracking: CompositionTracking,
    val resources: ResourceFetcher,
    val repository: CompositionRepository,
    val browser: Browser,
    val nuxNameRepository: NuxNameRepository,
) : CompositionStepViewModel {

    /**
     * Only the subscription from the latest init call is kept here, and dispose cancels just that
     * one.
     */
    private var subscription: Disposable? = null

    // Bottom Sheet Nearby Hoods View Model
    var nearbyHoodsBottomSheetViewModel: NearbyHoodsPickerViewModel? = null

    /**
     * Both sheet view models stay null until init, so every safe call on them does nothing before
     * then.
     */
    var groupsBottomSheetViewModel: GroupPickerViewModel? = null

    /**
     * postValue is used for every update because it may be called from any thread, so value can
     * still be stale right after a post.
     */
    private val _availableAudiences = MutableLiveData<List<AvailableAudienceModel>>()
    val availableAudiences: LiveData<List<AvailableAudienceModel>> get() = _availableAudiences

    private val _selectedAudience = MutableLiveData<AvailableAudienceModel>()
    val selectedAudience: LiveData<AvailableAudienceModel> get() = _selectedAudience

    override fun getTitle(): Int = config.titleRes

    class Factory(
        val resourceFetcher: ResourceFetcher,
        val repository: CompositionRepository,
        val browser: Browser,
        val nuxNameRepository: NuxNameRepository,
    ) : CompositionStepViewModel.Factory<AudiencePickerViewModel> {
        override fun create(
            config: CompositionConfig,
            tracking: CompositionTracking
        ): AudiencePickerViewModel {
            return AudiencePickerViewModel(
                config = config,
                tracking = tracking,
                resources = resourceFetcher,
                repository = repository,
                browser = browser,
                nuxNameRepository = nuxNameRepository,
            )
        }
    }

    /**
     * The sheets are stored before subscribing because the result callback reaches them through
     * these properties.
     */
    fun init(
        nearbyHoodsBottomSheetViewModel: NearbyHoodsPickerViewModel,
        groupsBottomSheetViewModel: GroupPickerViewModel
    ) {
        this.nearbyHoodsBottomSheetViewModel = nearbyHoodsBottomSheetViewModel
        this.groupsBottomSheetViewModel = groupsBottomSheetViewModel
        subscription = repository.getAudiences(fetchGroups = true)
            .subscribe({ availableAudiences ->
                this@AudiencePickerViewModel.nearbyHoodsBottomSheetViewModel?.init(
                    availableAudiences.find { it.audienceType == AudienceTypeModel.NEARBY }
                        ?.subAudiences?.map {
                            // The nearby sheet gets id to name pairs from the NEARBY entry's
                            // subAudiences, or an empty list when there is no such entry or it has
                            // no subAudiences.
                            it.id to it.name
                        }.orEmpty()
                )

                this@AudiencePickerViewModel.groupsBottomSheetViewModel?.init(
                    availableAudiences.filter { isTypeGroupOrLead(it.audienceType) }
                        .map {
                            // A group or lead entry whose name is null makes this line throw.
                            it.id to it.name!!
                        }
                )
                // Only the first entry flagged as selected is applied. If none is flagged, the
                // list is posted with no selection.
                availableAudiences.find { it.isSelected }
                    ?.also { updateSelectionAudience(it, availableAudiences) }
                    ?: _availableAudiences.postValue(availableAudiences)
            }, { logger.e(it) })
    }

    /**
     * The distribution sub-audiences are cleared locally first, then the ALL_AUDIENCE NUX is
     * marked complete. Success does nothing and a failure is only logged.
     */
    fun markAllAudienceNuxAsCompleted(contentId: String?) {
        resetNuxState()
        nuxNameRepository.markNuxComplete(NUXName.ALL_AUDIENCE, contentId)
            .subscribe(
                Functions.EMPTY_ACTION,
                { error ->
                    logger.e(error, "Failed to mark all audience nux as complete")
                }
            )
    }

    /**
     * Unlike completion, this leaves the selection and list untouched.
     */
    fun markAllAudienceNuxAsSeen(contentId: String?) {
        nuxNameRepository.markNuxSeen(NUXName.ALL_AUDIENCE, contentId)
    }

    /**
     * subAudiences are dropped from the selection and from every DISTRIBUTION entry, and other
     * entries are kept as they are. If nothing has loaded, both posts carry null.
     */
    fun resetNuxState() {
        _selectedAudience.postValue(selectedAudience.value?.copy(subAudiences = null))
        _availableAudiences.postValue(
            availableAudiences.value?.map { model ->
                if (model.audienceType == AudienceTypeModel.DISTRIBUTION) {
                    model.copy(subAudiences = null)
                } else {
                    model
                }
            }
        )
    }

    /**
     * Example: a NEARBY choice with selectedAudienceIds [a, b] gives audienceType plus nearbyHoods
     * "a,b". A group or lead gives groupId set to the entry id. DISTRIBUTION adds each version key
     * only when it is non-null. With no choice the map is empty.
     */
    override fun getData(): Map<String, String> {
            val selected = selectedAudience.value ?: return emptyMap()
            return when {
                selected.audienceType == AudienceTypeModel.DISTRIBUTION -> {
                    mutableMapOf("audienceType" to selected.audienceType.id.toString()).apply {
                        selected.distributedVersion?.let { put("distributedVersion", it) }
                        selected.privacyPolicyVersion?.let { put("privacyPolicyVersion", it) }
                    }
                }
                isTypeGroupOrLead(selected.audienceType) -> {
                    mapOf(
                        "audienceType" to selected.audienceType.id.toString(),
                        "groupId" to selected.id
                    )
                }
                selected.audienceType == AudienceTypeModel.NEARBY -> {
                    if (!selected.selectedAudienceIds.isNullOrEmpty()) {
                        mapOf(
                            "audienceType" to selected.audienceType.id.toString(),
                            "nearbyHoods" to selected.selectedAudienceIds!!.joinToString(",")
                        )
                    } else {
                        mapOf("audienceType" to selected.audienceType.id.toString())
                    }
                }
                else -> {
                    mapOf("audienceType" to selected.audienceType.id.toString())
                }
            }
        }

    /**
     * Steps run in a fixed order: track, reset any sheet whose kind was not chosen, post the
     * choice, then rebuild the list. init passes currentAudiences because the list LiveData is not
     * filled yet. With neither source, an empty list is posted.
     */
    fun updateSelectionAudience(
        selectedAudience: AvailableAudienceModel,
        currentAudiences: List<AvailableAudienceModel>? = null
    ) {
        trackSelection(selectedAudience)

        if (selectedAudience.audienceType != AudienceTypeModel.NEARBY) {
            nearbyHoodsBottomSheetViewModel?.resetState()
        }
        if (!isTypeGroupOrLead(selectedAudience.audienceType)) {
            groupsBottomSheetViewModel?.resetState()
        }

        _selectedAudience.postValue(selectedAudience)

        _availableAudiences.postValue(
            (currentAudiences ?: availableAudiences.value)?.map {
                // Both id and type must match, so an entry of another type that shares the id
                // stays unselected.
                if (it.id == selectedAudience.id && it.audienceType == selectedAudience.audienceType) {
                    selectedAudience.copy(isSelected = true)
                } else if (it.audienceType == AudienceTypeModel.NEARBY) {
                    // An unchosen NEARBY entry is reset to every hood id the sheet knows, or to
                    // null when there is no sheet.
                    it.copy(
                        isSelected = false,
                        selectedAudienceIds = nearbyHoodsBottomSheetViewModel?.allHoodIds
                            ?.toList()
                    )
                } else {
                    it.copy(isSelected = false)
                }
            } ?: emptyList()
        )
    }

    override fun trackView() {
        tracking.trackAudienceView()
    }

    /**
     * The check is synchronous, and the result is only wrapped in a Single for the step interface.
     */
    override fun validate(): Single<CompositionStepViewModel.Status> {
        val status: CompositionStepViewModel.Status =
            if (selectedAudience.value == null) {
                CompositionStepViewModel.Status.Error(R.string.audience_picker_select_audience)
            } else {
                CompositionStepViewModel.Status.Success
            }

        return Single.just(status)
    }

    /**
     * NEARBY counts as selective when the count of chosen ids differs from the sheet's full hood
     * count. For example, 2 of 5 is selective and 5 of 5 is all hoods. A missing sheet against a
     * non-null list also counts as selective. Groups, leads and other types track nothing here.
     */
    private fun trackSelection(audience: AvailableAudienceModel) {
        when {
            audience.audienceType == AudienceTypeModel.DISTRIBUTION -> {
                tracking.trackAudienceDistribution()
            }
            audience.audienceType == AudienceTypeModel.NEARBY &&
                    audience.selectedAudienceIds?.size != nearbyHoodsBottomSheetViewModel
                        ?.allHoodIds
                        ?.size -> {
                tracking.trackAudienceNearbySelectiveHoods()
            }
            audience.audienceType == AudienceTypeModel.NEARBY -> {
                tracking.trackAudienceNearbyHoods()
            }
            audience.audienceType == AudienceTypeModel.NEIGHBORHOOD -> {
                tracking.trackAudienceNeighborhood()
            }
        }
    }

    fun showDistributionInfo(helpArticleStyledText: StyledText?) {
        // Only the first style's action URL is opened, and any null along the chain opens nothing.
        helpArticleStyledText?.styles?.firstOrNull()?.attributes?.action?.let {
            it.url?.let { url -> browser.openExternalLink(url) }
        }
    }

    /**
     * The loaded NEARBY entry is copied with the picked hood ids and then selected. Nothing
     * happens if there is no list or no NEARBY entry.
     */
    fun handleHoodsVmSelection(result: Set<NearbyHoodsPickerViewModel.Hood>) {
        availableAudiences.value?.find {
            it.audienceType == AudienceTypeModel.NEARBY
        }?.copy(
            selectedAudienceIds = result.map { it.hoodId },
        )?.let { updateSelectionAudience(it) }
    }

    fun handleGroupVmSelection(result: GroupPickerViewModel.OptionResult) {
        // A result whose id and name are both blank is ignored. Otherwise it is tracked even when
        // no loaded entry has that groupId.
        if (result.groupId.isNotBlank() || result.name.isNotBlank()) {
            tracking.trackGroup()
            availableAudiences.value?.find {
                isTypeGroupOrLead(it.audienceType) && it.id == result.groupId
            }?.let { updateSelectionAudience(it) }
        }
    }

    /**
     * Cancels the load started by init, and does nothing before init has run.
     */
    fun dispose() = subscription?.dispose()
}
