/*
 * Models upload state as a sealed hierarchy: the singletons Loading and Success, and
 * RetryableError and Error, which each carry an optional message. Each subclass writes only its
 * own payload, so the reader must already know the concrete type to choose the matching CREATOR.
 */
package com.welrotra.media

import android.os.Parcel
import android.os.Parcelable

sealed class UploadProgress : Parcelable {
  /**
   * Singleton; CREATOR reads and discards the placeholder int written here so that later reads
   * stay aligned.
   */
  object Loading : UploadProgress() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Loading> {
      override fun createFromParcel(parcel: Parcel): Loading {
        parcel.readInt()
        return Loading
      }

      override fun newArray(size: Int): Array<Loading?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same layout as Loading: one int that carries no information when read.
   */
  object Success : UploadProgress() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Success> {
      override fun createFromParcel(parcel: Parcel): Success {
        parcel.readInt()
        return Success
      }

      override fun newArray(size: Int): Array<Success?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * The message may be null; writeString and readString keep null intact, and data-class equality
   * compares the message.
   */
  data class RetryableError(val message: String?) : UploadProgress() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(message)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<RetryableError> {
      override fun createFromParcel(parcel: Parcel): RetryableError {
        return RetryableError(parcel.readString())
      }

      override fun newArray(size: Int): Array<RetryableError?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Parcels exactly like RetryableError, so only the concrete type tells the two apart.
   */
  data class Error(val message: String?) : UploadProgress() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(message)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Error> {
      override fun createFromParcel(parcel: Parcel): Error {
        return Error(parcel.readString())
      }

      override fun newArray(size: Int): Array<Error?> {
        return arrayOfNulls(size)
      }
    }
  }
}
