package com.welrotra.media

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class S3MetadataModel(
  /** Place where file is located in S3 bucket.*/
  val s3Path: String,
  /** Original name of the file that uploaded to S3.*/
  val originalFileName: String,
  /** Key of S3 bucket that contains file.*/
  val s3BucketKey: String,
  /** Checksum of the file.*/
  val checksum: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Order is path, file name, bucket key, checksum, and createFromParcel reads them back in that
    // order. All four are non-null, so a null read means a mismatched parcel and fails on !!.
    parcel.writeString(s3Path)
    parcel.writeString(originalFileName)
    parcel.writeString(s3BucketKey)
    parcel.writeString(checksum)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<S3MetadataModel> {
      override fun createFromParcel(source: Parcel) = S3MetadataModel(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<S3MetadataModel?>(size)
    }
  }
}
