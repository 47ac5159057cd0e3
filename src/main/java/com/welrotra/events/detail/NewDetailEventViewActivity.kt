/*
 * Shows one event's details in an expandable list, with a header built from the event's cover
 * photo, date and title. The user can share the event, add it to a calendar, edit it, flag it or
 * delete it. onCreate reads the launch extras, builds the adapter and registers observers for RSVP
 * and delete results. Each onResume asks EventViewModel for the event: the first GetEvent result
 * builds the header, list and option listeners, and later results only refresh the adapter.
 * Outcomes go back to the caller through setResult, and after an edit the refresh result survives
 * recreate() through saved instance state.
 */
package com.welrotra.events.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.common.base.Strings
import com.google.common.primitives.Longs
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.DateUtil
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.events.R
import com.welrotra.events.create.CreateEventActivity
import com.welrotra.events.flag.FlagEventActivity
import com.welrotra.events.viewmodel.Event2Extras
import com.welrotra.events.viewmodel.EventViewModel
import com.welrotra.model.Event2
import com.welrotra.model.Event2Audience
import com.welrotra.model.Photo
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.CoverPhotoImageView
import java.util.Calendar
import java.util.Date

/**
 * Event detail view
 */
class NewDetailEventViewActivity : BaseWelrotraActivity(),
      EventDetailListAdapter.EventDetailListAdapterListener {
  /**
   * None of these is assigned in this class. Each must hold a value by the time onCreate reads it,
   * because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
   */
  lateinit var profileNavigator: ProfileNavigator
  lateinit var eventsNavigator: EventsNavigator
  lateinit var feedNavigator: FeedNavigator
  lateinit var verificationBottomsheet: VerificationBottomsheet
  lateinit var eventViewModel: EventViewModel
  lateinit var tracking: Tracking
  lateinit var contentStore: ContentStore
  lateinit var apiConfigurationManager: ApiConfigurationManager
  lateinit var appConfigurationStore: AppConfigurationStore

  private lateinit var eventDetailAdapter: EventDetailListAdapter
  private lateinit var progressContainer: LinearLayout

  private lateinit var progressBarFetchEventDetail: ProgressBar
  private lateinit var textViewServerError: TextView
  private lateinit var listViewEventDetail: ExpandableListView
  /**
   * Set from the first GetEvent result. The methods that read these are reached only through
   * listeners that are wired after that result arrives.
   */
  private lateinit var event2: Event2
  private lateinit var event2Extras: Event2Extras
  private lateinit var eventId: String
  /**
   * List position supplied by the caller, or -1 when there is none; handleRSVPEvent sends it back
   * only when it is zero or more.
   */
  private var eventPosition: Int = 0
  /**
   * Set from the launch extras. Either flag makes the Up button call onUpButtonSelected instead of
   * finish, and a notification launch also skips the opening slide animation.
   */
  private var isFromDeepLink: Boolean = false
  private var isFromGCMNotification: Boolean = false
  private lateinit var deleteEventBottomSheetViewModel: DeleteEventBottomSheetViewModel
  private var postId: String? = null
  private lateinit var headerView: View
  /**
   * Stays false until the first GetEvent result builds the UI. Later results only refresh the
   * adapter, which keeps the header and footer from being added to the list a second time.
   */
  private var initialFetch: Boolean = false
  /**
   * Records that a refresh result is owed after an edit, so that onSaveInstanceState can carry it
   * into the recreated activity.
   */
  private var setResultOK: Boolean = false
  /**
   * Guards the fetch observer: repeated onResume calls request the event again without stacking
   * observers on the same LiveData.
   */
  private var fetchObserverAdded: Boolean = false

  /**
   * Assigned in onCreate only when contentStore has a session; setupOnCLickListeners reads it
   * after the first fetch.
   */
  private lateinit var currentUserSession: CurrentUserSession
  /**
   * Built once in setupBottomSheet and reused every time the delete sheet is shown.
   */
  private lateinit var deleteEventBottomSheetConfig: BaseBottomSheetConfig

  /**
   * Header views are looked up by findViewsForHeader from the inflated header layout, and they
   * stay unset until setupUI runs on the first fetch.
   */
  private lateinit var coverPhoto: CoverPhotoImageView
  private lateinit var refreshIcon: ImageView
  private lateinit var coverPhotoFrameLayout: FrameLayout
  private lateinit var coverPhotoDivider: View
  private lateinit var monthDate: LinearLayout
  private lateinit var eventMonth: TextView
  private lateinit var eventDate: TextView
  private lateinit var mainEventInfo: LinearLayout
  private lateinit var eventTitle: TextView
  private lateinit var eventHeaderTime: TextView
  private lateinit var moreActions: ImageView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.event_detail_layout_new)
    listViewEventDetail = findViewById(R.id.listViewEventDetail)
    configureActionBar()

    // A missing "event_id" extra becomes an empty id, which is still passed to eventViewModel.get
    // on resume.
    eventId = intent.getStringExtra("event_id") ?: ""
    postId = intent.getStringExtra("postId")
    eventPosition = intent.getIntExtra(EVENT_POSITION, -1)
    val currentUserSession = contentStore.currentUserSession
    if (currentUserSession != null) {
      this.currentUserSession = currentUserSession
    }
    progressContainer = findViewById(R.id.progressContainer)
    progressBarFetchEventDetail = findViewById(R.id.progressBarFetchEventDetail)
    textViewServerError = findViewById(R.id.textViewServerError)
    // Runs before any fetch, so the delete view model and its observer exist once per activity
    // instance.
    setupBottomSheet()

    if (intent.extras != null) {
      isFromGCMNotification = intent.extras!!
            .getBoolean("FROM_GCM_NOTIFICATION", false)

      isFromDeepLink = intent.extras!!
            .getBoolean("IS_DEEP_LINK_ACTION", false)
    }

    // The adapter gets the web endpoint, the navigators and the view models, and it reports group
    // clicks back through handleGroupClick via the listener set below.
    eventDetailAdapter = EventDetailListAdapter(
          this,
          apiConfigurationManager.apiConfiguration.webEndpoint,
          contentStore,
          profileNavigator,
          eventsNavigator,
          feedNavigator,
          eventViewModel,
          verificationBottomsheet)
    eventDetailAdapter.listener = this

    // Both observers watch the same eventViewModel.event stream as fetchEvent's observer, and each
    // ignores the event types it does not handle.
    handleRSVPEvent()
    handleDeleteEvent()

    // Notification launches keep the default transition. Every other launch slides in from the
    // right, which finish mirrors on exit.
    if (!isFromGCMNotification) {
      overridePendingTransition(
            R.anim.slide_in_from_full_right,
            R.anim.slide_out_to_full_left)
    }

    // A recreated instance starts with no result set. When recreate() follows a successful edit,
    // the saved flag re-applies RESULT_OK with refreshEvents = true. Trace: edit returns OK,
    // setResultOK becomes true, recreate runs, onSaveInstanceState stores the flag, and this
    // branch sets the result.
    if (savedInstanceState != null && savedInstanceState.getBoolean(SET_RESULT_OK, false)) {
      setResultOK = true
      val intent = Intent()
      intent.putExtra(REFRESH_EVENTS, true)
      setResult(RESULT_OK, intent)
    }

    sendTracking()
  }

  override fun onResume() {
    super.onResume()
    logger.v("on resume! initialFetch: $initialFetch")
    // Runs on every resume, so coming back from another screen requests the event again and
    // refreshes the list.
    fetchEvent()
  }

  private fun sendTracking() {
    // The init_source map is sent only when the extra is present and non-empty; otherwise the
    // plain EVENT view is tracked.
    val initSource = intent.getStringExtra("init_source")
    if (Strings.isNullOrEmpty(initSource)) {
      tracking.trackView(StaticTrackingView.EVENT)
    } else {
      tracking.trackView(
          StaticTrackingView.EVENT,
          mapOf("init_source" to initSource)
      )
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Written only when true; a missing key reads back as false in onCreate.
    if (setResultOK) {
      outState.putBoolean(SET_RESULT_OK, true)
    }
  }

  /**
   * Every lookup goes through the frameLayoutEventHeader child, so rootView must be the inflated
   * event_detail_header_layout.
   */
  private fun findViewsForHeader(rootView: View) {
    val eventHeader = rootView.findViewById<FrameLayout>(R.id.frameLayoutEventHeader)
    coverPhoto = eventHeader.findViewById(R.id.coverPhotoImageViewImage)
    refreshIcon = eventHeader.findViewById(R.id.imageViewCoverPhotoRefreshIcon)
    coverPhotoFrameLayout = eventHeader.findViewById(R.id.frameLayoutCoverPhoto)
    coverPhotoDivider = eventHeader.findViewById(R.id.coverPhotoDivider)
    monthDate = eventHeader.findViewById(R.id.linearLayoutMonthDate)
    eventMonth = eventHeader.findViewById(R.id.textViewEventMonth)
    eventDate = eventHeader.findViewById(R.id.textViewEventDate)
    mainEventInfo = eventHeader.findViewById(R.id.linearLayoutMainEventInfo)
    eventTitle = eventHeader.findViewById(R.id.textViewEventTitle)
    eventHeaderTime = eventHeader.findViewById(R.id.textViewEventHeaderTime)
    moreActions = eventHeader.findViewById(R.id.imageViewMoreActions)
  }

  /**
   * Fetches the event detail from the server
   */
  private fun fetchEvent() {
    // The request goes out on every call; only the observer registration below happens once.
    eventViewModel.get(eventId)
    if (fetchObserverAdded) {
      return
    }
    fetchObserverAdded = true
    eventViewModel.event.observe(this, object : Observer<ViewModelEvent> {
      override fun onChanged(event: ViewModelEvent) {
        // Data is set on the adapter before setupUI, so the group count is ready when setupUI
        // expands the groups.
        if (event is EventViewModel.GetEvent) {
          progressContainer.visibility = View.GONE
          progressBarFetchEventDetail.visibility = View.GONE
          event2 = event.model.event
          event2Extras = event.model.extras

          eventDetailAdapter.setData(event2, event2Extras)

          if (!initialFetch) {
            setupUI()
            setupOnCLickListeners()
            initialFetch = true
          } else {
            eventDetailAdapter.notifyDataSetChanged()
          }
        } else if (event is EventViewModel.Error) {
          val errorCode: EventViewModel.EventErrorCode = event.eventErrorCode

          when (errorCode) {
            // A deleted event closes the screen after a toast. Any other error keeps the screen
            // open and shows the server error text in place of the spinner.
            EventViewModel.EventErrorCode.DELETED -> {
              Toast.make(this@NewDetailEventViewActivity, R.string.error_event_unavailable, Toast.Duration.LONG).show()
              finish()
            }

            else -> {
              progressBarFetchEventDetail!!.visibility = View.GONE
              textViewServerError!!.visibility = View.VISIBLE
            }
          }
        }
      }
    })
  }

  private fun setupUI() {
    // Inflated with a null parent because addHeaderView attaches it to the list; initialFetch
    // guards this so it runs only once.
    headerView = View.inflate(this, R.layout.event_detail_header_layout, null)
    findViewsForHeader(headerView)

    val footerView = View
          .inflate(this, R.layout.event_detail_footer, null)

    setupEventHeader()

    listViewEventDetail.addHeaderView(headerView)
    listViewEventDetail.addFooterView(footerView)
    listViewEventDetail.setAdapter(eventDetailAdapter)
    listViewEventDetail.setOnGroupClickListener(
          ExpandableListView.OnGroupClickListener { parent, v, groupPosition, id ->
            // Only groups 3 and 4 let the click through; all other group clicks are consumed.
            return@OnGroupClickListener !(groupPosition == 3 || groupPosition == 4)
          })

    // Every group starts expanded. Because clicks on groups other than 3 and 4 are consumed above,
    // those groups cannot be collapsed by tapping.
    val groupCount = eventDetailAdapter.getGroupCount()

    if (groupCount > 0) {
      var i = 0
      while (i < groupCount) {
        listViewEventDetail.expandGroup(i)
        i++
      }
    }
  }

  private fun setupEventHeader() {
    // An empty photo URI uses the bundled default background instead of a network image.
    if (event2.eventPhotoUri.isNotEmpty()) {
      renderCoverPhoto(Photo.getPhotoFromURL(event2.eventPhotoUri))
    } else {
      setDefaultCoverPhoto()
    }

    eventMonth.text = getNormalizedDate(event2.startTime, "MMM")
    eventDate.text = getNormalizedDate(event2.startTime, "dd")
    val eventTitle = event2.title
    // The current time is the reference point that DateUtil uses when it formats the start time.
    val dbTime = Date()
    val date = DateUtil.getConditionalFullDateTime(this, event2.startTime, dbTime)

    this.eventTitle.text = eventTitle
    eventHeaderTime.text = date
  }

  /**
   * Configure onclick listeners for different elements on UI.
   */
  private fun setupOnCLickListeners() {
    // ViewModelProvider(this) scopes the options view model to this activity, so repeated lookups
    // in the same activity return the same instance.
    val eventOptionsBottomSheetViewModel = ViewModelProvider(this).get(EventOptionsViewModel::class.java)

    // The manage link needs editing enabled in app config and a user without limited access. The
    // flaggable, owner and lead flags go to init alongside it.
    val showManageEventLink = appConfigurationStore.isEventEditingEnabled && !currentUserSession.isLimitedAccess
    eventOptionsBottomSheetViewModel.init(showManageEventLink, event2.isFlaggable, event2Extras.isUserOwner, currentUserSession.isLead)

    eventOptionsBottomSheetViewModel.emittedEvents.observe(this, object : Observer<BottomSheetViewModel.Event?> {
      override fun onChanged(event: BottomSheetViewModel.Event?) {
        // Only OptionResult values are handled. SHARE goes to the adapter, ADD opens a calendar,
        // EDIT opens the editor, and DELETE deletes or flags depending on ownership.
        if (event!!.result is EventOptionsViewModel.OptionResult) {
          val optionResult: EventOptionsViewModel.OptionResult = event.result as EventOptionsViewModel.OptionResult
          when (optionResult) {
            EventOptionsViewModel.OptionResult.SHARE -> {
              eventDetailAdapter.launchShare()
            }

            EventOptionsViewModel.OptionResult.ADD -> addToCalendar()

            EventOptionsViewModel.OptionResult.EDIT -> editEvent()

            EventOptionsViewModel.OptionResult.DELETE -> showFlagOrDeleteEventDialogs()

            else -> {
            }
          }
        }
      }
    })

    moreActions!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        showOptionsForEvent()
      }
    })
  }

  /**
   * Packs the loaded event into the bundle that editEvent sends to CreateEventActivity, keyed by
   * EDIT_KEYS plus the audience keys.
   */
  private fun getBundle(): Bundle {
    val bundle = Bundle()

    bundle.putString(EDIT_KEYS.ID.key, event2.id.toString())
    bundle.putString(EDIT_KEYS.TITLE.key, event2.title)
    bundle.putString(EDIT_KEYS.ADDRESS.key, event2.addressLineOne)
    bundle.putString(EDIT_KEYS.LOCATION.key, event2.location)
    bundle.putString(EDIT_KEYS.DESCRIPTION.key, event2.description)
    bundle.putString(EDIT_KEYS.PHOTO.key, event2.eventPhotoUri)
    bundle.putBoolean(EDIT_KEYS.PUBLIC_CALENDAR.key, event2.isPublic)
    bundle.putString(EDIT_KEYS.START_DATE.key, getIsoFormat(event2.startTime))

    // Map the event audience into the audience keys of the edit bundle
    val audience: Event2Audience? = event2.audience
    if (audience != null) {
      when (audience.type) {
        ApiConstants.APIAudienceType.NEARBY, ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> {
          // Neighborhood ids are de-duplicated through an insertion-ordered set, so [5, 5, 7] is
          // sent as [5, 7]; an empty list writes no key.
          if (!audience.neighborhoodIds.isEmpty()) {
            bundle.putLongArray("AUDIENCE_NEARBY_HOODS_BUNDLE_KEY",
                  Longs.toArray(audience.neighborhoodIds.toSet()))
          }
        }

        ApiConstants.APIAudienceType.GROUP -> bundle.putLong("AUDIENCE_ID_BUNDLE_KEY", audience.groupId)

        // Neighborhood audiences use the event's origination neighborhood as the audience id, and
        // write nothing when that id is null.
        ApiConstants.APIAudienceType.NEIGHBORHOOD -> {
          val originationHoodId = event2.originationNeighborhoodId
          if (originationHoodId != null) {
            bundle.putLong("AUDIENCE_ID_BUNDLE_KEY", originationHoodId.toLong())
          }
        }

        else -> {
        }
      }

      // Written for every non-null audience, even when no id or neighborhood list was added.
      bundle.putSerializable("AUDIENCE_TYPE_BUNDLE_KEY", audience.type)
    }

    val latLng = event2.locationCentroid

    // Coordinates travel as strings, and both are left out when the event has no centroid.
    if (latLng != null) {
      bundle.putString(EDIT_KEYS.LAT.key, latLng.latitude.toString())
      bundle.putString(EDIT_KEYS.LNG.key, latLng.longitude.toString())
    }

    // Calendar.MONTH is zero-based, Calendar.HOUR is the 12-hour value and AM_PM is 0 or 1. A 3:05
    // PM start in March therefore writes month 2, hour "3", minute "5" and ampm "1".
    val startDateCal = getDateCal(event2.startTime)
    bundle.putInt(EDIT_KEYS.START_DATE_YEAR.key, startDateCal[Calendar.YEAR])
    bundle.putInt(EDIT_KEYS.START_DATE_MONTH.key, startDateCal[Calendar.MONTH])
    bundle.putInt(EDIT_KEYS.START_DATE_DAY.key, startDateCal[Calendar.DAY_OF_MONTH])
    bundle.putString(EDIT_KEYS.START_DATE_HOUR.key, startDateCal[Calendar.HOUR].toString())
    bundle.putString(EDIT_KEYS.START_DATE_MINUTE.key, startDateCal[Calendar.MINUTE].toString())
    bundle.putString(EDIT_KEYS.START_DATE_AMPM.key, startDateCal[Calendar.AM_PM].toString())

    // Only the end clock time is written, and an event without an endTime leaves all three end
    // keys out.
    val endTime = event2.endTime
    if (endTime != null) {
      val endDateCal = getDateCal(endTime)
      bundle.putString(EDIT_KEYS.END_HOUR.key, endDateCal[Calendar.HOUR].toString())
      bundle.putString(EDIT_KEYS.END_MINUTE.key, endDateCal[Calendar.MINUTE].toString())
      bundle.putString(EDIT_KEYS.END_AMPM.key, endDateCal[Calendar.AM_PM].toString())
    }

    val category = event2.category
    if (category != null) {
      // A category whose id is null is sent as 0.
      bundle.putInt(EDIT_KEYS.CATEGORY.key, category.id ?: 0)
    }
    return bundle
  }

  /**
   * Each overload creates a new DateUtil per call. This one returns the millisecond value used for
   * Calendar and calendar-intent times; the other returns a string in the given pattern.
   */
  private fun getNormalizedDate(date: Date): Long {
    return DateUtil().getNormalizedDate(date.time)
  }

  private fun getNormalizedDate(date: Date, format: String): String {
    return DateUtil().getNormalizedDate(date, format)
  }

  private fun getIsoFormat(date: Date): String {
    return DateUtil.getDateIsoFormat(date)
  }

  /**
   * Builds a Calendar in the default time zone and locale from the normalized milliseconds, and
   * getBundle reads it field by field.
   */
  private fun getDateCal(date: Date): Calendar {
    val cal = Calendar.getInstance()
    cal.time = Date(getNormalizedDate(date))
    return cal
  }

  /**
   * Selects the group's first child; passing true expands the group first if it is collapsed.
   */
  override fun handleGroupClick(groupPosition: Int) {
    listViewEventDetail.setSelectedChild(groupPosition, 0, true)
  }

  /**
   * Hands an ACTION_EDIT intent to a calendar app with the begin time, the end time when one
   * exists, and the title.
   */
  private fun addToCalendar() {
    val calendarIntent = Intent(Intent.ACTION_EDIT)
    calendarIntent.type = CALENDAR_EVENT_TYPE
    calendarIntent.putExtra(CALENDAR_BEGIN_TIME, getNormalizedDate(event2.startTime))

    val endTime = event2.endTime
    if (endTime != null) {
      calendarIntent.putExtra(CALENDAR_END_TIME, getNormalizedDate(endTime))
    }

    calendarIntent.putExtra(CALENDAR_EVENT_TITLE, event2.title)
    startActivity(calendarIntent)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // After a successful edit, mark the result and reload this screen
    if (requestCode == EDIT_EVENT_CODE && resultCode == RESULT_OK) {
      setResultOK = true

      // Handler() binds to this thread's looper, so the recreate runs RECREATION_DELAY ms after
      // this callback returns. The setResultOK flag set above is what carries the refresh across
      // the recreation.
      Handler().postDelayed(
            object : Runnable {
              override fun run() {
                // Reload the detail view, if came back from edit post view
                recreate()
              }
            },
            RECREATION_DELAY)
    } else {
      // Any other request code, or an edit that did not return RESULT_OK, goes to the base class.
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun showOptionsForEvent() {
    // Unlike the delete sheet, which is handed its instance through config.vm, this sheet gets
    // only the view model class. Choices are handled by the emittedEvents observer registered in
    // setupOnCLickListeners.
    val baseBottomSheetConfig = BaseBottomSheetConfig(EventOptionsViewModel::class.java)

    val bottomSheet = BaseBottomSheet.newInstance(baseBottomSheetConfig)
    bottomSheet.show(supportFragmentManager, "eventOptionsBottomSheet")
  }

  /**
   * Used when the event has no photo URI. The refresh icon's click shows the bundled header
   * background, and that click fires at once unless the cover view already has a bitmap.
   */
  private fun setDefaultCoverPhoto() {
    coverPhoto.setViews(listViewEventDetail, null, refreshIcon, mainEventInfo, monthDate)

    coverPhotoFrameLayout.visibility = View.VISIBLE
    coverPhotoDivider.visibility = View.VISIBLE

    refreshIcon.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        refreshIcon.visibility = View.GONE
        coverPhoto.setImageResource(R.drawable.event_header_bg)
      }
    })

    if (!coverPhoto.hasLoadedBitmap()) {
      refreshIcon.performClick()
    }

    coverPhoto.setEnabled(false)
  }

  private fun renderCoverPhoto(photo: Photo?) {
    var hideCoverPhoto = true

    if (photo != null) {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)

      // Width 0 with a height of density × 200 px gives the header image. Density is truncated
      // first, so a density of 2.625 requests 400 px, not 525.
      val photoUrl = photo.getPhotoURLWithSize(0,
            displayMetrics.density.toInt() * 200)

      // The fullscreen variant is sized to the screen width, with height 0.
      val fullScreenPhotoUrl = photo.getPhotoURLWithSize(displayMetrics.widthPixels,
            0)

      coverPhoto.setViews(listViewEventDetail, null, refreshIcon, mainEventInfo, monthDate)
      coverPhoto.setFullscreenUrl(fullScreenPhotoUrl.toString())

      if (photoUrl != null) {
        coverPhotoFrameLayout.visibility = View.VISIBLE
        coverPhotoDivider.visibility = View.VISIBLE

        // The click hides the icon and starts a Glide bitmap load into the cover view's target.
        // The click is also fired immediately when no bitmap is loaded yet, so the first load
        // needs no tap.
        refreshIcon.setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View) {
            refreshIcon.visibility = View.GONE
            val coverPhotoRequestBuilder = GlideApp.with(this@NewDetailEventViewActivity)
                  .asBitmap()
                  .load(photoUrl.toString())
            coverPhotoRequestBuilder.into(coverPhoto.target)
          }
        })

        if (!coverPhoto.hasLoadedBitmap()) {
          refreshIcon.performClick()
        }

        coverPhoto.setEnabled(false)

        hideCoverPhoto = false
      }
    }

    // A null photo, or a null sized URL, hides the cover frame and its divider.
    if (hideCoverPhoto) {
      coverPhotoFrameLayout.visibility = View.GONE
      coverPhotoDivider.visibility = View.GONE
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    var eventConsumed = false
    val itemId = item.getItemId()
    if (itemId == android.R.id.home) {
      // Launches flagged as coming from a notification or deep link go through the base class's
      // onUpButtonSelected; all others just finish.
      if (isFromGCMNotification || isFromDeepLink) {
        onUpButtonSelected()
      } else {
        finish()
      }
      eventConsumed = true
    } else {
      eventConsumed = super.onOptionsItemSelected(item)
    }
    return eventConsumed
  }

  private fun configureActionBar() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val eventDetailTitleText = getString(R.string.event_details)
    setTitle(eventDetailTitleText)
  }

  /**
   * Sends the title to the support action bar; when there is no action bar, the call only logs an
   * error.
   */
  override fun setTitle(title: CharSequence) {
    val actionBar = getSupportActionBar()
    if (actionBar == null) {
      logger.e("Missing action bar when setting title")
      return
    }

    actionBar.setTitle(title)
  }

  /**
   * Every finish, including the delete and error paths, plays the slide back to the right,
   * mirroring the entry animation.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.slide_in_from_full_left, R.anim.slide_out_to_full_right)
  }

  private fun editEvent() {
    // When editing is disabled in app config, this returns before any tracking or navigation.
    if (!appConfigurationStore.isEventEditingEnabled) {
      return
    }

    val trackingData: MutableMap<String, String?> = HashMap()
    trackingData.put("context", "section_post_flow_events")
    tracking.trackClick(StaticTrackingAction.POST_CREATE_EVENT_CLICK, trackingData)

    val intent = Intent(this, CreateEventActivity::class.java)

    val extras = getBundle()
    extras.putBoolean("IS_EDIT", true)
    intent.putExtra("EDIT_EVENT_BUNDLE", extras)
    intent.putExtra("tracking_context",
          "section_post_flow_events")
    // EDIT_EVENT_CODE links the editor's result to the delayed recreate path in onActivityResult.
    startActivityForResult(intent, EDIT_EVENT_CODE)
  }

  private fun showFlagOrDeleteEventDialogs() {
    // Owners get the delete confirmation sheet. Other users go to flagging, or only see a toast if
    // the event is already flagged.
    if (event2Extras.isUserOwner) {
      val baseBottomSheet = BaseBottomSheet.newInstance(deleteEventBottomSheetConfig)
      baseBottomSheet.show(supportFragmentManager, NewDetailEventViewActivity::class.java.getSimpleName())
    } else {
      if (event2.flagged) {
        Toast.make(this, R.string.event_already_flagged, Toast.Duration.LONG).show()
      } else {
        showFlagEventActivity()
      }
    }
  }

  private fun showFlagEventActivity() {
    val intent = Intent(this, FlagEventActivity::class.java)
    intent.putExtra("mvrx:arg", event2.id.toString())
    startActivity(intent)
  }

  /**
   * The delete view model is built directly and handed to the sheet via config.vm. Its DeleteEvent
   * result calls eventViewModel.delete, and the outcome arrives in handleDeleteEvent.
   */
  private fun setupBottomSheet() {
    deleteEventBottomSheetViewModel = DeleteEventBottomSheetViewModel()
    deleteEventBottomSheetViewModel.emittedEvents.observe(this, object : Observer<BottomSheetViewModel.Event?> {
      override fun onChanged(event: BottomSheetViewModel.Event?) {
        if (event!!.result is DeleteEventBottomSheetViewModel.DeleteEvent) {
          eventViewModel.delete(event2.id.toString())
        }
      }
    })

    deleteEventBottomSheetConfig = BaseBottomSheetConfig(DeleteEventBottomSheetViewModel::class.java)
    deleteEventBottomSheetConfig.vm = deleteEventBottomSheetViewModel
  }

  private fun handleRSVPEvent() {
    eventViewModel.event.observe(this, object : Observer<ViewModelEvent> {
      override fun onChanged(event: ViewModelEvent) {
        if (event is EventViewModel.RSVPEvent) {
          val event2: Event2 = event.model.event
          val event2Extras: Event2Extras = event.model.extras

          this@NewDetailEventViewActivity.event2 = event2
          eventDetailAdapter.setData(event2, event2Extras)
          eventDetailAdapter.notifyDataSetChanged()

          val response: ApiConstants.RSVPStatus? = event2Extras.rsvpResponse
          // This is the activity's launch intent, so the result carries the original extras plus
          // the updated counts, the event id and the RSVP response id, which is null when there is
          // no response.
          val intent = intent
          intent.putExtra(ATTENDING_COUNT, event2Extras.totalAttending)
          intent.putExtra(MAYBE_COUNT, event2Extras.totalMaybeAttending)
          intent.putExtra("event_id", event2.id.toString())
          intent.putExtra(RSVP_RESPONSE, response?.id)

          // A -1 position, meaning none was supplied, is not sent back.
          if (eventPosition >= 0) {
            intent.putExtra(EVENT_POSITION, eventPosition)
          }

          setResult(RESULT_OK, intent)
        }
      }
    })
  }

  private fun handleDeleteEvent() {
    eventViewModel.event.observe(this, object : Observer<ViewModelEvent> {
      override fun onChanged(event: ViewModelEvent) {
        if (event is EventViewModel.DeleteEvent) {
          val deleteEvent: EventViewModel.DeleteEvent = event

          // A successful delete asks the caller to refresh its events and closes this screen. A
          // failed delete only shows a toast and leaves the screen open.
          if (deleteEvent.deleted) {
            Toast.make(this@NewDetailEventViewActivity, R.string.event_deleted_success, Toast.Duration.LONG).show()
            val intent = Intent()
            intent.putExtra(REFRESH_EVENTS, true)
            setResult(RESULT_OK, intent)
            finish()
          } else {
            Toast.make(this@NewDetailEventViewActivity, R.string.event_deleted_fail, Toast.Duration.LONG).show()
          }
        }
      }
    })
  }

  /**
   * Keys for the edit bundle built in getBundle; each entry's key is the string stored in that
   * bundle.
   */
  private enum class EDIT_KEYS(val key: String) {
    ID("event_id"),
    TITLE("title"),
    ADDRESS("address_1"),
    LOCATION("location"),
    DESCRIPTION("description"),
    STOCK_PHOTO("stock_photo"),
    PHOTO("photo"),
    PUBLIC_CALENDAR("public_calendar"),
    LAT("lat"),
    LNG("lng"),
    START_DATE("start_date"),
    START_DATE_YEAR("start_date_year"),
    START_DATE_MONTH("start_date_month"),
    START_DATE_DAY("start_date_day"),
    START_DATE_HOUR("start_hour"),
    START_DATE_MINUTE("start_minute"),
    START_DATE_AMPM("start_ampm"),
    END_DATE("end_date"),
    END_HOUR("end_hour"),
    END_MINUTE("end_minute"),
    END_AMPM("end_ampm"),
    RSVP_ENABLED("rsvp_enabled"),
    ANNOUNCE("announce"),
    CATEGORY("category");
  }

  companion object {
    const val DETAIL_EVENT_VIEW_ACTIVITY: Int = 3
    const val TAG: String = "NewDetailEventViewActivity"

    /**
     * Request code that onActivityResult matches to recognise a return from CreateEventActivity.
     */
    private const val EDIT_EVENT_CODE: Int = 432
    private const val RECREATION_DELAY: Long = 500 // ms
    /**
     * These extras are written into results this activity returns, while SET_RESULT_OK below is
     * used only as a saved-state key.
     */
    const val EVENT_POSITION: String = "eventPosition"
    const val RSVP_RESPONSE: String = "rsvpResponse"
    const val ATTENDING_COUNT: String = "attendingCount"
    const val MAYBE_COUNT: String = "maybeCount"
    private const val SET_RESULT_OK = "SET_RESULT_OK"
    const val REFRESH_EVENTS: String = "refreshEvents"

    // Values for constructing calendar intent.
    private const val CALENDAR_EVENT_TYPE: String = "vnd.android.cursor.item/event"
    /**
     * beginTime, endTime and title are the extra names that Android's CalendarContract defines,
     * and the type above is the calendar event item MIME type.
     */
    private const val CALENDAR_BEGIN_TIME: String = "beginTime"
    private const val CALENDAR_END_TIME: String = "endTime"

    private const val CALENDAR_EVENT_TITLE: String = "title"
  }
}
