/*
 * Binds one event card in a news feed list. Each render loads the header photo through Glide,
 * fills the title, address and date, and maps the user's attendance to an RSVP status. It then
 * wires two click handlers: the card opens the event detail screen, and the button runs a
 * verification check before showing a bottom sheet of RSVP choices. Picking a choice updates
 * currentStatus and the button, then reports the choice to onActionListener. Views are reused, so
 * render first clears the old button listener, and onRecycle cancels a pending image load.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.common.base.Strings
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.feed.R
import com.welrotra.feedmodel.AttendanceTypeModel
import com.welrotra.feedmodel.EventModel
import com.welrotra.model.Photo
import com.welrotra.navigation.EventsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.nux.NuxCountry
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import org.joda.time.LocalDate

/**
 * The constructor looks up the child views once, after which render may be called repeatedly with
 * different events.
 */
class EventCardPresenter(
  view: View,
  nuxCountry: NuxCountry,
  onActionListener: OnActionListener,
  eventsNavigator: EventsNavigator,
  verificationBottomsheet: VerificationBottomsheet
) {
  private lateinit var eventCardView: View
  private lateinit var dateContainer: ViewGroup
  private lateinit var eventTitle: TextView
  private lateinit var eventAddress: TextView
  private lateinit var goingButton: Button
  private lateinit var photo: ImageView
  private val context: Context

  private val eventsNavigator: EventsNavigator
  private val verificationBottomsheet: VerificationBottomsheet
  private val onActionListener: OnActionListener
  private val requestManager: GlideRequests
  private val datePresenter: DatePresenter

  /**
   * The button's click lambda reads this property when it runs, so it sees the latest selection
   * rather than the value set at render time.
   */
  internal var currentStatus = ApiConstants.RSVPStatus.NOT_YET_RESPONDED
  /**
   * storyId and eventId are kept so onSelect can report which story and event a choice belongs to.
   */
  private var storyId = ""
  private var eventId = ""

  init {
    this.eventsNavigator = eventsNavigator
    this.verificationBottomsheet = verificationBottomsheet
    this.onActionListener = onActionListener
    requestManager = GlideApp.with(view)
    // findViews must run before DatePresenter is built, because dateContainer is a lateinit that
    // would throw if read before assignment.
    findViews(view)
    context = view.context
    datePresenter = DatePresenter(dateContainer, nuxCountry)
  }

  private fun findViews(view: View) {
    eventCardView = view.findViewById(R.id.eventCardView)
    photo = view.findViewById(R.id.photo)
    eventTitle = view.findViewById(R.id.eventTitle)
    eventAddress = view.findViewById(R.id.eventAddress)
    goingButton = view.findViewById(R.id.goingButton)
    dateContainer = view.findViewById(R.id.dateContainer)
  }

  fun render(
    postId: String,
    eventName: String,
    event: EventModel
  ) {
    // A recycled view can still hold the previous event's listener and visibility, so both are
    // reset before the new data is bound.
    cleanUp()
    this.storyId = postId
    this.eventId = event.id
    this.eventTitle.text = eventName
    setPhoto(event.photo)
    setEventAddress(event.location.address)
    setDateAndMonth(event.time.startTime)
    // For example, ATTENDING becomes YES, so the button shows the going label with a checkmark.
    currentStatus = convertAttendanceToRSVP(event.userResponse)
    setUpInitialStatus()
    setClickListener(postId, eventId)
  }

  private fun cleanUp() {
    goingButton.setOnClickListener(null)
    eventCardView.visibility = View.VISIBLE
  }

  fun onRecycle() {
    // Clearing the request stops an old event's photo from loading into this card after it is
    // reused.
    requestManager.clear(photo)
  }

  private fun setPhoto(photoUrl: String?) {
    // A null or empty URL loads the bundled header drawable. Otherwise the URL is converted to its
    // attachment size, and the same drawable serves as the error fallback.
    if (Strings.isNullOrEmpty(photoUrl)) {
      requestManager
          .load(R.drawable.event_header_bg)
          .centerCrop()
          .into(photo)
    } else {
      val clearPhotoUrl = Photo.getPhotoFromURL(photoUrl!!).getPhotoAttachmentSizedUrl().toString()
      requestManager
          .load(clearPhotoUrl)
          .centerCrop()
          .error(R.drawable.event_header_bg)
          .into(photo)
    }
  }

  private fun setEventAddress(address: String?) {
    if (address.isNullOrEmpty()) {
      // INVISIBLE rather than GONE keeps the address's space in the layout.
      eventAddress.visibility = View.INVISIBLE
    } else {
      eventAddress.visibility = View.VISIBLE
      eventAddress.text = address
    }
  }

  private fun setDateAndMonth(startTime: LocalDate?) {
    // When startTime is null, render is skipped and this bind leaves dateContainer untouched.
    startTime?.let { datePresenter.render(it) }
  }

  private fun setUpInitialStatus() {
    updateButton(currentStatus)
    // The bottom sheet opens only if the verification check invokes its callback, and it then
    // receives the currentStatus value held at click time.
    goingButton.setOnClickListener { view ->
      verificationBottomsheet.verificationCheck(
          fragmentActivity = view.getParentActivity()!!,
          source = VerificationBottomsheetSource.OTHER
      ) {
        showRsvpBottomSheet(view, currentStatus)
      }
    }
  }

  internal fun showRsvpBottomSheet(
    view: View,
    currentStatus: ApiConstants.RSVPStatus
  ) {
    val activity = view.getParentActivity()
    if (activity != null) {
      // Nothing is shown when no activity is found. The callback maps the chosen RsvpOption back
      // to an RSVPStatus, for example GOING to YES.
      activity.showBottomSheet(options = getRsvpBottomSheetOptions(currentStatus)) {
        when (it.result) {
          RsvpOption.GOING -> onSelect(ApiConstants.RSVPStatus.YES)
          RsvpOption.MAYBE -> onSelect(ApiConstants.RSVPStatus.MAYBE)
          RsvpOption.NOT_YET_RESPONDED -> onSelect(ApiConstants.RSVPStatus.NOT_YET_RESPONDED)
        }
      }
    }
  }

  private fun setClickListener(
    storyId: String,
    eventId: String
  ) {
    // The lambda captures this bind's eventId and storyId parameters.
    eventCardView.setOnClickListener {
      val intent = eventsNavigator.getEventDetailIntent(context, eventId)
      intent.putExtra("postId", storyId)
      intent.putExtra("eventDetailViewSource", "News Feed")
      // FLAG_ACTIVITY_NEW_TASK is added because the launch goes through the view's context rather
      // than through a known activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }

  /**
   * Every branch keeps the down-control drawable on the right. Any status other than YES or MAYBE,
   * such as NOT_YET_RESPONDED, shows the question label with no left icon.
   */
  private fun updateButton(currentStatus: ApiConstants.RSVPStatus) {
    when (currentStatus) {
      ApiConstants.RSVPStatus.YES -> {
        goingButton.text = context.getString(R.string.event_going)
        goingButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.blocks_icon_checkmark,
            0,
            R.drawable.icon_down_control,
            0
        )
      }
      ApiConstants.RSVPStatus.MAYBE -> {
        goingButton.text = context.getString(R.string.event_maybe)
        goingButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_dotted_green_check,
            0,
            R.drawable.icon_down_control,
            0
        )
      }
      else -> {
        goingButton.text = context.getString(R.string.event_going_question)
        goingButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_control, 0)
      }
    }
  }

  /**
   * Because the when is used as an expression, it must cover every AttendanceTypeModel value.
   */
  private fun convertAttendanceToRSVP(attendanceType: AttendanceTypeModel): ApiConstants.RSVPStatus {
    return when (attendanceType) {
      AttendanceTypeModel.UNSPECIFIED -> ApiConstants.RSVPStatus.NOT_YET_RESPONDED
      AttendanceTypeModel.ATTENDING -> ApiConstants.RSVPStatus.YES
      AttendanceTypeModel.MAYBE_ATTENDING -> ApiConstants.RSVPStatus.MAYBE
    }
  }

  /**
   * Local state and the button are updated before the listener is called, so the card reflects the
   * choice whatever the listener does.
   */
  private fun onSelect(selectedOption: ApiConstants.RSVPStatus) {
    currentStatus = selectedOption
    updateButton(selectedOption)
    onActionListener.onEventRsvp(storyId, eventId, selectedOption)
  }

  /**
   * These are the results the bottom sheet hands back, matched in showRsvpBottomSheet.
   */
  enum class RsvpOption : BottomSheetViewModel.Result {
    GOING, MAYBE, NOT_YET_RESPONDED
  }

  companion object {

    // Provides all options to be displayed in the bottom sheet.
    // Only returns going/maybe options if they don't match the current status.
    // Always returns the clear option if the status is GOING OR MAYBE.
    fun getRsvpBottomSheetOptions(currentStatus: ApiConstants.RSVPStatus): List<BottomSheetOption> {
      // For example, YES yields MAYBE and clear, MAYBE yields GOING and clear, and
      // NOT_YET_RESPONDED yields GOING and MAYBE with no clear.
      return mutableListOf<BottomSheetOption>().apply {
        if (currentStatus != ApiConstants.RSVPStatus.YES) {
          add(BottomSheetOption(RsvpOption.GOING, R.string.event_going))
        }
        if (currentStatus != ApiConstants.RSVPStatus.MAYBE) {
          add(BottomSheetOption(RsvpOption.MAYBE, R.string.event_maybe))
        }
        if (currentStatus == ApiConstants.RSVPStatus.YES || currentStatus == ApiConstants.RSVPStatus.MAYBE) {
          add(BottomSheetOption(RsvpOption.NOT_YET_RESPONDED, R.string.event_clear))
        }
      }
    }
  }
}
