/*
 * Reads a sponsored post promo fragment from a GraphQL response into nested immutable data
 * classes, and writes it back out through Apollo's marshalling interfaces. Each class that holds
 * response fields reads them in a companion invoke(reader) and writes them in marshaller(), both
 * addressing the same private RESPONSE_FIELDS array by index, so any reordering must change all
 * three together. Reading runs from the top-level invoke into Post and BusinessCard through
 * readObject, and from BusinessCard into Image and LargeImage. Post, Image and LargeImage each
 * hand off to their Fragments class to build a PostFragment or ImageFragment from the same reader.
 * Required values are forced with !!, so a null where the schema promises a value throws while
 * mapping.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.SponsoredPostPromoType

/**
 * Holds one promo. Only campaignId, impressionTicket and reserve may be null, and RESPONSE_FIELDS
 * marks exactly those three as nullable.
 */
data class SponsoredPostPromoFragment(
  val __typename: String = "SponsoredPostPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val sponsoredPromoType: SponsoredPostPromoType,
  val post: Post,
  val reserve: String?,
  val numImpressions: Int,
  val numRecommendations: Int,
  val impressionTrackingUrls: List<String>,
  val businessCard: BusinessCard
) {
  /**
   * Writes the eleven fields in the same index order that invoke reads them, so a written object
   * can be read back by the same mapper.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works only because RESPONSE_FIELDS[1] is built with forCustomType. If another
      // field is moved into that slot, this line throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
      writer.writeString(RESPONSE_FIELDS[2], campaignId)
      writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
      // The enum is written as its rawValue string, which is the same form invoke reads at index 4
      // before converting it with safeValueOf.
      writer.writeString(RESPONSE_FIELDS[4], sponsoredPromoType.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], post.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], reserve)
      writer.writeInt(RESPONSE_FIELDS[7], numImpressions)
      writer.writeInt(RESPONSE_FIELDS[8], numRecommendations)
      // The lambda's value parameter is nullable, which the safe call handles. Each URL is then
      // written as a plain string item in list order.
      writer.writeList(RESPONSE_FIELDS[9], impressionTrackingUrls) { value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[10], businessCard.marshaller())
    }
  }

  /**
   * Wraps a post whose own fields come only from PostFragment. __typename is the only field read
   * at this level.
   */
  data class Post(
    val __typename: String = "Post",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer as __typename, not into a nested object,
        // which matches how invoke reads both from one reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val postFragment: PostFragment
    ) {
      /**
       * Writes through writeFragment without a field index, so this marshaller does not use the
       * RESPONSE_FIELDS array below.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postFragment.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment entry keyed on __typename, with null as its third argument.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * Builds PostFragment from the reader given by readFragment. The !! turns a null result
         * into a NullPointerException instead of an empty Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            postFragment = readFragment<PostFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              PostFragment(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments is built from this same reader, so fragment
       * fields are read at the post's own level.
       */
      operator fun invoke(reader: ResponseReader): Post = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Post(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * Same shape as Post, but it carries an ImageFragment. BusinessCard reads its image field
   * through this class.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the ImageFragment that Image.invoke builds from the same reader via readFragment.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(imageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * Like Post.Fragments.invoke: a null from readFragment throws here.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ImageFragment(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * Matches Image field for field, with the same default __typename "Image". It is a separate
   * class only because BusinessCard reads it from the largeImage field.
   */
  data class LargeImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(imageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ImageFragment(fragmentReader)
            }!!
          )
        }
      }
    }

    /**
     * Index 0 is the one read and written for __typename, as in Post and Image.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LargeImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        LargeImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<LargeImage> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * Every field except __typename is nullable, so a card can come back with no link, offer, images
   * or call to action.
   */
  data class BusinessCard(
    val __typename: String = "BusinessCard",
    val clickUrl: String?,
    val offer: String?,
    val image: Image?,
    val largeImage: LargeImage?,
    val cta: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], clickUrl)
        writer.writeString(RESPONSE_FIELDS[2], offer)
        // When image is null, the safe call passes a null marshaller, so the field is written as
        // null rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[3], image?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], largeImage?.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], cta)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("clickUrl", "clickUrl", null, true, null),
        ResponseField.forString("offer", "offer", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("largeImage", "largeImage", null, true, null),
        ResponseField.forString("cta", "cta", null, true, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. Only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): BusinessCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val clickUrl = readString(RESPONSE_FIELDS[1])
        val offer = readString(RESPONSE_FIELDS[2])
        // There is no !! here: a null image in the response leaves image null, and the same holds
        // for largeImage below.
        val image = readObject<Image>(RESPONSE_FIELDS[3]) { objectReader ->
          Image(objectReader)
        }

        val largeImage = readObject<LargeImage>(RESPONSE_FIELDS[4]) { objectReader ->
          LargeImage(objectReader)
        }

        val cta = readString(RESPONSE_FIELDS[5])
        BusinessCard(
          __typename = __typename,
          clickUrl = clickUrl,
          offer = offer,
          image = image,
          largeImage = largeImage,
          cta = cta
        )
      }

      fun Mapper(): ResponseFieldMapper<BusinessCard> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Indexes 0 to 10 line up with both marshaller() and invoke(). Each fourth argument is the
     * nullability flag: true only for campaignId, impressionTicket and reserve.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forEnum("sponsoredPromoType", "sponsoredPromoType", null, false, null),
      ResponseField.forObject("post", "post", null, false, null),
      ResponseField.forString("reserve", "reserve", null, true, null),
      ResponseField.forInt("numImpressions", "numImpressions", null, false, null),
      ResponseField.forInt("numRecommendations", "numRecommendations", null, false, null),
      ResponseField.forList("impressionTrackingUrls", "impressionTrackingUrls", null, false, null),
      ResponseField.forObject("businessCard", "businessCard", null, false, null)
    )

    /**
     * The fragment text whose selections these classes mirror. trimMargin drops everything up to
     * and including each leading |, so the indentation here does not reach the query text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment SponsoredPostPromoFragment on SponsoredPostPromo {
        |  __typename
        |  legacyPromoId
        |  campaignId
        |  impressionTicket
        |  sponsoredPromoType
        |  post {
        |    __typename
        |    ...PostFragment
        |  }
        |  reserve
        |  numImpressions
        |  numRecommendations
        |  impressionTrackingUrls
        |  businessCard {
        |    __typename
        |    clickUrl
        |    offer
        |    image {
        |      __typename
        |      ...ImageFragment
        |    }
        |    largeImage {
        |      __typename
        |      ...ImageFragment
        |    }
        |    cta
        |  }
        |}
        """.trimMargin()

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can map this fragment.
     */
    fun Mapper(): ResponseFieldMapper<SponsoredPostPromoFragment> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Reads fields in array order and forces each non-null field. For example, a missing
     * numImpressions throws at readInt(...)!! before any later field is read.
     */
    operator fun invoke(reader: ResponseReader): SponsoredPostPromoFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Reads the LEGACYINTID custom scalar as a String, using the same CustomTypeField cast as
      // the write side.
      val legacyPromoId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val campaignId = readString(RESPONSE_FIELDS[2])
      val impressionTicket = readString(RESPONSE_FIELDS[3])
      // The enum arrives as a raw string and becomes SponsoredPostPromoType only when the object
      // is built below.
      val sponsoredPromoType = readString(RESPONSE_FIELDS[4])!!
      val post = readObject<Post>(RESPONSE_FIELDS[5]) { objectReader ->
        Post(objectReader)
      }!!

      val reserve = readString(RESPONSE_FIELDS[6])
      val numImpressions = readInt(RESPONSE_FIELDS[7])!!
      val numRecommendations = readInt(RESPONSE_FIELDS[8])!!
      // Two checks apply: the list itself must be present, and every element must be non-null. A
      // response of ["u1", null] throws on the second element.
      val impressionTrackingUrls = readList<String>(RESPONSE_FIELDS[9]) { listItemReader ->
        listItemReader.readString()
      }!!.map { it!! }

      val businessCard = readObject<BusinessCard>(RESPONSE_FIELDS[10]) { objectReader ->
        BusinessCard(objectReader)
      }!!

      // All fields are read before the object is built, so a failure on any required field means
      // no partial object is returned.
      SponsoredPostPromoFragment(
        __typename = __typename,
        legacyPromoId = legacyPromoId,
        campaignId = campaignId,
        impressionTicket = impressionTicket,
        sponsoredPromoType = SponsoredPostPromoType.safeValueOf(sponsoredPromoType),
        post = post,
        reserve = reserve,
        numImpressions = numImpressions,
        numRecommendations = numRecommendations,
        impressionTrackingUrls = impressionTrackingUrls,
        businessCard = businessCard
      )
    }
  }
}
