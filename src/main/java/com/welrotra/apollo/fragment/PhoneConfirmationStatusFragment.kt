/*
 * Models the result of a GraphQL fragment that reports whether a phone number is confirmed and,
 * optionally, a challenge with its parameters and tracking tags, as nested data classes. Each
 * class builds itself from a ResponseReader through its companion invoke operator, with Mapper
 * wrapping it, and writes itself back through marshaller(). Reading and writing both index the
 * same private RESPONSE_FIELDS array, so the positions there must match the field order in both
 * directions. Reading goes top-down: the fragment reads Challenge, which reads Parameters and
 * TrackingTags.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.PhoneConfirmationChallengeType

/**
 * The fragment's root type: confirmed must always be present, while challenge may be null.
 */
data class PhoneConfirmationStatusFragment(
  val __typename: String = "PhoneConfirmationStatus",
  val confirmed: Boolean,
  val challenge: Challenge?
) {
  /**
   * Writes fields in RESPONSE_FIELDS order; the indexes here must match those used by invoke
   * below.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], confirmed)
    // When challenge is null, the safe call passes a null marshaller, so the object is written as
    // null rather than skipped.
    writer.writeObject(RESPONSE_FIELDS[2], challenge?.marshaller())
  }

  companion object {
    /**
     * Field descriptors whose fourth argument marks the field as optional: __typename and
     * confirmed are required, and challenge is optional. Reordering entries shifts the indexes
     * used by both the reader and the writer.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("confirmed", "confirmed", null, false, null),
        ResponseField.forObject("challenge", "challenge", null, true, null)
    )

    /**
     * Text of the fragment; every selected field, at each nesting level, corresponds to a
     * ResponseField in the matching class, so adding a selection here also needs a new descriptor,
     * property, read and write.
     */
    val FRAGMENT_DEFINITION: String = "fragment PhoneConfirmationStatusFragment on PhoneConfirmationStatus {\n" +
        "  __typename\n" +
        "  confirmed\n" +
        "  challenge {\n" +
        "    __typename\n" +
        "    challengeType\n" +
        "    parameters {\n" +
        "      __typename\n" +
        "      codeLength\n" +
        "      phoneNumber\n" +
        "    }\n" +
        "    trackingTags {\n" +
        "      __typename\n" +
        "      phoneConfirmationAskView\n" +
        "      phoneConfirmationAskClick\n" +
        "      phoneConfirmationAskSkipClick\n" +
        "      phoneConfirmationAskPrefilledView\n" +
        "      phoneConfirmationVerifyView\n" +
        "      phoneConfirmationVerifyClick\n" +
        "      phoneConfirmationVerifyRetryClick\n" +
        "      phoneConfirmationVerifyRetryPhoneClick\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper instead of
     * calling the companion directly.
     */
    fun Mapper(): ResponseFieldMapper<PhoneConfirmationStatusFragment> {
      return ResponseFieldMapper { PhoneConfirmationStatusFragment(it) }
    }

    /**
     * Builds the fragment inside reader.run so the read calls resolve against the reader; the !!
     * on __typename and confirmed throws a NullPointerException when either is missing, while a
     * null challenge is kept as null.
     */
    operator fun invoke(reader: ResponseReader): PhoneConfirmationStatusFragment = reader.run {
      PhoneConfirmationStatusFragment(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          confirmed = readBoolean(RESPONSE_FIELDS[1])!!,
          challenge = readObject<Challenge>(RESPONSE_FIELDS[2]) { reader ->
            Challenge(reader)
          }
      )
    }
  }

  /**
   * Challenge parameters, where codeLength is required and phoneNumber may be null.
   */
  data class Parameters(
    val __typename: String = "PhoneConfirmationChallengeParameters",
    val codeLength: Int,
    val phoneNumber: String?
  ) {
    /**
     * Writes the three fields at the same indexes that invoke reads them from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], codeLength)
      writer.writeString(RESPONSE_FIELDS[2], phoneNumber)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("codeLength", "codeLength", null, false, null),
          ResponseField.forString("phoneNumber", "phoneNumber", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Parameters> {
        return ResponseFieldMapper { Parameters(it) }
      }

      /**
       * readInt is forced with !!, so a missing codeLength fails the whole read; a missing
       * phoneNumber just becomes null.
       */
      operator fun invoke(reader: ResponseReader): Parameters = reader.run {
        Parameters(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            codeLength = readInt(RESPONSE_FIELDS[1])!!,
            phoneNumber = readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * Optional string tags attached to the challenge; every tag except __typename may be null.
   */
  data class TrackingTags(
    val __typename: String = "PhoneConfirmationTrackingTags",
    val phoneConfirmationAskView: String?,
    val phoneConfirmationAskClick: String?,
    val phoneConfirmationAskSkipClick: String?,
    val phoneConfirmationAskPrefilledView: String?,
    val phoneConfirmationVerifyView: String?,
    val phoneConfirmationVerifyClick: String?,
    val phoneConfirmationVerifyRetryClick: String?,
    val phoneConfirmationVerifyRetryPhoneClick: String?
  ) {
    /**
     * Writes the eight tags at indexes 1 to 8, in the same order as the descriptor array and
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], phoneConfirmationAskView)
      writer.writeString(RESPONSE_FIELDS[2], phoneConfirmationAskClick)
      writer.writeString(RESPONSE_FIELDS[3], phoneConfirmationAskSkipClick)
      writer.writeString(RESPONSE_FIELDS[4], phoneConfirmationAskPrefilledView)
      writer.writeString(RESPONSE_FIELDS[5], phoneConfirmationVerifyView)
      writer.writeString(RESPONSE_FIELDS[6], phoneConfirmationVerifyClick)
      writer.writeString(RESPONSE_FIELDS[7], phoneConfirmationVerifyRetryClick)
      writer.writeString(RESPONSE_FIELDS[8], phoneConfirmationVerifyRetryPhoneClick)
    }

    /**
     * Each tag is declared optional, matching the nullable properties.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("phoneConfirmationAskView", "phoneConfirmationAskView", null,
              true, null),
          ResponseField.forString("phoneConfirmationAskClick", "phoneConfirmationAskClick", null,
              true, null),
          ResponseField.forString("phoneConfirmationAskSkipClick",
              "phoneConfirmationAskSkipClick", null, true, null),
          ResponseField.forString("phoneConfirmationAskPrefilledView",
              "phoneConfirmationAskPrefilledView", null, true, null),
          ResponseField.forString("phoneConfirmationVerifyView", "phoneConfirmationVerifyView",
              null, true, null),
          ResponseField.forString("phoneConfirmationVerifyClick", "phoneConfirmationVerifyClick",
              null, true, null),
          ResponseField.forString("phoneConfirmationVerifyRetryClick",
              "phoneConfirmationVerifyRetryClick", null, true, null),
          ResponseField.forString("phoneConfirmationVerifyRetryPhoneClick",
              "phoneConfirmationVerifyRetryPhoneClick", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TrackingTags> {
        return ResponseFieldMapper { TrackingTags(it) }
      }

      /**
       * Only __typename is forced non-null; each tag is read without !!, so an absent tag yields
       * null instead of an exception.
       */
      operator fun invoke(reader: ResponseReader): TrackingTags = reader.run {
        TrackingTags(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            phoneConfirmationAskView = readString(RESPONSE_FIELDS[1]),
            phoneConfirmationAskClick = readString(RESPONSE_FIELDS[2]),
            phoneConfirmationAskSkipClick = readString(RESPONSE_FIELDS[3]),
            phoneConfirmationAskPrefilledView = readString(RESPONSE_FIELDS[4]),
            phoneConfirmationVerifyView = readString(RESPONSE_FIELDS[5]),
            phoneConfirmationVerifyClick = readString(RESPONSE_FIELDS[6]),
            phoneConfirmationVerifyRetryClick = readString(RESPONSE_FIELDS[7]),
            phoneConfirmationVerifyRetryPhoneClick = readString(RESPONSE_FIELDS[8])
        )
      }
    }
  }

  /**
   * The challenge itself, in which all members are non-null once built.
   */
  data class Challenge(
    val __typename: String = "PhoneConfirmationChallenge",
    val challengeType: PhoneConfirmationChallengeType,
    val parameters: Parameters,
    val trackingTags: TrackingTags
  ) {
    /**
     * Nested objects are written through their own marshallers, so each class serialises only its
     * own fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, which is the form invoke reads back.
      writer.writeString(RESPONSE_FIELDS[1], challengeType.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], parameters.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], trackingTags.marshaller())
    }

    companion object {
      /**
       * challengeType is declared with forEnum but read and written as a string, with conversion
       * done in invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("challengeType", "challengeType", null, false, null),
          ResponseField.forObject("parameters", "parameters", null, false, null),
          ResponseField.forObject("trackingTags", "trackingTags", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Challenge> {
        return ResponseFieldMapper { Challenge(it) }
      }

      /**
       * Both nested objects are forced with !!, so a response in which parameters or trackingTags
       * is null throws here even though the enclosing challenge was present.
       */
      operator fun invoke(reader: ResponseReader): Challenge = reader.run {
        Challenge(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            challengeType = readString(RESPONSE_FIELDS[1])!!.let {
              // Converts the raw string to the enum type through safeValueOf; the result for an
              // unrecognised value depends on PhoneConfirmationChallengeType.
              PhoneConfirmationChallengeType.safeValueOf(it)
            },
            parameters = readObject<Parameters>(RESPONSE_FIELDS[2]) { reader ->
              Parameters(reader)
            }!!,
            trackingTags = readObject<TrackingTags>(RESPONSE_FIELDS[3]) { reader ->
              TrackingTags(reader)
            }!!
        )
      }
    }
  }
}
