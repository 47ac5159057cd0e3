/*
 * Reads and writes BookmarkedPost as a JSON object with author_id, subject and body. Keys seen
 * clear bits in mask0, and unseen ones fall back to the class's defaults through a cached
 * reflective constructor. authorId must be non-null when present, while subject and body accept
 * null.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class BookmarkedPostJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkedPost>() {

    /**
     * The order gives selectName indices 0 author_id, 1 subject, 2 body, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("author_id", "subject", "body")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "authorId")

    /**
     * One adapter serves both subject and body.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subject")

    @Volatile
    private var constructorRef: Constructor<BookmarkedPost>? = null

    override fun toString(): String {
        val s = StringBuilder(36)
        s.append("GeneratedJsonAdapter(").append("BookmarkedPost").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): BookmarkedPost {
        // 0L only fills the primitive slot; if author_id never appears, its bit stays set and the
        // constructor's default is used instead.
        var authorId: Long = 0L
        var subject: String? = null
        var body: String? = null

        // Example: {"author_id":5} clears bit 0, giving -2, so subject and body take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for author_id throws because authorId is a non-null Long; a
                    // missing key does not throw.
                    authorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
                            "author_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // Long and Int are passed as primitive types to match the JVM signature of the constructor
        // that applies defaults.
        val localConstructor = this.constructorRef
                ?: BookmarkedPost::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
            authorId,
            subject,
            body,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BookmarkedPost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("author_id")
        longAdapter.toJson(writer, value.authorId)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
