/*
 * Carries one post's subscription state. A Moshi-generated adapter reads it from JSON using the
 * post_id and subscription_status keys. It also travels between Android components as a
 * hand-written Parcelable.
 */
package com.welrotra.newsfeed

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** @property subscriptionStatus POST_UNSUBSCRIBED(1), POST_SUBSCRIBED(2) or INVALID(0) */
@JsonClass(generateAdapter = true)
data class PostSubscriptionStatus(
  @Json(name = "post_id") val postId: Long,
  @Json(name = "subscription_status") val subscriptionStatus: Int,
) : Parcelable {

  /**
   * Writes postId and then subscriptionStatus. createFromParcel reads them back in this same
   * order, so the two methods must change together.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(postId)
    out.writeInt(subscriptionStatus)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    const val POST_UNSUBSCRIBED = 1
    const val POST_SUBSCRIBED = 2
    const val INVALID = 0

    @JvmField
    val CREATOR: Parcelable.Creator<PostSubscriptionStatus> =
        object : Parcelable.Creator<PostSubscriptionStatus> {

          override fun createFromParcel(`in`: Parcel): PostSubscriptionStatus {
            val postId = `in`.readLong()
            val subscriptionState = `in`.readInt()
            return PostSubscriptionStatus(postId, subscriptionState)
          }

          override fun newArray(size: Int): Array<PostSubscriptionStatus?> {
            return arrayOfNulls(size)
          }
        }
  }

  /**
   * True only for 2; INVALID, POST_UNSUBSCRIBED and any unlisted number all give false.
   */
  fun isSubscribedToPost(): Boolean {
    return subscriptionStatus == POST_SUBSCRIBED
  }
}
