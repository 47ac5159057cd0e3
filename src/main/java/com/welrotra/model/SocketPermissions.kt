package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property readPermissions A mapping of channel name to the actions allowed for reading
 * @property writePermissions A mapping of channel name to the actions allowed for writing
 */
@JsonClass(generateAdapter = true)
data class SocketPermissions(
        @Json(name = "read") val readPermissions: MutableMap<String, Set<String>?> = mutableMapOf(),
        @Json(name = "write") val writePermissions: MutableMap<String, Set<String>> = mutableMapOf()
) {
    /**
     * Only true when both maps lack entries; a channel mapped to an empty or null set still
     * counts.
     */
    val isEmpty: Boolean
        get() = readPermissions.isEmpty() && writePermissions.isEmpty()

    fun addReadPermissions(channel: String, vararg actions: String) {
        addPermissions(readPermissions, channel, actions)
    }

    private fun addPermissions(
            permissionMap: MutableMap<String, Set<String>?>,
            channel: String,
            actions: Array<out String>) {
        // A present channel gets the union, so duplicate actions collapse. A channel mapped to
        // null stays null and gains no actions.
        permissionMap[channel] = when {
            permissionMap.containsKey(channel) -> {
                permissionMap[channel]?.plus(actions.toSet())
            }
            else -> {
                actions.toSet()
            }
        }
    }
}
