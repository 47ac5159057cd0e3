/*
 * Holds one crime-and-safety agency record that is read from JSON by its snake_case keys and
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR write and read
 * the same six fields. A Parcel is read back by position, so both sides must keep the same order.
 */
package com.welrotra.composition.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A data class Object that represents an Agency used in `Crime and Safety` */
@JsonClass(generateAdapter = true)
data class CrimeAndSafetyAgency(
  @Json(name = "agency_id") val agencyId: Long = 0,
  @Json(name = "agency_name") val agencyName: String? = null,
  @Json(name = "agency_photo_url") val agencyPhotoUrl: String? = null,
  @Json(name = "agency_type") val agencyType: String? = null,
  @Json(name = "designated_recipient_id") val designatedRecipientId: Long = 0,
  @Json(name = "designated_recipient_name") val designatedRecipientName: String? = null
) : Parcelable {

  /**
   * Returns 0 because no field holds a special object such as a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order here (long, three strings, long, string) must match the order of arguments in
   * createFromParcel, or the values will land in the wrong fields.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(agencyId)
    out.writeString(agencyName)
    out.writeString(agencyPhotoUrl)
    out.writeString(agencyType)
    out.writeLong(designatedRecipientId)
    out.writeString(designatedRecipientName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CrimeAndSafetyAgency> =
        object : Parcelable.Creator<CrimeAndSafetyAgency> {
          // Reads the fields in the order writeToParcel wrote them, which is also the order of the
          // constructor parameters.
          override fun createFromParcel(parcel: Parcel): CrimeAndSafetyAgency {
            return CrimeAndSafetyAgency(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
          }

          override fun newArray(size: Int): Array<CrimeAndSafetyAgency?> {
            return arrayOfNulls(size)
          }
        }
  }
}
