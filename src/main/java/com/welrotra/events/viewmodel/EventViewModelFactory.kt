/*
 * Builds EventViewModel instances for ViewModelProvider from one shared repository, store and
 * fetcher.
 */
package com.welrotra.events.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.core.util.ResourceFetcher
import com.welrotra.event.repository.EventRepository
import com.welrotra.store.ContentStore

class EventViewModelFactory(private val eventRepository: EventRepository,
                            private val contentStore: ContentStore,
                            private val resourceFetcher: ResourceFetcher) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so this factory fits only
        // EventViewModel requests.
        return EventViewModel(eventRepository, contentStore, resourceFetcher) as T
    }
}
