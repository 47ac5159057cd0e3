/*
 * Describes the fields shared by user profiles and derives convenience values from them. Nullable
 * status flags are read through getters that treat null as false. Building, neighborhood and group
 * objects are not stored on the profile. Each access looks their ids up in the audience stubs of
 * the content store taken from the injector, so results reflect what that store holds at call
 * time.
 */
package com.welrotra.model.user

import com.welrotra.application.CoreInjectorProvider
import com.welrotra.model.Photo
import com.welrotra.model.ResidenceModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.Neighborhood
import com.welrotra.network.ApiConstants
import com.welrotra.profile.completer.model.UserProfilePicker
import com.welrotra.store.ContentStore

interface BaseUserProfile {
    var id: Long
    var firstName: String?
    var lastName: String?
    var canonicalName: String?
    var publicEmail: String?
    var mobilePhone: String?
    var photoUrl: String?
    val address: String?
        get() = residence.address
    var neighborhoodName: String?
    var neighborhoodSlugName: String?
    var neighborhoodId: Long
    var memberSince: Long
    var groupIds: List<Long>
    var buildingGroupIds: List<Long>
    var homePhone: String?
    var occupation: String?
    var companyName: String?
    var companyLocation: String?
    var hometown: String?
    var moveInDate: String?
    var biography: String?
    var invitationJoinCount: Int
    var inviterProfileIds: List<Long>
    var verifierProfileIds: List<Long>
    var invitationJoinCountInHood: Int
    var interestList: List<UserProfilePicker>
    var skillList: List<UserProfilePicker>
    var neighborhoodAttributeList: List<UserProfilePicker>
    var hasUnverifiedFeed: Boolean?
    var isWelcomerStatus: Boolean?
    var isCommunityReviewerStatus: Boolean?
    var isLeadStatus: Boolean?
    var addressVisibility: ApiConstants.AddressVisibility
    var hasProfilePhoto: Boolean
    var isVerified: Boolean
    var occupationStatus: Int?
    var residence: ResidenceModel
    var isFullAddressVisible: Boolean
    var isLimitedAccess: Boolean
    var isFullProfileForNearby: Boolean
    var isShowUnitNumberInBuilding: Boolean

    /**
     * A flag that was never set reads as false, so such a profile is not a welcomer.
     */
    val isWelcomer: Boolean
        get() = isWelcomerStatus ?: false

    val isCommunityReviewer: Boolean
        get() = isCommunityReviewerStatus ?: false

    val isLead: Boolean
        get() = isLeadStatus ?: false

    // Falls back to the neighborhood name when there is no address.
    fun getVisibleAddress(): String? {
        // An empty string counts as no address, so "" falls through to neighborhoodName, which may
        // itself be null.
        return address.takeIf { !it.isNullOrEmpty() } ?: neighborhoodName
    }

    fun getPhoto(): Photo {
        return Photo.getPhotoFromURL(photoUrl)
    }

    val building: Building?
        get() = if (buildingGroupIds.isEmpty()) {
            null
        } else getContentStore().audienceStubs.getBuilding(buildingGroupIds.get(0))?.orNull()

    val neighborhood: Neighborhood?
        get() = getContentStore().audienceStubs.getNeighborhood(neighborhoodId)?.orNull()

    // Flag that indicates current user lives in a building
    fun isBuildingResident(): Boolean {
        // Goes through the building getter, so each call does a store lookup and returns false
        // when the building is not in the store.
        return building != null
    }

    val groups: List<Group>
        get() = groupIds.fold(ArrayList<Group>()) { groups, id ->
            getContentStore().audienceStubs.getGroup(id)?.orNull()?.let { groups.add(it) }
            groups
        }

    private fun getContentStore(): ContentStore {
        return CoreInjectorProvider.injector().contentStore()
    }
}
