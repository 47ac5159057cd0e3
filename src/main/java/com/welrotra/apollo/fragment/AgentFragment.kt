/*
 * Converts the AgentFragment selection on RealEstateAgent between a ResponseReader or
 * ResponseWriter and nested Kotlin data classes. Each class keeps a private RESPONSE_FIELDS array
 * that its companion invoke and its marshaller both index by position, so reading and writing walk
 * the fields in the same order. Reading starts at AgentFragment.invoke, which reads the scalar
 * fields and passes the business object to Business.invoke. Business.invoke then reads
 * AvatarPhoto, Recommendations and Owner the same way. Writing walks the same tree downward
 * through each marshaller(), and FRAGMENT_DEFINITION holds the query text these classes mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Non-null properties match entries whose optional flag is false in RESPONSE_FIELDS, and
 * brokerName, the only nullable field here, matches the true flag at index 1.
 */
data class AgentFragment(
  val __typename: String = "RealEstateAgent",
  val brokerName: String?,
  val business: Business
) {
  /**
   * The returned marshaller is lazy: nothing is written until a ResponseWriter is passed to it.
   * Index 2 nests Business's marshaller, so writing the fragment also writes the whole business
   * subtree.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], brokerName)
      writer.writeObject(RESPONSE_FIELDS[2], business.marshaller())
    }
  }

  companion object {
    /**
     * The array order fixes the indices that both marshaller() and invoke() use: 0 for __typename,
     * 1 for brokerName and 2 for business. Reordering or inserting an entry means updating every
     * index that reads it.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("brokerName", "brokerName", null, true, null), ResponseField.forObject("business", "business", null, false, null))

    /**
     * trimIndent strips the shared leading whitespace. The field names in this text must stay in
     * step with the names in each RESPONSE_FIELDS array.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment AgentFragment on RealEstateAgent {
          __typename
          brokerName
          business {
            __typename
            name
            legacyBusinessId
            avatarPhoto {
              __typename
              url
            }
            recommendations {
              __typename
              scopedSupporterCount
            }
            owner {
              __typename
              legacyUserId
            }
          }
        }
        """.trimIndent()
    /**
     * Wraps invoke(reader) for callers that expect a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<AgentFragment> {
      return ResponseFieldMapper.invoke { reader ->
        AgentFragment.invoke(reader)
      }
    }

    operator fun invoke(reader: ResponseReader): AgentFragment {
      // The !! makes a missing __typename throw instead of building a partial object.
      val __typename    = reader.readString(RESPONSE_FIELDS[0])!!
      val brokerName    = reader.readString(RESPONSE_FIELDS[1])
      // The lambda gets a reader scoped to the nested object, and !! rejects a null business. A
      // null brokerName passes through.
      val business      = reader.readObject<Business>(RESPONSE_FIELDS[2]) { reader -> Business.invoke(reader) }!!

      return AgentFragment(
        __typename        = __typename,
        brokerName        = brokerName,
        business          = business
      )
    }
  }

  /**
   * Only owner may be null; every other property maps to a required entry.
   */
  data class Business(
    val __typename: String = "Business",
    val name: String,
    val legacyBusinessId: String,
    val avatarPhoto: AvatarPhoto,
    val recommendations: Recommendations,
    val owner: Owner?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        // legacyBusinessId goes through writeCustom with a CustomType.LEGACYINTID field, so the
        // custom-type path turns the String into its wire value instead of writeString.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyBusinessId)
        writer.writeObject(RESPONSE_FIELDS[3], avatarPhoto.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], recommendations.marshaller())
        // When owner is null, the safe call passes null and the field is written as null instead
        // of as a nested object.
        writer.writeObject(RESPONSE_FIELDS[5], owner?.marshaller())
      }
    }

    companion object {
      /**
       * Indices 0 to 5 follow constructor order; index 2 is the custom-type field and only index 5
       * is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forCustomType("legacyBusinessId", "legacyBusinessId", null, false, CustomType.LEGACYINTID, null), ResponseField.forObject("avatarPhoto", "avatarPhoto", null, false, null), ResponseField.forObject("recommendations", "recommendations", null, false, null), ResponseField.forObject("owner", "owner", null, true, null))
      fun Mapper(): ResponseFieldMapper<Business> {
        return ResponseFieldMapper.invoke { reader ->
          Business.invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Business {
        // Each cast to a non-null type throws if the reader returned null, so one missing required
        // field fails the whole Business read.
        val __typename = reader.readString(RESPONSE_FIELDS[0]) as String
        val name = reader.readString(RESPONSE_FIELDS[1]) as String
        // The value is read through the custom-type path and must come back as a String, or the
        // cast throws.
        val legacyBusinessId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String
        val avatarPhoto = reader.readObject<AvatarPhoto>(RESPONSE_FIELDS[3]) { reader -> AvatarPhoto.invoke(reader) } as AvatarPhoto
        val recommendations = reader.readObject<Recommendations>(RESPONSE_FIELDS[4]) { reader -> Recommendations.invoke(reader) } as AgentFragment.Recommendations
        // The nullable cast lets a null owner through, matching the optional flag at index 5.
        val owner = reader.readObject<Owner>(RESPONSE_FIELDS[5]) { reader -> Owner.invoke(reader) } as AgentFragment.Owner?

        return Business(
          __typename = __typename,
          name = name,
          legacyBusinessId = legacyBusinessId,
          avatarPhoto = avatarPhoto,
          recommendations = recommendations,
          owner = owner
        )
      }
    }
  }

  data class AvatarPhoto(
    val __typename: String = "BusinessMedia",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null))
      fun Mapper(): ResponseFieldMapper<AvatarPhoto> {
        return ResponseFieldMapper.invoke { reader ->
          AvatarPhoto.invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): AvatarPhoto {
        val __typename = reader.readString(RESPONSE_FIELDS[0]) as String
        val url = reader.readString(RESPONSE_FIELDS[1]) as String

        return AvatarPhoto(
          __typename = __typename,
          url = url
        )
      }
    }
  }

  data class Recommendations(
    val __typename: String = "BusinessRecommendations",
    val scopedSupporterCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeInt gets the nullable count as it stands, matching the optional flag at index 1.
        writer.writeInt(RESPONSE_FIELDS[1], scopedSupporterCount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("scopedSupporterCount", "scopedSupporterCount", null, true, null))
      fun Mapper(): ResponseFieldMapper<Recommendations> {
        return ResponseFieldMapper.invoke { reader ->
          Recommendations.invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Recommendations {
        val __typename = reader.readString(RESPONSE_FIELDS[0]) as String
        // There is no cast here, so an absent count yields Recommendations(scopedSupporterCount =
        // null).
        val scopedSupporterCount = reader.readInt(RESPONSE_FIELDS[1])

        return Recommendations(
          __typename = __typename,
          scopedSupporterCount = scopedSupporterCount
        )
      }
    }
  }

  data class Owner(
    val __typename: String = "UserProfile",
    val legacyUserId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As with legacyBusinessId, the value is written through the custom-type path at index 1.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyUserId)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("legacyUserId", "legacyUserId", null, false, CustomType.LEGACYINTID, null))
      fun Mapper(): ResponseFieldMapper<Owner> {
        return ResponseFieldMapper.invoke { reader ->
          Owner.invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Owner {
        val __typename = reader.readString(RESPONSE_FIELDS[0]) as String
        // If this custom-type read returns null, the cast throws, because legacyUserId is
        // required.
        val legacyUserId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String

        return Owner(
          __typename = __typename,
          legacyUserId = legacyUserId
        )
      }
    }
  }
}
