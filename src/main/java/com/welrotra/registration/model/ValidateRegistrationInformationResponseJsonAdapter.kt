/*
 * Converts between JSON and ValidateRegistrationInformationResponse, whose object holds an
 * "email_address" and a "password" entry, each parsed by the Field adapter Moshi supplies.
 * fromJson marks each key it reads in a bit mask. It builds the result through the data class's
 * defaults-aware constructor, found by reflection once and then cached. As a result, an absent
 * entry becomes Field(), while a JSON null entry throws. toJson always writes both entries.
 */
package com.welrotra.registration.model

import com.welrotra.registration.model.ValidateRegistrationInformationResponse.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateRegistrationInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateRegistrationInformationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_address", "password")

  /**
   * Both properties are of type Field, so one adapter parses and writes both.
   */
  private val fieldAdapter: JsonAdapter<Field> = moshi.adapter(Field::class.java, emptySet(), "emailAddress")

  @Volatile
  private var constructorRef: Constructor<ValidateRegistrationInformationResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ValidateRegistrationInformationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateRegistrationInformationResponse {
    var emailAddress: Field? = null
    var password: Field? = null
    // Bit 0 is emailAddress and bit 1 is password. With only "password" present, mask0 = -1 and
    // 2.inv() = -3. Bit 0 stays set, so emailAddress gets Field().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emailAddress = fieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "email_address", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          password = fieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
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
    val localConstructor: Constructor<ValidateRegistrationInformationResponse> = this.constructorRef ?: ValidateRegistrationInformationResponse::class.java.getDeclaredConstructor(Field::class.java, Field::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor found above: the two fields, the mask, then null for the
    // marker parameter.
    return localConstructor.newInstance(
        emailAddress,
        password,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateRegistrationInformationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_address")
    fieldAdapter.toJson(writer, value.emailAddress)
    writer.name("password")
    fieldAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
