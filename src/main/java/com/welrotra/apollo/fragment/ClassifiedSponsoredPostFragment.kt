/*
 * Models a sponsored classified post with a nested targeting object and converts it to and from a
 * response. Writing goes through marshaller, which calls the nested marshaller for targetingInfo.
 * Reading goes through the companion invoke, which reads the nested object with
 * TargetingInfo.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ClassifiedSponsoredPostFragment(
  val __typename: String = "ClassifiedSponsoredPost",
  val contentType: Int,
  val targetingInfo: ClassifiedSponsoredPostFragment.TargetingInfo
) {
  /**
   * Values are written in RESPONSE_FIELDS order, so these indices must stay aligned with the array
   * and with invoke; a shifted index pairs a value with another field's descriptor.
   */
  fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@ClassifiedSponsoredPostFragment.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@ClassifiedSponsoredPostFragment.contentType)
    // The nested marshaller uses TargetingInfo's own RESPONSE_FIELDS, not this array.
    writer.writeObject(RESPONSE_FIELDS[2], this@ClassifiedSponsoredPostFragment.targetingInfo.marshaller())
  }

  data class TargetingInfo(
    val __typename: String = "AdTargetingInfo",
    val category: String,
    val intendedSlot: Int
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TargetingInfo.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TargetingInfo.category)
      writer.writeInt(RESPONSE_FIELDS[2], this@TargetingInfo.intendedSlot)
    }

    companion object {
      /**
       * This array is private to TargetingInfo, so index 1 here means category rather than the
       * outer contentType; every field is non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("category", "category", null, false, null),
        ResponseField.forInt("intendedSlot", "intendedSlot", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TargetingInfo> = ResponseFieldMapper.invoke { reader ->
        TargetingInfo.invoke(reader)
      }

      /**
       * If the reader returns null for any of the three fields, !! throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader) =
          ClassifiedSponsoredPostFragment.TargetingInfo(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readInt(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    /**
     * The fields selected here match both RESPONSE_FIELDS arrays, so adding a field means changing
     * this text, the array, marshaller and invoke together.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ClassifiedSponsoredPostFragment on ClassifiedSponsoredPost {\n  __typename\n  contentType\n  targetingInfo {\n    __typename\n    category\n    intendedSlot\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("contentType", "contentType", null, false, null),
      ResponseField.forObject("targetingInfo", "targetingInfo", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<ClassifiedSponsoredPostFragment> =
        ResponseFieldMapper.invoke { reader ->
      ClassifiedSponsoredPostFragment.invoke(reader)
    }

    /**
     * Both the inner reads and the outer object read use !!, so a missing targetingInfo throws
     * instead of producing a fragment.
     */
    operator fun invoke(reader: ResponseReader) =
        ClassifiedSponsoredPostFragment(reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!, reader.readObject<TargetingInfo>(RESPONSE_FIELDS[2]) { reader2 ->
      ClassifiedSponsoredPostFragment.TargetingInfo.invoke(reader2)
    }!!)
  }
}
