/*
 * Maps one business object from a GraphQL response to and from typed Kotlin values using the
 * Apollo Android runtime. The companion's invoke reads each field through a ResponseReader, and
 * marshaller writes the same fields back through a ResponseWriter. Both sides address fields by
 * position in a private RESPONSE_FIELDS array, so the array order, the read order and the write
 * order must stay in step. Each nested type (avatar photo, recommendations, address, topic)
 * repeats this pattern with its own field array. FRAGMENT_DEFINITION holds the query text whose
 * selection these arrays mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Nullable properties (description, staticMapUrl, address) match the entries marked optional in
 * RESPONSE_FIELDS. The __typename default is only a convenience for direct construction, because
 * invoke always passes the value it read.
 */
data class BusinessFragment(
  val __typename: String = "Business",
  val id: String,
  val legacyBusinessId: String,
  val name: String,
  val description: String?,
  val avatarPhoto: AvatarPhoto,
  val recommendations: Recommendations,
  val staticMapUrl: String?,
  val address: Address?,
  val urlPath: String,
  val topics: List<Topic>
) {
  /**
   * Writes fields in the same index order that invoke reads them. Nested objects are delegated to
   * each child's own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds only while entries 1 and 2 are built with forCustomType. Reordering the array
    // would make this a ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyBusinessId)
    writer.writeString(RESPONSE_FIELDS[3], name)
    writer.writeString(RESPONSE_FIELDS[4], description)
    writer.writeObject(RESPONSE_FIELDS[5], avatarPhoto.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], recommendations.marshaller())
    writer.writeString(RESPONSE_FIELDS[7], staticMapUrl)
    // When address is null, a null marshaller is passed, so the field is written as null instead
    // of as an object.
    writer.writeObject(RESPONSE_FIELDS[8], address?.marshaller())
    writer.writeString(RESPONSE_FIELDS[9], urlPath)
    // Each topic is written as an object item through its own marshaller. The null check guards
    // the lambda's nullable parameter, even though topics itself is non-null.
    writer.writeList(RESPONSE_FIELDS[10], topics) { value, listItemWriter: ResponseWriter.ListItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Inside the nested classes, RESPONSE_FIELDS resolves to the nested companion's own array, not
   * the outer one, so index 0 and 1 here refer to this type's fields.
   */
  data class AvatarPhoto(
    val __typename: String = "BusinessMedia",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Every field is required here, so a missing value makes `!!` throw a NullPointerException
       * instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AvatarPhoto {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return AvatarPhoto(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Wraps invoke in the ResponseFieldMapper interface that Apollo's parsing calls.
       */
      fun Mapper(): ResponseFieldMapper<AvatarPhoto> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * The fourth argument is false for both entries, which marks the fields as non-nullable and
       * is consistent with the `!!` reads above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )
    }
  }

  data class Recommendations(
    val __typename: String = "BusinessRecommendations",
    val globalSupporterCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], globalSupporterCount)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Recommendations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readInt returns a nullable Int. A null count fails here rather than defaulting to zero.
        val globalSupporterCount = reader.readInt(RESPONSE_FIELDS[1])!!
        return Recommendations(
          __typename = __typename,
          globalSupporterCount = globalSupporterCount
        )
      }

      fun Mapper(): ResponseFieldMapper<Recommendations> = ResponseFieldMapper {
        invoke(it)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("globalSupporterCount", "globalSupporterCount", null, false, null)
      )
    }
  }

  data class Address(
    val __typename: String = "PhysicalAddress",
    val formatted: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], formatted)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Address {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val formatted = reader.readString(RESPONSE_FIELDS[1])!!
        return Address(
          __typename = __typename,
          formatted = formatted
        )
      }

      fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * The format argument must match the one written in FRAGMENT_DEFINITION's address selection,
       * so that this field lines up with the value the server returns for that argument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString(
          "formatted",
          "formatted",
          mapOf("format" to "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE"),
          false,
          null
        )
      )
    }
  }

  data class Topic(
    val __typename: String = "PageTopic",
    val name: String,
    val urlPath: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], urlPath)
    }

    companion object {
      /**
       * Reads the three topic fields in array order. Any null among them throws.
       */
      operator fun invoke(reader: ResponseReader): Topic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val urlPath = reader.readString(RESPONSE_FIELDS[2])!!
        return Topic(
          __typename = __typename,
          name = name,
          urlPath = urlPath
        )
      }

      fun Mapper(): ResponseFieldMapper<Topic> = ResponseFieldMapper {
        invoke(it)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("urlPath", "urlPath", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Builds the fragment from a reader positioned on the business object. Each field is read by
     * its array index, and `!!` is applied to the entries marked non-optional.
     */
    operator fun invoke(reader: ResponseReader): BusinessFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Entries 1 and 2 are read as custom types, with String as the Kotlin type. This is why the
      // casts to CustomTypeField are needed.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val legacyBusinessId =
          reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[3])!!
      // Nullable fields skip `!!`, so a missing description simply stays null.
      val description = reader.readString(RESPONSE_FIELDS[4])
      val avatarPhoto = reader.readObject<AvatarPhoto>(RESPONSE_FIELDS[5]) { reader ->
        AvatarPhoto(reader)
      }!!
      val recommendations = reader.readObject<Recommendations>(RESPONSE_FIELDS[6]) { reader ->
        Recommendations(reader)
      }!!
      val staticMapUrl = reader.readString(RESPONSE_FIELDS[7])
      // If the response has no address, readObject yields null and the lambda is not used for a
      // value.
      val address = reader.readObject<Address>(RESPONSE_FIELDS[8]) { reader -> Address(reader) }
      val urlPath = reader.readString(RESPONSE_FIELDS[9])!!
      // A null list fails at the first `!!`. The inner lambda reads each element as a Topic, and
      // `map { it!! }` then turns any null element into an exception. For example, a list of
      // [topic, null] throws instead of returning one topic.
      val topics = reader.readList<Topic>(RESPONSE_FIELDS[10]) { reader ->
        reader.readObject<Topic> { reader -> Topic(reader) }
      }!!.map { it!! }
      return BusinessFragment(
        __typename = __typename,
        id = id,
        legacyBusinessId = legacyBusinessId,
        name = name,
        description = description,
        avatarPhoto = avatarPhoto,
        recommendations = recommendations,
        staticMapUrl = staticMapUrl,
        address = address,
        urlPath = urlPath,
        topics = topics
      )
    }

    /**
     * Same mapper wrapper as in the nested types, applied to the whole fragment.
     */
    fun Mapper(): ResponseFieldMapper<BusinessFragment> = ResponseFieldMapper {
      invoke(it)
    }

    /**
     * The width: 60 and height: 60 arguments and the address format argument here must match the
     * argument maps in RESPONSE_FIELDS. Editing one without the other would leave the fragment
     * text and the field definitions out of step.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment BusinessFragment on Business {\n  __typename\n  id\n  legacyBusinessId\n  name\n  description\n  avatarPhoto {\n    __typename\n    url\n  }\n  recommendations {\n    __typename\n    globalSupporterCount\n  }\n  staticMapUrl(width: 60, height: 60)\n  address {\n    __typename\n    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n  }\n  urlPath\n  topics {\n    __typename\n    name\n    urlPath\n  }\n}"

    /**
     * Order is significant: marshaller and invoke use these positions directly. Entries with true
     * as the fourth argument (description, staticMapUrl, address) are the nullable ones.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
      ResponseField.forCustomType(
        "id",
        "id",
        null,
        false,
        CustomType.NEXTDOORID,
        null
      ),
      ResponseField.forCustomType(
        "legacyBusinessId",
        "legacyBusinessId",
        null,
        false,
        CustomType.LEGACYINTID,
        null
      ),
      ResponseField.forString(
        "name",
        "name",
        null,
        false,
        null
      ),
      ResponseField.forString(
        "description",
        "description",
        null,
        true,
        null
      ),
      ResponseField.forObject(
        "avatarPhoto",
        "avatarPhoto",
        null,
        false,
        null
      ),
      ResponseField.forObject(
        "recommendations",
        "recommendations",
        null,
        false,
        null
      ),
      ResponseField.forString(
        "staticMapUrl",
        "staticMapUrl",
        mapOf(
          "width" to "60",
          "height" to "60"
        ),
        true,
        null
      ),
      ResponseField.forObject(
        "address",
        "address",
        null,
        true,
        null
      ),
      ResponseField.forString(
        "urlPath",
        "urlPath",
        null,
        false,
        null
      ),
      ResponseField.forList(
        "topics",
        "topics",
        null,
        false,
        null
      )
    )
  }
}
