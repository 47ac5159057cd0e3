package com.welrotra.groups.models

/**
 * Who can see and join a new group; [value] is the privacy type the create-group call sends.
 */
enum class GroupPrivacy(val value: String) {
  OPEN("public"),
  PRIVATE("private")
}
