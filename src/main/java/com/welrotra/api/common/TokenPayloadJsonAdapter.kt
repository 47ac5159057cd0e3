/*
 * Converts TokenPayload to and from JSON with Moshi, mapping keys exp, nd_prc and sub to its
 * properties. Delegate adapters are built once in the constructor; fromJson reads fields in any
 * order into locals and builds the payload only after the object closes, while toJson writes the
 * three keys in fixed order.
 */
package com.welrotra.api.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<TokenPayload>() {
  /**
   * Position sets selectName's result: exp is 0, nd_prc is 1, sub is 2, as the when expects.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exp",
      "nd_prc",
      "sub")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "exp")

  private val listOfProfileReferenceAdapter: JsonAdapter<List<ProfileReference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileReference::class.java),
          emptySet(), "ndPrc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sub")

  override fun toString(): String {
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter(").append("TokenPayload").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): TokenPayload {
    var exp: Long? = null
    var ndPrc: List<ProfileReference>? = null
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws immediately; an absent key is caught only at
        // construction.
        0 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
        1 -> ndPrc = listOfProfileReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "ndPrc", "nd_prc", reader)
        2 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A local still null here means its key never appeared, so construction throws
    // missingProperty.
    return TokenPayload(exp ?: throw Util.missingProperty("exp", "exp", reader),
        ndPrc ?: throw Util.missingProperty("ndPrc", "nd_prc", reader),
        sub ?: throw Util.missingProperty("sub", "sub", reader))
  }

  override fun toJson(writer: JsonWriter, value: TokenPayload?) {
    // Null payloads are refused; wrapping with nullSafe lets Moshi write JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exp")
    longAdapter.toJson(writer, value.exp)
    writer.name("nd_prc")
    listOfProfileReferenceAdapter.toJson(writer, value.ndPrc)
    writer.name("sub")
    stringAdapter.toJson(writer, value.sub)
    writer.endObject()
  }
}
