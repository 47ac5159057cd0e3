/*
 * Turns a GraphQL profiles response into two lists: residence profiles and business pages.
 * Profiles are kept only when isHoodUser is set, and each is mapped to a ResidenceProfile with
 * display strings. Each owned business is mapped to a BusinessPage. A null me yields two empty
 * lists.
 */
package com.welrotra.api.common

import com.welrotra.apollo.ProfilesQuery

data class Profiles(

    val userProfiles: List<ResidenceProfile>,

    val businessPages: List<BusinessPage>
)

/**
 * Maps a [ProfilesQuery.Data] response from the GraphQL Profiles query to UI-layer profile lists.
 */
fun ProfilesQuery.Data.toProfiles(): Profiles {
    val remoteProfiles = me?.profiles.orEmpty().filter { it.isHoodUser }
    val residences = remoteProfiles.map { profile ->
        val primary = profile.name.fullName.orEmpty()
        // A profile without a neighborhood gets an empty secondary line instead of null.
        val secondary = profile.neighborhood?.shortName.orEmpty()
        val avatarUrl = profile.avatar.image.url
        ResidenceProfile(
            profile.legacyUserId,
            primary,
            secondary,
            avatarUrl
        )
    }

    /**
     * A null address passes through as null, while a missing avatar photo gives an empty url
     * string.
     */
    val businesses = me?.ownedBusinesses.orEmpty().map { business ->
        BusinessPage(
            business.legacyBusinessId,
            business.name,
            business.address?.formatted,
            business.individualPage,
            business.topics.map { it.name },
            business.avatarPhoto?.url.orEmpty()
        )
    }
    return Profiles(residences, businesses)
}
