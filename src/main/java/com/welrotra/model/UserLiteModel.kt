/*
 * Holds a light user record that Moshi reads from JSON and that is shown as a typed recycler view
 * item. Companion factories build it from a JSON string, from a JSONObject by way of its text, or
 * from a BaseUserProfile field by field. Derived properties fetch the ContentStore from the
 * injector on every access to look up neighborhood and building stubs, and pick which address text
 * to show.
 */
package com.welrotra.model

import com.welrotra.application.CoreInjectorProvider
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.user.BaseUserProfile
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.store.ContentStore
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException
import org.json.JSONObject

/**
 * Fields missing from the JSON keep the defaults below, such as an empty ResidenceModel and an
 * empty buildingGroupIds.
 */
@JsonClass(generateAdapter = true)
data class UserLiteModel(
	@Json(name = "public_email") val publicEmail: String? = null,
	@Json(name = "first_name") val firstName: String? = null,
	@Json(name = "last_name") val lastName: String? = null,
	@Json(name = "invitation_join_count") val invitationJoinCount: Int = 0,
	@Json(name = "is_full_address_visible") val isFullAddressVisible: Boolean = false,
	@Json(name = "is_lead") val isLead: Boolean = false,
	@Json(name = "canonical_name") val canonicalName: String? = null,
	@Json(name = "neighborhood_name") val neighborhoodName: String? = null,
	@Json(name = "residence") val residence: ResidenceModel = ResidenceModel(),
	@Json(name = "photo_url") val photoUrl: String? = null,
	@Json(name = "is_verified") val isVerified: Boolean = false,
	@Json(name = "id") val id: Long = 0,
	@Json(name = "neighborhood_id") val neighborhoodId: Long? = 0,
	@Json(name = "occupation") val occupation: String? = null,
	@Json(name = "building_group_ids") val buildingGroupIds: List<Long> = emptyList()
) : ITypedRecyclerViewItem {

	companion object {
		/**
		 * getItemType returns this value so recycler code can tell these items apart from other
		 * item types.
		 */
		const val USER_LITE_ITEM_TYPE: Int = 63201

		@JvmStatic
		@Throws(IOException::class)
		fun fromJson(userData: String): UserLiteModel {
			// A JSON null body makes the adapter return null, which requireNotNull turns into
			// IllegalArgumentException; malformed text surfaces as IOException.
			return requireNotNull(MoshiProvider.moshi.adapter(UserLiteModel::class.java).fromJson(userData))
		}

		@JvmStatic
		@Throws(IOException::class)
		fun fromJson(json: JSONObject): UserLiteModel {
			// Reparses the object's text, so it follows the same field names and defaults as the
			// string overload.
			return fromJson(json.toString())
		}

		@JvmStatic
		fun fromBaseUserProfile(baseUserProfile: BaseUserProfile): UserLiteModel {
			// Each field is copied one to one, so a field added to either class must be added here
			// too.
			return UserLiteModel(
				publicEmail = baseUserProfile.publicEmail,
				firstName = baseUserProfile.firstName,
				lastName = baseUserProfile.lastName,
				invitationJoinCount = baseUserProfile.invitationJoinCount,
				isFullAddressVisible = baseUserProfile.isFullAddressVisible,
				isLead = baseUserProfile.isLead,
				canonicalName = baseUserProfile.canonicalName,
				neighborhoodName = baseUserProfile.neighborhoodName,
				residence = baseUserProfile.residence,
				photoUrl = baseUserProfile.photoUrl,
				isVerified = baseUserProfile.isVerified,
				id = baseUserProfile.id,
				neighborhoodId = baseUserProfile.neighborhoodId,
				occupation = baseUserProfile.occupation,
				buildingGroupIds = baseUserProfile.buildingGroupIds
			)
		}
	}

	/**
	 * Every field not named here takes its default value.
	 */
	constructor(id: Long, canonicalName: String) : this(
		id = id,
		canonicalName = canonicalName,
		isVerified = false
	)

	override fun getItemType(): Int = USER_LITE_ITEM_TYPE

	/**
	 * This is resolved again on each call and not cached in the model.
	 */
	fun getContentStore(): ContentStore = CoreInjectorProvider.injector().contentStore()

	/**
	 * A null neighborhoodId is looked up as 0, and orNull yields null when no stub matches.
	 */
	val neighborhood: Neighborhood?
		get() = getContentStore()
			.audienceStubs
			.getNeighborhood(neighborhoodId ?: 0)
			.orNull()

	fun getUserPhoto(): Photo = Photo.getPhotoFromURL(photoUrl)

	/**
	 * For example, an address of "" falls back to neighborhoodName, which may itself be null.
	 */
	val visibleUserAddress: String?
		get() = if (!residence.address.isNullOrEmpty()) {
			residence.address
		} else {
			neighborhoodName
		}

	/**
	 * Only the first group id is used: for [12, 40] the lookup is for building 12.
	 */
	val building: Building?
		get() = if (buildingGroupIds.isNullOrEmpty()) {
			null
		} else {
			getContentStore().audienceStubs.getBuilding(buildingGroupIds[0]).orNull()
		}
}
