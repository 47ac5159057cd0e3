/*
 * Converts CrimeAndSafetyAgency to and from JSON objects. fromJson accepts keys in any order and
 * clears one bit in a mask for each known key it finds. It then calls the class's synthetic
 * defaults constructor, so absent keys take their declared defaults. toJson always writes all six
 * keys. The reflective constructor is looked up on the first read and cached for later calls.
 */
package com.welrotra.composition.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CrimeAndSafetyAgencyJsonAdapter(moshi: Moshi) : JsonAdapter<CrimeAndSafetyAgency>() {
  /**
   * The index of each name is the branch number that selectName returns in fromJson, so the order
   * of names here and the order of branches there must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agency_id", "agency_name",
      "agency_photo_url", "agency_type", "designated_recipient_id",
      "designated_recipient_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "agencyId")

  /**
   * This adapter is shared by all four string fields and yields null for a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "agencyName")

  @Volatile
  private var constructorRef: Constructor<CrimeAndSafetyAgency>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CrimeAndSafetyAgency").append(')')
  }

  override fun fromJson(reader: JsonReader): CrimeAndSafetyAgency {
    var agencyId: Long? = 0L
    var agencyName: String? = null
    var agencyPhotoUrl: String? = null
    var agencyType: String? = null
    var designatedRecipientId: Long? = 0L
    var designatedRecipientName: String? = null
    // Bit i set means constructor parameter i takes its default. For example, JSON holding only
    // agency_id and agency_type gives -1 & ~0x1 & ~0x8 = 0xfffffff6, so the other four fields get
    // their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped instead of rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for the id is an error rather than falling back to the default
          // of 0.
          agencyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agencyId",
              "agency_id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is kept and its bit is cleared, which gives the same result as the
          // default null.
          agencyName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          agencyPhotoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          agencyType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          designatedRecipientId = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("designatedRecipientId", "designated_recipient_id",
                  reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          designatedRecipientName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    // The extra Int holds the mask and the trailing null fills the marker parameter. Together they
    // select the synthetic constructor that applies defaults for every set bit.
    return (localConstructorRef ?:
        CrimeAndSafetyAgency::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
            }).newInstance(agencyId, agencyName, agencyPhotoUrl, agencyType, designatedRecipientId,
        designatedRecipientName, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CrimeAndSafetyAgency?) {
    if (value == null) {
      // Null is not written as JSON null, so callers who need that must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agency_id")
    longAdapter.toJson(writer, value.agencyId)
    writer.name("agency_name")
    nullableStringAdapter.toJson(writer, value.agencyName)
    writer.name("agency_photo_url")
    nullableStringAdapter.toJson(writer, value.agencyPhotoUrl)
    writer.name("agency_type")
    nullableStringAdapter.toJson(writer, value.agencyType)
    writer.name("designated_recipient_id")
    longAdapter.toJson(writer, value.designatedRecipientId)
    writer.name("designated_recipient_name")
    nullableStringAdapter.toJson(writer, value.designatedRecipientName)
    writer.endObject()
  }
}
