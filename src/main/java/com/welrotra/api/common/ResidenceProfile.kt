/*
 * Immutable value holding a profile's id, name, neighborhood and avatar.
 */
package com.welrotra.api.common

data class ResidenceProfile(
    val id: String,
    val name: String,
    val neighborhood: String,
    val avatar: String
)
