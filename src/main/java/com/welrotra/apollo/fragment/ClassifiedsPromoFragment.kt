/*
 * Reads a classifieds promo fragment from a GraphQL response into immutable Kotlin values and can
 * write those values back out. Each class's companion keeps an array of ResponseField descriptors.
 * The reader-based invoke reads fields by index into that array, and the marshaller writes the
 * same indices, so both must stay aligned with the array order. Each classified item reads its own
 * __typename and hands its remaining content to ClassifiedFragment through the Fragments wrapper.
 * Required fields are forced with !!, so a missing required value throws while parsing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class ClassifiedsPromoFragment(
  val __typename: String = "ClassifiedsPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val subject: String,
  val additionalNewItemCount: Int,
  val footerText: String,
  val footerLink: String,
  val classifiedItems: List<ClassifiedItem>
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and index 1 is the one
      // entry built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
      writer.writeString(RESPONSE_FIELDS[2], campaignId)
      writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
      writer.writeString(RESPONSE_FIELDS[4], subject)
      writer.writeInt(RESPONSE_FIELDS[5], additionalNewItemCount)
      writer.writeString(RESPONSE_FIELDS[6], footerText)
      writer.writeString(RESPONSE_FIELDS[7], footerLink)
      // Each item writes itself as a nested object through its own marshaller; when the list value
      // is null, no elements are written.
      writer.writeList(RESPONSE_FIELDS[8], classifiedItems) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }
  }

  data class ClassifiedItem(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer as this item, so its fields land beside
        // __typename rather than under a further nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(classifiedFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is forced non-null, so a null fragment result throws instead
         * of producing an item.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              classifiedFragment = reader.readFragment(RESPONSE_FIELDS[0]) { ClassifiedFragment(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader -> Fragments(responseReader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments receives the same reader, so the ClassifiedFragment fields are read from the
       * same response object as this item's __typename.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedItem {
        return ClassifiedItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ClassifiedItem> {
        return ResponseFieldMapper { responseReader -> ClassifiedItem(responseReader) }
      }
    }
  }

  companion object {
    /**
     * Array position defines the index used by both invoke and marshaller. The Boolean argument
     * marks whether the field may be null, and it is true only for campaignId and
     * impressionTicket, matching the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forString("subject", "subject", null, false, null),
      ResponseField.forInt("additionalNewItemCount", "additionalNewItemCount", null, false, null),
      ResponseField.forString("footerText", "footerText", null, false, null),
      ResponseField.forString("footerLink", "footerLink", null, false, null),
      ResponseField.forList("classifiedItems", "classifiedItems", null, false, null)
    )

    /**
     * This query text selects the same fields as the array above and spreads ClassifiedFragment
     * inside each classified item, so edits here must be matched there.
     */
    private const val FRAGMENT_DEFINITION = "fragment ClassifiedsPromoFragment on ClassifiedsPromo {\n  __typename\n  legacyPromoId\n  campaignId\n  impressionTicket\n  subject\n  additionalNewItemCount\n  footerText\n  footerLink\n  classifiedItems {\n    __typename\n    ...ClassifiedFragment\n  }\n}"

    /**
     * The item list is forced non-null and then each element is forced too. For example, a
     * response list of [item, null] throws on the second element rather than being filtered.
     */
    operator fun invoke(reader: ResponseReader): ClassifiedsPromoFragment {
      return ClassifiedsPromoFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          campaignId = reader.readString(RESPONSE_FIELDS[2]),
          impressionTicket = reader.readString(RESPONSE_FIELDS[3]),
          subject = reader.readString(RESPONSE_FIELDS[4])!!,
          additionalNewItemCount = reader.readInt(RESPONSE_FIELDS[5])!!,
          footerText = reader.readString(RESPONSE_FIELDS[6])!!,
          footerLink = reader.readString(RESPONSE_FIELDS[7])!!,
          classifiedItems = reader.readList<ClassifiedItem>(RESPONSE_FIELDS[8]) { listItemReader ->
              listItemReader.readObject<ClassifiedItem> { itemReader -> ClassifiedItem(itemReader) }
          }!!.map { it!! }
      )
    }

    /**
     * Wraps the reader-based invoke as a ResponseFieldMapper for callers that expect the mapper
     * interface.
     */
    fun Mapper(): ResponseFieldMapper<ClassifiedsPromoFragment> {
      return ResponseFieldMapper { responseReader -> ClassifiedsPromoFragment(responseReader) }
    }

    /**
     * Exposes the private constant through a function, since a private const has no public getter
     * of its own.
     */
    fun getFRAGMENT_DEFINITION(): String = FRAGMENT_DEFINITION
  }
}
