/*
 * Builds explicit intents that open the events screens, each aimed at one activity class and made
 * from the caller's context. Only the detail intent carries data: the event id under the
 * "event_id" extra, which the detail screen has to read back with that same key.
 */
package com.welrotra.events.navigation

import android.content.Context
import android.content.Intent

import com.welrotra.events.create.CreateEventActivity
import com.welrotra.events.create.GroupsCreateEventActivity
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.events.section.EventsListActivity
import com.welrotra.navigation.EventsNavigator

class EventsNavigatorImpl : EventsNavigator {

    override fun getEventsListIntent(context: Context): Intent {
        return Intent(context, EventsListActivity::class.java)
    }

    override fun getCreateEventIntent(context: Context): Intent {
        return Intent(context, CreateEventActivity::class.java)
    }

    override fun getCreateGroupEventIntent(context: Context): Intent {
        return Intent(context, GroupsCreateEventActivity::class.java)
    }

    override fun getEventDetailIntent(context: Context, id: String): Intent {
        val intent = Intent(context, NewDetailEventViewActivity::class.java)
        intent.putExtra("event_id", id)
        return intent
    }

    /**
     * Returns the class object rather than an intent, so no context is needed to get it.
     */
    override fun getEventDetailClass(): Class<NewDetailEventViewActivity> {
        return NewDetailEventViewActivity::class.java
    }

}
