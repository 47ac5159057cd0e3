package com.welrotra.events

import android.widget.ListView
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.groups.SocialAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Events (JOBS.md A8): the calendar, an event's page and RSVP. */
class EventsTest : SocialAppTest() {

    private fun openSeededEvent(): android.app.Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the events", await { shows(more, "Event nav menu events") })
        rowWithText(more, "Event nav menu events").performClick()
        val calendar = follow(more)
        assertTrue("the calendar lists the upcoming event", await { shows(calendar, "Street clean-up") })
        val list = view(calendar, "list") as ListView
        var row = viewWithText(calendar, "Street clean-up")
        while (row.parent !== list) row = row.parent as android.view.View
        list.performItemClick(row, list.getPositionForView(row), 0)
        val event = follow(calendar)
        assertTrue(event is NewDetailEventViewActivity)
        assertTrue("the event's page shows it", await { shows(event, "Street clean-up") && shows(event, "Going") })
        return event
    }

    @Test
    fun calendarOpensAnEventAndRsvps() {
        val event = openSeededEvent()
        click(event, "goingButton")
        assertTrue("the stand-in holds the RSVP", await { backend.state.events.getValue(6001).rsvps[1001L]?.response == 1 })
        assertTrue("the count of neighbours going grows", await { (view(event, "textViewGoingCount") as android.widget.TextView).text == "2" })
        assertEquals(2, backend.state.events.getValue(6001).rsvps.size)
    }
}
