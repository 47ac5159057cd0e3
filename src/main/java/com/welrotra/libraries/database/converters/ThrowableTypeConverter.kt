package com.welrotra.libraries.database.converters

import androidx.room.TypeConverter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Room converter that stores a Throwable column as bytes using Java serialization and restores it
 * from them. A null throwable is written as an empty array, and an empty array is read back as
 * null, so the converter never hands Room a null value.
 */
class ThrowableTypeConverter {

    @TypeConverter
    fun throwableToByteArray(throwable: Throwable?): ByteArray {
        throwable ?: return byteArrayOf()

        val bos = ByteArrayOutputStream()

        return try {
            val oos = ObjectOutputStream(bos)
            oos.writeObject(throwable)
            oos.flush()
            // Flushing first pushes the object stream's buffered bytes into bos before they are
            // copied out.
            bos.toByteArray()
        } finally {
            try {
                bos.close()
            } catch (ex: IOException) {
                // ignore close exception
            }
        }
    }

    @TypeConverter
    fun byteArrayToThrowable(byteArray: ByteArray): Throwable? {
        if (byteArray.isEmpty()) {
            return null
        }

        val bis = ByteArrayInputStream(byteArray)
        // The ObjectInputStream constructor reads the stream header, so malformed bytes fail here,
        // before the try block.
        val ois = ObjectInputStream(bis)

        return try {
            // The cast throws ClassCastException if the bytes hold a serialized object that is not
            // a Throwable.
            ois.readObject() as Throwable
        } finally {
            try {
                ois.close()
            } catch (ex: IOException) {
                // ignore close exception
            }
        }
    }
}
