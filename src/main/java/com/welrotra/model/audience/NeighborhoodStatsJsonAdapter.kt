/*
 * Converts NeighborhoodStats to and from JSON. One shared Int adapter decodes all three counters,
 * a mask records which keys appeared, and a cached reflected constructor fills defaults for the
 * rest. toJson always writes all three keys.
 */
package com.welrotra.model.audience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborhoodStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NeighborhoodStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified_member_count",
      "required_member_count", "trial_days_remaining")

  /**
   * One Int adapter serves all three counters.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "verifiedMemberCount")

  @Volatile
  private var constructorRef: Constructor<NeighborhoodStats>? = null

  /**
   * Capacity 39 equals the returned text's length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NeighborhoodStats").append(')') }

  override fun fromJson(reader: JsonReader): NeighborhoodStats {
    // Example: {"trial_days_remaining": 5} clears only bit 4, leaving mask -5, so the result holds
    // 5 with the other two counters at their default 0.
    var verifiedMemberCount: Int? = 0
    var requiredMemberCount: Int? = 0
    var trialDaysRemaining: Int? = 0
    // Each cleared bit marks a property read from JSON; the synthetic constructor
    // applies the default value for every bit still set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any counter throws rather than falling back to 0, since the properties
          // are non-null Int.
          verifiedMemberCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("verifiedMemberCount", "verified_member_count", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          requiredMemberCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requiredMemberCount", "required_member_count", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          trialDaysRemaining = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trialDaysRemaining", "trial_days_remaining", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef
    val result = if (localConstructorRef == null) {
      // The four Int parameters are the three counters plus the mask, followed by the marker type;
      // the trailing null passed to newInstance fills that marker slot.
      val localVal = NeighborhoodStats::class.java.getDeclaredConstructor(Int::class.java,
          Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localVal
      localVal
    } else {
      localConstructorRef }.newInstance(verifiedMemberCount, requiredMemberCount, trialDaysRemaining,
        mask, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: NeighborhoodStats?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified_member_count")
    intAdapter.toJson(writer, value.verifiedMemberCount)
    writer.name("required_member_count")
    intAdapter.toJson(writer, value.requiredMemberCount)
    writer.name("trial_days_remaining")
    intAdapter.toJson(writer, value.trialDaysRemaining)
    writer.endObject()
  }
}
