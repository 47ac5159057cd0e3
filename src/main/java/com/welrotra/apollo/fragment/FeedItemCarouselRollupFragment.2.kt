/*
 * Models a carousel rollup fragment from a GraphQL response and builds it from an Apollo
 * ResponseReader. The companion's invoke walks RESPONSE_FIELDS by index. It turns required enum
 * strings into FeedItemRollupType and RollupContentType through safeValueOf, hands each list
 * element and nested object to its own constructor, and passes the results to the constructor by
 * name. Mapper wraps invoke so Apollo can call it as a ResponseFieldMapper. The nested Item keeps
 * its own four-entry field table, which both its reader and its marshaller index in the same
 * order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupContentType

/**
 * Non-null properties match the fields declared with the optional flag false in RESPONSE_FIELDS,
 * and nullable ones match those declared true; rollupItems is a non-null list with non-null
 * elements.
 */
data class FeedItemCarouselRollupFragment(
  
  val __typename: String,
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
   * Folds every property in declaration order as result * 31 + hash. A null property adds 0, so an
   * instance whose optional fields are all null still hashes stably. The generated equals compares
   * these same sixteen properties, which keeps it consistent with this hash.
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
   * Prints all sixteen properties in declaration order, which makes instances easy to compare in
   * logs.
   */
  override fun toString(): String =
      "FeedItemCarouselRollupFragment(__typename=$__typename, legacyAnalyticsId=$legacyAnalyticsId, analyticsScope=$analyticsScope, analyticsPayload=$analyticsPayload, feedItemRollupType=$feedItemRollupType, rollupItems=$rollupItems, rollupTitle=$rollupTitle, rollupSubtitle=$rollupSubtitle, rollupProgressBar=$rollupProgressBar, rollupCTA=$rollupCTA, rollupCTAButton=$rollupCTAButton, rollupByline=$rollupByline, promoTrackingData=$promoTrackingData, rollupContentType=$rollupContentType, feedItemMenu=$feedItemMenu, rollupName=$rollupName)"
  
  /**
   * __typename defaults to "FeedItem" for direct construction, but the reader always passes the
   * value read from the response.
   */
  data class Item(
    val __typename: String = "FeedItem",
    val legacyAnalyticsId: String,
    val analyticsPayload: String?,
    val trackingId: String
  ) {
    
    /**
     * Writes the four fields in the same index order that invoke reads them, so a written Item
     * reads back into an equal Item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Item.legacyAnalyticsId)
      writer.writeString(RESPONSE_FIELDS[2], this@Item.analyticsPayload)
      // The cast is needed because writeCustom takes a CustomTypeField; it holds because entry 3
      // is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Item.trackingId)
    }
    
    /**
     * Same 31-multiplier scheme as the outer hashCode; only analyticsPayload can contribute 0.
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
       * The fourth argument is the optional flag; only analyticsPayload is declared optional,
       * which matches the only nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        
        ResponseField.forString("__typename", "__typename", null, false, null),
        
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        
        ResponseField.forCustomType("trackingId", "trackingId", null, false, CustomType.UUID, null))
      
      /**
       * Each !! throws a NullPointerException if a required field comes back null, so a malformed
       * response fails here instead of producing an Item with missing data.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val legacyAnalyticsId = readString(RESPONSE_FIELDS[1])!!
          val analyticsPayload = readString(RESPONSE_FIELDS[2])
          // trackingId is declared with CustomType.UUID but is requested as a String, which
          // matches the property type.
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
       * Wraps invoke in a ResponseFieldMapper so Apollo can build an Item from a nested reader.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }
  
  companion object {
    /**
     * Returns a new mapper on each call; each mapper simply delegates to the companion invoke.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemCarouselRollupFragment> = ResponseFieldMapper.invoke { reader ->
      invoke(reader)
    }
    
    /**
     * trimMargin strips everything up to and including the leading '|' on each line. The top-level
     * fields here must match RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """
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
     * The enum fields are declared with forEnum but are read with readString and converted
     * afterwards. The list and object entries carry no sub-field table, because their element
     * constructors read the nested fields themselves.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
      ResponseField.forString("analyticsScope", "analyticsScope", null, true, null),
      ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
      ResponseField.forEnum("feedItemRollupType", "feedItemRollupType", null, false, null),
      ResponseField.forList("rollupItems", "rollupItems", null, false, null),
      ResponseField.forObject("rollupTitle", "rollupTitle", null, true, null),
      ResponseField.forObject("rollupSubtitle", "rollupSubtitle", null, true, null),
      ResponseField.forObject("rollupProgressBar", "rollupProgressBar", null, true, null),
      ResponseField.forObject("rollupCTA", "rollupCTA", null, true, null),
      ResponseField.forObject("rollupCTAButton", "rollupCTAButton", null, true, null),
      ResponseField.forObject("rollupByline", "rollupByline", null, true, null),
      ResponseField.forObject("promoTrackingData", "promoTrackingData", null, true, null),
      ResponseField.forEnum("rollupContentType", "rollupContentType", null, false, null),
      ResponseField.forObject("feedItemMenu", "feedItemMenu", null, true, null),
      ResponseField.forString("rollupName", "rollupName", null, true, null))
    
    /**
     * Every field read here is indexed into RESPONSE_FIELDS, so its order must match the reads and
     * the constructor argument order.
     */
    operator fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment {
      // run makes the read calls unqualified on the reader. The reads happen in table order, index
      // 0 through 15.
      return reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val legacyAnalyticsId = readString(RESPONSE_FIELDS[1])!!
        val analyticsScope = readString(RESPONSE_FIELDS[2])
        val analyticsPayload = readString(RESPONSE_FIELDS[3])
        // A null value throws through !! before safeValueOf runs, so the conversion only ever
        // receives a string.
        val feedItemRollupType = FeedItemRollupType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        // Each list element is read as an object and built by RollupItem. The first !! throws if
        // the list itself is null, and the map with !! throws if any element is null. A
        // three-element list becomes a List of three RollupItem values.
        val rollupItems = readList(RESPONSE_FIELDS[5]) {
          it.readObject { itemReader -> RollupItem(itemReader) }
        }!!.map { it!! }
        // Optional objects are left null when the response has no value for them; otherwise the
        // nested reader goes to the matching constructor.
        val rollupTitle = readObject(RESPONSE_FIELDS[6]) { RollupTitle(it) }
        val rollupSubtitle = readObject(RESPONSE_FIELDS[7]) { RollupSubtitle(it) }
        val rollupProgressBar = readObject(RESPONSE_FIELDS[8]) { RollupProgressBar(it) }
        val rollupCTA = readObject(RESPONSE_FIELDS[9]) { RollupCTA(it) }
        val rollupCTAButton = readObject(RESPONSE_FIELDS[10]) { RollupCTAButton(it) }
        val rollupByline = readObject(RESPONSE_FIELDS[11]) { RollupByline(it) }
        val promoTrackingData = readObject(RESPONSE_FIELDS[12]) { PromoTrackingData(it) }
        // Converted the same way as feedItemRollupType at index 4, and it is also required.
        val rollupContentType = RollupContentType.safeValueOf(readString(RESPONSE_FIELDS[13])!!)
        // Index 14 is the last object field; index 15 that follows is a plain optional string.
        val feedItemMenu = readObject(RESPONSE_FIELDS[14]) { FeedItemMenu(it) }
        val rollupName = readString(RESPONSE_FIELDS[15])
        // Named arguments tie each local to its property, so the constructor call does not depend
        // on the order of the reads above it.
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
}
