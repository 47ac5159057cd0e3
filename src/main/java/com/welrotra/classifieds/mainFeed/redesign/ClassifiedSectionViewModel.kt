/*
 * Drives the classified section's state through MvRx. Each method either reads or writes the
 * preference store and then copies a new ClassifiedSectionState with setState, or starts a feed
 * request whose result is folded into the state. The has-seen methods store flags under the same
 * keys that setFindsPreferences reads back. getClassifiedFeed loads the feeds, and fetchAll wraps
 * it for the ALL type. The companion factory wires in the repository and stores when MvRx builds
 * the view model.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore

/**
 * This page size is given to toPaginatedState for every feed request, free and all alike.
 */
private const val PAGE_SIZE = 50

const val FEEDBACK_URL = "https://forms.gle/exampleFeedbackForm"
private const val FINDS_LISTINGS_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.finds_listing_intro"
private const val FINDS_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.finds_intro"
const val COACH_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro"
private const val HAS_PROVIDED_FEEDBACK_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.showFeedbackForm"

/**
 * Holds the for-sale and free feeds of the classified section, the selected tab, and which of the
 * section's intros, coach marks and feedback prompt the viewer has already seen.
 */
internal class ClassifiedSectionViewModel(
  private val classifiedRepository: ClassifiedRepository,
  private val preferenceStore: PreferenceStore,
  private val contentStore: ContentStore,
  initialState: ClassifiedSectionState
) : MvRxViewModel<ClassifiedSectionState>(initialState) {

  /**
   * Reads the seen flags. The toolbar coach mark waits until the viewer is made ELIGIBLE by posting
   * or saving a listing.
   */
  fun setFindsPreferences() {
    // A missing status reads as NOT_ELIGIBLE. Only a stored ELIGIBLE leaves seenCoachMark false;
    // NOT_ELIGIBLE, SEEN or any other string counts as seen. So seenCoachMark is false only
    // between becoming eligible and the call to hasSeenIntroCoach.
    val coachStatus = preferenceStore.getString(COACH_INTRO_PREFERENCE_KEY, CoachMarkIntroStatus.NOT_ELIGIBLE.name)
    setState {
      copy(
        hasSeenIntro = preferenceStore.getBoolean(FINDS_INTRO_PREFERENCE_KEY),
        seenCoachMark = coachStatus != CoachMarkIntroStatus.ELIGIBLE.name,
        showFeedbackForm = !preferenceStore.getBoolean(HAS_PROVIDED_FEEDBACK_KEY)
      )
    }
  }

  fun fetchAll() = getClassifiedFeed(ClassifiedFeedType.ALL)

  fun getUserStatus() {
    setState {
      // With no current session, the viewer is treated as having limited access.
      copy(hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: true)
    }
  }

  fun selectTab(tab: SectionTabs) = setState { copy(selectedTab = tab) }

  /**
   * Loads the feed of [feedType] once, or again on [refresh]; a load already running is left alone.
   */
  fun getClassifiedFeed(feedType: ClassifiedFeedType, refresh: Boolean = false) = withState { state ->
    val current = if (feedType == ClassifiedFeedType.FREE) state.freeFeedRequest else state.feedRequest
    // A running load is never restarted, even on refresh. Without refresh, a request whose
    // shouldLoad is false is skipped too. For example, with shouldLoad false and refresh false the
    // method returns early, but the same feed with refresh true fetches again.
    if (current.request is Loading || (!refresh && !current.request.shouldLoad)) return@withState
    classifiedRepository.getClassifiedFeeds(feedType).execute { async ->
      val feed = async.toPaginatedState(PAGE_SIZE, refresh, current)
      // FREE results go to freeFeedRequest; every other feed type, ALL included, goes to
      // feedRequest.
      if (feedType == ClassifiedFeedType.FREE) copy(freeFeedRequest = feed) else copy(feedRequest = feed)
    }
  }

  fun hasSeenFindsIntro() {
    // The flag is stored before the state changes, so a later setFindsPreferences reads the same
    // answer.
    preferenceStore.putBoolean(FINDS_INTRO_PREFERENCE_KEY, true).commit()
    setState { copy(hasSeenIntro = true) }
  }

  fun hasSeenIntroCoach() {
    // Storing SEEN moves the status past ELIGIBLE, so later reads keep seenCoachMark true.
    preferenceStore.putString(COACH_INTRO_PREFERENCE_KEY, CoachMarkIntroStatus.SEEN.name).commit()
    setState { copy(seenCoachMark = true) }
  }

  /**
   * Asks for the listing coach mark, unless the viewer has seen it before.
   */
  fun setCanShowListingIntro() {
    // This only ever turns showListingIntro on. When the flag is already stored, the state keeps
    // its current value, which is false by default.
    if (!preferenceStore.getBoolean(FINDS_LISTINGS_INTRO_PREFERENCE_KEY)) {
      setState { copy(showListingIntro = true) }
    }
  }

  fun hasSeenListingCoach() {
    preferenceStore.putBoolean(FINDS_LISTINGS_INTRO_PREFERENCE_KEY, true).commit()
    setState { copy(showListingIntro = false) }
  }

  fun interactedWithFeedback() {
    // Once this is stored, setFindsPreferences keeps showFeedbackForm false.
    preferenceStore.putBoolean(HAS_PROVIDED_FEEDBACK_KEY, true).commit()
    setState { copy(showFeedbackForm = false) }
  }

  companion object : MvRxViewModelFactory<ClassifiedSectionViewModel, ClassifiedSectionState> {
    /**
     * MvRx calls this with the initial state. The dependencies come from the classifieds and core
     * injectors.
     */
    override fun create(
      viewModelContext: ViewModelContext,
      state: ClassifiedSectionState
    ): ClassifiedSectionViewModel {
      return ClassifiedSectionViewModel(
        classifiedRepository = ClassifiedsComponent.injector().classifiedRepository(),
        preferenceStore = CoreInjectorProvider.injector().preferenceStore(),
        contentStore = CoreInjectorProvider.injector().contentStore(),
        initialState = state
      )
    }
  }
}
