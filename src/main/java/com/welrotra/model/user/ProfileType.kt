/*
 * Maps integer codes 1 to 4 onto profile kinds; fromInt returns null for any other code.
 */
package com.welrotra.model.user

enum class ProfileType(val value: Int) {
    NEIGHBOR(1),
    PAGES(2),
    CITY(3),
    NEWS(4);

    companion object {
        private val map = ProfileType.values().associateBy(ProfileType::value)
        fun fromInt(type: Int) = map[type]
    }
}
