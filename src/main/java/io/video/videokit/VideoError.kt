package io.video.videokit

import android.os.Parcel
import android.os.Parcelable
import io.video.videokit.internal.PublicApi

/**
 * An object which represents an error which occurred during video or image operations.
 * @property [code] The code associated with the error
 * @property [message] A string describing the error
 * @property [exception] An optional underlying java exception, if available
 */
@PublicApi
class VideoError(

        public val code: Int = 0,

        private val message: String,

        val exception: Throwable? = null

) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them: int code, string message, then
     * serializable exception.
     */
    class VideoErrorCreator : Parcelable.Creator<VideoError> {

        override fun createFromParcel(parcel: Parcel): VideoError {
            // readSerializable gives null back when a null exception was written.
            return VideoError(code = parcel.readInt(), message = parcel.readString(), exception = parcel.readSerializable() as Throwable?)
        }

        override fun newArray(size: Int): Array<VideoError?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes the contents of the Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * Keep this order in step with createFromParcel. The exception can go through
     * writeSerializable because Throwable is Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.code)
        dest.writeString(this.message)
        dest.writeSerializable(this.exception)
    }

    /**
     * For example, code 3 with message "timeout" and no exception gives "code=3 message=timeout".
     */
    override fun toString(): String {
        return "code=" + code + " " +
                "message=" + message +
                (if (exception == null) "" else " exception=" + exception)
    }

    // The underlying exception is not part of equality.
    override fun equals(other: Any?): Boolean {
        return other is VideoError && other.code == code && other.message == message
    }

    /**
     * Leaves out exception to stay consistent with equals. For example, code 2 gives 62 +
     * message.hashCode().
     */
    override fun hashCode(): Int {
        return code * 31 + message.hashCode()
    }

    @PublicApi
    companion object {

        /**
         * An object which allows the creation of the VideoError object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoError> = VideoErrorCreator()

    }
}
