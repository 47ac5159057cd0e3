package com.welrotra.realestate.util

/**
 * What the real estate section asks its activity to do.
 */
enum class RealEstateActionEventType {
    OPEN_FILTER,
    OPEN_SORT,
    OPEN_PRICE,
    RESET_FILTERS,
    RESET_HOME_TYPE_FILTER,
    INITIAL_REQUESTS_SUCCESS,
    INITIAL_REQUESTS_ERROR
}

/**
 * An action for the real estate activity, with the values it needs (e.g. "agentPageId").
 */
data class RealEstateActionEvent(
    val eventType: RealEstateActionEventType,
    val eventData: Map<String, String>? = null
)
