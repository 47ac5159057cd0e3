package com.welrotra.store

import com.google.common.base.Optional
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.NearbyLeads
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.user.PostDistributionContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Stub store for audience objects.
 *
 * Access to this class is concurrent.
 */
class AudienceStubs {

  private var nearbyLeads: NearbyLeads? = null
  private val neighborhoods: MutableMap<Long, Neighborhood> = ConcurrentHashMap()
  private val groups: MutableMap<Long, Group> = ConcurrentHashMap()
  private val buildings: MutableMap<Long, Building> = ConcurrentHashMap()

  /**
   * Gets and sets the postDistributionContext of this store.
   */
  var postDistributionContext: PostDistributionContext? = null

  /**
   * Adds all neighborhood stubs to this store.
   */
  fun putAllNeighborhoods(collection: Collection<Neighborhood>) {
    // Entries are added, not replaced wholesale. A duplicate ID overwrites the earlier entry, and
    // the last one in the collection wins.
    collection.forEach { this.neighborhoods.put(it.id, it) }
  }

  /**
   * Gets the neighborhood with the given ID, wrapped in an [Optional].
   *
   * @param id The neighborhood ID.
   * @return The neighborhood with the given ID.
   */
  fun getNeighborhood(id: Long): Optional<Neighborhood> {
    return com.google.common.base.Optional.fromNullable(neighborhoods[id])
  }

  /**
   * Gets the neighborhood with the given ID, or `null` if not found.
   *
   * @param id The neighborhood ID.
   * @return The neighborhood with the given ID.
   */
  fun getNeighborhoodNullable(id: Long): Neighborhood? {
    return neighborhoods[id]
  }

  /**
   * Adds all group stubs to this store.
   */
  fun putAllGroups(collection: Collection<Group>) {
    collection.forEach { this.groups.put(it.id, it) }
  }

  /**
   * Gets the [Group] with the given ID, wrapped in an [Optional]
   *
   * @param id the group ID.
   *
   * @return the [Group] with the given ID.
   */
  fun getGroup(id: Long): Optional<Group> {
    return com.google.common.base.Optional.fromNullable(groups[id])
  }

  /**
   * Adds all building stubs to this store.
   */
  fun putAllBuildings(collection: Collection<Building>) {
    collection.forEach { this.buildings.put(it.id, it) }
  }

  /**
   * Gets the [Building] with the given ID, wrapped in an [Optional].
   *
   * @param id the building ID.
   *
   * @return the [Building] with the given ID.
   */
  fun getBuilding(id: Long): Optional<Building> {
    return com.google.common.base.Optional.fromNullable(buildings[id])
  }

  /**
   * Puts the [NearbyLeads] into this store.
   */
  fun putNearbyLeads(nearbyLeads: NearbyLeads?) {
    // A null argument keeps the previously stored leads. Only reset clears them.
    nearbyLeads?.run { this@AudienceStubs.nearbyLeads = this }
  }

  /**
   * Gets the [NearbyLeads] object of this store, wrapped in an [Optional].
   *
   * @return the [NearbyLeads] object, or an absent [Optional] if it is not found.
   */
  fun getNearbyLeads(): Optional<NearbyLeads> {
    return Optional.fromNullable(nearbyLeads)
  }

  /**
   * Resets the store, so that all entries are cleared.
   */
  fun reset() {
    // After the clears, ID 0 is re-added as a default Neighborhood, so getNeighborhood(0) is
    // present after every reset. The post distribution context is not cleared here.
    neighborhoods.clear()
    groups.clear()
    buildings.clear()
    nearbyLeads = null

    // add a default neighborhood with ID 0
    neighborhoods.put(0, Neighborhood())
  }

  /**
   * Merges the given audiences into the store. Map keys are ignored: each value is stored under
   * its own id. A null argument leaves that kind unchanged.
   */
  fun putAllAudiences(
    neighborhoods: Map<Long, Neighborhood>? = null,
    buildings: Map<Long, Building>? = null,
    groups: Map<Long, Group>? = null,
    nearbyLeads: NearbyLeads? = null,
    postDistContext: PostDistributionContext? = null
  ) {
    neighborhoods?.let { putAllNeighborhoods(it.values) }
    buildings?.let { putAllBuildings(it.values) }
    groups?.let { putAllGroups(it.values) }
    nearbyLeads?.let { putNearbyLeads(nearbyLeads) }
    // Unlike the other arguments, this assignment runs even when postDistContext is null, so
    // omitting it clears any stored context.
    postDistributionContext = postDistContext
  }
}
