/*
 * Converts a promo GraphQL fragment on StaticPromoA between Apollo response readers and writers
 * and an immutable Kotlin data class. The companion invoke reads each field through
 * RESPONSE_FIELDS, and marshaller writes the fields back through the same entries in the same
 * order, so an array index, its read and its write must stay aligned. The nullable image is
 * handled by the nested Image class, which defers to Fragments to read or write the shared
 * ImageFragment. FRAGMENT_DEFINITION holds the matching query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoTapTarget

/**
 * Only __typename and legacyPromoId are non-null; the other fields may be absent from a response
 * and read as null.
 */
data class StaticPromoFragment(
  val __typename: String = "StaticPromoA",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val subject: String?,
  val body: String?,
  val buttonText: String?,
  val buttonUrl: String?,
  val destinationUrl: String?,
  val image: Image?,
  val tapTarget: PromoTapTarget?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 is built with
    // forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
    writer.writeString(RESPONSE_FIELDS[2], campaignId)
    writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
    writer.writeString(RESPONSE_FIELDS[4], subject)
    writer.writeString(RESPONSE_FIELDS[5], body)
    writer.writeString(RESPONSE_FIELDS[6], buttonText)
    writer.writeString(RESPONSE_FIELDS[7], buttonUrl)
    writer.writeString(RESPONSE_FIELDS[8], destinationUrl)
    // When image is null, the marshaller passed here is also null.
    writer.writeObject(RESPONSE_FIELDS[9], image?.marshaller())
    // The enum is written as its rawValue string, which mirrors the read path, where a string is
    // read and then converted.
    writer.writeString(RESPONSE_FIELDS[10], tapTarget?.rawValue)
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer, so they share the image object
      // with __typename rather than forming a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws a NullPointerException if readFragment yields null.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          return Fragments(imageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    /**
     * Builds Image from a reader that is already positioned on the image object.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        // The !! throws if __typename is missing from the response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, because the fragment's fields sit beside
        // __typename in one object.
        val fragments = Fragments(reader)
        return Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
          CustomType.LEGACYINTID, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forString("subject", "subject", null, true, null),
      ResponseField.forString("body", "body", null, true, null),
      ResponseField.forString("buttonText", "buttonText", null, true, null),
      ResponseField.forString("buttonUrl", "buttonUrl", null, true, null),
      ResponseField.forString("destinationUrl", "destinationUrl", null, true, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forEnum("tapTarget", "tapTarget", null, true, null)
    )

    /**
     * trimMargin removes everything up to and including each leading '|', which leaves the GraphQL
     * text with its own indentation.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment StaticPromoFragment on StaticPromoA {
    |  __typename
    |  legacyPromoId
    |  campaignId
    |  impressionTicket
    |  subject
    |  body
    |  buttonText
    |  buttonUrl
    |  destinationUrl
    |  image {
    |    __typename
    |    ...ImageFragment
    |  }
    |  tapTarget
    |}
    """.trimMargin()

    /**
     * The steps read fields in the order of RESPONSE_FIELDS and then build the data class,
     * throwing if __typename or legacyPromoId is null.
     */
    operator fun invoke(reader: ResponseReader): StaticPromoFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // legacyPromoId is read as a custom scalar and typed as String.
      val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!
      val campaignId = reader.readString(RESPONSE_FIELDS[2])
      val impressionTicket = reader.readString(RESPONSE_FIELDS[3])
      val subject = reader.readString(RESPONSE_FIELDS[4])
      val body = reader.readString(RESPONSE_FIELDS[5])
      val buttonText = reader.readString(RESPONSE_FIELDS[6])
      val buttonUrl = reader.readString(RESPONSE_FIELDS[7])
      val destinationUrl = reader.readString(RESPONSE_FIELDS[8])
      val image = reader.readObject<Image>(RESPONSE_FIELDS[9]) { reader ->
        Image(reader)
      }
      val tapTarget = reader.readString(RESPONSE_FIELDS[10])
      // tapTarget stays null when absent, and any string that is present is converted with
      // PromoTapTarget.safeValueOf.
      return StaticPromoFragment(
        __typename = __typename,
        legacyPromoId = legacyPromoId,
        campaignId = campaignId,
        impressionTicket = impressionTicket,
        subject = subject,
        body = body,
        buttonText = buttonText,
        buttonUrl = buttonUrl,
        destinationUrl = destinationUrl,
        image = image,
        tapTarget = tapTarget?.let{PromoTapTarget.safeValueOf(it)} 
      )
    }

    /**
     * Wraps invoke so the parser can be passed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<StaticPromoFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
