/*
 * Gathers core services from the core injector as dagger Lazy handles and registers each with
 * AppContext under a ServiceType key, so no service is built until it is first fetched.
 * Constructing a ServiceFactory injects all the lateinit fields in init. registerServices then
 * fills lazyObjectMap from those fields and wraps each handle in a ServiceFetcher whose
 * createService calls get(). Because injection runs in the constructor, the fields are set before
 * registerServices can read them.
 */
package com.welrotra.application

import android.content.Context

import com.welrotra.analytic.Tracking
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.exception.ExceptionManager
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.nux.NuxStore
import com.welrotra.store.ContentStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import com.welrotra.store.profile.ProfileStore
import com.squareup.otto.Bus

import dagger.Lazy
import javax.inject.Inject

/**
 * Inject Core Module and Register Lazy Services In Object Map
 */
class ServiceFactory {

    // Define Lazy Services to Register into AppContext for use across the app.

    @Inject
    lateinit var context: Lazy<Context>

    @Inject
    lateinit var commander: Lazy<Commander>

    @Inject
    lateinit var bus: Lazy<Bus>

    @Inject
    lateinit var exceptionManager: Lazy<ExceptionManager>

    @Inject
    lateinit var currentUserNeighborhoodMapStore: Lazy<CurrentUserNeighborhoodMapStore>

    @Inject
    lateinit var profileStore: Lazy<ProfileStore>

    @Inject
    lateinit var contentStore: Lazy<ContentStore>

    @Inject
    lateinit var appConfigurationStore: Lazy<AppConfigurationStore>

    @Inject
    lateinit var preferenceStore: Lazy<PreferenceStore>

    @Inject
    lateinit var nuxStore: Lazy<NuxStore>

    @Inject
    lateinit var tracking: Lazy<Tracking>

    init {
        // Kotlin runs initializers in declaration order, so this runs before lazyObjectMap is
        // created. That is fine because inject only assigns the @Inject fields.
        CoreInjectorProvider.injector().inject(this)
    }

    // A map of all of the services to register, using Service Types in AppContext "AppContexts.ServiceType"
    private val lazyObjectMap = mutableMapOf<AppContext.ServiceType, Lazy<out Any>>()


    /**
     * Add Core services to object map.
     */
    private fun initObjectMap() {
        // put replaces an existing entry, so calling registerServices twice re-puts the same
        // eleven handles rather than growing the map.
        lazyObjectMap.put(AppContext.ServiceType.CONTEXT, context)
        lazyObjectMap.put(AppContext.ServiceType.COMMANDER, commander)
        lazyObjectMap.put(AppContext.ServiceType.BUS, bus)
        lazyObjectMap.put(AppContext.ServiceType.EXCEPTION_MANAGER, exceptionManager)
        lazyObjectMap.put(AppContext.ServiceType.NEIGHBORHOOD_MAP_STORE, currentUserNeighborhoodMapStore)
        lazyObjectMap.put(AppContext.ServiceType.PROFILE_STORE, profileStore)
        lazyObjectMap.put(AppContext.ServiceType.CONTENT_STORE, contentStore)
        lazyObjectMap.put(AppContext.ServiceType.APP_CONFIG_STORE, appConfigurationStore)
        // The PreferenceStore handle is registered under SHARED_PREFERENCE.
        lazyObjectMap.put(AppContext.ServiceType.SHARED_PREFERENCE, preferenceStore)
        lazyObjectMap.put(AppContext.ServiceType.NUX_STORE, nuxStore)
        lazyObjectMap.put(AppContext.ServiceType.TRACKING, tracking)
    }

    /**
     * Register services in app context for application
     */
    fun registerServices() {
        initObjectMap()
        // mutableMapOf keeps insertion order, so services are registered in the order
        // initObjectMap put them, from CONTEXT to TRACKING.
        for ( (serviceType, lazyService) in lazyObjectMap) {
            // Each anonymous ServiceFetcher captures its own entry's lazyService, so every
            // ServiceType fetches only its own service.
            AppContext.registerService(serviceType, object : ServiceFetcher() {
                override fun createService(): Any  {
                    // dagger's Lazy builds its value on the first get() and returns that same
                    // instance on every later call.
                    return lazyService.get()
                }
            })
        }
    }
}
