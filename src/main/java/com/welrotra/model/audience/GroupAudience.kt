package com.welrotra.model.audience

/**
 * An audience of members, such as a group or a building.
 */
abstract class GroupAudience : Audience() {
  abstract val memberCount: Int
}
