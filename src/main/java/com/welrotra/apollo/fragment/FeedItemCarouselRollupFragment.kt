package com.welrotra.apollo.fragment

import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupContentType

/**
 * Typed form of the FeedItemCarouselRollupFragment selection. Nullable properties match the fields
 * marked optional in RESPONSE_FIELDS, and __typename defaults to the fragment's type condition.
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
   * Writes each property against RESPONSE_FIELDS by position, so indices 0 to 15 here must stay in
   * step with that array's order. Null properties are written as null rather than skipped.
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
    // Enums go out as their rawValue string, not the Kotlin constant name.
    writer.writeString(RESPONSE_FIELDS[4],
        this@FeedItemCarouselRollupFragment.feedItemRollupType.rawValue)
    // rollupItems is never null here, but the writer's lambda takes a nullable value. An empty
    // list writes an empty list, and each item uses its own marshaller.
    writer.writeList(RESPONSE_FIELDS[5],
        this@FeedItemCarouselRollupFragment.rollupItems) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // A null nested object gives a null marshaller through the safe call, so the field is written
    // as null.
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
    writer.writeString(RESPONSE_FIELDS[13],
        this@FeedItemCarouselRollupFragment.rollupContentType.rawValue)
    writer.writeObject(RESPONSE_FIELDS[14],
        this@FeedItemCarouselRollupFragment.feedItemMenu?.marshaller())
    writer.writeString(RESPONSE_FIELDS[15],
        this@FeedItemCarouselRollupFragment.rollupName)
  }

  public companion object {
    /**
     * Field descriptors in marshaller order. The fourth argument marks the field optional, and it
     * matches each property's nullability. Reordering or inserting an entry shifts every index
     * used in marshaller.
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
     * trimMargin strips everything up to and including the leading '|' on each line. The top-level
     * fields here must match RESPONSE_FIELDS; nested fields belong to the nested types and
     * fragments named in the spreads.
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

  }
}
