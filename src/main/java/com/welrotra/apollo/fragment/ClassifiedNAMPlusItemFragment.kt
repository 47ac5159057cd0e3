/*
 * Maps one GraphQL fragment of type ClassifiedNAMPlusItem to and from a three-level Kotlin object
 * tree: the item, its content and that content's creative. Reading starts at the top-level
 * companion invoke, which reads the scalar fields and then hands the nested reader to
 * Content.invoke, which in turn hands it to Creative.invoke. Writing runs the same path downward,
 * with each marshaller passing its child's marshaller to writeObject. At every level the
 * companion's RESPONSE_FIELDS array is the single list of field descriptors, and marshaller and
 * invoke both address it by position, so the indices in all three places must stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Immutable result of the fragment; its __typename default is used only when code builds an
 * instance by hand, because invoke always passes the value read from the response.
 */
data class ClassifiedNAMPlusItemFragment(
  val __typename: String = "ClassifiedNAMPlusItem",
  val contentType: Int,
  val intendedSlot: Int,
  val content: Content
) {
  /**
   * Returns a deferred writer that emits nothing until the caller runs it with a writer. The
   * fields are emitted in RESPONSE_FIELDS order, with index 0 for __typename through index 3 for
   * content.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[0], this@ClassifiedNAMPlusItemFragment.__typename)
      writer.writeInt(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[1], this@ClassifiedNAMPlusItemFragment.contentType)
      writer.writeInt(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[2], this@ClassifiedNAMPlusItemFragment.intendedSlot)
      // The nested Content is written by handing over its own marshaller, so the whole tree is
      // serialized recursively from this one call.
      writer.writeObject(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[3], this@ClassifiedNAMPlusItemFragment.content.marshaller())
    }
  }

  /**
   * Innermost level of the tree. It holds only non-null strings, including price and oldPrice,
   * which stay as text and are never parsed as numbers.
   */
  data class Creative(
    val __typename: String = "ClassifiedNAMPlusCreative",
    val headline: String,
    val sponsorName: String,
    val sponsorLogo: String,
    val canvasImage: String,
    val clickthroughURL: String,
    val callToAction: String,
    val price: String,
    val oldPrice: String
  ) {
    /**
     * Writes the nine strings at indices 0 to 8. Each index must name the same field that
     * Creative.invoke reads at that position.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[0], this@Creative.__typename)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[1], this@Creative.headline)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[2], this@Creative.sponsorName)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[3], this@Creative.sponsorLogo)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[4], this@Creative.canvasImage)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[5], this@Creative.clickthroughURL)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[6], this@Creative.callToAction)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[7], this@Creative.price)
        writer.writeString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[8], this@Creative.oldPrice)
      }
    }

    companion object {
      /**
       * Each descriptor passes the response name and the field name, null arguments, false for
       * optional and null conditions. All nine fields are therefore declared as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("headline", "headline", null, false, null), ResponseField.forString("sponsorName", "sponsorName", null, false, null), ResponseField.forString("sponsorLogo", "sponsorLogo", null, false, null), ResponseField.forString("canvasImage", "canvasImage", null, false, null), ResponseField.forString("clickthroughURL", "clickthroughURL", null, false, null), ResponseField.forString("callToAction", "callToAction", null, false, null), ResponseField.forString("price", "price", null, false, null), ResponseField.forString("oldPrice", "oldPrice", null, false, null))

      /**
       * Builds a new mapper on every call, and that mapper simply delegates to invoke. It holds no
       * state of its own.
       */
      fun Mapper(): ResponseFieldMapper<Creative> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads the fields in descriptor order and applies !! to each result. A null or absent value
       * throws a NullPointerException here, so no Creative is ever built with a missing field.
       */
      operator fun invoke(reader: ResponseReader): Creative {
        val __typename = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[0])!!
        val headline = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[1])!!
        val sponsorName = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[2])!!
        val sponsorLogo = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[3])!!
        val canvasImage = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[4])!!
        val clickthroughURL = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[5])!!
        val callToAction = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[6])!!
        val price = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[7])!!
        val oldPrice = reader.readString(ClassifiedNAMPlusItemFragment.Creative.Companion.RESPONSE_FIELDS[8])!!
        // The arguments are positional and follow the constructor order. That order happens to
        // match the descriptor order, so reordering constructor parameters would silently swap
        // same-typed strings.
        return Creative(__typename, headline, sponsorName, sponsorLogo, canvasImage, clickthroughURL, callToAction, price, oldPrice)
      }
    }
  }

  /**
   * Middle level of the tree. It holds three Int fields (creativeFormatType, serverType and
   * priority), while bid and the three identifiers are kept as strings, and it carries exactly one
   * Creative.
   */
  data class Content(
    val __typename: String = "ClassifiedNAMPlusContent",
    val creativeFormatType: Int,
    val serverType: Int,
    val bid: String,
    val priority: Int,
    val creativeID: String,
    val lineItemID: String,
    val trackingID: String,
    val creative: Creative
  ) {
    /**
     * Interleaves writeInt and writeString to match the descriptor kinds. Calling the wrong writer
     * for an index would pair a value with a field of another type.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[0], this@Content.__typename)
        writer.writeInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[1], this@Content.creativeFormatType)
        writer.writeInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[2], this@Content.serverType)
        writer.writeString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[3], this@Content.bid)
        writer.writeInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[4], this@Content.priority)
        writer.writeString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[5], this@Content.creativeID)
        writer.writeString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[6], this@Content.lineItemID)
        writer.writeString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[7], this@Content.trackingID)
        // The creative is written last, at index 8, through Creative's own marshaller.
        writer.writeObject(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[8], this@Content.creative.marshaller())
      }
    }

    companion object {
      /**
       * Mixes forInt, forString and a final forObject. The positions here drive both marshaller
       * and invoke in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("creativeFormatType", "creativeFormatType", null, false, null), ResponseField.forInt("serverType", "serverType", null, false, null), ResponseField.forString("bid", "bid", null, false, null), ResponseField.forInt("priority", "priority", null, false, null), ResponseField.forString("creativeID", "creativeID", null, false, null), ResponseField.forString("lineItemID", "lineItemID", null, false, null), ResponseField.forString("trackingID", "trackingID", null, false, null), ResponseField.forObject("creative", "creative", null, false, null))

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[0])!!
        // readInt returns a nullable Int, and !! both rejects null and unboxes it for the non-null
        // property.
        val creativeFormatType = reader.readInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[1])!!
        val serverType = reader.readInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[2])!!
        val bid = reader.readString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[3])!!
        val priority = reader.readInt(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[4])!!
        val creativeID = reader.readString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[5])!!
        val lineItemID = reader.readString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[6])!!
        val trackingID = reader.readString(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[7])!!
        // readObject opens the nested creative object and lets the lambda build it with
        // Creative.invoke. The trailing !! rejects a missing creative, in the same way as the
        // scalar reads.
        val creative = reader.readObject<Creative>(ClassifiedNAMPlusItemFragment.Content.Companion.RESPONSE_FIELDS[8]) { reader -> ClassifiedNAMPlusItemFragment.Creative.invoke(reader) }!!
        return Content(__typename, creativeFormatType, serverType, bid, priority, creativeID, lineItemID, trackingID, creative)
      }
    }
  }

  companion object {
    /**
     * Top-level descriptors for __typename, the two ints and the content object, all declared
     * non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("contentType", "contentType", null, false, null), ResponseField.forInt("intendedSlot", "intendedSlot", null, false, null), ResponseField.forObject("content", "content", null, false, null))

    /**
     * GraphQL text of the fragment. Its selection set lists the same fields, with the same
     * nesting, as the three RESPONSE_FIELDS arrays, so adding a field means changing this string,
     * the matching array, the marshaller, invoke and the data class together.
     */
    val FRAGMENT_DEFINITION: String = "fragment ClassifiedNAMPlusItemFragment on ClassifiedNAMPlusItem {\n" + "  __typename\n" + "  contentType\n" + "  intendedSlot\n" + "  content {\n" + "    __typename\n" + "    creativeFormatType\n" + "    serverType\n" + "    bid\n" + "    priority\n" + "    creativeID\n" + "    lineItemID\n" + "    trackingID\n" + "    creative {\n" + "      __typename\n" + "      headline\n" + "      sponsorName\n" + "      sponsorLogo\n" + "      canvasImage\n" + "      clickthroughURL\n" + "      callToAction\n" + "      price\n" + "      oldPrice\n" + "    }\n" + "  }\n" + "}"

    /**
     * Entry point that lets a caller hand this mapper to Apollo's reading code without a reference
     * to invoke.
     */
    fun Mapper(): ResponseFieldMapper<ClassifiedNAMPlusItemFragment> = ResponseFieldMapper { reader -> invoke(reader) }

    /**
     * Builds the full tree in one pass: first the three scalars, then Content, which itself reads
     * Creative. A null at any level throws before the item is returned.
     */
    operator fun invoke(reader: ResponseReader): ClassifiedNAMPlusItemFragment {
      val __typename = reader.readString(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[0])!!
      val contentType = reader.readInt(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[1])!!
      val intendedSlot = reader.readInt(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[2])!!
      // The lambda parameter shadows the outer reader. It is the reader scoped to the content
      // object, and Content.invoke must use it rather than the outer one.
      val content = reader.readObject<Content>(ClassifiedNAMPlusItemFragment.Companion.RESPONSE_FIELDS[3]) { reader -> ClassifiedNAMPlusItemFragment.Content.invoke(reader) }!!
      return ClassifiedNAMPlusItemFragment(__typename, contentType, intendedSlot, content)
    }
  }
}
