/*
 * Converts PageData to and from JSON objects keyed id, page_name, distance and first_topic.
 * fromJson reads the keys in any order into locals and records in a bit mask which ones appeared.
 * It then builds the object through Kotlin's default-argument constructor, which it finds once by
 * reflection and caches. toJson writes the four fields back in a fixed order through the same
 * per-type adapters.
 */
package com.welrotra.recommendations.model

import com.welrotra.model.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageData>() {

    /**
     * Each name's index is the branch number that selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "page_name", "distance", "first_topic"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.java, emptySet(), "distance"
    )

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter<Category?>(Category::class.java, emptySet(), "category")

    @Volatile
    private var constructorRef: Constructor<PageData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PageData)"

    override fun fromJson(reader: JsonReader): PageData {
        var id: Long = 0L
        var distance: Double = 0.0
        // All bits start set, which means use the default; each key read clears its own bit. With
        // only id and distance present, the mask ends as 0xfffffffa, so bits 1 and 3 stay set and
        // name and category default to null.
        var mask = -1

        reader.beginObject()

        var page_name: String? = null
        var first_topic: Category? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails with Moshi's unexpected-null error rather than
                    // falling back to 0.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask.and(0xfffffffeU.toInt())
                }

                1 -> {
                    page_name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffffdU.toInt())
                }

                2 -> {
                    distance = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distance", "distance", reader
                    )
                    mask = mask.and(0xfffffffbU.toInt())
                }

                3 -> {
                    first_topic = this.nullableCategoryAdapter.fromJson(reader)
                    mask = mask.and(0xfffffff7U.toInt())
                }

                -1 -> {
                    // Unknown key: skip both its name and its value so the loop stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Concurrent first calls may each look up the constructor, but they store the same result.
        val localConstructor: Constructor<PageData> = this.constructorRef ?: PageData::class.java.getDeclaredConstructor(
            // Note that the `mask` argument is also part of the signature
            Long::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaPrimitiveType,
            Category::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter that sets this constructor apart.
        return localConstructor.newInstance(
            id,
            page_name,
            distance,
            first_topic,
            mask,
            null, // marker
        )
    }

    /**
     * Null input is rejected here; whether a null name or category appears in the output depends
     * on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: PageData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("page_name")
        this.nullableStringAdapter.toJson(writer, value.name)

        writer.name("distance")
        this.doubleAdapter.toJson(writer, value.distance)

        writer.name("first_topic")
        this.nullableCategoryAdapter.toJson(writer, value.category)

        writer.endObject()
    }
}
