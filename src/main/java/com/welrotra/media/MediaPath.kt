/*
 * Describes an uploaded media file and its storage metadata, with JSON keys mapped through Moshi's
 * @Json names and Parcelable support for passing it between Android components. toAttachmentModel
 * turns it into a MediaAttachmentModel, mapping the MIME type string to a MediaAttachmentType.
 * getDimens reads the image's size from disk.
 */
package com.welrotra.media

import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class MediaPath constructor(
        @Json(name = "original_file_name")
        val filename: String,
        @Json(name = "checksum")
        val checksum: String,
        @Json(name = "s3_bucket_key")
        val bucket: String,
        @Json(name = "s3_path")
        val path: String,
        @Json(name = "url")
        val url: String,
        @Json(name = "type")
        val type: String = IMAGE_TYPE
) : Parcelable {
  companion object {
    const val IMAGE_TYPE = "image/jpeg"
    const val VIDEO_TYPE = "video/mp4"
    /**
     * createFromParcel reads six strings in the exact order that writeToParcel writes them.
     * Changing either order alone would silently swap fields.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<MediaPath> {
      override fun createFromParcel(parcel: Parcel): MediaPath {
        // The non-null assertions throw if any string read from the parcel is null.
        return MediaPath(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<MediaPath?> {
        return arrayOfNulls(size)
      }
    }
    /**
     * EMPTY's type is "", not IMAGE_TYPE, so toAttachmentModel maps it to UNKNOWN.
     */
    @JvmField val EMPTY: MediaPath = MediaPath(
            filename = "",
            checksum = "",
            bucket = "",
            path = "",
            url = "",
            type = ""
    )
  }

  fun toAttachmentModel(): MediaAttachmentModel {
    // Fields are passed by position in the order path, filename, bucket, checksum, which differs
    // from this class's property order.
    val metaData = S3MetadataModel(path, filename, bucket, checksum)
    return MediaAttachmentModel(
            type = type,
            mediaType = toMediaAttachmentType(type),
            url = url,
            s3Metadata = metaData
    )
  }

  private fun toMediaAttachmentType(type: String): MediaAttachmentType {
    // Matching is exact and case-sensitive: "image/png" or "IMAGE/JPEG" both give UNKNOWN.
    return if (type == IMAGE_TYPE) {
      MediaAttachmentType.IMAGE
    } else if (type == VIDEO_TYPE) {
      MediaAttachmentType.VIDEO
    } else {
      MediaAttachmentType.UNKNOWN
    }
  }

  /**
   * Reads the width and height of the image file without decoding its pixels.
   */
  fun getDimens(): Pair<Int, Int> {
    val opts = BitmapFactory.Options()
    opts.inJustDecodeBounds = true
    // filename is used as the file path. With inJustDecodeBounds set, decodeFile only fills
    // outWidth and outHeight, which are -1 if the file cannot be decoded.
    BitmapFactory.decodeFile(filename, opts)
    val width: Int = opts.outWidth
    val height: Int = opts.outHeight
    return Pair(width, height)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(filename)
    parcel.writeString(checksum)
    parcel.writeString(bucket)
    parcel.writeString(path)
    parcel.writeString(url)
    parcel.writeString(type)
  }
}
