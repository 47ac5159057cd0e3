package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Classifieds Filter Feed data
 */
data class ClassifiedFeedInput(
  /**
   * Optional String for filtering ads.
   */
  val query: Input<String> = Input.absent(),
  /**
   * Lower bound of price.
   */
  val priceLowerBound: Input<String> = Input.absent(),
  /**
   * Upper bound of price.
   */
  val priceUpperBound: Input<String> = Input.absent(),
  /**
   * Optional filter for audience type.
   */
  val audienceType: Input<ClassifiedAudienceType> = Input.absent(),
  /**
   * Optional filter for topic_ids.
   */
  val topicIDs: Input<List<String>> = Input.absent(),
  /**
   * Optional filter for free ads only.
   */
  val isFree: Input<Boolean> = Input.absent(),
  /**
   * Optional filter for discounted ads only.
   */
  val isDiscounted: Input<Boolean> = Input.absent(),
  /**
   * Optional filter for sell_for_good ads only.
   */
  val isSellForGood: Input<Boolean> = Input.absent(),
  /**
   * Specifications for sorting by desired criteria.
   */
  val sortOrder: Input<ClassifiedFeedSortBy> = Input.absent()
) : InputType {
  /**
   * Only fields whose Input is defined are written. Absent fields are left out of the request
   * entirely, while a defined null is sent as an explicit null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (query.defined) {
      writer.writeString("query", query.value)
    }
    if (priceLowerBound.defined) {
      writer.writeString("priceLowerBound", priceLowerBound.value)
    }
    if (priceUpperBound.defined) {
      writer.writeString("priceUpperBound", priceUpperBound.value)
    }
    if (audienceType.defined) {
      // Enums are sent as their rawValue string, so a defined null enum stays null.
      writer.writeString("audienceType", audienceType.value?.rawValue)
    }
    if (topicIDs.defined) {
      // A defined null list is written as null rather than as an empty list.
      writer.writeList("topicIDs", topicIDs.value?.let { list ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Each topic ID goes through the NEXTDOORID custom scalar adapter, not plain string
            // writing.
            list.forEach { item -> listItemWriter.writeCustom(CustomType.NEXTDOORID, item) }
          }
        }
      })
    }
    if (isFree.defined) {
      writer.writeBoolean("isFree", isFree.value)
    }
    if (isDiscounted.defined) {
      writer.writeBoolean("isDiscounted", isDiscounted.value)
    }
    if (isSellForGood.defined) {
      writer.writeBoolean("isSellForGood", isSellForGood.value)
    }
    if (sortOrder.defined) {
      writer.writeString("sortOrder", sortOrder.value?.rawValue)
    }
  }
}
