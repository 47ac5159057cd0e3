/*
 * Turns a GraphQL promo feed item response into immutable data classes and writes those classes
 * back out through Apollo's marshaller interface. Reading starts at the outer companion
 * `invoke(reader)`, which reads each scalar by index into its `RESPONSE_FIELDS`. It hands the
 * nested promo object to `Promo.invoke`, and that in turn reads the optional typed fragment
 * through `Fragments.invoke`. Writing mirrors this with `marshaller()` at each level. The outer
 * class and `Promo` look up the same `RESPONSE_FIELDS` indexes for reading and writing, so the
 * array order and those index lookups must stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PromoType

data class DigestPromoItemFragment(
  val __typename: String = "FeedItemPromo",
  val contentType: String?,
  val contentId: String?,
  val feedItemType: FeedItemType,
  val trackingId: String,
  val promo: Promo
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], contentType)
      it.writeString(RESPONSE_FIELDS[2], contentId)
      it.writeString(RESPONSE_FIELDS[3], feedItemType.rawValue)
      // `trackingId` is a custom scalar (UUID in the field table), so its entry must be cast to
      // `CustomTypeField`; the cast fails at runtime if entry 4 becomes another field kind.
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, trackingId)
      it.writeObject(RESPONSE_FIELDS[5], promo.marshaller())
    }
  }

  data class Promo(
    val __typename: String = "Promo",
    val id: String,
    val legacyPromoId: String,
    val promoType: PromoType,
    val rawJson: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyPromoId)
        it.writeString(RESPONSE_FIELDS[3], promoType.rawValue)
        it.writeString(RESPONSE_FIELDS[4], rawJson)
        // The fragment writes through the same writer `it` rather than as a nested object, so its
        // fields sit on the promo object itself.
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      /**
       * Only indexes 0 to 4 are used by `Promo`'s reader and marshaller below, in that same order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forEnum("promoType", "promoType", null, false, null),
        ResponseField.forString("rawJson", "rawJson", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Promo {
        // Each `!!` throws if a required field comes back null; these entries are declared
        // non-optional in `RESPONSE_FIELDS`.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        // `promoType` is read as a raw string and only converted to `PromoType` when the object is
        // built.
        val promoType = reader.readString(RESPONSE_FIELDS[3])!!
        val rawJson = reader.readString(RESPONSE_FIELDS[4])!!
        // Reads from the same reader as the promo fields, because fragment fields are spread onto
        // the promo object.
        val fragments = Fragments(reader)
        return Promo(
              __typename = __typename,
               id = id,
               legacyPromoId = legacyPromoId,
               promoType = PromoType.safeValueOf(promoType),
               rawJson = rawJson,
               fragments = fragments
              )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val feed_promo_thirdPartyAdPromoFragment: Feed_promo_thirdPartyAdPromoFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // The fragment is null whenever the promo did not match the fragment's type condition.
          it.writeFragment(feed_promo_thirdPartyAdPromoFragment?.marshaller())
        }
      }

      companion object {
        /**
         * The type condition restricts the fragment to typename `ThirdPartyAdPromo`. For example,
         * a promo with `__typename` "ThirdPartyAdPromo" gets the fragment, and any other typename
         * leaves it null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThirdPartyAdPromo"))
          )
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val feed_promo_thirdPartyAdPromoFragment = reader.readFragment<Feed_promo_thirdPartyAdPromoFragment>(RESPONSE_FIELDS[0]) { reader ->
            Feed_promo_thirdPartyAdPromoFragment(reader)
          }
          return Fragments(feed_promo_thirdPartyAdPromoFragment = feed_promo_thirdPartyAdPromoFragment)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Only `contentType` and `contentId` are marked optional, which is why they alone are read
     * without `!!`.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("contentType", "contentType", null, true, null),
      ResponseField.forString("contentId", "contentId", null, true, null),
      ResponseField.forEnum("feedItemType", "feedItemType", null, false, null),
      ResponseField.forCustomType("trackingId", "trackingId", null, false, CustomType.UUID, null),
      ResponseField.forObject("promo", "promo", null, false, null)
    )

    /**
     * `trimMargin` removes everything up to each `|`, leaving the fragment's query text with its
     * relative indentation.
     */
    val FRAGMENT_DEFINITION: String = """fragment DigestPromoItemFragment on FeedItemPromo {
        |  __typename
        |  contentType
        |  contentId
        |  feedItemType
        |  trackingId
        |  promo {
        |    __typename
        |    id
        |    legacyPromoId
        |    promoType
        |    rawJson
        |    ...feed_promo_thirdPartyAdPromoFragment
        |  }
        |}""".trimMargin()

    /**
     * Reads follow the array order and fail fast on any missing required field before the object
     * is built.
     */
    operator fun invoke(reader: ResponseReader): DigestPromoItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val contentType = reader.readString(RESPONSE_FIELDS[1])
      val contentId = reader.readString(RESPONSE_FIELDS[2])
      val feedItemType = reader.readString(RESPONSE_FIELDS[3])!!
      val trackingId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      // `readObject` hands a reader scoped to the nested `promo` object to `Promo(reader)`; the
      // `!!` enforces the non-optional declaration.
      val promo = reader.readObject<Promo>(RESPONSE_FIELDS[5]) { reader ->
        Promo(reader)
      }!!
      return DigestPromoItemFragment(
            __typename = __typename,
             contentType = contentType,
             contentId = contentId,
             feedItemType = FeedItemType.safeValueOf(feedItemType),
             trackingId = trackingId,
             promo = promo
            )
    }

    /**
     * Wraps `invoke` as a `ResponseFieldMapper` for Apollo APIs that take a mapper rather than a
     * function.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<DigestPromoItemFragment> = ResponseFieldMapper { invoke(it) }
  }
}
