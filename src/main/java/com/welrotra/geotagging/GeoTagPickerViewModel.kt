/*
 * Drives a map-based place picker for tagging posts: it picks a starting point, reverse-geocodes
 * map positions, runs text searches near a reference point and writes the chosen place to a shared
 * cache. On construction it seeds state from the cache's earlier selection, else from the device's
 * last known location when the launch flag, permissions and device location all allow it, else
 * from a repository lookup. Map gestures pass through movingMap and idleMap, which set the loading
 * and refreshSearch flags in the state. Searches do nothing until referencePoint has been set,
 * either by startup or by updateReferencePoint.
 */
package com.welrotra.geotagging

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.inject.CommonApplicationModule
import com.welrotra.inject.FeedComponent
import com.welrotra.maps.MapPermissionsManager
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity
import com.welrotra.timber.logger

class GeoTagPickerViewModel(
  initialState: GeoTagPickerState,
  private val repository: FeedRepository,
  private val geoTagCache: GeoTagPickerLocationCache,
  private val userLocationManager: UserLocationManager,
  // Used only for starting activities and for location permission checks
  private val context: Context,
  private val launchControlStore: LaunchControlStore,
) :
  MvRxViewModel<GeoTagPickerState>(initialState) {

  /**
   * Reading this before it is assigned throws, so searchLocations checks isInitialized first; it
   * stays unset if startup finds no last known location or the repository fetch fails.
   */
  lateinit var referencePoint: GeoPointModel

  private fun isDeviceLocationEnabled() = userLocationManager.isDeviceLocationEnabled()

  init {
    // Runs during construction, so the first state comes from whichever branch of
    // getInitialGeoPoint matches.
    getInitialGeoPoint()
  }

  @SuppressLint("MissingPermission")
  private fun getInitialGeoPoint() {
    // Branch order matters: a cached selection wins over any live location. If the last known
    // location is null, no state is set and the repository lookup is not tried.
    when {
      // should take priority over any other inits
      geoTagCache.selectedLocation != null -> {
        // The cached tag must carry coordinates, or the !! throws. Passing true keeps its id and
        // leaves isInitialized false.
        geoTagCache.selectedLocation!!.let { tag ->
          referencePoint = tag.coordinates!!
          setSearchResult(tag, true)
        }
      }
      launchControlStore.isGeotaggingUserLocationEnabled &&
        MapPermissionsManager.areLocationPermissionsGranted(context) && isDeviceLocationEnabled() -> {
        userLocationManager.getLastKnownLocation()?.let { location ->
          referencePoint = GeoPointModel(location.latitude, location.longitude)

          // Replaces the whole state rather than copying it; Success wraps the previous state only
          // as a status marker.
          setState { GeoTagPickerState(geoPoint = referencePoint, isInitialized = false, locationStatus = Success(this)) }
          enableCurrentLocation()
        }
      }
      else -> {
        // The reducer runs for each async status, Loading included, and each builds a fresh state
        // with isInitialized false.
        repository.fetchUserGeoPoint().execute {
          when (it) {
            is Success -> {
              referencePoint = it()
              GeoTagPickerState(geoPoint = referencePoint, isInitialized = false, locationStatus = it)
            }
            is Fail -> {
              logger.e(it.error, "Failed to fetch initial geo point")
              GeoTagPickerState(isInitialized = false, locationStatus = it)
            }
            else -> GeoTagPickerState(isInitialized = false, locationStatus = it)
          }
        }
      }
    }
  }

  /**
   * Inside these reducers, isCurrentLocationEnabled is the current state's field, not the method
   * of the same name, so the value carries over. On failure the name falls back to the
   * coordinates, e.g. 12.345678, -98.765432 gives "12.34568, -98.76543".
   */
  fun reverseGeocode(geoPoint: GeoPointModel) {
    repository.fetchGeoPoint(geoPoint).execute {
      when (it) {
        is Success -> {
          val geoTag = it()
          GeoTagPickerState(
            token = geoTag.token,
            geoPoint = geoPoint,
            name = geoTag.name,
            distance = geoTag.distance,
            locationStatus = it,
            isCurrentLocationEnabled = isCurrentLocationEnabled,
            neighborhood = geoTag.neighborhood,
            shortAddress = geoTag.shortAddress,
            cityState = geoTag.cityState,
          )
        }
        is Fail -> {
          logger.e(it.error, "Failed to perform reverse geocode")
          GeoTagPickerState(
            geoPoint = geoPoint,
            name = getCoordinatesLabel(geoPoint),
            locationStatus = it,
            isCurrentLocationEnabled = isCurrentLocationEnabled,
          )
        }
        else -> GeoTagPickerState(locationStatus = it, isCurrentLocationEnabled = isCurrentLocationEnabled)
      }
    }
  }

  fun searchLocations(query: String) {
    if (!::referencePoint.isInitialized) {
      // Searching needs a reference point
      return
    }
    // Every branch clears runReverseGeocode; the query is stored only on success.
    repository.fetchGeoLocation(query, referencePoint).execute {
      when (it) {
        is Success -> {
          copy(
            searchResults = it(),
            runReverseGeocode = false,
            searchStatus = it,
            searchQuery = query,
          )
        }
        is Fail -> {
          logger.e(it.error, "Failed to fetch search results")
          copy(runReverseGeocode = false, searchStatus = it)
        }
        else -> copy(runReverseGeocode = false, searchStatus = it)
      }
    }
  }

  /**
   * Setting isInitialized to false for a restored location means the next idleMap cannot set
   * refreshSearch through its first term.
   */
  fun setSearchResult(node: PostGeoTagModel, isInitialLocation: Boolean = false) {
    setState {
      GeoTagPickerState(
        token = node.token,
        id = if (isInitialLocation) node.id else null,
        name = node.name,
        geoPoint = node.coordinates,
        distance = node.distance,
        neighborhood = node.neighborhood,
        cityState = node.cityState,
        shortAddress = node.shortAddress,
        isInitialized = !isInitialLocation,
        isSearchResult = true,
        isCurrentLocationEnabled = isCurrentLocationEnabled,
        locationStatus = Success(true),
      )
    }
  }

  fun setToCurrentLocation() {
    // With no last known location this does nothing. navigateToCurrentLocation makes the next
    // idleMap set refreshSearch.
    userLocationManager.getLastKnownLocation()?.let {
      setState {
        GeoTagPickerState(
          navigateToCurrentLocation = true,
          geoPoint = GeoPointModel(it.latitude, it.longitude),
          isCurrentLocationEnabled = isCurrentLocationEnabled,
          locationStatus = Success(this),
        )
      }
    }
  }

  fun selectLocation() {
    // Copies the current state into the cache; it throws if geoPoint is null. The three positional
    // nulls fill fields the state does not hold.
    withState { state ->
      geoTagCache.setSelectedLocation(state.run {
        PostGeoTagModel(
          id = id,
          token = token,
          name = name,
          coordinates = geoPoint!!,
          distance = distance,
          neighborhood = neighborhood,
          cityState = cityState,
          null,
          shortAddress = shortAddress,
          null,
          null,
        )
      })
    }
  }

  fun movingMap() {
    setState {
      // Loading is shown only for a user drag after startup: a fresh search result or an
      // uninitialized map gives false.
      copy(setToLoading = !this.isSearchResult && this.isInitialized)
    }
  }

  fun idleMap() {
    setState {
      // Example: after dragging a non-search map with no search in flight, refreshSearch becomes
      // true. A pending refresh or a jump to the current location also keeps it true. Both
      // one-shot flags are then cleared.
      copy(
        isInitialized = true,
        isSearchResult = false,
        setToLoading = false,
        refreshSearch =
          (!this.isSearchResult && this.isInitialized && this.searchStatus !is Loading) ||
            this.refreshSearch ||
            this.navigateToCurrentLocation,
        locationStatus = null,
        navigateToCurrentLocation = false,
      )
    }
  }

  fun enableCurrentLocation() {
    setState {
      copy(isCurrentLocationEnabled = true)
    }
  }

  fun initializeCurrentLocation(areLocationPermissionsGranted: Boolean) {
    setState {
      // Null becomes false only when permissions are granted; true stays true, and without
      // permissions null stays null.
      copy(
        isCurrentLocationEnabled = if (areLocationPermissionsGranted && this.isCurrentLocationEnabled == null) false else this.isCurrentLocationEnabled,
      )
    }
  }

  fun hasExistingLocation() = geoTagCache.selectedLocation != null

  /**
   * Reads the launch flag, not the state field of the same name.
   */
  fun isCurrentLocationEnabled() = launchControlStore.isGeotaggingUserLocationEnabled

  fun updateReferencePoint(geoPoint: GeoPointModel) {
    // Later searches are centred on this point, and the state asks for a reverse geocode of it.
    referencePoint = geoPoint
    setState { copy(runReverseGeocode = true) }
  }

  fun requestCurrentLocation() {
    if (!MapPermissionsManager.areLocationPermissionsGranted(context)) {
      val locationPermissionRequestIntent = Intent(context, UserLocationPermissionActivity::class.java)
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. This path
      // does not move the map; a later call is needed once permission is granted.
      locationPermissionRequestIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(locationPermissionRequestIntent)
    } else {
      setToCurrentLocation()
    }
  }

  private fun getCoordinatesLabel(geoPoint: GeoPointModel): String {
    val formattedLatitude = geoPoint.latitude.format()
    val formattedLongitude = geoPoint.longitude.format()
    return "$formattedLatitude, $formattedLongitude"
  }

  /**
   * Five decimal places, formatted with the default locale, so the decimal separator can vary.
   */
  private fun Double.format() = String.format("%.5f", this)

  companion object : MvRxViewModelFactory<GeoTagPickerViewModel, GeoTagPickerState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: GeoTagPickerState,
    ): GeoTagPickerViewModel {
      // The location manager and the view model get the same injected context.
      val injector = FeedComponent.injector()
      val repository = injector.feedRepository()
      val geoTagCache = injector.geoTagPickerLocationCache()
      val userLocationManager = CommonApplicationModule.userLocationManager(
        context = injector.context(),
      )
      return GeoTagPickerViewModel(
        state,
        repository,
        geoTagCache,
        userLocationManager,
        injector.context(),
        launchControlStore = CoreInjectorProvider.injector().launchControlStore(),
      )
    }
  }
}
