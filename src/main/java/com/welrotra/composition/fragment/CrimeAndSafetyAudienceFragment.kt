/*
 * Adds a crime-and-safety section with a notify-neighbors checkbox to the shared audience selector
 * step of a posting flow. On resume it fetches audience info, marks the all-audience NUX as seen
 * and logs its view event when enabled, then shows the new-scope coachmark, whose callbacks open
 * deep links, mark the NUX complete or record a dismissal. The checkbox state travels in the flow
 * Bundle: onMakeCurrent restores it, and updateFlowBundle writes it back and appends a disclaimer
 * to the message once. findViews must run before onMakeCurrent and updateFlowBundle, because both
 * touch the lateinit views.
 */
package com.welrotra.composition.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView
import com.welrotra.api.common.logger as rxExtensionsLogger
import com.welrotra.apollo.type.NUXName
import com.welrotra.composition.R
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.utils.showNewScopeCoachmark
import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.squareup.moshi.Types
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.util.Collections
import javax.inject.Inject

class CrimeAndSafetyAudienceFragment : AudienceSelectorFragment() {
  @Inject lateinit var nuxNameRepository: NuxNameRepository

  @Inject lateinit var compositionRepository: CompositionRepository

  @Inject lateinit var deeplinkNavigator: DeeplinkNavigator

  @Inject lateinit var standardActionTracking: StandardActionTracking

  @Inject lateinit var tracking: Tracking

  /**
   * Assigned in findViews; any earlier access throws UninitializedPropertyAccessException.
   */
  private lateinit var crimeAndSafetySection: LinearLayout
  private lateinit var notifyNeighbors: CheckBox

  /**
   * Makes sure the NUX state is fetched only once.
   */
  internal var shouldFetchAllAudienceNUXStateModel = true
  /**
   * Set by the coachmark's dismiss callback and by markAllAudienceNuxAsCompleted; once true,
   * onResume stops fetching for this instance.
   */
  internal var allAudienceNUXStateDismissed = false

  override fun onResume() {
    super.onResume()

    // Both flags are checked, so neither an earlier successful fetch nor a dismissal triggers
    // another request.
    if (shouldFetchAllAudienceNUXStateModel && !allAudienceNUXStateDismissed) {
      // Show nux
      compositionRepository
          .getAudienceInfo()
          .observeOn(AndroidSchedulers.mainThread())
          .`as`(AutoDispose.autoDisposable(this))
          .subscribe(
              { audienceInfo ->
                audienceInfo.run {
                  // The fetch flag is cleared only when the activity is alive and a model exists,
                  // so a null model makes the next onResume try again.
                  if (lifecycleActivity?.isFinishing == false && allAudienceNUXStateModel != null) {
                    shouldFetchAllAudienceNUXStateModel = false

                    allAudienceNUXStateModel.run {
                      // Seen-marking and view tracking depend on isEnabled, but the coachmark call
                      // below runs whatever this flag holds.
                      if (isEnabled) {
                        markAllAudienceNuxAsSeen(contendId)
                        trackViewEvent(viewEvent)
                      }
                    }

                    audienceInfo
                        .allAudienceNUXStateModel
                        ?.showNewScopeCoachmark(
                            distributed,
                            parentFragmentManager,
                            deeplinkNavigator,
                            standardActionTracking,
                            { url ->
                              context?.let {
                                // When the fragment has no context, the link is dropped without
                                // opening anything.
                                startActivity(
                                    deeplinkNavigator.createDeepLinkIntentWithUri(it, Uri.parse(url)))
                              }
                            },
                            { nuxContentId -> markAllAudienceNuxAsCompleted(nuxContentId) },
                            {
                              // A dismissal turns off future fetches in the same way a completion
                              // does.
                              shouldFetchAllAudienceNUXStateModel = false
                              allAudienceNUXStateDismissed = true
                            })
                  }
                }
              },
              { e -> logger.e(e) })
    }
  }

  override fun findViews(view: View) {
    super.findViews(view)

    crimeAndSafetySection = view.findViewById(R.id.crime_and_safety_section)
    notifyNeighbors = view.findViewById(R.id.notify_neighbors)
  }

  override fun onMakeCurrent(flowBundle: Bundle) {
    super.onMakeCurrent(flowBundle)

    tracking.trackView(StaticTrackingView.AUDIENCE_VIEW)
    crimeAndSafetySection.visibility = View.VISIBLE

    // A missing key reads as false, so the box starts unchecked the first time the step is shown.
    notifyNeighbors.isChecked = flowBundle.getBoolean(NOTIFY_NEIGHBORS)

    // The listener is attached after the checked state is restored, so on first entry that restore
    // is not tracked as a click.
    initializeNotifyNeighborsListener()
  }

  private fun trackViewEvent(viewEvent: ViewEventModel) {
    // properties holds a JSON object string. A null string gives a null map, and a JSON null
    // literal gives an empty map.
    val map = viewEvent.properties?.let {
      MoshiProvider.moshi
          .adapter<Map<String, Any>>(
              Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
          .fromJson(it) ?: emptyMap()
    }
    tracking.trackView(DynamicTrackingView(viewEvent.name), map)
  }

  override fun updateFlowBundle(flowBundle: Bundle) {
    super.updateFlowBundle(flowBundle)
    // The checkbox value is written first; updateBundleWithModifiedMessage may then set the same
    // key again along with the edited message.
    flowBundle.putBoolean(NOTIFY_NEIGHBORS, notifyNeighbors.isChecked)

    updateBundleWithModifiedMessage(flowBundle)
  }

  internal fun markAllAudienceNuxAsCompleted(contentId: String?) {
    allAudienceNUXStateDismissed = true
    // This subscription is not tied to the lifecycle, and a failure is only logged.
    nuxNameRepository
        .markNuxComplete(NUXName.ALL_AUDIENCE, contentId)
        .subscribe(
            Functions.EMPTY_ACTION,
            { t -> rxExtensionsLogger.e(t, "Failed to mark all audience nux as complete") })
  }

  private fun initializeNotifyNeighborsListener() {
    notifyNeighbors.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        tracking.trackClick(StaticTrackingAction.NOTIFY_NEIGHBORS_CHECKED)
      } else {
        tracking.trackClick(StaticTrackingAction.NOTIFY_NEIGHBORS_UNCHECKED)
      }
    }
  }

  /**
   * Appends the already-reported disclaimer to the message if it has not been added yet, and sets
   * [ADDED_MESSAGE] to keep track that the message has already been injected.
   */
  private fun updateBundleWithModifiedMessage(flowBundle: Bundle) {
    val message = flowBundle.getString("message")
    // The ADDED_MESSAGE flag makes the append happen at most once per bundle. For example, "Fire
    // on Main St" becomes "Fire on Main St", a blank line, then the disclaimer, and a later call
    // sees the flag and leaves it alone. Unchecking the box afterwards does not remove the text.
    val addedMessage = flowBundle.getBoolean(ADDED_MESSAGE)

    message?.let {
      if (notifyNeighbors.isChecked && !addedMessage) {
        val modifiedMessage = "$it\n\n${context?.getString(R.string.already_reported_information)}"
        flowBundle.run {
          putBoolean(NOTIFY_NEIGHBORS, true)
          putBoolean(ADDED_MESSAGE, true)
          putString("message", modifiedMessage)
        }
      }
    }
  }

  override fun trackView(view: TrackingView?) {
    tracking.trackView(
        view, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
  }

  override fun trackClick(action: TrackingAction?) {
    // Clicks are recorded only while the step is active, whereas views are always recorded.
    if (isActive) {
      tracking.trackClick(
          action, Collections.singletonMap("context", "global_post_flow_crime_and_safety"))
    }
  }

  companion object {
    /**
     * Bundle keys for this step's state; the message itself uses the literal key "message".
     */
    const val ADDED_MESSAGE = "addedMessage"
    const val NOTIFY_NEIGHBORS = "notifyNeighbors"
  }

  private fun markAllAudienceNuxAsSeen(contentId: String?) {
    // Reached only from onResume, and only when the NUX model is enabled.
    nuxNameRepository.markNuxSeen(NUXName.ALL_AUDIENCE, contentId)
  }
}
