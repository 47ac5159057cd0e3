/*
 * Maps a promo GraphQL fragment between an Apollo response reader/writer and an immutable data
 * class. Reading goes through the companion `invoke` (or `Mapper`), which pulls each field by
 * index from `RESPONSE_FIELDS`; writing goes through `marshaller`, which emits the same indexes in
 * the same order. The nested `Image` reads its own `__typename` and then hands the same reader to
 * `Fragments`, which builds an `ImageFragment` from it. `FRAGMENT_DEFINITION`, the field arrays
 * and the constructor parameters describe the same fields and must be changed together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Only `campaignId` and `impressionTicket` are nullable, matching the two fields declared optional
 * in `RESPONSE_FIELDS`; every other field is forced non-null when read.
 */
data class PromptRecommendationsPromoFragment(
  val __typename: String = "PromptRecommendationsPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val subject: String,
  val body: String,
  val image: Image,
  val buttonText: String,
  val imageBgColor: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PromptRecommendationsPromoFragment.__typename)
    // The cast is needed so the writer gets the custom-type descriptor and applies the
    // `LEGACYINTID` scalar conversion to the `String` value.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
        this@PromptRecommendationsPromoFragment.legacyPromoId)
    writer.writeString(RESPONSE_FIELDS[2], this@PromptRecommendationsPromoFragment.campaignId)
    writer.writeString(RESPONSE_FIELDS[3], this@PromptRecommendationsPromoFragment.impressionTicket)
    writer.writeString(RESPONSE_FIELDS[4], this@PromptRecommendationsPromoFragment.subject)
    writer.writeString(RESPONSE_FIELDS[5], this@PromptRecommendationsPromoFragment.body)
    // Written as a nested object through `Image`'s own marshaller, so `image` keeps its own
    // `__typename` and fragment fields inside it.
    writer.writeObject(RESPONSE_FIELDS[6], this@PromptRecommendationsPromoFragment.image.marshaller())
    writer.writeString(RESPONSE_FIELDS[7], this@PromptRecommendationsPromoFragment.buttonText)
    writer.writeString(RESPONSE_FIELDS[8], this@PromptRecommendationsPromoFragment.imageBgColor)
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      // The fragment marshaller writes into the same writer rather than into a nested object, so
      // `ImageFragment`'s fields sit beside `__typename` at the image level.
      this@Image.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false,
          null))

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader right after `__typename`, so `ImageFragment` is built from this
        // image object's fields.
        val fragments = Fragments.invoke(reader)

        return Image(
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
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * `!!` throws `NullPointerException` if `readFragment` yields null instead of an
         * `ImageFragment`, so a missing image fragment fails the whole read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            imageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { ImageFragment.invoke(it) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * `trimIndent` strips the shared leading whitespace, so the query text keeps only its relative
     * nesting.
     */
    val FRAGMENT_DEFINITION: String = """
    fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {
      __typename
      legacyPromoId
      campaignId
      impressionTicket
      subject
      body
      image {
        __typename
        ...ImageFragment
      }
      buttonText
      imageBgColor
    }
    """.trimIndent()

    /**
     * The fourth argument is the optional flag; for example, index 2 (`campaignId`) passes `true`
     * and is read without `!!`, while index 4 (`subject`) passes `false`.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false, null), ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
        CustomType.LEGACYINTID, null), ResponseField.forString("campaignId", "campaignId", null,
        true, null), ResponseField.forString("impressionTicket", "impressionTicket", null, true,
        null), ResponseField.forString("subject", "subject", null, false, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forObject("image", "image", null, false, null),
        ResponseField.forString("buttonText", "buttonText", null, false, null),
        ResponseField.forString("imageBgColor", "imageBgColor", null, false, null))

    /**
     * Each required value is forced with `!!`; if `subject` comes back null, construction throws
     * `NullPointerException` before any object is returned.
     */
    operator fun invoke(reader: ResponseReader): PromptRecommendationsPromoFragment =
        PromptRecommendationsPromoFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!,
        campaignId = reader.readString(RESPONSE_FIELDS[2]),
        impressionTicket = reader.readString(RESPONSE_FIELDS[3]),
        subject = reader.readString(RESPONSE_FIELDS[4])!!,
        body = reader.readString(RESPONSE_FIELDS[5])!!,
        image = reader.readObject<Image>(RESPONSE_FIELDS[6]) { reader ->
          Image.invoke(reader)
        }!!,
        buttonText = reader.readString(RESPONSE_FIELDS[7])!!,
        imageBgColor = reader.readString(RESPONSE_FIELDS[8])!!
      )

    /**
     * Wraps `invoke` as a `ResponseFieldMapper` so Apollo code that expects a mapper can build
     * this fragment.
     */
    fun Mapper(): ResponseFieldMapper<PromptRecommendationsPromoFragment> =
        ResponseFieldMapper { reader ->
      PromptRecommendationsPromoFragment.invoke(reader)
    }
  }
}
