/*
 * Keeps the listing filters that must outlive a screen as string key/value pairs in one mutable
 * map. Typed getters parse values back out, falling back to defaults when a key is absent. Most
 * setters remove a key instead of storing false, blank, non-positive or null input, so the map
 * mostly holds active filters. appliedFilters returns the map itself, not a copy, so later changes
 * show through any reference to it.
 */
package com.welrotra.classifieds.repository

import com.welrotra.network.ApiConstants

/**
 * stores filters that need to be remembered across screen
 */
class FilterRepository {
  private val filters: MutableMap<String, String> = HashMap()

  val appliedFilters: Map<String, String>
    get() = filters

  val searchPhrase: String?
    get() = filters["query"]

  /**
   * Only addTopicFilter writes this key, and only with a positive Long, so the parse here gets a
   * numeric string.
   */
  val topicId: Long?
    get() = filters["topic_ids"]?.toLong()

  val topicName: String?
    get() = filters["topic_name"]

  /**
   * A missing key reads as false, because a null String parses to false.
   */
  val isFree: Boolean
    get() = filters["is_free"].toBoolean()

  val isSellForGood: Boolean
    get() = filters["is_sell_for_good"].toBoolean()

  val discountedItemsOnly: Boolean
    get() = filters["discounted_items_only"].toBoolean()

  val sortOrder: SortOrder
    get() {
      // With no stored order this returns DEFAULT, and an unrecognised id also ends at DEFAULT
      // through from.
      val sortOrder = filters["sort_order"] ?: return SortOrder.DEFAULT
      return SortOrder.from(sortOrder.toInt())
    }

  val audienceType: ApiConstants.APIAudienceType
    get() {
      // An absent audience type reads as LOCAL_AREA rather than null.
      val id = filters["audience_type"] ?: return ApiConstants.APIAudienceType.LOCAL_AREA
      return ApiConstants.APIAudienceType.getType(id.toInt())
    }

  fun toggleFreeFilter(free: Boolean) = addBoolean("is_free", free)

  fun toggleDiscountedItemsOnlyFilter(on: Boolean) = addBoolean("discounted_items_only", on)

  /**
   * A topic id of 0 or less clears the filter: addTopicFilter(0) removes both topic_ids and
   * topic_name.
   */
  fun addTopicFilter(topicId: Long) {
    if (topicId > 0) {
      filters["topic_ids"] = topicId.toString()
    } else {
      removeTopicFilter()
    }
  }

  fun removeTopicFilter() {
    filters.remove("topic_ids")
    filters.remove("topic_name")
  }

  fun addTopicFilterName(topicName: String) = addString("topic_name", topicName)

  fun addSearchTerm(searchPhrase: String) = addString("query", searchPhrase)

  fun addAudienceTypeFilter(apiAudienceType: ApiConstants.APIAudienceType?) {
    if (apiAudienceType != null) {
      filters["audience_type"] = apiAudienceType.id.toString()
    } else {
      removeAudienceTypeFilter()
    }
  }

  fun addSortOrder(sortOrder: SortOrder?) {
    if (sortOrder != null) {
      filters["sort_order"] = sortOrder.id.toString()
    } else {
      removeSortOrder()
    }
  }

  /**
   * Unlike the other boolean setters, this one stores "false" instead of removing the key, so the
   * key stays in appliedFilters.
   */
  fun toggleSellForGoodListing(isSellForGoodListing: Boolean) {
    filters["is_sell_for_good"] = isSellForGoodListing.toString()
  }

  fun removeSearchTerm() {
    filters.remove("query")
  }

  fun clearAllFilters() {
    filters.clear()
  }

  /**
   * Only true is kept; false removes the key, so a key that is present always holds "true".
   */
  private fun addBoolean(key: String, display: Boolean) {
    if (display) {
      filters[key] = "true"
    } else {
      filters.remove(key)
    }
  }

  private fun addString(key: String, value: String) {
    if (value.isNotBlank()) {
      filters[key] = value
    } else {
      filters.remove(key)
    }
  }

  private fun removeSortOrder() {
    filters.remove("sort_order")
  }

  private fun removeAudienceTypeFilter() {
    filters.remove("audience_type")
  }

  enum class SortOrder(var id: Int) {
    DEFAULT(1), TIME(2), DISTANCE(3);

    companion object {
      /**
       * Ids with no matching entry, such as 7, map to DEFAULT.
       */
      fun from(id: Int) = values().find { id == it.id } ?: DEFAULT
    }
  }
}
