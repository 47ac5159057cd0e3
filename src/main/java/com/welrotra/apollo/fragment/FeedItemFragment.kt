/*
 * Converts a GraphQL FeedItem fragment between Apollo's response readers and writers and a Kotlin
 * data class. Reading starts at the companion invoke, which reads three scalars by their position
 * in RESPONSE_FIELDS and then hands the same reader to Fragments to try eight type-conditioned
 * sub-fragments. Writing runs the other way: marshaller writes the same scalars by the same
 * indexes and then delegates to Fragments.marshaller. Reader and writer must agree on every index,
 * so reordering RESPONSE_FIELDS means updating both sides.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * The __typename default is only used when constructing by hand, because invoke always passes the
 * value read from the response.
 */
data class FeedItemFragment(
  val __typename: String = "FeedItem",
  val analyticsPayload: String?,
  val trackingId: String,
  val fragments: Fragments
) {
  /**
   * Holds one nullable slot per sub-fragment. A slot is filled when the response's __typename
   * matches that slot's type condition.
   */
  data class Fragments(
    val feedItemPostFragment: FeedItemPostFragment?,
    val feedItemClassifiedFragment: FeedItemClassifiedFragment?,
    val feedItemPromoFragment: FeedItemPromoFragment?,
    val feedItemCarouselRollupFragment: FeedItemCarouselRollupFragment?,
    val feedItemListRollupFragment: FeedItemListRollupFragment?,
    val feedItemGridRollupFragment: FeedItemGridRollupFragment?,
    val genericFeedItemFragment: GenericFeedItemFragment?,
    val feedItemUnpostedEventFragment: FeedItemUnpostedEventFragment?
  ) {
    /**
     * Empty slots pass a null marshaller through the safe call. The write order follows the field
     * order of the constructor.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(feedItemPostFragment?.marshaller())
        writer.writeFragment(feedItemClassifiedFragment?.marshaller())
        writer.writeFragment(feedItemPromoFragment?.marshaller())
        writer.writeFragment(feedItemCarouselRollupFragment?.marshaller())
        writer.writeFragment(feedItemListRollupFragment?.marshaller())
        writer.writeFragment(feedItemGridRollupFragment?.marshaller())
        writer.writeFragment(genericFeedItemFragment?.marshaller())
        writer.writeFragment(feedItemUnpostedEventFragment?.marshaller())
      }
    }

    companion object {
      /**
       * Every entry uses the name __typename and differs only in its type condition. Entry i
       * belongs to the i-th constructor argument in invoke, for example index 3 to
       * FeedItemCarouselRollup.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPost")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemClassified")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPromo")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemCarouselRollup")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemListRollup")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemGridRollup")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("GenericFeedItem")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemUnpostedEvent")))))

      /**
       * Each lambda parameter shadows the outer reader, so each sub-fragment is built from the
       * reader that readFragment supplies.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
          feedItemPostFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            FeedItemPostFragment(reader)
          },
          feedItemClassifiedFragment = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            FeedItemClassifiedFragment(reader)
          },
          feedItemPromoFragment = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
            FeedItemPromoFragment(reader)
          },
          feedItemCarouselRollupFragment = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
            FeedItemCarouselRollupFragment(reader)
          },
          feedItemListRollupFragment = reader.readFragment(RESPONSE_FIELDS[4]) { reader ->
            FeedItemListRollupFragment(reader)
          },
          feedItemGridRollupFragment = reader.readFragment(RESPONSE_FIELDS[5]) { reader ->
            FeedItemGridRollupFragment(reader)
          },
          genericFeedItemFragment = reader.readFragment(RESPONSE_FIELDS[6]) { reader ->
            GenericFeedItemFragment(reader)
          },
          feedItemUnpostedEventFragment = reader.readFragment(RESPONSE_FIELDS[7]) { reader ->
            FeedItemUnpostedEventFragment(reader)
          }
        )
      }

      /**
       * Wraps invoke in Apollo's mapper interface for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> {
        return ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], analyticsPayload)
      // The cast only holds because entry 2 is built with forCustomType. If that entry changed to
      // another factory, this line would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, trackingId)
      // Sub-fragments are written after the scalars, in the same order that invoke reads them.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Index 0 is the non-null __typename, index 1 is analyticsPayload marked optional (true), and
     * index 2 is the required UUID trackingId.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
        null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forCustomType("trackingId", "trackingId", null, false,
            CustomType.UUID, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

    /**
     * trimMargin strips everything up to and including each leading "|". The spread list has the
     * same eight fragments as the Fragments slots.
     */
    val FRAGMENT_DEFINITION: String = """fragment FeedItemFragment on FeedItem {
        |  __typename
        |  analyticsPayload
        |  trackingId
        |  ...FeedItemPostFragment
        |  ...FeedItemClassifiedFragment
        |  ...FeedItemPromoFragment
        |  ...FeedItemCarouselRollupFragment
        |  ...FeedItemListRollupFragment
        |  ...FeedItemGridRollupFragment
        |  ...GenericFeedItemFragment
        |  ...FeedItemUnpostedEventFragment
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): FeedItemFragment {
      return FeedItemFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[1]),
        trackingId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        fragments = Fragments(reader)
      )
    }

    /**
     * Gives Apollo a mapper that builds the whole fragment through invoke.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemFragment> {
      return ResponseFieldMapper { reader ->
        FeedItemFragment(reader)
      }
    }
  }
}
