/*
 * Converts Event2Photo values to and from a JSON object with the keys id, title and photo_url.
 * fromJson reads the object's entries once, matching each name against the options table by index
 * and decoding it with the shared long or string adapter. It then checks that all three were seen
 * before building the model. toJson writes the same three keys in a fixed order.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Event2Photo].
 */
class Event2PhotoJsonAdapter(moshi: Moshi) : JsonAdapter<Event2Photo>() {

    /**
     * The index of each name here is what selectName returns, so the when branches 0, 1 and 2 must
     * stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "photo_url")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(Event2Photo)"

    override fun fromJson(reader: JsonReader): Event2Photo {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var photoUrl: String? = null

        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; the name and its value are skipped,
            // so unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader,
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader,
                )
                2 -> photoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "photoUrl", "photo_url", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An explicit JSON null has already thrown in the loop, so a null here means the key never
        // appeared.
        val safeId = id ?: throw Util.missingProperty("id", "id", reader)
        val safeTitle = title ?: throw Util.missingProperty("title", "title", reader)
        val safePhotoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photo_url", reader)
        return Event2Photo(id = safeId, title = safeTitle, photoUrl = safePhotoUrl)
    }

    override fun toJson(writer: JsonWriter, value: Event2Photo?) {
        // A null model is rejected instead of being written as JSON null.
        val model = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, model.id)
        writer.name("title"); stringAdapter.toJson(writer, model.title)
        writer.name("photo_url"); stringAdapter.toJson(writer, model.photoUrl)
        writer.endObject()
    }
}
