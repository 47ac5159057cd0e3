/*
 * Converts ResetPasswordRequest to and from a JSON object with the string fields password and
 * password_reset_token. Reading matches names by their index in options and skips unknown names.
 * It throws if either field is null or absent. Writing rejects a null request and always emits
 * both fields in a fixed order.
 */
package com.welrotra.nuxReskin.resetpassword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is password and 1 is the
   * token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password",
      "password_reset_token")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "password")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var password: String? = null
    var passwordResetToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        1 -> passwordResetToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passwordResetToken", "password_reset_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are caught only after the whole object is read. If a key appears twice, its
    // last value wins.
    return ResetPasswordRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        passwordResetToken = passwordResetToken ?: throw Util.missingProperty("passwordResetToken",
            "password_reset_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_reset_token")
    stringAdapter.toJson(writer, value.passwordResetToken)
    writer.endObject()
  }
}
