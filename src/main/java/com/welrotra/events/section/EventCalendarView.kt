/*
 * Shows one event as a card with its title, a start date-time string formatted against the current
 * time, an optional city line, a new badge and a center-cropped background image. The child views
 * are looked up once when the view is built, from the layout named by getDefaultLayoutResourceId.
 * setEvent stores the event and redraws every part of the card, so it has to be called before the
 * card is shown and again whenever the event changes.
 */
package com.welrotra.events.section

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.welrotra.core.util.DateUtil
import com.welrotra.core.view.LayoutInflaterView
import com.welrotra.core.view.image.GlideApp
import com.welrotra.events.R
import com.welrotra.model.Event2
import com.welrotra.model.Photo
import com.welrotra.util.MediaUtil

import java.util.Date

class EventCalendarView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
        LayoutInflaterView(context, attrs) {

    private var cardView: CardView? = null
    private var linearLayoutEventDetails: LinearLayout? = null
    private var textViewEventTitle: TextView? = null
    private var textViewEventTimeAndRsvpStatus: TextView? = null
    private var textViewEventLocationCategory: TextView? = null
    private var imageViewBackgroundPhoto: ImageView? = null
    private var imageViewPrivateIcon: ImageView? = null
    private var textViewEventNew: TextView? = null
    private var event: Event2? = null
    private var activity: Activity? = null

    /**
     * Lookup happens only here, and later code dereferences these fields with !!, so a layout
     * missing any of these ids fails when an event is set.
     */
    init {
        findViews()
    }

    override fun getDefaultLayoutResourceId(): Int {
        return R.layout.event_calendar_item
    }

    private fun findViews() {
        cardView = findViewById(R.id.cardView)
        linearLayoutEventDetails = findViewById(R.id.linearLayoutEventDetails)
        textViewEventTitle = findViewById(R.id.textViewEventTitle)
        textViewEventTimeAndRsvpStatus = findViewById(R.id.textViewEventTimeAndRsvpStatus)
        textViewEventLocationCategory = findViewById(R.id.textViewEventLocationCategory)
        imageViewBackgroundPhoto = findViewById(R.id.imageViewBackgroundPhoto)
        imageViewPrivateIcon = findViewById(R.id.imageViewPrivateIcon)
        textViewEventNew = findViewById(R.id.textViewEventNew)
    }

    /**
     * The event must be non-null, because configure reads it with !! and throws on null.
     */
    fun setEvent(event: Event2?) {
        this.event = event
        configure()
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    private fun configure() {
        val context = context
        val eventTitle = event!!.title
        // Passing Date() gives the current time, so the same start time can produce different text
        // depending on when the card is drawn.
        val dateTimeString: String = DateUtil.getConditionalFullDateTime(context, event!!.startTime, Date())
        textViewEventTitle!!.text = eventTitle
        textViewEventTimeAndRsvpStatus!!.text = dateTimeString
        // Both a null and an empty city hide the line with GONE, so the layout closes the gap
        // instead of leaving blank space.
        if (event!!.city != null && event!!.city!!.isNotEmpty()) {
            textViewEventLocationCategory!!.text = event!!.city
            textViewEventLocationCategory!!.visibility = View.VISIBLE
        } else {
            textViewEventLocationCategory!!.visibility = View.GONE
        }
        if (event!!.isNew) {
            textViewEventNew!!.visibility = View.VISIBLE
        } else {
            textViewEventNew!!.visibility = View.GONE
        }
        setupPhoto()
    }

    private fun setupPhoto() {
        //Photo
        val photoUrl = event!!.eventPhotoUri
        val context = context
        // A missing or empty URL falls back to the bundled header drawable, so redrawing the card
        // for an event without a photo still replaces any earlier image.
        if (photoUrl != null && photoUrl.isNotEmpty()) {
            val photo = Photo.getPhotoFromURL(photoUrl)
            val metrics = context.resources.displayMetrics
            // The target width is the whole screen width in pixels rather than this view's
            // measured width, so it is available before layout.
            MediaUtil.setPhotoCenterCrop(photo, imageViewBackgroundPhoto, context, metrics.widthPixels, 0)
        } else {
            GlideApp.with(this)
                    .load(R.drawable.event_header_bg)
                    .centerCrop()
                    .into(imageViewBackgroundPhoto!!)
        }
    }
}
