package com.welrotra.moderation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED FILE, DO NOT EDIT!
 */
class GetModerationNodeRequestParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetModerationNodeRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("node_name",
      "content_id",
      "content_type",
      "request_profile_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nodeName")

  @Volatile
  private var constructorRef: Constructor<GetModerationNodeRequestParams>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetModerationNodeRequestParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetModerationNodeRequestParams {
    var nodeName: String? = null
    var contentId: String? = null
    var contentType: String? = null
    var profileId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profileId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor is looked up once and cached
    val localConstructor: Constructor<GetModerationNodeRequestParams> = this.constructorRef
        ?: GetModerationNodeRequestParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(nodeName, contentId, contentType, profileId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: GetModerationNodeRequestParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("node_name")
    nullableStringAdapter.toJson(writer, value.nodeName)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("request_profile_id")
    nullableStringAdapter.toJson(writer, value.profileId)
    writer.endObject()
  }
}
