/*
 * Dagger modules that give the create, groups-create and detail event activities an
 * EventViewModel. Each activity module passes its own activity to activityEventViewModel. That
 * function asks the activity's ViewModelProvider for the EventViewModel. It builds one with
 * EventViewModelFactory from the repository, content store and resource fetcher only when the
 * activity has none yet.
 */
package com.welrotra.events.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.event.repository.EventRepository
import com.welrotra.events.create.CreateEventActivity
import com.welrotra.events.create.GroupsCreateEventActivity
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.events.viewmodel.EventViewModel
import com.welrotra.events.viewmodel.EventViewModelFactory
import com.welrotra.store.ContentStore
import dagger.Module

/**
 * View models that the events activities share with their fragments: each is kept by its activity's
 * ViewModelProvider, so every screen of one flow gets the same instance.
 */
@Module
abstract class AndroidViewModelProvidersModule

/**
 * Pulls EventsContributorModule's bindings into whatever includes EventsModule.
 */
@Module(includes = [EventsContributorModule::class])
abstract class EventsModule

/**
 * ViewModelProvider keys the model by its class in the activity's store. A later call for the same
 * activity, including one after a configuration change, returns the existing model, and the
 * factory and its arguments go unused.
 */
private fun activityEventViewModel(
    activity: FragmentActivity,
    eventRepository: EventRepository,
    contentStore: ContentStore,
    resourceFetcher: ResourceFetcher
): EventViewModel = ViewModelProvider(
    activity,
    EventViewModelFactory(eventRepository, contentStore, resourceFetcher)
).get(EventViewModel::class.java)

@Module
object CreateEventActivityModule {
    @JvmStatic
    fun eventViewModel(
        activity: CreateEventActivity,
        eventRepository: EventRepository,
        contentStore: ContentStore,
        resourceFetcher: ResourceFetcher
    ): EventViewModel = activityEventViewModel(activity, eventRepository, contentStore, resourceFetcher)
}

@Module
object GroupsCreateEventActivityModule {
    @JvmStatic
    fun eventViewModel(
        activity: GroupsCreateEventActivity,
        eventRepository: EventRepository,
        contentStore: ContentStore,
        resourceFetcher: ResourceFetcher
    ): EventViewModel = activityEventViewModel(activity, eventRepository, contentStore, resourceFetcher)
}

@Module
object NewDetailEventActivityModule {
    @JvmStatic
    fun eventViewModel(
        activity: NewDetailEventViewActivity,
        eventRepository: EventRepository,
        contentStore: ContentStore,
        resourceFetcher: ResourceFetcher
    ): EventViewModel = activityEventViewModel(activity, eventRepository, contentStore, resourceFetcher)
}
