/*
 * Reads one carousel rollup feed item out of a GraphQL response into a tree of immutable data
 * classes, and can write that tree back through a ResponseWriter. Each type pairs a private
 * RESPONSE_FIELDS table with a companion invoke(reader) that reads fields by index and a
 * marshaller() that writes them by the same indices, so the table, the reader and the writer must
 * change together. The top-level invoke reads scalars and enums itself and hands nested objects to
 * their own readers. Most nested types read shared parts through a Fragments wrapper that reuses
 * the same reader for a named fragment. Required fields are forced with !!, so a null in a
 * non-optional field stops parsing with a NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupContentType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.RollupItemType

/**
 * Result of reading the fragment. Each nullable property matches a RESPONSE_FIELDS entry flagged
 * optional, and each non-null one is forced with !! in invoke. The __typename default only applies
 * when a caller builds an instance by hand; invoke always passes the value read from the response.
 */
data class FeedItemCarouselRollupFragment(
  val __typename: String = "FeedItemCarouselRollup",
  val legacyAnalyticsId: String,
  val analyticsScope: String?,
  val analyticsPayload: String?,
  val feedItemRollupType: FeedItemRollupType,
  val rollupItems: List<RollupItem>,
  val rollupTitle: RollupTitle?,
  val rollupSubtitle: RollupSubtitle?,
  val rollupProgressBar: RollupProgressBar?,
  val rollupCTA: RollupCTA?,
  val rollupCTAButton: RollupCTAButton?,
  val rollupByline: RollupByline?,
  val promoTrackingData: PromoTrackingData?,
  val rollupContentType: RollupContentType,
  val feedItemMenu: FeedItemMenu?,
  val rollupName: String?
) {
  /**
   * Returns a marshaller that writes the sixteen fields of this instance, each under the
   * descriptor at the same index invoke reads it from. Nothing is written until the library runs
   * the returned marshaller with a writer.
   */
  fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
      com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0],
        this@FeedItemCarouselRollupFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1],
        this@FeedItemCarouselRollupFragment.legacyAnalyticsId)
    writer.writeString(RESPONSE_FIELDS[2],
        this@FeedItemCarouselRollupFragment.analyticsScope)
    writer.writeString(RESPONSE_FIELDS[3],
        this@FeedItemCarouselRollupFragment.analyticsPayload)
    // Enums are written as their rawValue string. This is the inverse of invoke, which reads a
    // string and converts it back with safeValueOf.
    writer.writeString(RESPONSE_FIELDS[4],
        this@FeedItemCarouselRollupFragment.feedItemRollupType.rawValue)
    // value is the rollupItems list passed just above. Each element writes itself as a nested
    // object through RollupItem.marshaller, in list order.
    writer.writeList(RESPONSE_FIELDS[5],
        this@FeedItemCarouselRollupFragment.rollupItems) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // For optional objects the safe call yields a null marshaller when the property is null, so
    // the writer receives null for that field.
    writer.writeObject(RESPONSE_FIELDS[6],
        this@FeedItemCarouselRollupFragment.rollupTitle?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7],
        this@FeedItemCarouselRollupFragment.rollupSubtitle?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8],
        this@FeedItemCarouselRollupFragment.rollupProgressBar?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9],
        this@FeedItemCarouselRollupFragment.rollupCTA?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10],
        this@FeedItemCarouselRollupFragment.rollupCTAButton?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11],
        this@FeedItemCarouselRollupFragment.rollupByline?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12],
        this@FeedItemCarouselRollupFragment.promoTrackingData?.marshaller())
    // Second required enum, written as rawValue in the same way as feedItemRollupType.
    writer.writeString(RESPONSE_FIELDS[13],
        this@FeedItemCarouselRollupFragment.rollupContentType.rawValue)
    writer.writeObject(RESPONSE_FIELDS[14],
        this@FeedItemCarouselRollupFragment.feedItemMenu?.marshaller())
    // rollupName is an optional string, so a null is passed straight through to the writer.
    writer.writeString(RESPONSE_FIELDS[15],
        this@FeedItemCarouselRollupFragment.rollupName)
  }

  public companion object {
    /**
     * Field descriptors indexed by both invoke and marshaller. The arguments are response name,
     * field name, arguments (none here), the optional flag and conditions. The optional flag lines
     * up with which properties are nullable. Inserting or reordering an entry shifts every later
     * index in both methods.
     */
    private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
        com.apollographql.apollo.api.ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        com.apollographql.apollo.api.ResponseField.forString("analyticsScope", "analyticsScope", null, true, null),
        com.apollographql.apollo.api.ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        com.apollographql.apollo.api.ResponseField.forEnum("feedItemRollupType", "feedItemRollupType", null, false, null),
        com.apollographql.apollo.api.ResponseField.forList("rollupItems", "rollupItems", null, false, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupTitle", "rollupTitle", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupSubtitle", "rollupSubtitle", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupProgressBar", "rollupProgressBar", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupCTA", "rollupCTA", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupCTAButton", "rollupCTAButton", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("rollupByline", "rollupByline", null, true, null),
        com.apollographql.apollo.api.ResponseField.forObject("promoTrackingData", "promoTrackingData", null, true, null),
        com.apollographql.apollo.api.ResponseField.forEnum("rollupContentType", "rollupContentType", null, false, null),
        com.apollographql.apollo.api.ResponseField.forObject("feedItemMenu", "feedItemMenu", null, true, null),
        com.apollographql.apollo.api.ResponseField.forString("rollupName", "rollupName", null, true, null)
        )

    /**
     * GraphQL text of the fragment; trimMargin strips everything up to and including each leading
     * '|', leaving the query with its own two-space nesting. Its selection has to list the fields
     * the reader expects. The ...XFragment spreads name fragments whose definitions must be sent
     * alongside this one for the document to be valid GraphQL.
     */
    val FRAGMENT_DEFINITION: kotlin.String = """
        |fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
        |  __typename
        |  legacyAnalyticsId
        |  analyticsScope
        |  analyticsPayload
        |  feedItemRollupType
        |  rollupItems {
        |    __typename
        |    item {
        |      __typename
        |      legacyAnalyticsId
        |      analyticsPayload
        |      trackingId
        |    }
        |    rollupItemType
        |    ...RollupItemImageCardFragment
        |    ...RollupItemImageCaptionCardFragment
        |    ...RollupItemCTAEndCardFragment
        |  }
        |  rollupTitle {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  rollupSubtitle {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  rollupProgressBar {
        |    __typename
        |    text {
        |      __typename
        |      ...StyledTextFragment
        |    }
        |    completionPercentage
        |  }
        |  rollupCTA {
        |    __typename
        |    url
        |    text {
        |      __typename
        |      ...StyledTextFragment
        |    }
        |  }
        |  rollupCTAButton {
        |    __typename
        |    ...StyledButtonFragment
        |  }
        |  rollupByline {
        |    __typename
        |    bottomText {
        |      __typename
        |      ...StyledTextFragment
        |    }
        |    link
        |    photo {
        |      __typename
        |      ...StyledImageFragment
        |    }
        |    topText {
        |      __typename
        |      ...StyledTextFragment
        |    }
        |    additionalPromoTrackingData {
        |      __typename
        |      ...PromoTrackingDataFragment
        |    }
        |    viewEvent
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
        |  rollupName
        |}
        """.trimMargin()

      /**
       * Wraps invoke in a ResponseFieldMapper so callers that expect a mapper can turn a reader
       * into this type.
       */
      fun Mapper(): ResponseFieldMapper<FeedItemCarouselRollupFragment> = ResponseFieldMapper.invoke { reader ->
      invoke(reader)
    }

    
    /**
     * Reads every field in table order inside reader.run, so the bare read calls resolve against
     * the reader. Optional fields come back null when absent. Required ones end in !!, which
     * throws NullPointerException if the response lacks them.
     */
    operator fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment {
      return reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val legacyAnalyticsId = readString(RESPONSE_FIELDS[1])!!
        val analyticsScope = readString(RESPONSE_FIELDS[2])
        val analyticsPayload = readString(RESPONSE_FIELDS[3])
        // The enum arrives as a string. The !! is applied before safeValueOf, so a missing value
        // throws instead of being converted.
        val feedItemRollupType = FeedItemRollupType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        // readList calls the block once per element with a per-element reader, and readObject
        // builds a RollupItem from it. The trailing !! rejects a missing list, and map { it!! }
        // rejects any null element, so rollupItems never holds nulls.
        val rollupItems = readList(RESPONSE_FIELDS[5]) {
          it.readObject { itemReader -> RollupItem(itemReader) }
        }!!.map { it!! }
        // Optional nested objects: readObject gives null for a null field. Otherwise the block
        // builds the object from a reader scoped to that object's fields.
        val rollupTitle = readObject(RESPONSE_FIELDS[6]) { RollupTitle(it) }
        val rollupSubtitle = readObject(RESPONSE_FIELDS[7]) { RollupSubtitle(it) }
        val rollupProgressBar = readObject(RESPONSE_FIELDS[8]) { RollupProgressBar(it) }
        val rollupCTA = readObject(RESPONSE_FIELDS[9]) { RollupCTA(it) }
        val rollupCTAButton = readObject(RESPONSE_FIELDS[10]) { RollupCTAButton(it) }
        val rollupByline = readObject(RESPONSE_FIELDS[11]) { RollupByline(it) }
        val promoTrackingData = readObject(RESPONSE_FIELDS[12]) { PromoTrackingData(it) }
        // Same string-to-enum conversion as feedItemRollupType, here for the required content
        // type.
        val rollupContentType = RollupContentType.safeValueOf(readString(RESPONSE_FIELDS[13])!!)
        val feedItemMenu = readObject(RESPONSE_FIELDS[14]) { FeedItemMenu(it) }
        val rollupName = readString(RESPONSE_FIELDS[15])
        // Named arguments tie each local to its property, so construction does not depend on the
        // order in which the values were read.
        FeedItemCarouselRollupFragment(
            __typename = __typename,
        legacyAnalyticsId = legacyAnalyticsId,
        analyticsScope = analyticsScope,
        analyticsPayload = analyticsPayload,
        feedItemRollupType = feedItemRollupType,
        rollupItems = rollupItems,
        rollupTitle = rollupTitle,
        rollupSubtitle = rollupSubtitle,
        rollupProgressBar = rollupProgressBar,
        rollupCTA = rollupCTA,
        rollupCTAButton = rollupCTAButton,
        rollupByline = rollupByline,
        promoTrackingData = promoTrackingData,
        rollupContentType = rollupContentType,
        feedItemMenu = feedItemMenu,
        rollupName = rollupName
      )
      }
    }
}
  
  /**
   * Folds every property into a base-31 polynomial in declaration order, with a null optional
   * value contributing 0. Int overflow wraps silently, which only scrambles the hash. Because it
   * covers the same properties as the generated equals, equal instances hash alike. A property
   * added to the constructor must be added here too.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + legacyAnalyticsId.hashCode()
    result = result * 31 + (analyticsScope?.hashCode() ?: 0)
    result = result * 31 + (analyticsPayload?.hashCode() ?: 0)
    result = result * 31 + feedItemRollupType.hashCode()
    result = result * 31 + rollupItems.hashCode()
    result = result * 31 + (rollupTitle?.hashCode() ?: 0)
    result = result * 31 + (rollupSubtitle?.hashCode() ?: 0)
    result = result * 31 + (rollupProgressBar?.hashCode() ?: 0)
    result = result * 31 + (rollupCTA?.hashCode() ?: 0)
    result = result * 31 + (rollupCTAButton?.hashCode() ?: 0)
    result = result * 31 + (rollupByline?.hashCode() ?: 0)
    result = result * 31 + (promoTrackingData?.hashCode() ?: 0)
    result = result * 31 + rollupContentType.hashCode()
    result = result * 31 + (feedItemMenu?.hashCode() ?: 0)
    result = result * 31 + (rollupName?.hashCode() ?: 0)
    return result
  }

  
  /**
   * Prints every property by name; nested objects and the rollupItems list print through their own
   * toString. Like hashCode, it must be extended by hand when a property is added.
   */
  override fun toString(): String =
      "FeedItemCarouselRollupFragment(__typename=$__typename, legacyAnalyticsId=$legacyAnalyticsId, analyticsScope=$analyticsScope, analyticsPayload=$analyticsPayload, feedItemRollupType=$feedItemRollupType, rollupItems=$rollupItems, rollupTitle=$rollupTitle, rollupSubtitle=$rollupSubtitle, rollupProgressBar=$rollupProgressBar, rollupCTA=$rollupCTA, rollupCTAButton=$rollupCTAButton, rollupByline=$rollupByline, promoTrackingData=$promoTrackingData, rollupContentType=$rollupContentType, feedItemMenu=$feedItemMenu, rollupName=$rollupName)"

  
  /**
   * The feed item a carousel entry refers to. trackingId is declared as the UUID custom scalar in
   * the table but held here as a String.
   */
  data class Item(
    val __typename: String = "FeedItem",
    val legacyAnalyticsId: String,
    val analyticsPayload: String?,
    val trackingId: String
  ) {
    
    /**
     * Writes the four fields in table order; trackingId goes through writeCustom with the UUID
     * custom-type descriptor rather than as a plain string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Item.legacyAnalyticsId)
      writer.writeString(RESPONSE_FIELDS[2], this@Item.analyticsPayload)
      // The cast succeeds only because index 3 is built with forCustomType. Changing that entry to
      // another kind would make this line throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Item.trackingId)
    }
    
    /**
     * Same scheme as the outer hashCode. For example, with hashes a, b and d for __typename,
     * legacyAnalyticsId and trackingId, and a null analyticsPayload, the result is ((a*31 + b)*31
     * + 0)*31 + d.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + legacyAnalyticsId.hashCode()
      result = result * 31 + (analyticsPayload?.hashCode() ?: 0)
      result = result * 31 + trackingId.hashCode()
      return result
    }
    
    override fun toString(): String =
        "Item(__typename=$__typename, legacyAnalyticsId=$legacyAnalyticsId, analyticsPayload=$analyticsPayload, trackingId=$trackingId)"
    
    companion object {
      /**
       * Three required fields and one optional. Index 3 carries CustomType.UUID, so reading and
       * writing trackingId both take the custom scalar path.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        
        ResponseField.forString("__typename", "__typename", null, false, null),
        
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        
        ResponseField.forCustomType("trackingId", "trackingId", null, false, CustomType.UUID, null))
      
      /**
       * Reads the four fields in table order. legacyAnalyticsId and trackingId are required, while
       * analyticsPayload may stay null.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val legacyAnalyticsId = readString(RESPONSE_FIELDS[1])!!
          val analyticsPayload = readString(RESPONSE_FIELDS[2])
          // Uses the same cast as marshaller and reads the value as a String; !! makes a missing
          // tracking id throw.
          val trackingId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
          Item(
              __typename = __typename,
          legacyAnalyticsId = legacyAnalyticsId,
          analyticsPayload = analyticsPayload,
          trackingId = trackingId
        )
        }
      }
      
      /**
       * Used by RollupItem.invoke to read its nested item object.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }
  /**
   * One carousel entry: the referenced item, its rollupItemType, and whichever card fragment
   * applies to its concrete type.
   */
  data class RollupItem(
    val __typename: String = "RollupItem",
    val item: Item,
    val rollupItemType: RollupItemType,
    val fragments: Fragments
  ) {
    /**
     * Writes the entry's own fields, then runs the Fragments marshaller against the same writer.
     * The card fragment fields therefore land on this object rather than in a nested one,
     * mirroring how invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], item.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], rollupItemType.rawValue)
      fragments.marshaller().marshal(writer)
    }
    companion object {
      /**
       * Descriptors for the entry's own fields. item and rollupItemType are non-optional, matching
       * the !! on both reads below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("item", "item", null, false, null),
        ResponseField.forEnum("rollupItemType", "rollupItemType", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke as a ResponseFieldMapper, as in the other companions.
       */
      fun Mapper(): ResponseFieldMapper<RollupItem> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename, the nested item via Item.Mapper, and the enum, then passes the same
       * reader to Fragments so each card fragment is read from this entry's fields. The item and
       * enum reads are forced with !!, so an entry without them aborts the whole parse.
       */
      operator fun invoke(reader: ResponseReader): RollupItem {
        return RollupItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          item = reader.readObject<Item>(RESPONSE_FIELDS[1]) { reader ->
            Item.Mapper().map(reader)
          }!!,
          rollupItemType =
          RollupItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          fragments = RollupItem.Fragments.invoke(reader)
        )
      }
    }
    /**
     * Card data by concrete type. The three conditions name different types, so an entry's
     * __typename can match at most one of them and at most one property is non-null. An entry of
     * any other type leaves all three null.
     */
    data class Fragments(
      val rollupItemImageCardFragment: RollupItemImageCardFragment?,
      val rollupItemImageCaptionCardFragment: RollupItemImageCaptionCardFragment?,
      val rollupItemCTAEndCardFragment: RollupItemCTAEndCardFragment?
    ) {
      /**
       * Writes each card fragment's fields into the current writer. An absent fragment passes a
       * null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(rollupItemImageCardFragment?.marshaller())
        writer.writeFragment(rollupItemImageCaptionCardFragment?.marshaller())
        writer.writeFragment(rollupItemCTAEndCardFragment?.marshaller())
      }
      companion object {
        // Each fragment is read only when the item's concrete type matches its condition.
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCard")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCaptionCard")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemCTAEndCard"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * These reads have no !!, because a fragment whose type condition fails comes back null,
         * and that is an expected outcome here.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            rollupItemImageCardFragment = reader.readFragment<RollupItemImageCardFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemImageCardFragment.Mapper().map(reader)
            },
            rollupItemImageCaptionCardFragment = reader.readFragment<RollupItemImageCaptionCardFragment>(RESPONSE_FIELDS[1]) { reader ->
              RollupItemImageCaptionCardFragment.Mapper().map(reader)
            },
            rollupItemCTAEndCardFragment = reader.readFragment<RollupItemCTAEndCardFragment>(RESPONSE_FIELDS[2]) { reader ->
              RollupItemCTAEndCardFragment.Mapper().map(reader)
            }
          )
        }
      }
    }
  }

  /**
   * Styled text for the rollup title: __typename plus a StyledTextFragment read from the same
   * object.
   */
  data class RollupTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write the StyledTextFragment fields into the same
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupTitle> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename, then gives the same reader to Fragments, in the order marshaller writes
       * them.
       */
      operator fun invoke(reader: ResponseReader): RollupTitle {
        return RollupTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = RollupTitle.Fragments.invoke(reader)
        )
      }
    }
    /**
     * Holds the one StyledTextFragment. It is non-null because its fragment field has no
     * condition.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }
      companion object {
        /**
         * forFragment with null conditions, so the fragment is read whatever the concrete type is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * !! turns a null result from the unconditional fragment read into a NullPointerException
         * instead of a Fragments with no text.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

  }
  /**
   * Same shape as RollupTitle, used for rollupSubtitle; its companions build instances through the
   * invoke operators directly.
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

        /**
         * Fragments(it) resolves to the companion invoke operator, because the primary constructor
         * takes a StyledTextFragment, not a reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
        /**
         * Reads the Fragments from the response.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds the StyledTextFragment from the same reader; !! makes the styled text required.
          val styledText = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledText)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * RollupSubtitle(it) likewise resolves to the companion invoke below, not to the
       * constructor.
       */
      fun Mapper(): ResponseFieldMapper<RollupSubtitle> = ResponseFieldMapper { RollupSubtitle(it) }
      /**
       * Reads the RollupSubtitle from the response.
       */
      operator fun invoke(reader: ResponseReader): RollupSubtitle {
        // Read before the fragments, in the same order marshaller writes them.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return RollupSubtitle(__typename, fragments)
      }
    }
  }


  /**
   * Styled text for RollupProgressBar.text. It has the same shape as Text1, which RollupCTA uses
   * for its own text.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Same two-step write as RollupTitle: __typename first, then the fragment fields into the same
     * writer.
     */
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
        /**
         * Reads the Fragments from the response.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledText = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledText)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { Text(it) }
      /**
       * Reads the Text from the response.
       */
      operator fun invoke(reader: ResponseReader): Text {
        // Reads __typename, then hands the reader on to Fragments for the styled text.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Text(__typename, fragments)
      }
    }
  }


  /**
   * Progress indicator with an optional caption and a required completionPercentage.
   */
  data class RollupProgressBar(
    val __typename: String = "RollupProgressBar",
    val text: Text?,
    val completionPercentage: Double
  ) {
    /**
     * Writes the three fields in table order. text may be null, but the Double is always written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[2], completionPercentage)
    }

    companion object {
      /**
       * text is optional and completionPercentage is required, matching the nullable and non-null
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, true, null),
          ResponseField.forDouble("completionPercentage", "completionPercentage", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupProgressBar> = ResponseFieldMapper { RollupProgressBar(it) }
      /**
       * Reads the RollupProgressBar from the response.
       */
      operator fun invoke(reader: ResponseReader): RollupProgressBar {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives null for a null text field; otherwise Text reads the nested object's
        // own fields.
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
          Text(reader)
        }
        // readDouble returns a nullable value, and !! makes a missing percentage throw. No range
        // check is made, so any number the response carries is kept as is.
        val completionPercentage = reader.readDouble(RESPONSE_FIELDS[2])!!
        return RollupProgressBar(__typename, text, completionPercentage)
      }
    }
  }
    /**
     * Styled text for RollupCTA.text, with the same shape as Text.
     */
    data class Text1(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Expression-bodied invoke: reader.run makes the reads resolve against the reader and
             * returns the Text1 built on its last line.
             */
            operator fun invoke(reader: ResponseReader): Text1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Text1(__typename = __typename, fragments = fragments)
            }

            /**
             * Allows the capitalised function name Mapper without a naming warning.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Text1> = ResponseFieldMapper { invoke(it) }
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
                 * Builds the StyledTextFragment from the same reader; !! makes it required.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    Fragments(styledTextFragment = styledTextFragment)
                }

                @Suppress("FunctionName")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }


    /**
     * Call-to-action link: url is required and text is optional.
     */
    data class RollupCTA(
        val __typename: String = "RollupCTA",
        val url: String,
        val text: Text1?
    ) {
        /**
         * Writes __typename, url and text in table order; a null text passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
            writer.writeObject(RESPONSE_FIELDS[2], text?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null),
                    ResponseField.forObject("text", "text", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RollupCTA = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // url is non-optional in the table, so !! throws when it is missing.
                val url = readString(RESPONSE_FIELDS[1])!!
                // Optional nested text: a null field gives null, and otherwise Text1 reads the
                // nested object.
                val text = readObject<Text1>(RESPONSE_FIELDS[2]) { reader ->
                    Text1(reader)
                }
                RollupCTA(__typename = __typename, url = url, text = text)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RollupCTA> = ResponseFieldMapper { invoke(it) }
        }
    }


    /**
     * Button form of the call to action: __typename plus a StyledButtonFragment read from the same
     * object.
     */
    data class RollupCTAButton(
        val __typename: String = "StyledButton",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then hands the same reader to Fragments for the button fields.
             */
            operator fun invoke(reader: ResponseReader): RollupCTAButton = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RollupCTAButton(__typename = __typename, fragments = fragments)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RollupCTAButton> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Holds the one StyledButtonFragment, which is required because its fragment field has no
         * condition.
         */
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Builds the StyledButtonFragment from the same reader; !! makes the button
                    // required.
                    val styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledButtonFragment(reader)
                    }!!
                    Fragments(styledButtonFragment = styledButtonFragment)
                }

                @Suppress("FunctionName")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
  /**
   * Byline photo: __typename plus a StyledImageFragment read from the same object.
   */
  data class Photo(
    
    val __typename: String = "StyledImage",
    
    val fragments: Fragments
  ) {
    /**
     * Builds the marshaller in a local and returns it, which behaves the same as the
     * expression-bodied marshallers elsewhere.
     */
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledImageFragment: StyledImageFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledImageFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Wraps the companion invoke as a mapper for this Fragments type.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Here the !! sits at construction below rather than on the read, but a null still
          // throws before any Fragments is built.
          val styledImageFragment = readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment.invoke(reader)
          }
          Fragments(
          styledImageFragment = styledImageFragment!!
          )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename, then Fragments from the same reader, in the order marshaller writes
       * them.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Photo(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }


  /**
   * Upper text line of the byline, shaped like the other StyledText wrappers.
   */
  data class TopText(
    
    val __typename: String = "StyledText",
    
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledTextFragment: StyledTextFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Same deferred !! as in Photo.Fragments: a missing StyledTextFragment throws at
          // construction.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }
          Fragments(
          styledTextFragment = styledTextFragment!!
          )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<TopText> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): TopText = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        TopText(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }


  /**
   * Lower text line of the byline, identical in shape to TopText.
   */
  data class BottomText(
    
    val __typename: String = "StyledText",
    
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledTextFragment: StyledTextFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds the lower line's styled text; the !! at construction makes it required.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }
          Fragments(
          styledTextFragment = styledTextFragment!!
          )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<BottomText> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BottomText = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        BottomText(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }
    /**
     * Byline block. photo and topText are required, while bottomText, link,
     * additionalPromoTrackingData and viewEvent may be null.
     */
    data class RollupByline(
        val __typename: String = "RollupByline",
        val bottomText: BottomText?,
        val link: String?,
        val photo: Photo,
        val topText: TopText,
        val additionalPromoTrackingData: AdditionalPromoTrackingData?,
        val viewEvent: String?
    ) {
        /**
         * The companion sits before marshaller; Kotlin resolves RESPONSE_FIELDS regardless of
         * declaration order.
         */
        companion object {
            /**
             * Seven descriptors whose optional flags match which constructor properties are
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("bottomText", "bottomText", null, true, null),
                ResponseField.forString("link", "link", null, true, null),
                ResponseField.forObject("photo", "photo", null, false, null),
                ResponseField.forObject("topText", "topText", null, false, null),
                ResponseField.forObject("additionalPromoTrackingData", "additionalPromoTrackingData", null, true, null),
                ResponseField.forString("viewEvent", "viewEvent", null, true, null)
            )

            /**
             * Reads the seven fields in table order. photo and topText end in !!, so a byline
             * without either stops parsing.
             */
            operator fun invoke(reader: ResponseReader): RollupByline = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val bottomText = readObject<BottomText>(RESPONSE_FIELDS[1]) { reader ->
                    BottomText(reader)
                }
                val link = readString(RESPONSE_FIELDS[2])
                val photo = readObject<Photo>(RESPONSE_FIELDS[3]) { reader ->
                    Photo(reader)
                }!!
                val topText = readObject<TopText>(RESPONSE_FIELDS[4]) { reader ->
                    TopText(reader)
                }!!
                val additionalPromoTrackingData = readObject<AdditionalPromoTrackingData>(RESPONSE_FIELDS[5]) { reader ->
                    AdditionalPromoTrackingData(reader)
                }
                val viewEvent = readString(RESPONSE_FIELDS[6])
                // Positional arguments must follow the constructor's declaration order. Swapping
                // two String? values such as link and viewEvent would still compile but store each
                // value in the other's property.
                RollupByline(__typename, bottomText, link, photo, topText, additionalPromoTrackingData, viewEvent)
            }

            fun Mapper(): ResponseFieldMapper<RollupByline> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the seven fields by the same indices invoke reads them from; optional objects
         * pass a null marshaller when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], bottomText?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], link)
            writer.writeObject(RESPONSE_FIELDS[3], photo.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], topText.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], additionalPromoTrackingData?.marshaller())
            writer.writeString(RESPONSE_FIELDS[6], viewEvent)
        }
    }


    /**
     * Tracking data attached to the byline. It has the same shape as PromoTrackingData but is a
     * separate type.
     */
    data class AdditionalPromoTrackingData(
        val __typename: String = "PromoTrackingData",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then the PromoTrackingDataFragment from the same reader through
             * Fragments.
             */
            operator fun invoke(reader: ResponseReader): AdditionalPromoTrackingData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                // Positional construction in declaration order: __typename, then fragments.
                AdditionalPromoTrackingData(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<AdditionalPromoTrackingData> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val promoTrackingDataFragment: PromoTrackingDataFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Builds the PromoTrackingDataFragment from the same reader; !! makes it required.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val promoTrackingDataFragment = readFragment<PromoTrackingDataFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PromoTrackingDataFragment(reader)
                    }!!
                    Fragments(promoTrackingDataFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(promoTrackingDataFragment.marshaller())
            }
        }
    }

  /**
   * Tracking data for the rollup itself: __typename plus a PromoTrackingDataFragment read from the
   * same object.
   */
  data class PromoTrackingData(
    val __typename: String = "PromoTrackingData",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val promoTrackingDataFragment: PromoTrackingDataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(promoTrackingDataFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment type is inferred from the promoTrackingDataFragment parameter, so no
         * explicit type argument is needed; !! makes the fragment required.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            promoTrackingDataFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
              PromoTrackingDataFragment(fragmentReader)
            }!!
          )
        }

        /**
         * Fragments(reader) resolves to the invoke operator above, since the constructor does not
         * take a reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
      }
    }

    companion object {
      /**
       * The element type is inferred as ResponseField from the factory calls.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then the fragment, matching marshaller's order.
       */
      operator fun invoke(reader: ResponseReader): PromoTrackingData {
        return PromoTrackingData(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      /**
       * PromoTrackingData(reader) resolves to the companion invoke, the same way Fragments(reader)
       * does.
       */
      fun Mapper(): ResponseFieldMapper<PromoTrackingData> = ResponseFieldMapper { reader -> PromoTrackingData(reader) }
    }
  }

  /**
   * Menu attached to the feed item: __typename plus a FeedItemMenuFragment read from the same
   * object.
   */
  data class FeedItemMenu(
    val __typename: String = "FeedItemMenu",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write the menu fragment's fields into the same
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val feedItemMenuFragment: FeedItemMenuFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(feedItemMenuFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same inferred-type fragment read as PromoTrackingData.Fragments; !! makes the menu
         * fragment required whenever the menu object is present.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            feedItemMenuFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
              FeedItemMenuFragment(fragmentReader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the menu fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): FeedItemMenu {
        return FeedItemMenu(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, used where a mapper rather than a direct call is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<FeedItemMenu> = ResponseFieldMapper { reader -> FeedItemMenu(reader) }
    }
  }
}
