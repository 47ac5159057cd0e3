/*
 * Declares which events screens, both activities and fragments, can be member-injected through
 * dagger.android. For each abstract method marked ContributesAndroidInjector, Dagger generates a
 * subcomponent for the returned type and binds its injector factory into the map that the
 * dispatching injectors read. That type can then call AndroidInjection or AndroidSupportInjection
 * and receive the bindings visible to the component that installs this module.
 */
package com.welrotra.events.dagger

import com.welrotra.events.create.AddEventCategoryFragment
import com.welrotra.events.create.CreateEventActivity
import com.welrotra.events.create.CreateEventDetailsFragment
import com.welrotra.events.create.CreateEventPhotoFragment
import com.welrotra.events.create.GroupsCreateEventActivity
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.events.flag.FlagEventActivity
import com.welrotra.events.flag.FlagEventFragment
import com.welrotra.events.section.EventsListActivity
import com.welrotra.events.section.EventsListFragment
import com.welrotra.fragment.PostSelectAudienceFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EventsContributorModule {
    /**
     * A new injectable screen needs one more method like this one. Without it, injecting that
     * screen throws at runtime because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeEventsListActivity(): EventsListActivity

    @ContributesAndroidInjector
    abstract fun contributeEventsListFragment(): EventsListFragment

    @ContributesAndroidInjector
    abstract fun contributeNewDetailEventViewActivity(): NewDetailEventViewActivity

    @ContributesAndroidInjector
    abstract fun contributeCreateEventActivity(): CreateEventActivity

    @ContributesAndroidInjector
    abstract fun contributeGroupsCreateEventActivity(): GroupsCreateEventActivity

    @ContributesAndroidInjector
    abstract fun contributeCreateEventDetailsFragment(): CreateEventDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeAddEventCategoryFragment(): AddEventCategoryFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateEventPhotoFragment(): CreateEventPhotoFragment

    @ContributesAndroidInjector
    abstract fun contributeFlagEventActivity(): FlagEventActivity

    @ContributesAndroidInjector
    abstract fun contributeFlagEventFragment(): FlagEventFragment

    /**
     * This fragment lives in com.welrotra.fragment rather than the events packages, yet it is
     * still registered here.
     */
    @ContributesAndroidInjector
    abstract fun contributePostSelectAudienceFragment(): PostSelectAudienceFragment
}
