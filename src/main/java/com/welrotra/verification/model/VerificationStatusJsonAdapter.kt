/*
 * Maps a JSON object with verified, error and challenge to VerificationStatus and back, passing
 * the nested objects to the adapters Moshi supplies for VerificationError and
 * VerificationChallenge. Only verified is required: fromJson throws if it is absent or comes back
 * null. Error and challenge stay null when their keys are missing. Unknown keys are skipped.
 */
package com.welrotra.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi pre-generated adapter for [VerificationStatus].
 */
class VerificationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationStatus>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this order.
   */
  private val options = JsonReader.Options.of("verified", "error", "challenge")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "verified")
  private val nullableVerificationErrorAdapter: JsonAdapter<VerificationError> = moshi.adapter(VerificationError::class.java, emptySet(), "error")
  private val nullableVerificationChallengeAdapter: JsonAdapter<VerificationChallenge> = moshi.adapter(VerificationChallenge::class.java, emptySet(), "challenge")

  override fun toString(): String {
    return "GeneratedJsonAdapter(VerificationStatus)"
  }

  override fun fromJson(reader: JsonReader): VerificationStatus {
    var verified: Boolean? = null
    var error: VerificationError? = null
    var challenge: VerificationChallenge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> verified = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("verified", "verified", reader)
        // No null check follows, so whatever the nested adapter returns, including null, is stored
        // as it is.
        1 -> error = nullableVerificationErrorAdapter.fromJson(reader)
        2 -> challenge = nullableVerificationChallengeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"verified":true,"extra":1} skips extra and yields VerificationStatus(true, null,
    // null), while an object holding only error throws missingProperty for verified.
    return VerificationStatus(
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        error = error,
        challenge = challenge)
  }

  override fun toJson(writer: JsonWriter, value: VerificationStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value.verified)
    // The error and challenge names are written whenever a value is given, even when their values
    // are null; what appears for a null is left to the nested adapters and the writer.
    writer.name("error")
    nullableVerificationErrorAdapter.toJson(writer, value.error)
    writer.name("challenge")
    nullableVerificationChallengeAdapter.toJson(writer, value.challenge)
    writer.endObject()
  }
}
