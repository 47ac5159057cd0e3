/*
 * Converts Page to and from a JSON object with seven keys, including a nested location and a list
 * of topics. fromJson reads the keys in any order and clears one mask bit for each key it sees. It
 * then passes the values and the mask to Page's default-argument constructor, which it looks up
 * once by reflection and caches. toJson writes all seven keys back in a fixed order, with topics
 * holding the categories list.
 */
package com.welrotra.recommendations.model

import com.welrotra.model.Category
import com.welrotra.model.pages.LocationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {

    /**
     * Positions 0 to 6 are the branch numbers that selectName returns; name comes first, so its
     * mask bit is 0 and id's is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "id", "neighbor_count", "url_slug", "location", "phone_number", "topics"
    )

    /**
     * One adapter serves name, url_slug and phone_number alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "_name")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "neighborCount")

    private val nullableLocationModelAdapter: JsonAdapter<LocationModel?> =
        moshi.adapter<LocationModel?>(LocationModel::class.java, emptySet(), "location")

    /**
     * Built from a parameterized List<Category> type so that each element goes through Moshi's
     * Category adapter.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
        moshi.adapter<List<Category>?>(
            Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(),
            "categories"
        )

    @Volatile
    private var constructorRef: Constructor<Page>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Page)"

    override fun fromJson(reader: JsonReader): Page {
        var id: Long = 0
        var neighborCount: Int = 0

        // A cleared bit i means parameter i was read. If the JSON has only id and topics, bits 1
        // and 6 are cleared, giving 0xffffffbd, so the other five parameters take their defaults.
        var mask = -1

        reader.beginObject()

        var _name: String? = null
        var urlSlug: String? = null
        var location: LocationModel? = null
        var phoneNumber: String? = null
        var categories: List<Category>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _name = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffffeU.toInt())
                }
                1 -> {
                    // id and neighbor_count are primitives, so a JSON null for either fails
                    // instead of keeping 0.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask.and(0xfffffffdU.toInt())
                }
                2 -> {
                    neighborCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "neighborCount",
                        "neighbor_count",
                        reader
                    )
                    mask = mask.and(0xfffffffbU.toInt())
                }
                3 -> {
                    urlSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffff7U.toInt())
                }
                4 -> {
                    location = nullableLocationModelAdapter.fromJson(reader)
                    mask = mask.and(0xffffffefU.toInt())
                }
                5 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xffffffdfU.toInt())
                }
                6 -> {
                    categories = nullableListOfCategoryAdapter.fromJson(reader)
                    mask = mask.and(0xffffffbfU.toInt())
                }
                -1 -> {
                    // Unknown keys are skipped whole so that later keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // nothing
                }
            }
        }
        reader.endObject()

        // These parameter types must match Page's constructor exactly, with the Int mask and the
        // marker last, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<Page> = this.constructorRef ?: Page::class.java.getDeclaredConstructor(
                // Note that the `mask` argument is also part of the signature
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                LocationModel::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Arguments follow the same order as the types above; values whose bits stay set are
        // replaced by defaults.
        return localConstructor.newInstance(
            _name,
            id,
            neighborCount,
            urlSlug,
            location,
            phoneNumber,
            categories,
            mask,
            null // marker
        )
    }

    /**
     * Writes every key even for unset values; null ones appear only if the writer serializes
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: Page?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        nullableStringAdapter.toJson(writer, value._name)

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("neighbor_count")
        intAdapter.toJson(writer, value.neighborCount)

        writer.name("url_slug")
        nullableStringAdapter.toJson(writer, value.urlSlug)

        writer.name("location")
        nullableLocationModelAdapter.toJson(writer, value.location)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        // The categories property is written under topics, the same key fromJson reads it from.
        writer.name("topics")
        nullableListOfCategoryAdapter.toJson(writer, value.categories)

        writer.endObject()
    }
}
