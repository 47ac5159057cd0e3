/*
 * Converts a GraphQL ChannelsPromo fragment between Apollo's response reader and writer and a
 * Kotlin data class. The companion invoke reads each field by its index in RESPONSE_FIELDS, and
 * marshaller writes them back using the same indices. The nested Image reads its __typename and
 * then hands the same reader to Fragments, which builds an ImageFragment. A new field must be
 * added at matching positions in RESPONSE_FIELDS, invoke, marshaller and FRAGMENT_DEFINITION.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoTapTarget

/**
 * Only __typename and legacyPromoId are non-null, matching the two entries in RESPONSE_FIELDS that
 * are marked not optional.
 */
data class ChannelsPromoFragment(
  val __typename: String = "ChannelsPromo",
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
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast works only while index 1 stays the forCustomType entry, and the value goes out as
    // the LEGACYINTID scalar.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
    it.writeString(RESPONSE_FIELDS[2], campaignId)
    it.writeString(RESPONSE_FIELDS[3], impressionTicket)
    it.writeString(RESPONSE_FIELDS[4], subject)
    it.writeString(RESPONSE_FIELDS[5], body)
    it.writeString(RESPONSE_FIELDS[6], buttonText)
    it.writeString(RESPONSE_FIELDS[7], buttonUrl)
    it.writeString(RESPONSE_FIELDS[8], destinationUrl)
    // When image is null, the safe call passes a null marshaller, so image is written as null.
    it.writeObject(RESPONSE_FIELDS[9], image?.marshaller())
    // The enum is written as its rawValue string, which mirrors how invoke reads it back.
    it.writeString(RESPONSE_FIELDS[10], tapTarget?.rawValue)
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer as __typename, so its fields sit at the same
      // object level rather than nested.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(imageFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry makes readFragment read ImageFragment from the current
         * object.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ImageFragment(fragmentReader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then the same reader goes to Fragments, so both come from one
       * JSON object.
       */
      operator fun invoke(reader: ResponseReader): Image {
        return Image(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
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
     * This is the query text sent for the fragment; the ImageFragment spread inside image is what
     * Image.Fragments reads.
     */
    val FRAGMENT_DEFINITION: String = "fragment ChannelsPromoFragment on ChannelsPromo {\n" +
        "  __typename\n" +
        "  legacyPromoId\n" +
        "  campaignId\n" +
        "  impressionTicket\n" +
        "  subject\n" +
        "  body\n" +
        "  buttonText\n" +
        "  buttonUrl\n" +
        "  destinationUrl\n" +
        "  image {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  tapTarget\n" +
        "}"

    /**
     * The !! on __typename and legacyPromoId throws when either is missing, while every other
     * field may come back null.
     */
    operator fun invoke(reader: ResponseReader): ChannelsPromoFragment {
      return ChannelsPromoFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        campaignId = reader.readString(RESPONSE_FIELDS[2]),
        impressionTicket = reader.readString(RESPONSE_FIELDS[3]),
        subject = reader.readString(RESPONSE_FIELDS[4]),
        body = reader.readString(RESPONSE_FIELDS[5]),
        buttonText = reader.readString(RESPONSE_FIELDS[6]),
        buttonUrl = reader.readString(RESPONSE_FIELDS[7]),
        destinationUrl = reader.readString(RESPONSE_FIELDS[8]),
        image = reader.readObject<Image>(RESPONSE_FIELDS[9]) { imageReader ->
          Image(imageReader)
        },
        tapTarget = reader.readString(RESPONSE_FIELDS[10])?.let { PromoTapTarget.safeValueOf(it) }
      )
    }

    /**
     * This wraps invoke for Apollo APIs that expect a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<ChannelsPromoFragment> = ResponseFieldMapper { invoke(it) }
  }
}
