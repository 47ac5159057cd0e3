/*
 * Drives the events screens end to end under Robolectric: each test signs in, reaches the calendar
 * through the More menu, works the screens by view id and visible text, then checks both the views
 * and backend.state. The private helpers chain: calendar() yields the loaded calendar, openEvent
 * takes it to an event's page, eventOption works that page's options sheet, and newEventForm with
 * pick fills the create form. Each new screen is taken with follow() from the activity that
 * started it, so it must come after the click that launches it. Tests rely on the seeded event
 * 6001 titled "Street clean-up" and on the signed-in member 1001.
 */
package com.welrotra.events

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.ListView
import android.widget.TextView
import com.welrotra.events.create.CreateEventActivity
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.events.flag.FlagEventActivity
import com.welrotra.events.section.EventsListActivity
import com.welrotra.groups.SocialAppTest
import localbackend.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Events: the calendar, an event's page and RSVP; creating, editing, deleting and reporting events. */
class EventsTest : SocialAppTest() {

    /**
     * Waits for the seeded "Street clean-up" row before returning, so every caller starts from a
     * calendar whose list has loaded.
     */
    private fun calendar(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the events", await { shows(more, "Events") })
        rowWithText(more, "Events").tap()
        val calendar = follow(more)
        assertTrue("the calendar lists the upcoming event", await { shows(calendar, "Street clean-up") })
        return calendar
    }

    /** Opens [title] from the calendar, scrolling its list down as a member does. */
    private fun openEvent(calendar: Activity, title: String): Activity {
        // Moves the selection one row at a time until the title is on screen; idle() after each
        // step lets the list lay out the new rows, and the loop stops after list.count steps at
        // most.
        val list = view(calendar, "list") as ListView
        for (position in 0 until list.count) { if (shows(calendar, title)) break; list.setSelection(position); idle() }
        var row = viewWithText(calendar, title)
        // performItemClick needs the row that is a direct child of the ListView, so this climbs
        // from the matching text view up through its parents.
        while (row.parent !== list) row = row.parent as android.view.View
        list.performItemClick(row, list.getPositionForView(row), 0)
        val event = follow(calendar)
        assertTrue(event is NewDetailEventViewActivity)
        // Waiting for "Going" as well as the title makes sure the RSVP controls have loaded before
        // a test taps them.
        assertTrue("the event's page shows it", await { shows(event, title) && shows(event, "Going") })
        return event
    }

    /** Picks [option] in the event's options sheet. */
    private fun eventOption(event: Activity, option: String) {
        click(event, "imageViewMoreActions")
        // sheetOption gives null until the sheet is showing, so the await must pass before the !!
        // tap below.
        assertTrue("the options sheet offers \"$option\"", await { sheetOption(event, option) != null })
        sheetOption(event, option)!!.tap()
        idle()
    }

    /**
     * Relies on ShadowDialog.getLatestDialog being the picker that the click just opened; it sets
     * a fixed day or 10:30, then confirms with the positive button.
     */
    private fun pick(date: Boolean, form: Activity) {
        click(form, if (date) "textViewStartDate" else "textViewStartTime")
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is DatePickerDialog) dialog.updateDate(2027, 0, 15) else (dialog as TimePickerDialog).updateTime(10, 30)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        idle()
    }

    /**
     * Taps the floating button, picks the "Alder Grove" neighbourhood and presses buttonRight
     * once, so callers start on the event's details step.
     */
    private fun newEventForm(calendar: Activity): Activity {
        click(calendar, "floatingButtonIcon")
        val form = follow(calendar)
        assertTrue(form is CreateEventActivity)
        assertTrue("the form offers the neighbourhood", await { shows(form, "Alder Grove") })
        rowWithText(form, "Alder Grove").tap()
        click(form, "buttonRight")
        return form
    }

    @Test
    fun calendarOpensAnEventAndRsvps() {
        val event = openEvent(calendar(), "Street clean-up")
        click(event, "goingButton")
        // The seeded event already has one RSVP; member 1001 answering going adds a second, so the
        // count text reads "2" and the map holds two entries.
        assertTrue("the stand-in holds the RSVP", await { backend.state.events.getValue(6001).rsvps[1001L]?.response == 1 })
        assertTrue("the count of neighbours going grows", await { (view(event, "textViewGoingCount") as TextView).text == "2" })
        assertEquals(2, backend.state.events.getValue(6001).rsvps.size)
    }

    @Test
    fun calendarStillListsAndOpensItsEventsAfterTheScreenTurns() {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the events", await { shows(more, "Events") })
        rowWithText(more, "Events").tap()
        // Builds the calendar from the intent that the More screen started, rather than with
        // follow(), so the test holds a controller it can recreate.
        val screen = Robolectric.buildActivity(EventsListActivity::class.java, awaitStarted(more)).setup()
        assertTrue("the calendar lists the upcoming event", await { shows(screen.get(), "Street clean-up") })
        // The device turns: the activity is made again, and the calendar's kept fragment with it.
        screen.recreate()
        val calendar = screen.get()
        assertTrue("the turned calendar lists the event", await { shows(calendar, "Street clean-up") })
        // Opening an event from the recreated screen shows that its list still answers clicks.
        openEvent(calendar, "Street clean-up")
    }

    @Test
    fun createsAnEventThatShowsInTheCalendar() {
        val form = newEventForm(calendar())
        type(form, "editTextEventTitle", "Bake sale")
        type(form, "autoCompleteTextViewEventLocation", "Main Square")
        pick(date = true, form)
        pick(date = false, form)
        // The first press reaches the last step, whose button reads "Send"; the second press below
        // sends the event.
        click(form, "buttonRight")
        assertTrue("the last step sends the event", await { (view(form, "buttonRight") as TextView).text == "Send" })
        click(form, "buttonRight")
        assertTrue("the stand-in holds the event", await { backend.state.events.values.any { it.title == "Bake sale" && it.hostId == 1001L } })
        assertTrue(await { form.isFinishing })
        // A fresh calendar() loads the list again, so the new event is among the rows.
        val calendar = calendar()
        val event = openEvent(calendar, "Bake sale")
        assertTrue(shows(event, "Main Square"))
    }

    @Test
    fun refusesAnEventWithoutATitle() {
        // Counted before the form opens, so the last assertion proves nothing was added.
        val events = backend.state.events.size
        val form = newEventForm(calendar())
        type(form, "autoCompleteTextViewEventLocation", "Main Square")
        pick(date = true, form)
        pick(date = false, form)
        // With no title, the press shows a toast and stays on the same step, so the button still
        // reads "Next" and the form stays open.
        click(form, "buttonRight")
        assertTrue("the form asks for a title", await { ShadowToast.getTextOfLatestToast() == "Add a title" })
        assertEquals("Next", (view(form, "buttonRight") as TextView).text)
        assertFalse(form.isFinishing)
        assertEquals(events, backend.state.events.size)
    }

    @Test
    fun editsAndDeletesAnOwnEvent() {
        // Seeds an upcoming event five days ahead (5 × 86,400,000 ms) hosted by member 1001, which
        // gives the options sheet its Edit and Delete entries.
        backend.state.events[6100] = Event(6100, 1001, "Book swap", "Bring two books.", System.currentTimeMillis() + 5 * 86_400_000L, "Library steps", 7001)
        val event = openEvent(calendar(), "Book swap")
        eventOption(event, "Edit event")
        val form = follow(event)
        assertTrue(form is CreateEventActivity)
        assertEquals("Book swap", (view(form, "editTextEventTitle") as TextView).text.toString())
        type(form, "editTextEventTitle", "Book and record swap")
        // The form opens filled from the event, so two presses carry it to sending without picking
        // the date or time again.
        click(form, "buttonRight")
        click(form, "buttonRight")
        assertTrue("the stand-in holds the new title", await { backend.state.events.getValue(6100).title == "Book and record swap" })
        assertTrue(await { form.isFinishing })

        // The event's page is still open once the edit form finishes, so the same activity offers
        // the delete option.
        eventOption(event, "Delete event")
        assertTrue("the sheet asks to confirm", await { sheetOption(event, "Delete this event?") != null })
        // The confirmation sheet's "Delete" entry is a separate option from the "Delete event"
        // entry picked above.
        sheetOption(event, "Delete")!!.tap()
        assertTrue("the stand-in no longer holds the event", await { 6100L !in backend.state.events })
        assertTrue(await { event.isFinishing })
    }

    @Test
    fun reportsAnEvent() {
        val event = openEvent(calendar(), "Street clean-up")
        // The seeded member is a lead: a lead's report is offered as removing the event.
        eventOption(event, "Remove event")
        val form = follow(event)
        assertTrue(form is FlagEventActivity)
        // The member taps the words' box and writes, then picks the reason (the form keeps the words as the box loses focus).
        view(form, "flag_event_content_detail").requestFocus()
        type(form, "flag_event_content_detail", "Sells tickets")
        view(form, "flag_event_commercial").tap()
        click(form, "flag_event_button")
        // Reports are kept per event id and then per member id, so a single member's report sits
        // under 6001 then 1001.
        assertTrue("the stand-in holds the report", await { 1001L in backend.state.eventFlags[6001L].orEmpty() })
        assertEquals("with the reason and the words given", localbackend.EventFlag(2, "Sells tickets"), backend.state.eventFlags.getValue(6001L)[1001L])
        assertTrue(await { form.isFinishing })
    }
}
