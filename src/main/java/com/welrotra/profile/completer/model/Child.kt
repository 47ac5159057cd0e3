/*
 * Holds one child's profile data as parsed by Moshi and derives display fields from it. When no
 * age is given, the init block turns the ISO date of birth into years, then picks a placeholder
 * drawable and a plural age label from that age. The companion builds instances from an org.json
 * object or a ChildData list, both through the primary constructor so the same derivation runs.
 */
package com.welrotra.profile.completer.model

import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.R
import com.welrotra.core.util.DateUtil
import com.welrotra.model.Photo
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class Child(@Json(name = "id") var id: Long = -1,
                 @Json(name = "first_name") var name: String = "",
                 @Json(name = "date_of_birth") val dateOfBirth: String? = null,
                 @Json(name = "photo") var photoUrl: String?,
                 @Transient var age: Int? = null) {

    @Transient
    var imageResId: Int = 0
        private set

    @Transient
    var ageString: String? = ""
        private set

    @Transient
    var photoAction: String = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP.name

    constructor(id: Long, name: String, age: Int, photo: Photo?) : this(id, name, null, photo?.url, age)

    val photo: Photo
        get() = Photo.getPhotoFromURL(photoUrl)

    /**
     * Must stay below the property initializers above; they run in declaration order, so moving
     * this block earlier would let them reset imageResId and ageString after it ran.
     */
    init {
        setAgeStringAndImage(dateOfBirth)
    }

    private fun setAgeStringAndImage(dateOfBirth: String?) {
        if (age == null && dateOfBirth?.isNotEmpty() == true) {
            val dateInEpochMilli = DateUtil().dateWithISOString(dateOfBirth)
            // A non-positive parse result leaves age null, so imageResId stays 0 and ageString
            // stays empty.
            if (dateInEpochMilli > 0) {
                age = DateUtil.getYearsSince(dateInEpochMilli)
            }
        }
        age?.let {
            imageResId = convertDateOfBirthCorrespondingImageResId(it)
            ageString = convertAgeToString(it)
        }
    }

    private fun convertDateOfBirthCorrespondingImageResId(age: Int): Int {
        // Checked top down: age 3 gives placeholder_child_1, 5 gives placeholder_child_2, 10 gives
        // placeholder_child_3 and 13 or more gives placeholder_child_4.
        return when {
            age < 0 -> R.drawable.placeholder_child_2
            age < AGE_TODDLER -> R.drawable.placeholder_child_1
            age < AGE_KID -> R.drawable.placeholder_child_2
            age < AGE_PRE_TEEN -> R.drawable.placeholder_child_3
            else -> R.drawable.placeholder_child_4
        }
    }

    private fun convertAgeToString(age: Int): String? {
        return if (age == -1) {
            null
        } else String.format(CoreInjectorProvider.injector().context().resources.getQuantityString(R.plurals.completer_child_age, age), age)
    }

    companion object {
        private const val AGE_TODDLER = 4
        private const val AGE_KID = 9
        private const val AGE_PRE_TEEN = 13

        @JvmStatic
        fun childFromJsonObject(childObject: JSONObject): Child? {
            return MoshiProvider.moshi.adapter(Child::class.java).fromJson(childObject.toString())
        }

        @JvmStatic
        fun childListFromChildData(list: List<ChildData>): List<Child> {
            // Destructures id, name, dateOfBirth and photoUrl by position; age is null so init
            // derives it from the date.
            return list.map { (id, name, dateOfBirth, photoUrl) ->
                Child(id, name, dateOfBirth, photoUrl, null)
            }
        }
    }
}
