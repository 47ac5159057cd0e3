/*
 * Reads and writes the one-key wrapper object whose node value is handled by the ModerationNode
 * adapter that Moshi supplies. Other keys are skipped, and an explicit null node or a missing node
 * key throws.
 */
package com.welrotra.moderation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModerationNodeWrapperJsonAdapter(moshi: Moshi): JsonAdapter<ModerationNodeWrapper>() {
    private val options = JsonReader.Options.of("node")
    private val moderationNodeAdapter: JsonAdapter<ModerationNode> = moshi.adapter<ModerationNode>(ModerationNode::class.java,
        emptySet(), "node")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ModerationNodeWrapper").append(')') }


    override fun fromJson(reader: JsonReader): ModerationNodeWrapper {
        var node: ModerationNode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key node appears twice, the later value wins, because each match simply
                // reassigns the local.
                0 -> node = moderationNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("node", "node",
                    reader)
            }
        }
        reader.endObject()
        // This check runs only after endObject, so the whole object is consumed before a missing
        // node is reported.
        return ModerationNodeWrapper(node ?: throw Util.missingProperty("node", "node", reader))
    }

    override fun toJson(writer: JsonWriter, value: ModerationNodeWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("node")
        moderationNodeAdapter.toJson(writer, value.node)
        writer.endObject()
    }
}
