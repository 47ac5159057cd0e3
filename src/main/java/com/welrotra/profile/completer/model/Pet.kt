/*
 * Holds one pet as a list item and as a Moshi-mapped JSON object whose keys animal_type and photo
 * map to type and photoUrl. Constructor defaults let parsing leave out any field, and
 * petFromJsonObject sends org.json objects through the same Moshi parsing.
 */
package com.welrotra.profile.completer.model

import com.welrotra.model.Photo
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class Pet(
        var id: Long = DEFAULT_ID,
        var breed: String? = null,
        @Json(name = "animal_type") var type: ApiConstants.PetType? = null,
        var name: String? = null,
        @Json(name = "photo")
        var photoUrl: String? = null) : ITypedRecyclerViewItem {
    /**
     * It is declared outside the primary constructor, so it is left out of JSON, equals, hashCode
     * and copy, and the copy constructor resets it to KEEP.
     */
    @Transient
    var photoAction: String = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP.name
    override fun getItemType(): Int {
        return VIEW_ID
    }

    /**
     * Recomputed from photoUrl on every read.
     */
    val photo: Photo
        get() = Photo.getPhotoFromURL(photoUrl)

    constructor(type: ApiConstants.PetType?) : this(breed = "", type = type)

    constructor(pet: Pet) : this(pet.id, pet.breed, pet.type, pet.name, pet.photoUrl)

    companion object {
        const val DEFAULT_ID = -1L
        private const val VIEW_ID = 34

        fun petFromJsonObject(petObject: JSONObject): Pet? {
            // Goes through a JSON string, and parse errors from Moshi reach the caller.
            val jsonString = petObject.toString()
            val jsonAdapter: JsonAdapter<Pet> = MoshiProvider.moshi.adapter(Pet::class.java)
            return jsonAdapter.fromJson(jsonString)
        }
    }
}
