/*
 * Feeds an ExpandableListView with the sections of one event's detail screen: RSVP menu, details,
 * map, going and maybe attendee lists, and a photo strip. setData must supply the Event2 and its
 * Event2Extras before the list asks for anything, because every count and view reads those
 * lateinit fields. Group positions are fixed constants; getChildrenCount decides which sections
 * have rows, and getGroupView and getChildView dispatch by position to per-section builders that
 * reuse recycled views through tagged view holders. The details builder stores the formatted start
 * time in timestamp, which photo taps later pass on, and RSVP taps pass through the verification
 * sheet to eventViewModel before notifyDataSetChanged rebinds the rows.
 */
package com.welrotra.events.detail

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.image.Shape
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.DateUtil
import com.welrotra.core.util.map.MapUtils
import com.welrotra.core.view.SingleLineHeaderView
import com.welrotra.events.R
import com.welrotra.events.viewmodel.Event2Extras
import com.welrotra.events.viewmodel.EventViewModel
import com.welrotra.model.Event2
import com.welrotra.model.Event2Photo
import com.welrotra.model.EventAttendee
import com.welrotra.model.Photo
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants.RSVPStatus
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareTracking
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.util.MediaUtil
import com.welrotra.util.StringUtil
import com.welrotra.view.recyclerView.MarginDecoration
import java.util.Date
import kotlin.math.min

/**
 * Section order is fixed by the GROUP_POSITION constants, and NUM_GROUPS (6) covers positions 0 to
 * 5. A section with no children is drawn as a bare FrameLayout header, so it takes up no visible
 * space.
 */
class EventDetailListAdapter(
    private val context: FragmentActivity,
    private val server: WelrotraServer,
    private val contentStore: ContentStore,
    private val profileNavigator: ProfileNavigator,
    private val eventsNavigator: EventsNavigator,
    private val feedNavigator: FeedNavigator,
    private val eventViewModel: EventViewModel,
    private val verificationBottomsheet: VerificationBottomsheet
) : BaseExpandableListAdapter() {

    /**
     * Lets the host react when the going or maybe counts in the menu row are tapped. The adapter
     * only reports the group position; expanding or collapsing is left to the implementer.
     */
    interface EventDetailListAdapterListener {
        fun handleGroupClick(groupPosition: Int)
    }

    private val layoutInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    /**
     * Created on the first photo-row bind and kept for the adapter's lifetime, so the photo list
     * is built from the eventPhotos of the event set at that moment.
     */
    private var photoRecyclerAdapter: PhotoRecyclerAdapter? = null
    /**
     * Both lateinit fields are read by nearly every override, so any call before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var event2: Event2
    private lateinit var event2Extras: Event2Extras
    /**
     * Written only while the details row binds, and read by photo taps. It stays null if a photo
     * is tapped before the details row has ever been bound.
     */
    private var timestamp: String? = null
    /**
     * Nullable, so the count taps do nothing when no listener is attached.
     */
    var listener: EventDetailListAdapterListener? = null

    /**
     * Hides the view for null, empty or whitespace-only text, and shows it with the text
     * otherwise. The trim predicate treats every char at or below a space as blank, so "   "
     * counts as empty and the view goes GONE.
     */
    private fun setTextViewString(textView: TextView, string: String?) {
        if (string == null || string.trim { it <= ' ' }
                .isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = string
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Only replaces the references and does not call notifyDataSetChanged; the caller must trigger
     * a refresh for the list to show the new data.
     */
    fun setData(event2: Event2, event2Extras: Event2Extras) {
        this.event2 = event2
        this.event2Extras = event2Extras
    }

    /**
     * Every section except the menu uses the single-line header type when it has children. The
     * menu header is always the empty type, because getGroupView never draws a title for it.
     */
    override fun getGroupType(groupPosition: Int): Int {
        return when (groupPosition) {
            GROUP_POSITION_MENU -> GROUP_TYPE_EMPTY
            GROUP_POSITION_DETAILS, GROUP_POSITION_LOCATION, GROUP_POSITION_GOING, GROUP_POSITION_MAYBE, GROUP_POSITION_PHOTOS -> if (getChildrenCount(
                    groupPosition
                ) > 0
            ) GROUP_TYPE_SINGLE_LINE else GROUP_TYPE_EMPTY
            else -> if (getChildrenCount(groupPosition) > 0) GROUP_TYPE_SINGLE_LINE else GROUP_TYPE_EMPTY
        }
    }

    override fun getGroupCount(): Int {
        return NUM_GROUPS
    }

    /**
     * Only the titled sections get a name; the menu and unknown positions return "". The going and
     * maybe titles are plurals built from the total counter, not from the loaded list: with
     * totalAttending = 12, getQuantityString gets quantity 12 and the argument 12.
     */
    override fun getGroup(groupPosition: Int): String {
        var name = ""
        when (groupPosition) {
            GROUP_POSITION_DETAILS -> name = context.resources.getString(R.string.event_detail_header_detail)
            GROUP_POSITION_LOCATION -> name = context.resources.getString(R.string.event_detail_header_location)
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> {
                val totalCount = getTotalCount(groupPosition)
                val groupHeaderId = if (groupPosition == GROUP_POSITION_GOING)
                    R.plurals.event_detail_header_going
                else
                    R.plurals.event_detail_header_maybe
                name = context.resources.getQuantityString(groupHeaderId, totalCount, totalCount)
            }
            GROUP_POSITION_PHOTOS -> name = context.resources.getString(R.string.photos)
        }
        return name
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * A section with zero children always gets the empty header, whatever its position. This keeps
     * hidden sections such as a missing map or a photo-less event from showing a title with
     * nothing under it.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val childrenCount = getChildrenCount(groupPosition)
        if (childrenCount == 0) {
            return getGroupViewEmptyView(convertView)
        }
        var singleLineHeaderView: SingleLineHeaderView
        return when (groupPosition) {
            GROUP_POSITION_MENU -> getGroupViewEmptyView(convertView)
            GROUP_POSITION_DETAILS -> {
                singleLineHeaderView = getGroupViewSingleLineHeaderView(convertView)
                singleLineHeaderView.setText(getGroup(groupPosition))
                singleLineHeaderView
            }
            GROUP_POSITION_LOCATION -> {
                singleLineHeaderView = getGroupViewSingleLineHeaderView(convertView)
                singleLineHeaderView.setText(getGroup(groupPosition))
                singleLineHeaderView
            }
            // Only the attendee sections show an expand arrow. The icon follows isExpanded, so it
            // flips whenever the list rebinds the header after a toggle.
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> {
                singleLineHeaderView = getGroupViewSingleLineHeaderView(convertView)
                singleLineHeaderView.setText(getGroup(groupPosition))
                singleLineHeaderView.setShowRightIcon(true)
                if (isExpanded) {
                    singleLineHeaderView.setRightIcon(R.drawable.group_expanded)
                } else {
                    singleLineHeaderView.setRightIcon(R.drawable.group_collapsed)
                }
                singleLineHeaderView
            }
            GROUP_POSITION_PHOTOS -> {
                singleLineHeaderView = getGroupViewSingleLineHeaderView(convertView)
                singleLineHeaderView.setText(getGroup(groupPosition))
                singleLineHeaderView
            }
            else -> getGroupViewEmptyView(convertView)
        }
    }

    /**
     * Reuses convertView as it is and creates a FrameLayout only when nothing is recycled. The
     * empty header carries no state, so nothing needs resetting.
     */
    private fun getGroupViewEmptyView(convertView: View?): View {
        var view = convertView

        if (view == null) {
            view = FrameLayout(context)
        }

        return view
    }

    /**
     * The cast assumes any recycled view passed in was built by this helper. All three flags are
     * reset on every call, because a recycled header may still show the right icon set for an
     * attendee section.
     */
    private fun getGroupViewSingleLineHeaderView(convertView: View?): SingleLineHeaderView {
        var view = convertView

        if (view == null) {
            view = SingleLineHeaderView(context)
        } else {
            (view as SingleLineHeaderView)
        }

        view.setShowRightIcon(false)
        view.setShowLeftIcon(false)
        view.setShowUnderline(true)

        return view
    }

    /**
     * Menu: one row when RSVP is enabled. Details: always one row. Location: one row when a
     * centroid exists. Photos: at most one row, because all photos share a single horizontal
     * RecyclerView. Attendees: one row per loaded attendee, plus one footer row when the total
     * counter is larger. For example, 3 loaded of 10 going gives 4 rows, the last being the
     * footer, while 3 loaded of 3 gives exactly 3.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return when (groupPosition) {
            GROUP_POSITION_MENU -> if (event2.isRsvpEnabled) 1 else 0
            GROUP_POSITION_DETAILS -> 1
            GROUP_POSITION_LOCATION -> if (event2.locationCentroid != null) 1 else 0
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> {
                val attending = getDisplayCount(groupPosition)
                val total = getTotalCount(groupPosition)
                if (total == attending) {
                    attending
                } else {
                    attending + 1
                }
            }
            // The photo section's presence is judged from event2Extras.photoUrls, while the strip
            // itself lists event2.eventPhotos.
            GROUP_POSITION_PHOTOS -> min(
                event2Extras.photoUrls.size,
                1
            )
            else -> 0
        }
    }

    /**
     * Returns the attendee only for indexes inside the loaded list. The footer index, which equals
     * the loaded size, returns null, and the attendee builder uses that null to choose the footer
     * layout.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): EventAttendee? {
        return when (groupPosition) {
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> {
                if (childPosition < getDisplayCount(groupPosition)) {
                    val attendees = getAttendees(groupPosition)
                    attendees[childPosition]
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * The footer row has no attendee, so it gets the negated group position as its id: -3 for
     * going and -4 for maybe. Ids are not declared stable, so these only need to differ within one
     * bind.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return when (groupPosition) {
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> {
                val attendee = getChild(groupPosition, childPosition)
                val attendeeId = attendee?.attendeeId

                return attendeeId ?: (-groupPosition).toLong()
            }
            else -> 0
        }
    }
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returns null for positions outside the six known sections, which getChildrenCount never
     * produces because it reports zero children for them.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View? {
        return when (groupPosition) {
            GROUP_POSITION_MENU -> getChildViewMenuView(convertView, parent)
            GROUP_POSITION_DETAILS -> getChildViewDetailsView(convertView, parent)
            GROUP_POSITION_LOCATION -> getChildViewLocationView(convertView, parent)
            GROUP_POSITION_GOING, GROUP_POSITION_MAYBE -> getChildViewAttendeeView(groupPosition, childPosition, isLastChild, convertView, parent)
            GROUP_POSITION_PHOTOS -> getChildViewPhotosView(convertView, parent)
            else -> null
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Caches lookups into event_detail_menu_layout. The buttons and counters are looked up inside
     * linearLayoutEventDetailMenu rather than the root.
     */
    private class MenuViewHolder constructor(rootView: View) {
        val linearLayoutEventDetailMenu: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailMenu)
        val goingButton: Button = linearLayoutEventDetailMenu.findViewById(R.id.goingButton)
        val maybeButton: Button = linearLayoutEventDetailMenu.findViewById(R.id.maybeButton)
        val linearLayoutGoingCount: LinearLayout = linearLayoutEventDetailMenu.findViewById(R.id.linearLayoutGoingCount)
        val textViewGoingCount: TextView = linearLayoutEventDetailMenu.findViewById(R.id.textViewGoingCount)
        val linearLayoutMaybeCount: LinearLayout = linearLayoutEventDetailMenu.findViewById(R.id.linearLayoutMaybeCount)
        val textViewMaybeCount: TextView = linearLayoutEventDetailMenu.findViewById(R.id.textViewMaybeCount)
        val linearLayoutShareButton: LinearLayout = linearLayoutEventDetailMenu.findViewById(R.id.linearLayoutShareButton)
    }

    /**
     * The recycled view's tag must be a MenuViewHolder; this holds because only this builder
     * handles the menu child type. Listeners are set again on every bind, so each closure refers
     * to the current holder and the adapter's current data.
     */
    private fun getChildViewMenuView(convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        val holder: MenuViewHolder

        if (view == null) {
            view = layoutInflater.inflate(R.layout.event_detail_menu_layout, parent, false)
            holder = MenuViewHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as MenuViewHolder
        }

        val rsvpResponse = event2Extras.rsvpResponse
        // Exactly one button is selected and shows the checkmark for YES or MAYBE. For any other
        // response, including NO or null, both are cleared. Each branch resets both buttons,
        // because a recycled row may still carry the previous state.
        when (rsvpResponse) {
            RSVPStatus.YES -> {
                holder.goingButton.isSelected = true
                holder.goingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blocks_icon_checkmark, 0, 0, 0)
                holder.maybeButton.isSelected = false
                holder.maybeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            RSVPStatus.MAYBE -> {
                holder.goingButton.isSelected = false
                holder.goingButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.maybeButton.isSelected = true
                holder.maybeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blocks_icon_checkmark, 0, 0, 0)
            }
            else -> {
                holder.goingButton.isSelected = false
                holder.goingButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.maybeButton.isSelected = false
                holder.maybeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        holder.linearLayoutEventDetailMenu.visibility = View.VISIBLE
        // The counters show the totals from event2Extras, not the number of attendee rows loaded.
        holder.textViewGoingCount.text = event2Extras.totalAttending.toString()
        holder.textViewMaybeCount.text = event2Extras.totalMaybeAttending.toString()

        holder.linearLayoutGoingCount.setOnClickListener { listener?.handleGroupClick(GROUP_POSITION_GOING) }
        holder.linearLayoutMaybeCount.setOnClickListener { listener?.handleGroupClick(GROUP_POSITION_MAYBE) }

        // Sends the choice, then asks the list to rebind every row.
        fun handleRsvpClick(rsvp: RSVPStatus?) {
            sendRsvp(rsvp)
            notifyDataSetChanged()
        }

        // The RSVP only proceeds once the verification check calls its callback. Inside it, the
        // compared value is mapped: the going button to YES, the maybe button to MAYBE, and any
        // other value to null, which sendRsvp ignores.
        val checkVerificationAndLogInOnClickListener = View.OnClickListener {
            verificationBottomsheet.verificationCheck(context, VerificationBottomsheetSource.OTHER) {
                val clickedButton = when (it) {
                    holder.goingButton -> RSVPStatus.YES
                    holder.maybeButton -> RSVPStatus.MAYBE
                    else -> null
                }
                handleRsvpClick(clickedButton)
            }
        }

        holder.goingButton.setOnClickListener(checkVerificationAndLogInOnClickListener)
        holder.maybeButton.setOnClickListener(checkVerificationAndLogInOnClickListener)

        setupShareButton(holder)

        return view
    }

    private fun setupShareButton(holder: MenuViewHolder) {
        holder.linearLayoutShareButton.setOnClickListener {
            launchShare()
        }
    }

    // Called from MenuViewHolder.linearLayoutShareButton.onClick()
    fun launchShare() {
        // Builds the share link from the server's base URI. The click is tracked before the share
        // menu opens.
        val url = server.makeUri("").toString()
        val shareContent = ShareContent(event2, url)
        ShareTracking.trackClick(StaticTrackingAction.USHARE_DETAIL_CLICK, shareContent)
        // The last argument is true only when a session exists and its isLimitedAccess is false; a
        // null session gives false.
        ShareUtils.createShareMenuForActivity(
            context,
            shareContent,
            verificationBottomsheet,
            contentStore.currentUserSession?.isLimitedAccess == false
        )
    }

    /**
     * Tapping the button that matches the current response withdraws it: current YES plus a going
     * tap sends NO, while current YES plus a maybe tap sends MAYBE. A null choice returns before
     * any request is made.
     */
    fun sendRsvp(rsvp: RSVPStatus?) {
        if (rsvp == null) {
            return
        }
        val responseType = if (rsvp == event2Extras.rsvpResponse) RSVPStatus.NO else rsvp
        eventViewModel.rsvp(
            event2.id.toString(),
            responseType,
            1,
            0,
            ""
        )
    }

    /**
     * Caches the views of event_detail_details_layout so that rebinding a recycled details row
     * skips the findViewById lookups.
     */
    private class DetailsViewHolder constructor(rootView: View) {
        val linearLayoutEventDetailDetails: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetails)
        val textViewTopDate: TextView = rootView.findViewById(R.id.textViewTopDate)
        val textViewBottomDate: TextView = rootView.findViewById(R.id.textViewBottomDate)
        val linearLayoutEventDetailDetailsLocation: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetailsLocation)
        val textViewEventLocation: TextView = rootView.findViewById(R.id.textViewEventLocation)
        val textViewEventAddress: TextView = rootView.findViewById(R.id.textViewEventAddress)
        val linearLayoutEventDetailDetailsDescription: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetailsDescription)
        val textViewEventDescription: TextView = rootView.findViewById(R.id.textViewEventDescription)
        val linearLayoutEventDetailDetailsHost: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetailsHost)
        val linearLayoutEventDetailDetailsPublic: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetailsPublic)
        val textViewEventHostInfo: TextView = rootView.findViewById(R.id.textViewEventHostInfo)
        val textViewEventHostHood: TextView = rootView.findViewById(R.id.textViewEventHostHood)
        val textViewEventPostTime: TextView = rootView.findViewById(R.id.textViewEventPostTime)
        val textViewEventAudienceCount: TextView = rootView.findViewById(R.id.textViewEventAudienceCount)
        val textViewEventPublicCalendar: TextView = rootView.findViewById(R.id.textViewEventPublicCalendar)
        val linearLayoutEventDetailDetailsPrivate: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailDetailsPrivate)
        val textViewEventPrivate: TextView = rootView.findViewById(R.id.textViewEventPrivate)
    }

    /**
     * Fills in date, venue, description, host and visibility sections from event2 and
     * event2Extras. It also writes the timestamp field as a side effect.
     */
    private fun getChildViewDetailsView(convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        val holder: DetailsViewHolder

        if (view == null) {
            view = layoutInflater.inflate(R.layout.event_detail_details_layout, parent, false)
            holder = DetailsViewHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as DetailsViewHolder
        }

        holder.linearLayoutEventDetailDetails.visibility = View.VISIBLE

        // One shared "now" is used for both the start and end strings, so both are judged against
        // the same instant.
        val now = Date()

        val startTime = event2.startTime
        val endTime = event2.endTime

        // DATE AND TIME
        timestamp = DateUtil.getConditionalFullDateTime(context, startTime, now)
        // Same-day events show one duration string and hide the second line. Multi-day events show
        // the start with a trailing dash on the top line and the end below it.
        val isSameDay = DateUtil.isSameDay(startTime, endTime)
        if (isSameDay) {
            timestamp = DateUtil.getConditionalFullDateTimeDuration(context, startTime, endTime)
            holder.textViewTopDate.text = timestamp
            holder.textViewBottomDate.visibility = View.GONE
        } else {
            // OPEN_END_TIME_FORMAT appends " –" to the start string, so the two lines read as a
            // range.
            timestamp = String.format(OPEN_END_TIME_FORMAT, timestamp)
            holder.textViewTopDate.text = timestamp
            holder.textViewBottomDate.text = DateUtil.getConditionalFullDateTime(context, endTime, now)
            holder.textViewBottomDate.visibility = View.VISIBLE
        }

        // LOCATION
        val locationName = event2.location
        val addressLineOne = event2.addressLineOne

        // Each venue branch returns the visibility it set, so the container below can be hidden
        // when both name and address are empty.
        val isVenueNameVisible = if (locationName.isEmpty()) {
            holder.textViewEventLocation.visibility = View.GONE
            View.GONE
        } else {
            holder.textViewEventLocation.text = locationName
            holder.textViewEventLocation.visibility = View.VISIBLE
            View.VISIBLE
        }

        val isVenueAddressVisible = if (addressLineOne.isEmpty()) {
            holder.textViewEventAddress.visibility = View.GONE
            View.GONE
        } else {
            holder.textViewEventAddress.text = addressLineOne
            holder.textViewEventAddress.visibility = View.VISIBLE
            // The address is green when it can open a map and gray when there is no centroid to
            // open.
            if (event2.locationCentroid != null) {
                holder.textViewEventAddress.setTextColor(context.resources.getColor(R.color.green_30))
            } else {
                holder.textViewEventAddress.setTextColor(context.resources.getColor(R.color.gray_80))
            }
            View.VISIBLE
        }

        val isVenueVisible = isVenueNameVisible == View.VISIBLE || isVenueAddressVisible == View.VISIBLE
        // The same listener is attached to name and address. It does nothing when locationCentroid
        // is null.
        val launchMapOnClickListener = View.OnClickListener {
            event2.locationCentroid?.run {
                MapUtils.launchMap(context, this.latitude, this.longitude)
            }
        }
        holder.textViewEventLocation.setOnClickListener(launchMapOnClickListener)
        holder.textViewEventAddress.setOnClickListener(launchMapOnClickListener)

        holder.linearLayoutEventDetailDetailsLocation.visibility = if (isVenueVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // DESCRIPTION
        val description = event2.description
        // The description block is only made visible here and is not hidden on the empty path.
        if (!description.isEmpty()) {
            holder.linearLayoutEventDetailDetailsDescription.visibility = View.VISIBLE
            holder.textViewEventDescription.text = description
        }

        // HOST INFO
        holder.linearLayoutEventDetailDetailsHost.visibility = View.VISIBLE

        val author = event2.author
        // A missing author gives an empty name inside the formatted host line instead of failing.
        val userName = author?.canonicalName ?: ""
        val hostInfo = context.resources.getString(R.string.event_detail_post_info, userName)
        holder.textViewEventHostInfo.text = hostInfo
        holder.textViewEventHostHood.text = event2Extras.hoodName

        val res = context.resources
        // The post time is relative to the event's creationTime in milliseconds.
        val postTime = DateUtil.getRelativeTimestampString(res, event2.creationTime.time, false)
        holder.textViewEventAudienceCount.text = event2Extras.scopeText

        holder.textViewEventPostTime.text = postTime

        // PRIVATE OR PUBLIC
        if (event2.isPublic) {
            holder.linearLayoutEventDetailDetailsPrivate.visibility = View.GONE

            // The string resource holds HTML. It is parsed with Html.fromHtml and passed through
            // StringUtil.fixSpanColor before being set, and tapping it opens the events list.
            val publicCalendarTextRaw = context.getString(R.string.event_detail_public_calendar)
            val publicCalendarTextHTML = Html.fromHtml(publicCalendarTextRaw)
            val publicCalendarText = StringUtil.fixSpanColor(publicCalendarTextHTML)
            holder.textViewEventPublicCalendar.text = publicCalendarText
            holder.linearLayoutEventDetailDetailsPublic.visibility = View.VISIBLE

            holder.textViewEventPublicCalendar.setOnClickListener {
                val intent = eventsNavigator.getEventsListIntent(context)
                context.startActivity(intent)
            }
        } else {
            // Private events hide the public calendar link and show the audience row only when an
            // audience description exists.
            holder.linearLayoutEventDetailDetailsPublic.visibility = View.GONE
            holder.textViewEventPublicCalendar.visibility = View.GONE

            // AUDIENCE
            if (event2Extras.audienceDescription.isNotEmpty()) {
                holder.textViewEventPrivate.text = event2Extras.audienceDescription
                holder.linearLayoutEventDetailDetailsPrivate.visibility = View.VISIBLE
            } else {
                holder.linearLayoutEventDetailDetailsPrivate.visibility = View.GONE
            }
        }

        return view
    }

    /**
     * Holds only the map container, whose visibility tracks whether the event has a centroid.
     */
    private class LocationViewHolder constructor(rootView: View) {
        val linearLayoutEventDetailLocation: LinearLayout = rootView.findViewById(R.id.linearLayoutEventDetailLocation)
    }

    /**
     * This row is only requested when getChildrenCount reports a centroid, but the null branch
     * still hides the container.
     */
    private fun getChildViewLocationView(convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        val holder: LocationViewHolder

        if (view == null) {
            view = layoutInflater.inflate(R.layout.event_detail_location_layout, parent, false)
            holder = LocationViewHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as LocationViewHolder
        }

        if (event2.locationCentroid != null) {
            // A new MapForEvent is built from the event data on every bind, and updateView is
            // called on it right away.
            val mapForEvent = MapForEvent(context, event2, event2Extras)
            mapForEvent.updateView()

            holder.linearLayoutEventDetailLocation.visibility = View.VISIBLE
        } else {
            holder.linearLayoutEventDetailLocation.visibility = View.GONE
        }

        return view
    }

    /**
     * Both the attendee item layout and the footer layout are wrapped by this holder. The optional
     * fields are nullable because each layout has only some of these ids; findViewById returns
     * null for the others, and the safe casts keep that null.
     */
    private class AttendeeViewHolder constructor(rootView: View) {
        val linearLayoutAttendeeList: LinearLayout = rootView.findViewById(R.id.linearLayoutAttendeeList)
        val imageViewAttendeeProfileIcon: Avatar? = rootView.findViewById<View>(R.id.imageViewAttendeeProfileIcon) as? Avatar
        val textViewAttendeeName: TextView? = rootView.findViewById<View>(R.id.textViewAttendeeName) as? TextView
        val textViewAttendeeNeighborhood: TextView? = rootView.findViewById<View>(R.id.textViewAttendeeNeighborhood) as? TextView
        val viewUnderline: View? = rootView.findViewById(R.id.viewUnderline)
        val textViewAttendeeFooter: TextView? = rootView.findViewById(R.id.textViewAttendeeFooter)
    }

    /**
     * The recycled view always matches the row kind, because getChildType gives attendee rows and
     * the footer different types. For example, with 3 loaded and 10 going, child 3 is the footer
     * and shows the "outside" plural for 7.
     */
    private fun getChildViewAttendeeView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val attendee = getChild(groupPosition, childPosition)
        var view: View? = convertView
        val holder: AttendeeViewHolder

        // The layout is chosen by whether getChild found an attendee: a person row or the footer.
        if (view == null) {
            view = if (attendee != null) {
                layoutInflater.inflate(R.layout.event_attendee_list_item_new, parent, false)
            } else {
                layoutInflater.inflate(R.layout.event_attendee_list_footer, parent, false)
            }
            holder = AttendeeViewHolder(view!!)
            view.tag = holder
        } else {
            holder = view.tag as AttendeeViewHolder
        }

        if (attendee == null) {
            val groupHeaderId = if (groupPosition == GROUP_POSITION_GOING) R.plurals.event_detail_outside_going else R.plurals.event_detail_outside_maybe
            val attending = getDisplayCount(groupPosition)
            val total = getTotalCount(groupPosition)
            holder.textViewAttendeeFooter?.text = context.resources.getQuantityString(groupHeaderId, total - attending, total - attending)
        } else {
            // The divider is hidden under the last row so that it does not draw a line above the
            // next section.
            if (isLastChild) {
                holder.viewUnderline?.visibility = View.GONE
            } else {
                holder.viewUnderline?.visibility = View.VISIBLE
            }

            val userStubs = contentStore.userStubs
            // Profiles come from the content store's user stubs by attendeeId, and the result is
            // an Optional.
            val profileOptional = userStubs.getUserLiteProfile(attendee.attendeeId)

            if (profileOptional.isPresent) {
                val userLiteModel = profileOptional.get()
                val userName = userLiteModel.canonicalName
                val attendeeNeighborhood = userLiteModel.neighborhoodName
                val userPhotoId = userLiteModel.photoUrl
                val userId = userLiteModel.id
                val userProfilePhoto = Photo.getPhotoFromURL(userPhotoId)

                setProfileImageView(holder, userProfilePhoto, userId)

                holder.textViewAttendeeName?.text = userName

                if (holder.textViewAttendeeNeighborhood != null) {
                    setTextViewString(holder.textViewAttendeeNeighborhood, attendeeNeighborhood)
                }
            } else {
                holder.imageViewAttendeeProfileIcon?.visibility = View.INVISIBLE
                holder.textViewAttendeeName?.text = ""
                if (holder.textViewAttendeeNeighborhood != null) {
                    setTextViewString(holder.textViewAttendeeNeighborhood, null)
                }
                holder.linearLayoutAttendeeList.setOnClickListener(null)
            }
        }

        return view
    }

    /**
     * Shows the avatar as a circle and makes the whole row open that user's profile. Visibility is
     * set back to VISIBLE because a recycled row may have been hidden by the no-profile path.
     */
    private fun setProfileImageView(holder: AttendeeViewHolder, userProfilePhoto: Photo, userId: Long) {

        holder.imageViewAttendeeProfileIcon?.visibility = View.VISIBLE
        holder.imageViewAttendeeProfileIcon?.setProfilePhoto(userProfilePhoto.url)
        holder.imageViewAttendeeProfileIcon?.shape = Shape.CIRCULAR

        // Set on click listener
        holder.linearLayoutAttendeeList.setOnClickListener {
            val intent = profileNavigator.getProfileIntent(context, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the horizontal RecyclerView that lists all photos inside the single photos child row.
     */
    private class PhotosViewHolder constructor(rootView: View) {
        val recyclerViewEventPhotos: RecyclerView = rootView.findViewById(R.id.recyclerViewEventPhotos)
    }

    private fun getChildViewPhotosView(convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        val holder: PhotosViewHolder

        if (view == null) {
            view = layoutInflater.inflate(R.layout.event_detail_photos_layout, parent, false)
            holder = PhotosViewHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as PhotosViewHolder
        }

        // The layout manager is created only when the RecyclerView has none, so rebinding a
        // recycled row does not replace its scroll state.
        holder.recyclerViewEventPhotos.setHasFixedSize(true)

        if (holder.recyclerViewEventPhotos.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.recyclerViewEventPhotos.layoutManager = linearLayoutManager
        }
        // The photo adapter is created once per list adapter. Later binds swap its context and
        // attach it to a newly inflated list that has no adapter yet.
        // The margin decoration is added alongside attaching the adapter, because each
        // addItemDecoration call adds another decoration and repeated binds would otherwise stack
        // margins.
        if (photoRecyclerAdapter == null) {
            val photos = event2.eventPhotos
            photoRecyclerAdapter = PhotoRecyclerAdapter(photos, context)
            holder.recyclerViewEventPhotos.adapter = photoRecyclerAdapter
            holder.recyclerViewEventPhotos.addItemDecoration(
                MarginDecoration(8.dpToPx())
            )
        } else {
            photoRecyclerAdapter!!.setContext(context)
            if (holder.recyclerViewEventPhotos.adapter == null) {
                holder.recyclerViewEventPhotos.adapter = photoRecyclerAdapter
                holder.recyclerViewEventPhotos.addItemDecoration(
                    MarginDecoration(8.dpToPx())
                )
            }
        }

        return view
    }

    /**
     * Size of the loaded attendee list for the section. Any position other than GOING is treated
     * as maybe, so callers pass only 3 or 4.
     */
    private fun getDisplayCount(groupPosition: Int): Int {
        return if (groupPosition == GROUP_POSITION_GOING) {
            event2Extras.usersAttending.size
        } else {
            event2Extras.usersMaybeAttending.size
        }
    }

    /**
     * Total counter from event2Extras, which can exceed the loaded list. The difference becomes
     * the footer count.
     */
    private fun getTotalCount(groupPosition: Int): Int {
        return if (groupPosition == GROUP_POSITION_GOING) {
            event2Extras.totalAttending
        } else {
            event2Extras.totalMaybeAttending
        }
    }

    /**
     * Picks the loaded list by the same GOING-or-maybe rule as the two count helpers above, so
     * indexes checked against getDisplayCount are valid here.
     */
    private fun getAttendees(groupPosition: Int): List<EventAttendee> {
        return if (groupPosition == GROUP_POSITION_GOING) {
            event2Extras.usersAttending
        } else {
            event2Extras.usersMaybeAttending
        }
    }

    /**
     * Opens the fullscreen viewer over event2Extras.photoUrls at the tapped index, so that list's
     * order must line up with the eventPhotos order used by the photo strip.
     */
    fun viewMultiPhoto(position: Int, startTime: String?) {
        val event = event2
        val owner = event.author
        val intent = feedNavigator.getFullscreenPhotoIntent(
            context, event2Extras.photoUrls, position)
            context.startActivity(intent)
    }

    /**
     * Each section gets its own child type, and attendee sections split into person rows (below
     * the loaded count) and the footer. This keeps recycled views from crossing layouts.
     */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return when {
            groupPosition == GROUP_POSITION_MENU -> CHILD_TYPE_MENU
            groupPosition == GROUP_POSITION_DETAILS -> CHILD_TYPE_DETAILS
            groupPosition == GROUP_POSITION_LOCATION -> CHILD_TYPE_LOCATION
            groupPosition == GROUP_POSITION_GOING || groupPosition == GROUP_POSITION_MAYBE ->
                if (childPosition < getDisplayCount(groupPosition)) {
                    CHILD_TYPE_ATTENDEES
                } else {
                    CHILD_TYPE_ATTENDEES_OUTSIDE
                }
            groupPosition == GROUP_POSITION_PHOTOS -> CHILD_TYPE_PHOTOS
            else -> CHILD_TYPE_LAST
        }
    }

    override fun getChildTypeCount(): Int {
        return CHILD_TYPE_LAST
    }

    companion object {
        /**
         * Section positions double as getGroupId values, and the public ones let the host code
         * refer to sections, for example in handleGroupClick.
         */
        private const val NUM_GROUPS = 6               // # of groups in adapter
        private const val GROUP_TYPE_EMPTY = 0
        private const val GROUP_TYPE_SINGLE_LINE = 1
        const val GROUP_POSITION_MENU = 0            // menu (RSVP buttons + counts + share)
        const val GROUP_POSITION_DETAILS = 1            // details (date, venue, address, description, host)
        const val GROUP_POSITION_LOCATION = 2            // location (map)
        const val GROUP_POSITION_GOING = 3            // going (avatar + name + neighborhood)
        const val GROUP_POSITION_MAYBE = 4            // maybe going (avatar + name + neighborhood)
        const val GROUP_POSITION_PHOTOS = 5            // photos
        private const val OPEN_END_TIME_FORMAT = "%s –"
        // Child view types
        private const val CHILD_TYPE_MENU = 100
        private const val CHILD_TYPE_DETAILS = 101
        private const val CHILD_TYPE_LOCATION = 102
        private const val CHILD_TYPE_ATTENDEES = 103
        private const val CHILD_TYPE_ATTENDEES_OUTSIDE = 104
        private const val CHILD_TYPE_PHOTOS = 105
        private const val CHILD_TYPE_LAST = 106
        const val EVENT_RSVP_NO_CONNECTION_ERROR = "eventRsvpNoConnectionError"
    }

    /**
     * Inner class, so it can call viewMultiPhoto and read the outer timestamp when a photo is
     * tapped.
     */
    private inner class PhotoRecyclerAdapter(
        private val eventPhotos: List<Event2Photo>,
        private var context: Context
    ) : RecyclerView.Adapter<PhotoRecyclerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View, val imageViewEventPhoto: ImageView) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            /**
             * Inflation uses the parent's context, not the stored context field.
             */
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.event_photo_adapter_item, viewGroup, false)
            val imageViewEventPhoto = view.findViewById<ImageView>(R.id.imageViewEventPhoto)
            return ViewHolder(view, imageViewEventPhoto)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Each bind converts the photo URL into a Photo and loads it into the cell through
            // MediaUtil.setPhoto.
            val photoUrl = eventPhotos[position].photoUrl
            val photo = Photo.getPhotoFromURL(photoUrl)
            MediaUtil.setPhoto(photo, viewHolder.imageViewEventPhoto, 100, 100)
            // The captured position is the one passed at bind time. The tap passes the outer
            // timestamp along with it.
            viewHolder.imageViewEventPhoto.setOnClickListener { viewMultiPhoto(position, timestamp) }
            // Clipping to the outline lets the cell's background shape trim the image corners.
            viewHolder.itemView.clipToOutline = true
        }

        override fun getItemCount(): Int {
            return eventPhotos.size
        }

        /**
         * Lets the outer adapter point this adapter at its current context on each later photo-row
         * bind.
         */
        fun setContext(context: Context) {
            this.context = context
        }
    }
}
