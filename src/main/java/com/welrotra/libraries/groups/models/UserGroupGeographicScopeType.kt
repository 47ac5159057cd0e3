/*
 * Enumerates the geographic scopes a group may have; UserGroup parcels these by name.
 */
package com.welrotra.libraries.groups.models

/**
 * Geographic scope type.
 */
enum class UserGroupGeographicScopeType {
  HOOD,
  NEARBY,
  NEARBY_SELECTIVE,
  CITY,
  CUSTOM,
  UNKNOWN
}
