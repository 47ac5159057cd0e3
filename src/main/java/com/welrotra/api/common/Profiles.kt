package com.welrotra.api.common

data class Profiles(

    val userProfiles: List<ResidenceProfile>,

    val businessPages: List<BusinessPage>
)
