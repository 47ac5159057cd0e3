/*
 * Maps one GraphQL fragment on a feed rollup between Apollo's response reader and writer and
 * Kotlin data classes. Each class keeps a private RESPONSE_FIELDS array. Its companion invoke
 * reads fields by index from a ResponseReader, and its marshaller writes them back by the same
 * indexes, so both directions depend on the array order. Nested objects are read by recursing into
 * the nested classes' invoke, and each wrapper type passes its own reader or writer to a Fragments
 * class that handles a named fragment on the same object. Required fields are forced with !!, so a
 * missing value makes parsing throw instead of producing a partial object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.RollupContentType
import com.welrotra.apollo.type.RollupItemType

/**
 * Root result of the fragment. The nullable properties match the fields marked optional in
 * RESPONSE_FIELDS, and the non-null ones are read with !!.
 */
data class FeedItemListRollupFragment(
  val __typename: String = "FeedItemListRollup",
  val legacyAnalyticsId: String,
  val analyticsScope: String?,
  val analyticsPayload: String?,
  val rollupItems: List<RollupItem>,
  val rollupTitle: RollupTitle?,
  val rollupSubtitle: RollupSubtitle?,
  val rollupCTAButton: RollupCTAButton?,
  val promoTrackingData: PromoTrackingData?,
  val rollupContentType: RollupContentType,
  val feedItemMenu: FeedItemMenu?
) {
  /**
   * Writes all eleven properties in RESPONSE_FIELDS order. Nested objects go through their own
   * marshaller, and an absent optional object reaches writeObject as null through the ?. call.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], legacyAnalyticsId)
    writer.writeString(RESPONSE_FIELDS[2], analyticsScope)
    writer.writeString(RESPONSE_FIELDS[3], analyticsPayload)
    // writeList passes the list to the lambda, which writes each element as an object through
    // RollupItem's marshaller, so two items produce two nested objects in order. The value?. guard
    // handles the lambda's nullable parameter, even though rollupItems itself is non-null.
    writer.writeList(RESPONSE_FIELDS[4], rollupItems) { value, listItemWriter ->
      value?.forEach { rollupItem ->
        listItemWriter.writeObject(rollupItem.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[5], rollupTitle?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], rollupSubtitle?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], rollupCTAButton?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], promoTrackingData?.marshaller())
    // The enum is written as its rawValue string, which is the counterpart of the safeValueOf
    // conversion in invoke.
    writer.writeString(RESPONSE_FIELDS[9], rollupContentType.rawValue)
    writer.writeObject(RESPONSE_FIELDS[10], feedItemMenu?.marshaller())
  }

  /**
   * The feed item inside each rollup entry. trackingId is a String that carries the UUID custom
   * scalar.
   */
  data class Item(
    val __typename: String = "FeedItem",
    val legacyAnalyticsId: String,
    val analyticsPayload: String?,
    val trackingId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], legacyAnalyticsId)
      writer.writeString(RESPONSE_FIELDS[2], analyticsPayload)
      // writeCustom needs a CustomTypeField. The cast holds because index 3 is built with
      // forCustomType and CustomType.UUID.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, trackingId)
    }

    companion object {
      /**
       * The order here fixes the indexes used by both invoke and marshaller, so inserting a field
       * in the middle shifts every later index in both. The fourth argument marks whether the
       * field may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forCustomType("trackingId", "trackingId", null, false, CustomType.UUID, null)
      )

      /**
       * Reads each field by its index. analyticsPayload is optional and may be null, while the
       * three required reads throw through !! when their value is absent.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!,
          analyticsPayload = reader.readString(RESPONSE_FIELDS[2]),
          trackingId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
                  ResponseField.CustomTypeField)!!
      )

      /**
       * Adapter for Apollo APIs that take a ResponseFieldMapper, and it only delegates to invoke.
       * The suppression allows the capitalized function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of rollupItems: the wrapped item, its item type, and an optional card fragment read
   * from the same object.
   */
  data class RollupItem(
    val __typename: String = "RollupItem",
    val item: Item,
    val rollupItemType: RollupItemType,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], item.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], rollupItemType.rawValue)
      // The fragment's fields are written through the same writer, so they land in this object
      // rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val rollupItemListCardFragment: RollupItemListCardFragment?
    ) {
      /**
       * When rollupItemListCardFragment is null, writeFragment receives null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(rollupItemListCardFragment?.marshaller())
      }

      companion object {
        /**
         * The type condition restricts this fragment to objects of type RollupItemListCard. That
         * is why the property is nullable and is read without !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("RollupItemListCard"))
          ))
        )

        /**
         * Reads from the reader of the enclosing RollupItem rather than a child reader, because a
         * fragment's fields sit on the same object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          rollupItemListCardFragment = reader.readFragment<RollupItemListCardFragment>(RESPONSE_FIELDS[0]) { reader ->
            RollupItemListCardFragment(reader)
          }
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Indexes 0 to 2 feed both invoke and marshaller. The fragment's own field is described by
       * the array inside Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("item", "item", null, false, null),
        ResponseField.forEnum("rollupItemType", "rollupItemType", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * item is required: readObject parses it with Item's invoke, and !! rejects a null.
       * fragments is then read from the same reader.
       */
      operator fun invoke(reader: ResponseReader): RollupItem = RollupItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          item = reader.readObject<Item>(RESPONSE_FIELDS[1]) { reader ->
            Item(reader)
          }!!,
          rollupItemType = reader.readString(RESPONSE_FIELDS[2])!!.let<String, RollupItemType> {
            // The raw string from the response becomes a RollupItemType through safeValueOf. The
            // !! before it means a missing value throws before any conversion happens.
            RollupItemType.Companion.safeValueOf(it)
          },
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RollupItem> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Styled text wrapper that holds only __typename and a required StyledTextFragment parsed from
   * the same object.
   */
  data class RollupTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Passing the same writer places the fragment's fields next to __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * There is no type condition here, so the fragment is expected on every such object, and
         * !! makes a missing one throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader
                ->
            StyledTextFragment(reader)
          }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The title is optional in the parent, but once it is present, both __typename and the
       * fragment are required.
       */
      operator fun invoke(reader: ResponseReader): RollupTitle = RollupTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RollupTitle> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as RollupTitle, but with its own field arrays, so a change to one class does not
   * carry over to the other.
   */
  data class RollupSubtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader
                ->
            StyledTextFragment(reader)
          }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RollupSubtitle = RollupSubtitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RollupSubtitle> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Call-to-action button wrapper. Its required StyledButtonFragment is read and written the same
   * way as the title's text fragment.
   */
  data class RollupCTAButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Because of !!, a button object without the fragment's data fails the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) {
                reader ->
            StyledButtonFragment(reader)
          }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RollupCTAButton = RollupCTAButton(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RollupCTAButton> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps PromoTrackingDataFragment with the same read and write pattern. The parent field is
   * optional, but the inner fragment is not.
   */
  data class PromoTrackingData(
    val __typename: String = "PromoTrackingData",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val promoTrackingDataFragment: PromoTrackingDataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(promoTrackingDataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          promoTrackingDataFragment = reader.readFragment<PromoTrackingDataFragment>(RESPONSE_FIELDS[0])
                { reader ->
            PromoTrackingDataFragment(reader)
          }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PromoTrackingData = PromoTrackingData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PromoTrackingData> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Menu wrapper built the same way around FeedItemMenuFragment.
   */
  data class FeedItemMenu(
    val __typename: String = "FeedItemMenu",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val feedItemMenuFragment: FeedItemMenuFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(feedItemMenuFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          feedItemMenuFragment = reader.readFragment<FeedItemMenuFragment>(RESPONSE_FIELDS[0]) {
                reader ->
            FeedItemMenuFragment(reader)
          }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename at index 0 and then passes the same reader to Fragments. This matches
       * marshaller, which writes __typename before the fragment.
       */
      operator fun invoke(reader: ResponseReader): FeedItemMenu = FeedItemMenu(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FeedItemMenu> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Root field table, where indexes 0 to 10 pair with the constructor arguments in invoke and
     * with the writes in marshaller. For example, index 9 is the non-null enum rollupContentType
     * and index 10 is the optional feedItemMenu, whose fourth argument is true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
      ResponseField.forString("analyticsScope", "analyticsScope", null, true, null),
      ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
      ResponseField.forList("rollupItems", "rollupItems", null, false, null),
      ResponseField.forObject("rollupTitle", "rollupTitle", null, true, null),
      ResponseField.forObject("rollupSubtitle", "rollupSubtitle", null, true, null),
      ResponseField.forObject("rollupCTAButton", "rollupCTAButton", null, true, null),
      ResponseField.forObject("promoTrackingData", "promoTrackingData", null, true, null),
      ResponseField.forEnum("rollupContentType", "rollupContentType", null, false, null),
      ResponseField.forObject("feedItemMenu", "feedItemMenu", null, true, null)
    )
    /**
     * GraphQL text of the fragment. trimMargin removes each line's leading whitespace up to and
     * including the | character. The selection set lists the same fields as the RESPONSE_FIELDS
     * tables, and the spread fragments are the ones parsed by the Fragments classes.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment FeedItemListRollupFragment on FeedItemListRollup {
          |  __typename
          |  legacyAnalyticsId
          |  analyticsScope
          |  analyticsPayload
          |  rollupItems {
          |    __typename
          |    item {
          |      __typename
          |      legacyAnalyticsId
          |      analyticsPayload
          |      trackingId
          |    }
          |    rollupItemType
          |    ...RollupItemListCardFragment
          |  }
          |  rollupTitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupSubtitle {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rollupCTAButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  promoTrackingData {
          |    __typename
          |    ...PromoTrackingDataFragment
          |  }
          |  rollupContentType
          |  feedItemMenu {
          |    __typename
          |    ...FeedItemMenuFragment
          |  }
          |}""".trimMargin()

    /**
     * Parses the root fields in index order and recurses into the nested classes for objects and
     * the list. Both the rollupItems list and each of its elements are forced with !!, so a list
     * of three entries with one null throws rather than returning two.
     */
    operator fun invoke(reader: ResponseReader): FeedItemListRollupFragment = FeedItemListRollupFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!,
        analyticsScope = reader.readString(RESPONSE_FIELDS[2]),
        analyticsPayload = reader.readString(RESPONSE_FIELDS[3]),
        rollupItems = reader.readList<RollupItem>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<RollupItem> { reader ->
            RollupItem(reader)
          }
        }!!.map { it!! },
        rollupTitle = reader.readObject<RollupTitle>(RESPONSE_FIELDS[5]) { reader ->
          RollupTitle(reader)
        },
        rollupSubtitle = reader.readObject<RollupSubtitle>(RESPONSE_FIELDS[6]) { reader ->
          RollupSubtitle(reader)
        },
        rollupCTAButton = reader.readObject<RollupCTAButton>(RESPONSE_FIELDS[7]) { reader ->
          RollupCTAButton(reader)
        },
        promoTrackingData = reader.readObject<PromoTrackingData>(RESPONSE_FIELDS[8]) { reader ->
          PromoTrackingData(reader)
        },
        rollupContentType = reader.readString(RESPONSE_FIELDS[9])!!.let<String, RollupContentType> {
          // Converts the required raw string through safeValueOf, the reverse of the rawValue
          // written by marshaller.
          RollupContentType.Companion.safeValueOf(it)
        },
        feedItemMenu = reader.readObject<FeedItemMenu>(RESPONSE_FIELDS[10]) { reader ->
          FeedItemMenu(reader)
        }
    )

    /**
     * Mapper for the root type, which delegates to invoke like the nested Mapper functions.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<FeedItemListRollupFragment> = ResponseFieldMapper { invoke(it) }
  }
}
