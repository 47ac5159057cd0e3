/*
 * Reads and writes GroupNotificationParams as a JSON object whose single key,
 * notifications_enabled, is required on input and always written on output. Unknown keys are
 * skipped while reading.
 */
package com.welrotra.newsfeed.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupNotificationParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupNotificationParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("notifications_enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "notificationsEnabled")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GroupNotificationParams").append(')') }

  override fun fromJson(reader: JsonReader): GroupNotificationParams {
    // Kept nullable so that, after the loop, null means the key never appeared, which raises a
    // missing-property error instead of quietly becoming false.
    var notificationsEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, so both an absent key and a null value end in an
        // exception.
        0 -> notificationsEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationsEnabled", "notifications_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupNotificationParams(
        notificationsEnabled = notificationsEnabled ?: throw
            Util.missingProperty("notificationsEnabled", "notifications_enabled", reader)
    )
  }

  /**
   * A null value is rejected rather than written, so callers that need null support must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GroupNotificationParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications_enabled")
    booleanAdapter.toJson(writer, value.notificationsEnabled)
    writer.endObject()
  }
}
