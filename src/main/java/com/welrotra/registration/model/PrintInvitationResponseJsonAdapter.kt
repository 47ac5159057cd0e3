/*
 * Reads and writes PrintInvitationResponse for Moshi. fromJson reads invite_code and address,
 * skips other keys, and records in a bitmask which of the two were present. It then calls the data
 * class's default-argument constructor, so absent keys take the class defaults: "" for inviteCode
 * and null for address. The constructor is found by reflection once and cached in a volatile
 * field.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrintInvitationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrintInvitationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("invite_code", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inviteCode")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<PrintInvitationResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PrintInvitationResponse").append(')') }

  override fun fromJson(reader: JsonReader): PrintInvitationResponse {
    var inviteCode: String? = null
    var address: Address? = null
    // Bit 0 stands for invite_code and bit 1 for address; a set bit means "use the default". With
    // only address present the mask is -1 and ~2, that is -3, so inviteCode becomes "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for invite_code throws a data exception instead of falling back
          // to "", because the property is non-null; only an absent key gets the default.
          inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode", "invite_code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // Address is nullable, so a JSON null here is kept as null and still clears bit 1.
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types must match the default-argument constructor exactly: String, Address, the
    // int mask, then the marker type.
    val localConstructor: Constructor<PrintInvitationResponse> = this.constructorRef ?: PrintInvitationResponse::class.java.getDeclaredConstructor(String::class.java, Address::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // inviteCode may still be null here when the key was absent; the set mask bit makes the
    // constructor ignore it and use "".
    return localConstructor.newInstance(
        inviteCode,
        address,
        mask0,
        null
    )
  }

  /**
   * Both keys are always written, address as JSON null when absent, so a round trip keeps the same
   * keys.
   */
  override fun toJson(writer: JsonWriter, value: PrintInvitationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite_code")
    stringAdapter.toJson(writer, value.inviteCode)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
