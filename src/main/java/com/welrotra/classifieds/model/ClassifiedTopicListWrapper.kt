/*
 * Makes the topic list mappable to JSON through Moshi and passable in a Parcel through a
 * hand-written Parcelable. writeToParcel and createFromParcel must stay mirror images of each
 * other: first a presence flag, then a count, then each topic in order.
 */
package com.welrotra.classifieds.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ClassifiedTopicListWrapper(@Json(name = "topics") val topics: List<BasicTopic>? = null)
  : Parcelable {
  companion object {
    @JvmField
    @Suppress("UNUSED")
    val CREATOR: Parcelable.Creator<ClassifiedTopicListWrapper> =
        object : Parcelable.Creator<ClassifiedTopicListWrapper> {
          override fun createFromParcel(source: Parcel): ClassifiedTopicListWrapper {
            return ClassifiedTopicListWrapper(
                topics = (if (source.readInt() == 0) null else ArrayList<BasicTopic>().apply {
                  source.readInt().let {
                    for (i in 0 until it) {
                      // Each element is read with BasicTopic's own creator, matching the
                      // writeToParcel call made on each topic.
                      add(parcelableCreator<BasicTopic>().createFromParcel(source))
                    }
                  }
                }))
          }

          override fun newArray(size: Int): Array<ClassifiedTopicListWrapper?> {
            return arrayOfNulls(size)
          }
        }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (topics == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeInt(topics.size)
      topics.forEach { it.writeToParcel(dest, flags) }
    }
  }
}
