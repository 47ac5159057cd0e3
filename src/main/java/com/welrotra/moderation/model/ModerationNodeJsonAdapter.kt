/*
 * Reads and writes ModerationNode JSON objects with the keys node_name, title, body, option_tags
 * and options, passing each value to a Moshi adapter created once when the adapter is built.
 * fromJson gathers the fields into locals and records in a bit mask which of the two list keys
 * appeared. It then builds the node through a constructor found by reflection that takes this
 * mask, so a list key that never appeared falls back to ModerationNode's own default. The three
 * strings are required, and a missing one is reported only after the whole object has been read.
 * toJson writes all five keys in a fixed order.
 */
package com.welrotra.moderation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModerationNodeJsonAdapter(moshi: Moshi): JsonAdapter<ModerationNode>() {
    /**
     * selectName below returns a name's index in this list, so reordering these names would change
     * which branch handles each key.
     */
    private val options = JsonReader.Options.of("node_name", "title", "body", "option_tags", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "nodeName")!!
    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "optionTags")
    private val listOfModerationOptionAdapter = moshi.adapter<List<ModerationOption>>(
        Types.newParameterizedType(List::class.java, ModerationOption::class.java),
        emptySet(), "options")

    /**
     * Caches the reflective constructor lookup; being volatile, a value stored by one thread is
     * seen by others, and two threads racing on the first call each just do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<ModerationNode>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ModerationNode").append(')') }


    override fun fromJson(reader: JsonReader): ModerationNode {
        var nodeName: String? = null
        var title: String? = null
        var body: String? = null
        var optionTags: List<String>? = null
        var options_: List<ModerationOption>? = null
        // Every bit starts set, meaning "use the default" for the parameter at that position: bit
        // 3 is optionTags and bit 4 is options; reading both keys gives -1 and ~8 and ~16, which
        // is -25.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nodeName = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("nodeName", "node_name", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("title", "title", reader)
                2 -> body = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("body", "body", reader)
                3 -> {
                    // A JSON null is accepted here, and because the bit is still cleared it is
                    // passed as an explicit null rather than replaced by the default.
                    optionTags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    options_ = listOfModerationOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is the five properties, then the Int mask, then the marker type of the
        // constructor Kotlin adds for default arguments; the trailing null fills that marker slot.
        val localConstructor: Constructor<ModerationNode> = this.constructorRef ?: ModerationNode::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
        return localConstructor.newInstance(
            nodeName ?: throw  Util.missingProperty("nodeName", "node_name", reader),
            title ?: throw  Util.missingProperty("title", "title", reader),
            body ?: throw  Util.missingProperty("body", "body", reader),
            optionTags,
            options_,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ModerationNode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("node_name")
        stringAdapter.toJson(writer, value.nodeName)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("option_tags")
        nullableListOfStringAdapter.toJson(writer, value.optionTags)
        writer.name("options")
        listOfModerationOptionAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
