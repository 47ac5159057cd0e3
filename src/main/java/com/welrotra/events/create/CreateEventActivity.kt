/*
 * Runs a multi-step flow that either creates a new event or edits an existing one, depending on
 * whether the launching intent carries an edit bundle. getFragments builds the list of steps, and
 * createFlowBundle seeds the shared bundle those steps fill in. onClickComplete reads that bundle
 * once the flow finishes. New events go straight to the repository through an Rx call, while edits
 * go through the view model, whose LiveData observer (registered in onCreate) either finishes the
 * activity or shows an error. Both success paths return RESULT_OK with the success flag and the
 * event id.
 */
package com.welrotra.events.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.welrotra.activity.AbstractFlowActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.AppConfigurationStore
import com.welrotra.event.repository.EventRepository
import com.welrotra.events.R
import com.welrotra.events.viewmodel.EventViewModel
import com.welrotra.fragment.IFlowFragment
import com.welrotra.fragment.PostSelectAudienceFragment
import com.welrotra.media.MediaPath
import com.welrotra.model.Event
import com.welrotra.network.ApiConstants
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

open class CreateEventActivity : AbstractFlowActivity() {

    companion object {
        const val EDIT_EVENT_BUNDLE = "EDIT_EVENT_BUNDLE"
        const val IS_EDIT = "IS_EDIT"
        const val SUCCESS = "success"
    }

    @Inject lateinit var eventRepository: EventRepository
    @Inject lateinit var eventViewModel: EventViewModel
    @Inject lateinit var tracking: Tracking
    @Inject lateinit var appConfigurationStore: AppConfigurationStore

    private var editEventBundle: Bundle? = null
    private lateinit var trackingContext: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are read before super.onCreate, so they are already set for anything the
        // base setup calls; trackingContext is lateinit and would throw if read any earlier.
        editEventBundle = intent.getBundleExtra(CreateEventActivity.EDIT_EVENT_BUNDLE)
        trackingContext = intent.getStringExtra("tracking_context") ?: "global_post_flow_event"
        super.onCreate(savedInstanceState)
        eventViewModel.fetchEventStockPhotos()
        eventViewModel.viewModelEvents.observe(this, Observer { action ->
            hideProgressIndicator()
            if (action == null) { return@Observer }
            if (action is EventViewModel.EventAction.EditEventAction) {
                val intent = Intent()
                intent.putExtra(SUCCESS, true)
                intent.putExtra("event_id", action.eventId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (action is EventViewModel.EventAction.ErrorEventAction) {
                Toast.make(this, R.string.error_editing_event, Toast.Duration.SHORT).show()
            }
        })
    }

    override fun createFlowBundle(): Bundle {
        // In edit mode the caller's own bundle is returned, with the tracking context added, so
        // the steps work on the values the caller passed rather than on a fresh bundle.
        if (editEventBundle != null) {
            editEventBundle?.putString("tracking_context", trackingContext)
            return editEventBundle as Bundle
        }
        with (Bundle()) {
            putString("tracking_context", trackingContext)
            return this
        }
    }

    override fun getFragments(): List<IFlowFragment> {
        val fragments = mutableListOf<IFlowFragment>()
        // The audience step is only added for new events. For example, a new event with categories
        // enabled has four steps, while an edit with categories disabled has two.
        if (editEventBundle == null) {
            fragments.add(PostSelectAudienceFragment.newInstance(trackingContext))
        }
        fragments.add(CreateEventDetailsFragment())
        if (appConfigurationStore.isEventsCategoriesEnabled) {
            fragments.add(AddEventCategoryFragment())
        }
        fragments.add(CreateEventPhotoFragment())
        return fragments
    }

    override fun onCancel() {
        super.onCancel()
        // Cancel and back clicks are only tracked for new events, not for edits.
        if (editEventBundle == null) {
            tracking.trackClick(StaticTrackingAction.POST_BOX_CANCEL,
                mapOf("context" to trackingContext))
        }
    }

    override fun onLeftClick(view: View) {
        if (editEventBundle == null) {
            tracking.trackClick(StaticTrackingAction.POST_BOX_BACK,
                mapOf("context" to trackingContext))
        }
    }

    fun performRightClick() {
        findViewById<Button>(R.id.buttonRight).performClick()
    }

    override fun onRightClick(view: View) {
        // no-op
    }

    override fun onClickComplete(view: View, flowBundle: Bundle) {
        val postParams = Event.makePostParamsFromFlowBundle(flowBundle)
        // getLong returns 0 when the key is absent, giving "0". That value is used only when the
        // audience type is GROUP or NEIGHBORHOOD; for any other type both ids are null.
        val audienceId = flowBundle.getLong("AUDIENCE_ID_BUNDLE_KEY").toString()
        val audienceType = flowBundle.getSerializable("AUDIENCE_TYPE_BUNDLE_KEY")
        val audienceGroupId = if (audienceType == ApiConstants.APIAudienceType.GROUP) audienceId else null
        val audienceNeighborhoodId = if (audienceType == ApiConstants.APIAudienceType.NEIGHBORHOOD) audienceId else null
        // This is null when no nearby-hood array was stored; otherwise each id becomes a string.
        val audienceNearbyHoodIds = flowBundle.getLongArray("AUDIENCE_NEARBY_HOODS_BUNDLE_KEY")?.asList()?.map { it.toString() }
        val media = flowBundle.getParcelable<MediaPath>("photo")

        if (editEventBundle == null) {
            tracking.trackClick(StaticTrackingAction.POST_BOX_SUBMIT, mapOf("context" to trackingContext))
            showProgressIndicator(R.string.event_creation_progress)

            // Each of these !! calls throws a NullPointerException if its key (title, address_1,
            // location, start_date, public_calendar or announce) is missing from postParams.
            val title = postParams["title"]!!
            val description = postParams["description"]
            val address = postParams["address_1"]!!
            val locationString = postParams["location"]!!
            val lat = if (postParams["lat"].isNullOrEmpty()) null else postParams["lat"]!!.toDouble()
            val lng = if (postParams["lng"].isNullOrEmpty()) null else postParams["lng"]!!.toDouble()
            val startTime = postParams["start_date"]!!
            val endTime = if (postParams["end_date"].isNullOrEmpty()) null else postParams["end_date"]!!
            // These strings are turned into booleans with toBoolean, which gives true only for
            // "true" in any letter case and false for everything else.
            val isPublicCalendar = postParams["public_calendar"]!!
            val isPetition = postParams["announce"]!!

            eventRepository.createEvent(title, description, address, locationString, lat, lng, startTime,
                endTime, isPublicCalendar.toBoolean(), isPetition.toBoolean(), audienceGroupId,
                audienceNeighborhoodId, audienceNearbyHoodIds, postParams["stock_photo"], media)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    hideProgressIndicator()
                    val intent = Intent()
                    intent.putExtra(SUCCESS, true)
                    // The value emitted by createEvent is returned to the caller as event_id.
                    intent.putExtra("event_id", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, {
                    hideProgressIndicator()
                    Toast.make(this, R.string.error_submitting_post, Toast.Duration.SHORT).show()
                })
        } else {
            // A missing event_id is passed to edit as an empty string.
            val eventId = flowBundle.getString("event_id") ?: ""
            eventViewModel.edit(eventId, audienceNeighborhoodId, audienceGroupId, audienceNearbyHoodIds, media, postParams)
            // No callback is attached here; the onCreate observer hides this indicator when the
            // view model emits its result.
            showProgressIndicator(R.string.event_edit_progress)
        }
    }
}
