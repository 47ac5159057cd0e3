/*
 * Declares the graph that owns the GraphQL-backed repositories and exposes them to feature code,
 * which reads them through injector(). It depends on the core and launch-control components. The
 * companion holds a single instance: create must be called once before injector, and a second
 * create throws. Repositories bound in GQLReposScope are shared by everyone who reads them from
 * this one instance.
 */
package com.welrotra.dagger

import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.event.repository.EventRepository
import com.welrotra.inject.CoreComponent
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.moderators.LeadsGQLRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository

import dagger.Component

import javax.inject.Provider

@GQLReposScope
interface GQLReposComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(component: CoreComponent): Builder
        fun launchControlComponent(component: LaunchControlComponent): Builder

        fun build(): GQLReposComponent
    }

    fun leadsRepository(): LeadsRepository
    fun notificationCenterRepository(): NotificationCenterRepository
    fun gqlCurrentUserRepository(): GQLCurrentUserRepository
    fun leadsGQLRepository(): LeadsGQLRepository
    /**
     * Returned as a Provider, so the navigator is resolved only when get() is called.
     */
    fun navigator(): Provider<GQLReposNavigatorImpl>
    fun feedRepository(): FeedRepository
    fun eventRepository(): EventRepository
    fun bookmarksRepository(): BookmarksRepository
    fun classifiedsRepository(): ClassifiedRepository

    companion object {
        /**
         * Stays null until create succeeds. ProfileBlockViewModel's factory reads it through
         * injector.
         */
        var component: GQLReposComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            launchControlComponent: LaunchControlComponent
        ): GQLReposComponent {
            // This guard makes create single-use, so the scoped repositories are never duplicated
            // by a second graph.
            if (component != null) throw IllegalStateException("GQLReposComponent is already initialized!")

            component =
                DaggerGQLReposComponent.builder().coreComponent(coreComponent)
                    .launchControlComponent(launchControlComponent)
                    .build()
            // The `!!` is safe because the field was just assigned.
            return component!!
        }

        @JvmStatic
        fun injector(): GQLReposComponent {
            // Throws if any consumer asks for repositories before create has run.
            return component
                ?: throw IllegalStateException("GQLReposComponent is not initialized")
        }
    }
}
