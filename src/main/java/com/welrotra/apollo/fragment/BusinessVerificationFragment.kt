/*
 * Maps one GraphQL fragment on a business between Apollo's response reader and writer and typed
 * Kotlin values, covering identity, contact data, photos, topics and claim-verification flags.
 * Each class pairs a companion RESPONSE_FIELDS table with an invoke(reader) that builds the object
 * and a marshaller() that writes it back field by field. Nested objects are read and written by
 * delegating to the nested class's own invoke and marshaller, so the outer class only wires
 * positions together. A field's index must be the same in the table, the reader and the writer,
 * and the tables must stay in step with FRAGMENT_DEFINITION; shifting one entry misroutes every
 * later field.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Fragment with the business fields used for business claim verification
 */
data class BusinessVerificationFragment(
  val __typename: String = "Business",
  val id: String,
  val legacyBusinessId: String,
  val name: String,
  val address: Address?,
  val owner: Owner?,
  val recommendations: Recommendations,
  val avatarPhoto: AvatarPhoto,
  val coverPhoto: CoverPhoto?,
  val phoneNumber: String?,
  val email: String?,
  val websiteUrl: String?,
  val topics: List<Topic>,
  val businessClaimVerification: BusinessClaimVerification
) {
  /**
   * Writes the fragment back through a ResponseWriter using the same indices invoke reads from, so
   * values read by invoke go out under the same field descriptors.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on entries 1 and 2 being built with forCustomType; pointing either index
      // at a plain string field would throw ClassCastException when the marshaller runs.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyBusinessId)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // address, owner and coverPhoto are flagged nullable in the table, so a null value is passed
      // on as a null marshaller; recommendations, avatarPhoto and businessClaimVerification are
      // non-null properties and are always marshalled.
      writer.writeObject(RESPONSE_FIELDS[4], address?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], owner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], recommendations.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], avatarPhoto.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], coverPhoto?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], phoneNumber)
      writer.writeString(RESPONSE_FIELDS[10], email)
      writer.writeString(RESPONSE_FIELDS[11], websiteUrl)
      // Each topic is written as its own object through Topic.marshaller(); an empty list reaches
      // the writer with no items. The safe call only satisfies the lambda's nullable parameter
      // type, because topics itself is non-null.
      writer.writeList(RESPONSE_FIELDS[12], topics) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[13], businessClaimVerification.marshaller())
    }
  }

  /**
   * Represents a physical address for a business
   */
  data class Address(
    val __typename: String = "PhysicalAddress",
    val formatted: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], formatted)
      }
    }

    companion object {
      /**
       * The argument map on formatted mirrors format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE in
       * FRAGMENT_DEFINITION; changing one without the other makes this descriptor disagree with
       * the query text.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("formatted", "formatted", mapOf(
              "format" to "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE"),
          false, null)
      )
      /**
       * Wraps invoke in a ResponseFieldMapper so Apollo can map a reader without knowing the
       * constructor; every nested class repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Address> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      /**
       * Declared as an operator invoke on the companion, which lets the outer reader write
       * Address(reader) as if calling a constructor. Both fields are required, so a missing
       * __typename or formatted makes !! throw NullPointerException instead of producing a partial
       * Address.
       */
      operator fun invoke(reader: ResponseReader): Address {
        return Address(__typename = reader.readString(RESPONSE_FIELDS[0])!!, formatted =
            reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * Represents the owner of a business
   */
  data class Owner(
    val __typename: String = "UserProfile",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
      )
      fun Mapper(): ResponseFieldMapper<Owner> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      /**
       * The type name and id are both forced with !!, so an owner object present in the response
       * but lacking either field fails the whole read.
       */
      operator fun invoke(reader: ResponseReader): Owner {
        return Owner(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id =
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!)
      }
    }
  }

  /**
   * Represents the recommendation data for a business
   */
  data class Recommendations(
    val __typename: String = "BusinessRecommendations",
    val globalSupporterCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], globalSupporterCount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("globalSupporterCount", "globalSupporterCount", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Recommendations> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Recommendations {
        // globalSupporterCount is a non-null Int forced with !!, so a response without the count
        // throws instead of defaulting to 0.
        return Recommendations(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            globalSupporterCount = reader.readInt(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * Represents an avatar photo that can be displayed for a business
   */
  data class AvatarPhoto(
    val __typename: String = "BusinessMedia",
    val url: String
  ) {
    /**
     * AvatarPhoto and CoverPhoto share the same shape and table, but the parent requires
     * avatarPhoto and allows coverPhoto to be null, so only the cover may be absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<AvatarPhoto> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): AvatarPhoto {
        return AvatarPhoto(__typename = reader.readString(RESPONSE_FIELDS[0])!!, url =
            reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * Represents a cover photo that can be displayed for a business
   */
  data class CoverPhoto(
    val __typename: String = "BusinessMedia",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<CoverPhoto> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): CoverPhoto {
        return CoverPhoto(__typename = reader.readString(RESPONSE_FIELDS[0])!!, url =
            reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * Represents a topic associated with a business
   */
  data class Topic(
    val __typename: String = "PageTopic",
    val id: String,
    val legacyTopicId: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyTopicId)
        writer.writeString(RESPONSE_FIELDS[3], name)
      }
    }

    companion object {
      /**
       * Indices 1 and 2 are custom scalars of two different custom types, yet both surface as
       * String in Kotlin; marshaller and invoke cast exactly these two indices to CustomTypeField.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
          ResponseField.forCustomType("legacyTopicId", "legacyTopicId", null, false,
          CustomType.LEGACYINTID, null),
          ResponseField.forString("name", "name", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Topic> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Topic {
        return Topic(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id =
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                legacyTopicId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                name = reader.readString(RESPONSE_FIELDS[3])!!)
      }
    }
  }

  /**
   * Represents the business claim verification data for a business
   */
  data class BusinessClaimVerification(
    val __typename: String = "BusinessClaimVerification",
    val required: Boolean,
    val deferrable: Boolean,
    val verifiablePhoneNumber: String?
  ) {
    /**
     * required and deferrable are written as booleans and verifiablePhoneNumber as a possibly null
     * string, in table order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], required)
        writer.writeBoolean(RESPONSE_FIELDS[2], deferrable)
        writer.writeString(RESPONSE_FIELDS[3], verifiablePhoneNumber)
      }
    }

    companion object {
      /**
       * verifiablePhoneNumber is the only entry here flagged nullable (fourth argument true),
       * matching the only read in invoke without !!.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("required", "required", null, false, null),
          ResponseField.forBoolean("deferrable", "deferrable", null, false, null),
          ResponseField.forString("verifiablePhoneNumber", "verifiablePhoneNumber", null, true,
          null)
      )
      fun Mapper(): ResponseFieldMapper<BusinessClaimVerification> {
        return ResponseFieldMapper { reader ->invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): BusinessClaimVerification {
        // required and deferrable must be present: a missing value throws rather than defaulting
        // to false, while a missing verifiablePhoneNumber simply stays null.
        return BusinessClaimVerification(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            required = reader.readBoolean(RESPONSE_FIELDS[1])!!, deferrable =
            reader.readBoolean(RESPONSE_FIELDS[2])!!, verifiablePhoneNumber =
            reader.readString(RESPONSE_FIELDS[3]))
      }
    }
  }

  companion object {
    /**
     * Entry order fixes the indices used by invoke and marshaller: 0 is the type name, 1 to 3
     * identity and name, 4 to 8 nested objects, 9 to 11 the nullable contact strings, 12 the topic
     * list and 13 the claim verification. The fourth argument of each factory marks nullability
     * and matches which Kotlin properties are nullable.
     */
    private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyBusinessId", "legacyBusinessId", null, false,
        CustomType.LEGACYINTID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("address", "address", null, true, null),
        ResponseField.forObject("owner", "owner", null, true, null),
        ResponseField.forObject("recommendations", "recommendations", null, false, null),
        ResponseField.forObject("avatarPhoto", "avatarPhoto", null, false, null),
        ResponseField.forObject("coverPhoto", "coverPhoto", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("websiteUrl", "websiteUrl", null, true, null),
        ResponseField.forList("topics", "topics", null, false, null),
        ResponseField.forObject("businessClaimVerification", "businessClaimVerification", null,
        false, null)
    )
    /**
     * Query text of the fragment; trimMargin strips each line up to and including its leading |,
     * so source indentation never reaches the string. Its selections and the format argument must
     * match the RESPONSE_FIELDS tables above.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment BusinessVerificationFragment on Business {
        |  __typename
        |  id
        |  legacyBusinessId
        |  name
        |  address {
        |    __typename
        |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
        |  }
        |  owner {
        |    __typename
        |    id
        |  }
        |  recommendations {
        |    __typename
        |    globalSupporterCount
        |  }
        |  avatarPhoto {
        |    __typename
        |    url
        |  }
        |  coverPhoto {
        |    __typename
        |    url
        |  }
        |  phoneNumber
        |  email
        |  websiteUrl
        |  topics {
        |    __typename
        |    id
        |    legacyTopicId
        |    name
        |  }
        |  businessClaimVerification {
        |    __typename
        |    required
        |    deferrable
        |    verifiablePhoneNumber
        |  }
        |}
        """.trimMargin()

    /**
     * Same mapper pattern as the nested classes, delegating to the invoke below for the whole
     * fragment.
     */
    fun Mapper(): ResponseFieldMapper<BusinessVerificationFragment> {
      return ResponseFieldMapper { reader ->invoke(reader)
      }
    }

    /**
     * Reads all fourteen fields in table order. Required scalars and objects are forced with !!,
     * so a null id, legacyBusinessId, name, recommendations, avatarPhoto, topics or
     * businessClaimVerification throws NullPointerException, while address, owner, coverPhoto and
     * the three contact strings stay null. Each nested object is built by its companion's invoke
     * through a child reader.
     */
    operator fun invoke(reader: ResponseReader): BusinessVerificationFragment {
      // topics is read as a list of objects and then mapped with it!!, so [] gives an empty list,
      // but a null list, or a list such as [topic, null], throws at the null.
      return BusinessVerificationFragment(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id =
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          legacyBusinessId =
          reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!, name
          = reader.readString(RESPONSE_FIELDS[3])!!, address =
          reader.readObject<Address>(RESPONSE_FIELDS[4]) { reader ->
              Address(reader)
      }, owner = reader.readObject<Owner>(RESPONSE_FIELDS[5]) { reader ->
              Owner(reader)
      }, recommendations =
          reader.readObject<Recommendations>(RESPONSE_FIELDS[6]) { reader ->
              Recommendations(reader)
      }!!, avatarPhoto = reader.readObject<AvatarPhoto>(RESPONSE_FIELDS[7]) { reader ->
              AvatarPhoto(reader)
      }!!, coverPhoto = reader.readObject<CoverPhoto>(RESPONSE_FIELDS[8]) { reader ->
              CoverPhoto(reader)
      }, phoneNumber = reader.readString(RESPONSE_FIELDS[9]), email =
          reader.readString(RESPONSE_FIELDS[10]), websiteUrl = reader.readString(RESPONSE_FIELDS[11]),
          topics = reader.readList<Topic>(RESPONSE_FIELDS[12]) { reader ->
              reader.readObject<Topic> { reader ->
                  Topic(reader)
          }
      }!!.map { it!! }, businessClaimVerification =
          reader.readObject<BusinessClaimVerification>(RESPONSE_FIELDS[13]) { reader ->
              BusinessClaimVerification(reader)
      }!!)
    }
  }
}
