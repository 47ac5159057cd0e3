/*
 * Converts a GraphQL PostcardRewardPromo selection into a Kotlin data class and back. The
 * companion's invoke reads each field from a ResponseReader by its position in RESPONSE_FIELDS,
 * and marshaller writes the same positions back through a ResponseWriter, so the array order is
 * the contract both sides share. The three image properties use nested wrapper types: each wrapper
 * reads its own __typename and then builds a Fragments holder from the same reader, which parses
 * an ImageFragment. FRAGMENT_DEFINITION carries the matching query text, and Mapper adapts invoke
 * to Apollo's ResponseFieldMapper.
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
 * The nullable properties are exactly the three fields whose RESPONSE_FIELDS entries are built
 * with the optional flag set to true: campaignId, impressionTicket and tapTarget. Every other
 * property is non-null and must be present in a response.
 */
data class PostcardRewardsPromoFragment(
  val __typename: String = "PostcardRewardPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val postcardCount: Int,
  val subject: String,
  val body: String,
  val initSource: String,
  val buttonText: String,
  val buttonUrl: String,
  val image: Image,
  val frontImage: FrontImage,
  val backImage: BackImage,
  val oneClickUrl: String,
  val tapTarget: PromoTapTarget?
) {
  /**
   * Each write uses the same RESPONSE_FIELDS index that invoke reads. If the array is reordered
   * without updating both methods, values end up under the wrong field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds only because entry 1 is created with forCustomType. If that position held a
    // plain field, this line would throw ClassCastException at write time.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
    writer.writeString(RESPONSE_FIELDS[2], campaignId)
    writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
    writer.writeInt(RESPONSE_FIELDS[4], postcardCount)
    writer.writeString(RESPONSE_FIELDS[5], subject)
    writer.writeString(RESPONSE_FIELDS[6], body)
    writer.writeString(RESPONSE_FIELDS[7], initSource)
    writer.writeString(RESPONSE_FIELDS[8], buttonText)
    writer.writeString(RESPONSE_FIELDS[9], buttonUrl)
    // The nested objects serialise through their own marshallers, each wrapper writing its
    // __typename followed by its fragment fields.
    writer.writeObject(RESPONSE_FIELDS[10], image.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], frontImage.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12], backImage.marshaller())
    writer.writeString(RESPONSE_FIELDS[13], oneClickUrl)
    // The enum goes out as its raw string. A null tapTarget writes null, which the optional flag
    // on entry 14 permits.
    writer.writeString(RESPONSE_FIELDS[14], tapTarget?.rawValue)
  }

  companion object {
    /**
     * Each field in this text has a RESPONSE_FIELDS entry, and the three image selections spread
     * ImageFragment, which the nested Fragments classes parse. The text and the array should be
     * edited together.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment PostcardRewardsPromoFragment on PostcardRewardPromo {\n" +
          "  __typename\n" +
          "  legacyPromoId\n" +
          "  campaignId\n" +
          "  impressionTicket\n" +
          "  postcardCount\n" +
          "  subject\n" +
          "  body\n" +
          "  initSource\n" +
          "  buttonText\n" +
          "  buttonUrl\n" +
          "  image {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  frontImage {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  backImage {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  oneClickUrl\n" +
          "  tapTarget\n" +
          "}"

    /**
     * Arguments are response name, field name, arguments, optional flag and conditions. The
     * optional flags line up with the nullable constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("campaignId", "campaignId", null, true, null),
        ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
        ResponseField.forInt("postcardCount", "postcardCount", null, false, null),
        ResponseField.forString("subject", "subject", null, false, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forString("initSource", "initSource", null, false, null),
        ResponseField.forString("buttonText", "buttonText", null, false, null),
        ResponseField.forString("buttonUrl", "buttonUrl", null, false, null),
        ResponseField.forObject("image", "image", null, false, null),
        ResponseField.forObject("frontImage", "frontImage", null, false, null),
        ResponseField.forObject("backImage", "backImage", null, false, null),
        ResponseField.forString("oneClickUrl", "oneClickUrl", null, false, null),
        ResponseField.forEnum("tapTarget", "tapTarget", null, true, null)
    )

    /**
     * Fields are read in array order. Each `!!` turns a missing non-optional value into a
     * NullPointerException, so a partial object is never built. For example, a response without
     * subject fails at that line instead of yielding an empty subject.
     */
    operator fun invoke(reader: ResponseReader): PostcardRewardsPromoFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The value is read through the LEGACYINTID custom-type field and typed as String to match
      // legacyPromoId.
      val legacyPromoId = readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!
      val campaignId = readString(RESPONSE_FIELDS[2])
      val impressionTicket = readString(RESPONSE_FIELDS[3])
      val postcardCount = readInt(RESPONSE_FIELDS[4])!!
      val subject = readString(RESPONSE_FIELDS[5])!!
      val body = readString(RESPONSE_FIELDS[6])!!
      val initSource = readString(RESPONSE_FIELDS[7])!!
      val buttonText = readString(RESPONSE_FIELDS[8])!!
      val buttonUrl = readString(RESPONSE_FIELDS[9])!!
      // The lambda receives a reader scoped to the nested object and hands it to that wrapper's
      // invoke.
      val image = readObject<Image>(RESPONSE_FIELDS[10]) { reader ->
        Image(reader)
      }!!
      val frontImage = readObject<FrontImage>(RESPONSE_FIELDS[11]) { reader ->
        FrontImage(reader)
      }!!
      val backImage = readObject<BackImage>(RESPONSE_FIELDS[12]) { reader ->
        BackImage(reader)
      }!!
      val oneClickUrl = readString(RESPONSE_FIELDS[13])!!
      // A missing or null tapTarget stays null. Otherwise the raw string goes to
      // PromoTapTarget.safeValueOf, which decides how unrecognised values are represented.
      val tapTarget = readString(RESPONSE_FIELDS[14])?.let { PromoTapTarget.safeValueOf(it) }
      PostcardRewardsPromoFragment(
          __typename = __typename,
          legacyPromoId = legacyPromoId,
          campaignId = campaignId,
          impressionTicket = impressionTicket,
          postcardCount = postcardCount,
          subject = subject,
          body = body,
          initSource = initSource,
          buttonText = buttonText,
          buttonUrl = buttonUrl,
          image = image,
          frontImage = frontImage,
          backImage = backImage,
          oneClickUrl = oneClickUrl,
          tapTarget = tapTarget
      )
    }

    /**
     * This wraps invoke so Apollo's parsing code can use the fragment wherever a
     * ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<PostcardRewardsPromoFragment> = ResponseFieldMapper { reader ->
      PostcardRewardsPromoFragment.invoke(reader)
    }
  }

  /**
   * Wrapper for the image field. It holds the object's __typename plus the parsed ImageFragment.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is marshalled into the same writer rather than as a nested object, so its
      // fields sit beside __typename at one level.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from this same reader after __typename is read, so the ImageFragment
       * fields come from the image object itself rather than from a child object.
       */
      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
        Image.invoke(reader)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      /**
       * writeFragment merges the ImageFragment's own output into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is the handle readFragment needs to parse the spread
         * ImageFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result from readFragment throws NullPointerException here, so every wrapper
          // always carries an ImageFragment.
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          Fragments(
              imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Wrapper for frontImage, identical in structure to Image. Any change to one of the three
   * wrappers needs the same change to the other two to keep the image fields consistent.
   */
  data class FrontImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FrontImage = reader.run {
        // As in Image, __typename is read first and the fragment is then parsed from the same
        // reader.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        FrontImage(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<FrontImage> = ResponseFieldMapper { reader ->
        FrontImage.invoke(reader)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A fragment that comes back null fails here instead of producing a FrontImage without
          // image data.
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          Fragments(
              imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Wrapper for backImage, mirroring Image and FrontImage field for field.
   */
  data class BackImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into the same writer, flattened beside __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is parsed from the backImage object's own reader.
        val fragments = Fragments(reader)
        BackImage(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackImage> = ResponseFieldMapper { reader ->
        BackImage.invoke(reader)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null ImageFragment throws here, matching the non-null imageFragment property.
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          Fragments(
              imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }
}
