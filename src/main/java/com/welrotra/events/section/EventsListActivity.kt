/*
 * Hosts the events list screen by handing a new EventsListFragment to the single-fragment base
 * activity.
 */
package com.welrotra.events.section

import com.welrotra.activity.AbstractSingleFragmentActivity

class EventsListActivity : AbstractSingleFragmentActivity() {
    override fun createFragment(): EventsListFragment {
        return EventsListFragment()
    }
}
