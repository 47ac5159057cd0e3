/*
 * Converts between ExposureParams and a JSON object keyed "test_name", "treatment" and
 * "subject_id", which map to abTest, variantName and deviceId. fromJson collects the values into
 * locals and then builds the object through a constructor that also takes a bit mask, so a missing
 * "subject_id" leaves deviceId to the class's own default. That constructor is looked up by
 * reflection once and kept in constructorRef, and toJson writes all three keys in a fixed order.
 */
package com.welrotra.config.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "ClassName",
  "REDUNDANT_VISIBILITY_MODIFIER",
)
public class ExposureParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExposureParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "test_name", "treatment", "subject_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "abTest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "deviceId")

  @Volatile
  private var constructorRef: Constructor<ExposureParams>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExposureParams").append(')')
  }

  public override fun fromJson(reader: JsonReader): ExposureParams {
    var abTest: String? = null
    var variantName: String? = null
    var deviceId: String? = null
    // With every bit set, each parameter starts out as "use the default"; only bit 2, for the
    // third parameter deviceId, is ever cleared.
    var mask1: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 ->
          abTest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abTest", "test_name",
              reader)
      1 ->
          variantName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variantName", "treatment", reader)
      2 -> {
        deviceId = nullableStringAdapter.fromJson(reader)
        // -1 and 0xfffffffb gives -5, which clears only bit 2. This also happens for an explicit
        // JSON null, so {"subject_id": null} passes null instead of the default.
        mask1 = mask1 and 0xfffffffb.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ExposureParams> = this.constructorRef ?:
        ExposureParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the extra marker parameter of this constructor. abTest and
    // variantName are checked while the arguments are built, so a missing one throws before the
    // instance is created.
    return localConstructor.newInstance(
        abTest ?: throw Util.missingProperty("abTest", "test_name", reader),
        variantName ?: throw Util.missingProperty("variantName", "treatment", reader),
        deviceId,
        mask1,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExposureParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("test_name")
    stringAdapter.toJson(writer, value.abTest)
    writer.name("treatment")
    stringAdapter.toJson(writer, value.variantName)
    writer.name("subject_id")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }
}
